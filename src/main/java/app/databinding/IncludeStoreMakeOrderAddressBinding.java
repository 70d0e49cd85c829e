/*
 * Abstract view binding for the include_store_make_order_address layout, exposing six views as
 * public final fields: name, phone and address texts, a detail text, a root ConstraintLayout and
 * an arrow icon. A concrete subclass supplies them through the constructor in its fixed parameter
 * order. Every static factory resolves R.layout.include_store_make_order_address through
 * ViewDataBinding.inflateInternal or the inherited bind and casts the result to this type. The
 * shorthand overloads reach the component-taking ones with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public abstract class IncludeStoreMakeOrderAddressBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView phoneText;
    public final ConstraintLayout rootLayout;
    public final ImageView arrowIcon;
    public final TextView addressText;
    public final TextView detailText;

    /**
     * The six views are assigned in parameter order: nameText, phoneText, rootLayout, arrowIcon,
     * addressText, detailText. A subclass passing its mapped slots in a different order would put
     * views of the same type into the wrong fields.
     */
    public IncludeStoreMakeOrderAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nameText
            , TextView phoneText
            , ConstraintLayout rootLayout
            , ImageView arrowIcon
            , TextView addressText
            , TextView detailText
    ) {
        // _localFieldCount sizes the parent's table of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.rootLayout = rootLayout;
        this.arrowIcon = arrowIcon;
        this.addressText = addressText;
        this.detailText = detailText;
    }


    /**
     * These shorthand overloads call DataBindingUtil.getDefaultComponent() and then forward with a null component.
     */
    public static IncludeStoreMakeOrderAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static IncludeStoreMakeOrderAddressBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Goes through the two-argument overload, so the layout is inflated without a parent and
        // left unattached.
        return inflate(inflater, null);
    }


    public static IncludeStoreMakeOrderAddressBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * With attachToRoot true and a non-null root, the inflated layout is added to root. The cast
     * assumes the layout's binding extends this type.
     */
    public static IncludeStoreMakeOrderAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (IncludeStoreMakeOrderAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_store_make_order_address, root, attachToRoot, bindingComponent);
    }

    public static IncludeStoreMakeOrderAddressBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (IncludeStoreMakeOrderAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_store_make_order_address, null, false, bindingComponent);
    }

    public static IncludeStoreMakeOrderAddressBinding bind(View view, Object bindingComponent) {
        // The inherited static bind wraps a view already inflated from this layout.
        return (IncludeStoreMakeOrderAddressBinding)bind(bindingComponent, view, R.layout.include_store_make_order_address);
    }
}
