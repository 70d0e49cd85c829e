/*
 * Exposes the views of the list_header_info layout (a failure container with its text, two images
 * and a progress bar) as public final fields set once in the constructor. Callers get a typed
 * handle through the static bind and inflate overloads. The overloads without a component argument
 * call DataBindingUtil.getDefaultComponent() and then forward to the deprecated overloads with a
 * null component. Those overloads hand R.layout.list_header_info to the ViewDataBinding helpers
 * bind or inflateInternal and cast the binding they return.
 */
package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.main.R;

public abstract class ListHeaderInfoBinding extends ViewDataBinding {
    public final ConstraintLayout clFailure;

    public final ImageView ivAvatar;

    public final ImageView ivTake;

    public final ProgressBar loading;

    public final TextView tvFailure;

    /**
     * The view arguments arrive already located by the subclass, so this constructor only stores
     * them; _localFieldCount goes straight to ViewDataBinding.
     */
    public ListHeaderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clFailure, ImageView ivAvatar, ImageView ivTake, ProgressBar loading,
            TextView tvFailure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFailure = clFailure;
        this.ivAvatar = ivAvatar;
        this.ivTake = ivTake;
        this.loading = loading;
        this.tvFailure = tvFailure;
    }

    public static ListHeaderInfoBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * z is the attach-to-parent flag passed on unchanged to inflateInternal together with
     * viewGroup.
     */
    public static ListHeaderInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ListHeaderInfoBinding bind(View view, Object obj) {
        return (ListHeaderInfoBinding) bind(obj, view, R.layout.list_header_info);
    }

    @Deprecated
    public static ListHeaderInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z, Object obj) {
        return (ListHeaderInfoBinding) inflateInternal(layoutInflater, R.layout.list_header_info,
                viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static ListHeaderInfoBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ListHeaderInfoBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ListHeaderInfoBinding) inflateInternal(layoutInflater, R.layout.list_header_info,
                null, false, obj);
    }
}
