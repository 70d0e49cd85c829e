/*
 * Binds the item_vips_desc layout, whose only bound view is a TextView, through static inflate and
 * bind factories. The short overloads pass a null binding component to the deprecated ones. Those
 * overloads hand R.layout.item_vips_desc to the ViewDataBinding helpers and cast the result back
 * to this class.
 */
package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.main.R;

public abstract class ItemVipsDescBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvDesc;
    /**
     * tvDesc is the layout root itself, so this binding wraps a single view.
     */
    public ItemVipsDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDesc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static ItemVipsDescBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemVipsDescBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemVipsDescBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static ItemVipsDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_vips_desc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemVipsDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false leaves the returned TextView detached from any container.
        return inflateInternal(inflater, R.layout.item_vips_desc,null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemVipsDescBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the concrete binding returned by bind, and the cast narrows it.
        return (ItemVipsDescBinding)bind(bindingComponent, view, R.layout.item_vips_desc);
    }
}
