/*
 * Exposes the two buttons, the body container, the plain View lineH and two text views of the
 * dialog_remind_2 layout as final fields, plus static factories. Every inflate overload ends in
 * the four-argument one, which calls inflateInternal with R.layout.dialog_remind_2. Both bind
 * overloads end in bind with the same ID, so the layout ID appears in two places.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class DialogRemind2Binding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnDefine;
    @NonNull
    public final ConstraintLayout clBody;
    @NonNull
    public final View lineH;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive already resolved and cast; this class only stores them, and locating them
     * is left to DialogRemind2BindingImpl.
     */
    public DialogRemind2Binding(Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , @Nullable android.widget.Button btnCancel
        , @Nullable android.widget.Button btnDefine
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clBody
        , @Nullable android.view.View lineH
        , @Nullable android.widget.TextView tvContent
        , @Nullable android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDefine = btnDefine;
        this.clBody = clBody;
        this.lineH = lineH;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogRemind2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogRemind2Binding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogRemind2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @Nullable
    @Deprecated
    public static DialogRemind2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogRemind2Binding)inflateInternal(inflater, R.layout.dialog_remind_2, root, attachToRoot, component);
    }

    @Nullable
    public static DialogRemind2Binding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Nullable
    @Deprecated
    public static DialogRemind2Binding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRemind2Binding)bind(component, view, R.layout.dialog_remind_2);
    }
}
