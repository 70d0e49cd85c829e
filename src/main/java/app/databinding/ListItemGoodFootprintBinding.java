/*
 * Abstract view binding for the list_item_good_footprint layout, exposing a RecyclerView and a
 * footprint TextView as public final fields. Subclasses such as ListItemOrderDateBinding map their
 * own views into these two fields. Every static factory resolves R.layout.list_item_good_footprint
 * through ViewDataBinding.inflateInternal or the inherited bind and casts the result to this type.
 * The shorthand overloads end with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.store.R;

public abstract class ListItemGoodFootprintBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView footprintText;

    /**
     * The RecyclerView is passed before the TextView; both are stored without checks.
     */
    public ListItemGoodFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , TextView footprintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.footprintText = footprintText;
    }


    /**
     * These shorthand overloads call DataBindingUtil.getDefaultComponent() and then forward with a null component.
     */
    public static ListItemGoodFootprintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ListItemGoodFootprintBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Goes through the two-argument overload, so inflation uses no parent and does not attach.
        return inflate(inflater, null);
    }


    public static ListItemGoodFootprintBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * With attachToRoot true and a non-null root, the list item is added to root. The cast relies
     * on the layout's binding extending this type.
     */
    public static ListItemGoodFootprintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemGoodFootprintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_good_footprint, root, attachToRoot, bindingComponent);
    }

    public static ListItemGoodFootprintBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ListItemGoodFootprintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_good_footprint, null, false, bindingComponent);
    }

    public static ListItemGoodFootprintBinding bind(View view, Object bindingComponent) {
        // The inherited static bind wraps a view already inflated from list_item_good_footprint.
        return (ListItemGoodFootprintBinding)bind(bindingComponent, view, R.layout.list_item_good_footprint);
    }
}
