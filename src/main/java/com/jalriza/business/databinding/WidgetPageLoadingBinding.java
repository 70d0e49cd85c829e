/*
 * Declares the binding type for the page-loading layout. It exposes separate loading, failure and
 * empty containers, a SwipeRefreshLayout around a RecyclerView, an empty-state image and text, a
 * failure image, and a control button. Every static factory ends in ViewDataBinding's bind or
 * inflateInternal with widget_page_loading and casts the result to this type. The overloads
 * without a component argument pass null as the component. A concrete subclass supplies all nine
 * views through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.jalriza.business.R;

public abstract class WidgetPageLoadingBinding extends ViewDataBinding {
    public final MaterialButton btnControl;
    public final ConstraintLayout clEmpty;
    public final ConstraintLayout clFailure;
    public final ConstraintLayout clLoading;
    public final ImageView ivFailure;
    public final ImageView ivNoContent;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvList;
    public final TextView tvNoContent;

    public static WidgetPageLoadingBinding bind(View root) {
        // The default component is fetched and ignored; null is what reaches the deprecated
        // overload.
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static WidgetPageLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static WidgetPageLoadingBinding bind(View root, Object component) {
        // The library picks the binding registered for widget_page_loading. The cast fails if that
        // binding does not extend this type.
        return (WidgetPageLoadingBinding) bind(component, root, R.layout.widget_page_loading);
    }

    @Deprecated
    public static WidgetPageLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The layout is attached to parent only when attachToParent is true.
        return (WidgetPageLoadingBinding) inflateInternal(inflater, R.layout.widget_page_loading, parent, attachToParent, component);
    }

    public static WidgetPageLoadingBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static WidgetPageLoadingBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return (WidgetPageLoadingBinding) inflateInternal(inflater, R.layout.widget_page_loading, null, false, component);
    }

    /**
     * The views are passed in alphabetical order of field name, not in layout order; the Impl
     * reorders its slots to match. yesView goes straight to the ViewDataBinding constructor.
     */
    public WidgetPageLoadingBinding(Object component, View root, int yesView, MaterialButton btnControl, ConstraintLayout clEmpty, ConstraintLayout clFailure, ConstraintLayout clLoading, ImageView ivFailure, ImageView ivNoContent, SwipeRefreshLayout refreshLayout, RecyclerView rvList, TextView tvNoContent) {
        super(component, root, yesView);
        this.btnControl = btnControl;
        this.clEmpty = clEmpty;
        this.clFailure = clFailure;
        this.clLoading = clLoading;
        this.ivFailure = ivFailure;
        this.ivNoContent = ivNoContent;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvNoContent = tvNoContent;
    }
}
