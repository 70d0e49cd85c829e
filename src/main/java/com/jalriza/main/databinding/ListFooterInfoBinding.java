/*
 * Exposes an EditText and a TextView from the list_footer_info layout. Static factories build the
 * binding by inflating the layout or attaching to an existing view. The non-deprecated factories
 * forward to deprecated overloads with a null component. Those overloads pass
 * R.layout.list_footer_info to the ViewDataBinding helpers, and the constructor stores both views
 * in final fields.
 */
package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.main.R;

public abstract class ListFooterInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etSign;
    @NonNull
    public final android.widget.TextView tvSign;
    /**
     * The root ConstraintLayout is not among these parameters, so the subclass keeps it in a
     * private field instead.
     */
    public ListFooterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSign
        , android.widget.TextView tvSign
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSign = etSign;
        this.tvSign = tvSign;
    }

    @NonNull
    public static ListFooterInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ListFooterInfoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ListFooterInfoBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static ListFooterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.list_footer_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ListFooterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the returned root detached.
        return inflateInternal(inflater, R.layout.list_footer_info,null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ListFooterInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind builds the class tied to the layout id, and the cast narrows it.
        return (ListFooterInfoBinding)bind(bindingComponent, view, R.layout.list_footer_info);
    }
}
