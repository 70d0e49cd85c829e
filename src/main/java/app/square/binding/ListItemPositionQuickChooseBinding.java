/*
 * Binds the list_item_position_quick_choose layout, exposing its root ConstraintLayout and one
 * TextView, with inflate and bind factories keyed to that layout id.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public abstract class ListItemPositionQuickChooseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView tvLocation;

    /**
     * clRoot is the layout root itself; ListItemPositionQuickChooseBindingImpl passes slot 0 of
     * its bindings array here.
     */
    public ListItemPositionQuickChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, TextView tvLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvLocation = tvLocation;
    }

    @NonNull
    public static ListItemPositionQuickChooseBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        // Fetches the default component without using it and forwards null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemPositionQuickChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the item under root and attaches only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_position_quick_choose, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemPositionQuickChooseBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ListItemPositionQuickChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the root's layout_ attributes stay unapplied until the view is added
        // somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_position_quick_choose, null, false, component);
    }

    public static ListItemPositionQuickChooseBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ListItemPositionQuickChooseBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Works only for a view inflated from list_item_position_quick_choose, since the result is
        // cast to this type.
        return (ListItemPositionQuickChooseBinding)ViewDataBinding.bind(component, view, R.layout.list_item_position_quick_choose);
    }
}
