/*
 * Typed handles for a recharge-offer row: a logo, a discount label, original and current prices
 * and a star-diamond label inside a ConstraintLayout. The static overloads that take no component
 * delegate with null to the overloads that take one. Those pass the item_recharge_list layout id
 * to the library and cast the result. The constructor stores the six views exactly as given. The
 * subclass matches collected views to these parameters by position.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class ItemRechargeListBinding extends ViewDataBinding {

    public final ConstraintLayout clBody;
    public final ImageView ivLogo;
    public final TextView tvDiscount;
    public final TextView tvOriginalPrice;
    public final TextView tvPrice;
    public final TextView tvStarDiamond;

    public ItemRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clBody
        , ImageView ivLogo
        , TextView tvDiscount
        , TextView tvOriginalPrice
        , TextView tvPrice
        , TextView tvStarDiamond
    ) {
        // _localFieldCount tells the base class how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBody = clBody;
        this.ivLogo = ivLogo;
        this.tvDiscount = tvDiscount;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvStarDiamond = tvStarDiamond;
    }

    public static ItemRechargeListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Calls the component overload with null.
        return bind(view, null);
    }

    @Deprecated
    public static ItemRechargeListBinding bind(View view, Object component) {
        // Only a view inflated from item_recharge_list yields this binding type.
        return (ItemRechargeListBinding) ViewDataBinding.bind(component, view, R.layout.item_recharge_list);
    }

    public static ItemRechargeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // attachToRoot true adds the row to root during inflation; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemRechargeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemRechargeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_list, root, attachToRoot, component);
    }

    public static ItemRechargeListBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent: the row is neither attached nor given layout parameters from a container.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemRechargeListBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false together, so the caller must attach the row itself.
        return (ItemRechargeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_list, null, false, component);
    }
}
