/*
 * Typed handles for a friend row (check box, avatar, user name, body container) and the static
 * ways to get its binding. Each overload without a component calls the one that takes a component,
 * passing null. That overload hands the item_friend layout id to the library and casts what comes
 * back. The constructor only stores the four views it is given, and the subclass decides which
 * collected view fills which field.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class ItemFriendBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned, so a row holder can keep these references
     * for as long as it keeps the binding.
     */
    public final CheckBox checkbox;
    public final ConstraintLayout clBody;
    public final ImageView ivAvatar;
    public final TextView tvUserName;

    public ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox
        , ConstraintLayout clBody
        , ImageView ivAvatar
        , TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.clBody = clBody;
        this.ivAvatar = ivAvatar;
        this.tvUserName = tvUserName;
    }

    public static ItemFriendBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Null means no binding component is supplied to the library.
        return bind(view, null);
    }

    @Deprecated
    public static ItemFriendBinding bind(View view, Object component) {
        // Expects a view inflated from item_friend; the result is cast to this type.
        return (ItemFriendBinding) ViewDataBinding.bind(component, view, R.layout.item_friend);
    }

    public static ItemFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // A null root is allowed when attachToRoot is false; root still supplies layout parameters
        // when it is given.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_friend, root, attachToRoot, component);
    }

    public static ItemFriendBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Creates a row with no parent and does not attach it.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemFriendBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, layout parameters from a container are not applied, and the caller must
        // add the returned root to a hierarchy itself.
        return (ItemFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_friend, null, false, component);
    }
}
