/*
 * Typed holder for the list_item_order_address row. Its five views are exposed as final fields: a
 * default-marker image and text views for name, phone, address and tag. The static factories hand
 * R.layout.list_item_order_address to ViewDataBinding's inflateInternal or bind and cast the
 * result. Overloads without a component delegate with null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public abstract class ListItemOrderAddressBinding extends ViewDataBinding {
    public final ImageView ivDefault;
    public final TextView nameView;
    public final TextView phoneView;
    public final TextView addressView;
    public final TextView tagView;

    /**
     * Four TextView parameters are positional, so a subclass that passes them out of order still
     * compiles but fills the wrong fields.
     */
    public ListItemOrderAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDefault, TextView nameView, TextView phoneView, TextView addressView, TextView tagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDefault = ivDefault;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.tagView = tagView;
    }

    public static ListItemOrderAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // For a RecyclerView adapter this is the usual form, with attachToParent false so the list
        // attaches the row itself.
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ListItemOrderAddressBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ListItemOrderAddressBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        // Wraps a row view that is already inflated, for example a recycled item view.
        return bind(root, null);
    }

    public static ListItemOrderAddressBinding bind(View root, Object component) {
        return (ListItemOrderAddressBinding) bind(component, root, R.layout.list_item_order_address);
    }

    public static ListItemOrderAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The layout id is fixed here, so every overload inflates list_item_order_address.
        return (ListItemOrderAddressBinding) inflateInternal(inflater, R.layout.list_item_order_address, parent, attachToParent, component);
    }

    public static ListItemOrderAddressBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container.
        return (ListItemOrderAddressBinding) inflateInternal(inflater, R.layout.list_item_order_address, null, false, component);
    }
}
