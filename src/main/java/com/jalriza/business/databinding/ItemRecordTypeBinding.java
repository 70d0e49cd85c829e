/*
 * Binding type for a record-type item whose only view, tvType, is the layout root. The bind and
 * inflate overloads without a component delegate with null to the ones that take it. Those pass
 * the item_record_type layout id to the library and cast the returned binding.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class ItemRecordTypeBinding extends ViewDataBinding {

    public final TextView tvType;

    public ItemRecordTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // This single field refers to the layout root itself.
        this.tvType = tvType;
    }

    public static ItemRecordTypeBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Uses the overload below with no component.
        return bind(view, null);
    }

    @Deprecated
    public static ItemRecordTypeBinding bind(View view, Object component) {
        // The view must be the root of an item_record_type layout.
        return (ItemRecordTypeBinding) ViewDataBinding.bind(component, view, R.layout.item_record_type);
    }

    public static ItemRecordTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // root may be null only when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemRecordTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is false, root only supplies layout parameters.
        return (ItemRecordTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_record_type, root, attachToRoot, component);
    }

    public static ItemRecordTypeBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemRecordTypeBinding inflate(LayoutInflater inflater, Object component) {
        // Returns an unattached view; the caller must add it to a container.
        return (ItemRecordTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_record_type, null, false, component);
    }
}
