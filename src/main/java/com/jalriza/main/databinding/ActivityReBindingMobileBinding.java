/*
 * Declares the typed view references for the mobile re-binding layout and the static entry points
 * that create or attach a binding for it. The inflate overloads inflate
 * R.layout.activity_re_binding_mobile through inflateInternal, and the bind overloads wrap a view
 * tree that already exists. The overloads without a component forward to the deprecated ones,
 * passing null, so all creation paths go through two library calls. A concrete subclass fills the
 * ten fields from its mapped bindings array.
 */
package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalriza.main.R;

/**
 * The fields are final and set once in the constructor, so they keep pointing at the same views
 * for the life of the binding.
 */
public abstract class ActivityReBindingMobileBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnLogin;
    @NonNull
    public final android.widget.TextView btnResend;
    @NonNull
    public final android.widget.EditText etCodeNumber;
    @NonNull
    public final android.widget.EditText etMobileNumber;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    @NonNull
    public final com.hjq.bar.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvCodeRemind;
    @NonNull
    public final android.widget.TextView tvCodeTitle;
    @NonNull
    public final android.widget.TextView tvSend;
    @NonNull
    public final android.widget.TextView tvWait;
    /**
     * The parameters come in alphabetical field order. A subclass must pass the views in exactly
     * this order, since every argument is a TextView, EditText or other View subtype, and swapping
     * two of the same type would still compile.
     */
    public ActivityReBindingMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnLogin
        , android.widget.TextView btnResend
        , android.widget.EditText etCodeNumber
        , android.widget.EditText etMobileNumber
        , androidx.constraintlayout.widget.ConstraintLayout main
        , com.hjq.bar.TitleBar titleBar
        , android.widget.TextView tvCodeRemind
        , android.widget.TextView tvCodeTitle
        , android.widget.TextView tvSend
        , android.widget.TextView tvWait
    ) {
        // The local field count is forwarded to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnResend = btnResend;
        this.etCodeNumber = etCodeNumber;
        this.etMobileNumber = etMobileNumber;
        this.main = main;
        this.titleBar = titleBar;
        this.tvCodeRemind = tvCodeRemind;
        this.tvCodeTitle = tvCodeTitle;
        this.tvSend = tvSend;
        this.tvWait = tvWait;
    }
    /**
     * When attachToRoot is true and root is non-null, LayoutInflater adds the inflated tree to
     * root. When root is null, the root element gets no layout params from a parent.
     */
    @NonNull
    public static ActivityReBindingMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * A null component makes the library use the default binding component.
     */
    @Deprecated
    @NonNull
    public static ActivityReBindingMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityReBindingMobileBinding)inflateInternal(inflater, R.layout.activity_re_binding_mobile, root, attachToRoot, component);
    }
    /**
     * This inflates with no parent and without attaching, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static ActivityReBindingMobileBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityReBindingMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityReBindingMobileBinding)inflateInternal(inflater, R.layout.activity_re_binding_mobile, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from activity_re_binding_mobile for the cast
     * below to hold.
     */
    @NonNull
    public static ActivityReBindingMobileBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * This asks the library for the binding tied to this layout id on the given view, then narrows
     * it to this type.
     */
    @Deprecated
    @NonNull
    public static ActivityReBindingMobileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReBindingMobileBinding)bind(component, view, R.layout.activity_re_binding_mobile);
    }
}
