/*
 * Holds typed views for list_item_position: a root ConstraintLayout with two TextViews. All static
 * overloads end in ViewDataBinding's inflateInternal or bind with that layout id.
 * ListItemPositionBindingImpl fills the three final fields through the constructor.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public abstract class ListItemPositionBinding extends ViewDataBinding {

    /**
     * Uses a null binding component and leaves the parent and the attach choice to the caller.
     */
    public static ListItemPositionBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Inflates detached with a null component.
     */
    public static ListItemPositionBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Binds a view that was already inflated from list_item_position.
     */
    public static ListItemPositionBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * All inflate overloads end here or in the next one, with R.layout.list_item_position.
     */
    public static ListItemPositionBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.<ListItemPositionBinding>inflateInternal(inflater, R.layout.list_item_position, parent, attachToParent, bindingComponent);
    }

    public static ListItemPositionBinding inflate(LayoutInflater inflater,
                                                  Object bindingComponent) {
        return ViewDataBinding.<ListItemPositionBinding>inflateInternal(inflater, R.layout.list_item_position, null, false, bindingComponent);
    }

    /**
     * Looks up the binding by the list_item_position id, so the view must come from that layout
     * for the cast to hold.
     */
    public static ListItemPositionBinding bind(View view,
                                               Object bindingComponent) {
        return (ListItemPositionBinding) bind(bindingComponent, view, R.layout.list_item_position);
    }

    public final ConstraintLayout rootLayout;

    public final TextView tvDesc;

    public final TextView tvName;

    /**
     * Views are stored by position in the order rootLayout, tvDesc, tvName. The subclass's slot
     * order differs, so it reorders them.
     */
    public ListItemPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout rootLayout, TextView tvDesc, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }
}
