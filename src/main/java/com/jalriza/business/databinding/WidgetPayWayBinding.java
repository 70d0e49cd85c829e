/*
 * Declares the binding type for the pay-way layout and exposes its clBody container, the rvPayWay
 * list and the tvPayWay label. Every static factory ends in ViewDataBinding's bind or
 * inflateInternal with widget_pay_way and casts the result to this type. The overloads without a
 * component argument pass null as the component. A concrete subclass supplies the three views
 * through the constructor.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.business.R;

public abstract class WidgetPayWayBinding extends ViewDataBinding {
    public final ConstraintLayout clBody;
    public final RecyclerView rvPayWay;
    public final TextView tvPayWay;

    public static WidgetPayWayBinding bind(View root) {
        // The default component is fetched and discarded before delegating with null.
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static WidgetPayWayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static WidgetPayWayBinding bind(View root, Object component) {
        // The library looks up the binding registered for widget_pay_way. The cast fails if that
        // binding does not extend this type.
        return (WidgetPayWayBinding) bind(component, root, R.layout.widget_pay_way);
    }

    @Deprecated
    public static WidgetPayWayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The layout is attached to parent only when attachToParent is true.
        return (WidgetPayWayBinding) inflateInternal(inflater, R.layout.widget_pay_way, parent, attachToParent, component);
    }

    public static WidgetPayWayBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with no parent and no attachment.
        return inflate(inflater, null);
    }

    @Deprecated
    public static WidgetPayWayBinding inflate(LayoutInflater inflater, Object component) {
        return (WidgetPayWayBinding) inflateInternal(inflater, R.layout.widget_pay_way, null, false, component);
    }

    /**
     * yesView is forwarded unchanged to the ViewDataBinding constructor; the Impl passes 0.
     */
    public WidgetPayWayBinding(Object component, View root, int yesView, ConstraintLayout clBody, RecyclerView rvPayWay, TextView tvPayWay) {
        super(component, root, yesView);
        this.clBody = clBody;
        this.rvPayWay = rvPayWay;
        this.tvPayWay = tvPayWay;
    }
}
