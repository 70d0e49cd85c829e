/*
 * Exposes four views of the list_item_info layout as final fields assigned once in the
 * constructor: the parent ConstraintLayout, an arrow image, and key and value text views. Callers
 * obtain an instance through the static bind or inflate overloads. The overloads without a
 * component argument call DataBindingUtil.getDefaultComponent() and then pass null to the
 * deprecated overloads. Those overloads give R.layout.list_item_info to the ViewDataBinding
 * helpers and cast the binding they return.
 */
package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.main.R;

public abstract class ListItemInfoBinding extends ViewDataBinding {
    public final ConstraintLayout clParent;

    public final ImageView ivArrow;

    public final TextView tvKey;

    public final TextView tvValue;

    public ListItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clParent, ImageView ivArrow, TextView tvKey, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.ivArrow = ivArrow;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    public static ListItemInfoBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * z decides whether inflateInternal attaches the inflated root to viewGroup.
     */
    public static ListItemInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ListItemInfoBinding bind(View view, Object obj) {
        return (ListItemInfoBinding) bind(obj, view, R.layout.list_item_info);
    }

    @Deprecated
    public static ListItemInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z, Object obj) {
        return (ListItemInfoBinding) inflateInternal(layoutInflater, R.layout.list_item_info,
                viewGroup, z, obj);
    }

    /**
     * Passes no parent and no attach request, so the returned root stays detached until the caller
     * adds it.
     */
    public static ListItemInfoBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ListItemInfoBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ListItemInfoBinding) inflateInternal(layoutInflater, R.layout.list_item_info, null,
                false, obj);
    }
}
