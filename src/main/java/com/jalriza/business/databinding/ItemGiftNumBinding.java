/*
 * Binding type for a gift-number item whose layout is a single TextView, tvNum. The static bind
 * and inflate overloads that take no component delegate with null to those that do. Those pass the
 * item_gift_num layout id to the library and cast the result to this type.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class ItemGiftNumBinding extends ViewDataBinding {

    public final TextView tvNum;

    public ItemGiftNumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Because this view is also the layout root, tvNum and the root view are the same object.
        this.tvNum = tvNum;
    }

    public static ItemGiftNumBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ItemGiftNumBinding bind(View view, Object component) {
        // The view must come from item_gift_num for the cast to the binding type to hold.
        return (ItemGiftNumBinding) ViewDataBinding.bind(component, view, R.layout.item_gift_num);
    }

    public static ItemGiftNumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemGiftNumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When root is given and attachToRoot is false, root only provides layout parameters.
        return (ItemGiftNumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_num, root, attachToRoot, component);
    }

    public static ItemGiftNumBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemGiftNumBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching; the caller adds the view to a container.
        return (ItemGiftNumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_num, null, false, component);
    }
}
