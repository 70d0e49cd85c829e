/*
 * Declares the binding type for the recharge-record-type layout and exposes the clNum container
 * and the rvNum list inside it. Every static factory ends in ViewDataBinding's bind or
 * inflateInternal with widget_recharge_record_type and casts the result to this type. The
 * overloads without a component argument pass null as the component. A concrete subclass supplies
 * both views through the constructor.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.business.R;

public abstract class WidgetRechargeRecordTypeBinding extends ViewDataBinding {
    public final ConstraintLayout clNum;
    public final RecyclerView rvNum;

    public static WidgetRechargeRecordTypeBinding bind(View root) {
        // The default component is fetched and discarded; the deprecated overload receives null.
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static WidgetRechargeRecordTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static WidgetRechargeRecordTypeBinding bind(View root, Object component) {
        // The library returns the binding registered for widget_recharge_record_type. The cast
        // fails if that binding does not extend this type.
        return (WidgetRechargeRecordTypeBinding) bind(component, root, R.layout.widget_recharge_record_type);
    }

    @Deprecated
    public static WidgetRechargeRecordTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The layout is attached to parent only when attachToParent is true.
        return (WidgetRechargeRecordTypeBinding) inflateInternal(inflater, R.layout.widget_recharge_record_type, parent, attachToParent, component);
    }

    public static WidgetRechargeRecordTypeBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with no parent and no attachment.
        return inflate(inflater, null);
    }

    @Deprecated
    public static WidgetRechargeRecordTypeBinding inflate(LayoutInflater inflater, Object component) {
        return (WidgetRechargeRecordTypeBinding) inflateInternal(inflater, R.layout.widget_recharge_record_type, null, false, component);
    }

    /**
     * yesView is forwarded unchanged to the ViewDataBinding constructor; the Impl passes 0.
     */
    public WidgetRechargeRecordTypeBinding(Object component, View root, int yesView, ConstraintLayout clNum, RecyclerView rvNum) {
        super(component, root, yesView);
        this.clNum = clNum;
        this.rvNum = rvNum;
    }
}
