/*
 * Holds the nine views of the item_vip_subscribe layout and provides the static inflate and bind
 * entry points for it. The non-deprecated factories pass a null binding component to the
 * deprecated overloads. Those overloads pass R.layout.item_vip_subscribe to the ViewDataBinding
 * helpers, which return the concrete subclass. The constructor stores each view unchanged, so
 * every field is set once and is never reassigned.
 */
package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.main.R;

public abstract class ItemVipSubscribeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBody;
    /**
     * cv is the card at the layout root (slot 0 in the subclass), and clBody is a ConstraintLayout
     * nested inside it.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView cv;
    /**
     * A Guideline is a ConstraintLayout helper that positions other views and draws nothing
     * itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gl1;
    @NonNull
    public final android.widget.ImageView ivArrow;
    /**
     * An ImageFilterView is an ImageView subclass from ConstraintLayout's utils package.
     */
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivGood;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * The views arrive in alphabetical field order. The subclass must pass them in this exact
     * order because several share the TextView type and a swap would not be caught by the
     * compiler.
     */
    public ItemVipSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBody
        , com.google.android.material.card.MaterialCardView cv
        , androidx.constraintlayout.widget.Guideline gl1
        , android.widget.ImageView ivArrow
        , androidx.constraintlayout.utils.widget.ImageFilterView ivGood
        , android.widget.TextView tvDesc
        , android.widget.TextView tvName
        , android.widget.TextView tvPrice
        , android.widget.TextView tvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBody = clBody;
        this.cv = cv;
        this.gl1 = gl1;
        this.ivArrow = ivArrow;
        this.ivGood = ivGood;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemVipSubscribeBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemVipSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemVipSubscribeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static ItemVipSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_vip_subscribe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemVipSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root view gets no layout params from a container until it is
        // added somewhere.
        return inflateInternal(inflater, R.layout.item_vip_subscribe,null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemVipSubscribeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind returns a ViewDataBinding picked by layout id, and the cast narrows it to this
        // class.
        return (ItemVipSubscribeBinding)bind(bindingComponent, view, R.layout.item_vip_subscribe);
    }
}
