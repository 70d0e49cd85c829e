/*
 * Gives typed access to the one TextView of the store_item_list layout, with static factories that
 * inflate that layout or bind a view already inflated from it; overloads without a component
 * forward null, and the others pass the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public abstract class StoreItemBinding extends ViewDataBinding {
    public final TextView titleText;

    /**
     * Stores the title view; _localFieldCount goes to ViewDataBinding unchanged.
     */
    public StoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public static StoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return StoreItemBinding.inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The result has no parent: it is inflated with a null root and attachToRoot false.
     */
    public static StoreItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return StoreItemBinding.inflate(inflater, null);
    }

    /**
     * Inflates into root and adds the view there only when attachToRoot is true.
     */
    public static StoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.store_item_list, root, attachToRoot, component);
    }

    public static StoreItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.store_item_list, null, false, component);
    }

    public static StoreItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return StoreItemBinding.bind(view, null);
    }

    /**
     * The cast assumes the view's layout is store_item_list.
     */
    public static StoreItemBinding bind(View view, Object component) {
        return (StoreItemBinding) bind(component, view, R.layout.store_item_list);
    }
}
