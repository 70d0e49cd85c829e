/*
 * Declares typed references to the four views of the dialog_change_business_card_menu layout and
 * the static factories that create or attach its binding. Overloads without a component forward
 * null to deprecated overloads, which call inflateInternal or the library bind with this layout
 * id. The fields are final and filled once by a concrete subclass.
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
 * Extending ViewDataBinding gives callers getRoot to obtain the dialog content view.
 */
public abstract class DialogChangeBusinessCardMenuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnChangeBusinessCard;
    @NonNull
    public final android.widget.TextView btnViewBusinessCard;
    /**
     * clParent is the only container referenced here. The three buttons are plain TextViews.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    /**
     * A subclass must pass btnCancel, btnChangeBusinessCard, btnViewBusinessCard and clParent in
     * this order. The three TextViews share a type, so a swap would still compile.
     */
    public DialogChangeBusinessCardMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.TextView btnChangeBusinessCard
        , android.widget.TextView btnViewBusinessCard
        , androidx.constraintlayout.widget.ConstraintLayout clParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnChangeBusinessCard = btnChangeBusinessCard;
        this.btnViewBusinessCard = btnViewBusinessCard;
        this.clParent = clParent;
    }
    /**
     * If attachToRoot is true and root is non-null, the tree is added to root. A null root leaves
     * the root element without parent layout params.
     */
    @NonNull
    public static DialogChangeBusinessCardMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static DialogChangeBusinessCardMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogChangeBusinessCardMenuBinding)inflateInternal(inflater, R.layout.dialog_change_business_card_menu, root, attachToRoot, component);
    }
    /**
     * This inflates with no parent, which suits content handed to a dialog rather than added to an
     * existing container.
     */
    @NonNull
    public static DialogChangeBusinessCardMenuBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static DialogChangeBusinessCardMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogChangeBusinessCardMenuBinding)inflateInternal(inflater, R.layout.dialog_change_business_card_menu, null, false, component);
    }
    /**
     * The view must be the root of a dialog_change_business_card_menu tree for the cast to hold.
     */
    @NonNull
    public static DialogChangeBusinessCardMenuBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The library resolves the binding for this layout id on the view, and the cast narrows it to
     * this type.
     */
    @Deprecated
    @NonNull
    public static DialogChangeBusinessCardMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogChangeBusinessCardMenuBinding)bind(component, view, R.layout.dialog_change_business_card_menu);
    }
}
