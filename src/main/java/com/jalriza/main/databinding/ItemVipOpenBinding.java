/*
 * Exposes the four views of the item_vip_open layout as public final fields. Static factories
 * either inflate that layout or attach to an existing view. Each non-deprecated factory forwards
 * to a deprecated overload with a null binding component. Those overloads pass
 * R.layout.item_vip_open to the ViewDataBinding helpers, which return the concrete subclass. The
 * constructor only stores the views it receives, so callers obtain a binding through these
 * factories.
 */
package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.main.R;

public abstract class ItemVipOpenBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBody;
    @NonNull
    public final android.widget.TextView tvDays;
    @NonNull
    public final android.widget.TextView tvOriginalPrice;
    @NonNull
    public final android.widget.TextView tvPrice;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view fields are
     * assigned right after super, so they are filled before any caller sees the binding.
     */
    public ItemVipOpenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBody
        , android.widget.TextView tvDays
        , android.widget.TextView tvOriginalPrice
        , android.widget.TextView tvPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBody = clBody;
        this.tvDays = tvDays;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ItemVipOpenBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemVipOpenBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static ItemVipOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_vip_open, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemVipOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This passes no parent and false, so the inflated root stays detached and gets no layout
        // params from a parent.
        return inflateInternal(inflater, R.layout.item_vip_open,null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemVipOpenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of an item_vip_open layout, since the layout
        // id decides which binding class is built.
        return (ItemVipOpenBinding)bind(bindingComponent, view, R.layout.item_vip_open);
    }
}
