/*
 * Declares the three view references of the activity_view_me layout and the factories that inflate
 * it or wrap an already-inflated tree. The inflate and bind overloads without a component forward
 * to their deprecated counterparts with null, which call inflateInternal or the library bind with
 * this layout's id. The concrete subclass supplies the views from its mapped bindings array.
 */
package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalriza.main.R;

public abstract class ActivityViewMeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnActivate;
    @NonNull
    public final com.jalriza.business.widget.PageLoadingLayout pageLoading;
    @NonNull
    public final com.hjq.bar.TitleBar titleBar;
    /**
     * The subclass passes btnActivate, pageLoading and titleBar in this order. The first three
     * parameters go straight to ViewDataBinding.
     */
    public ActivityViewMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnActivate
        , com.jalriza.business.widget.PageLoadingLayout pageLoading
        , com.hjq.bar.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivate = btnActivate;
        this.pageLoading = pageLoading;
        this.titleBar = titleBar;
    }
    /**
     * If attachToRoot is true and root is non-null, the inflated tree is added to root. Otherwise
     * root only supplies layout params.
     */
    @NonNull
    public static ActivityViewMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityViewMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityViewMeBinding)inflateInternal(inflater, R.layout.activity_view_me, root, attachToRoot, component);
    }
    /**
     * This inflates without a parent, so the caller attaches the returned root.
     */
    @NonNull
    public static ActivityViewMeBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityViewMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityViewMeBinding)inflateInternal(inflater, R.layout.activity_view_me, null, false, component);
    }
    /**
     * The cast holds only when the view was inflated from activity_view_me.
     */
    @NonNull
    public static ActivityViewMeBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static ActivityViewMeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityViewMeBinding)bind(component, view, R.layout.activity_view_me);
    }
}
