/*
 * Gives typed access to the list_item_release_visible_user layout, whose single exposed view is an
 * ImageFilterView. The inflate overloads create the layout and bind wraps an existing root.
 * Overloads without a component pass null, and each resolves the implementation through the layout
 * id.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public abstract class ReleaseVisibleUserItemBinding extends ViewDataBinding {

    public final ImageFilterView imageView;

    public static ReleaseVisibleUserItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ReleaseVisibleUserItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The image view is stored as given, and the implementation passes the layout root here.
     */
    public ReleaseVisibleUserItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageFilterView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public static ReleaseVisibleUserItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The view must be the root of a list_item_release_visible_user layout, because the lookup
     * goes by that layout id.
     */
    public static ReleaseVisibleUserItemBinding bind(View view, Object _bindingComponent) {
        return (ReleaseVisibleUserItemBinding)bind(_bindingComponent, view, R.layout.list_item_release_visible_user);
    }

    public static ReleaseVisibleUserItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ReleaseVisibleUserItemBinding)inflateInternal(inflater, R.layout.list_item_release_visible_user, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, so the caller adds the root to its
     * container.
     */
    public static ReleaseVisibleUserItemBinding inflate(LayoutInflater inflater,
            Object _bindingComponent) {
        return (ReleaseVisibleUserItemBinding)inflateInternal(inflater, R.layout.list_item_release_visible_user, null, false, _bindingComponent);
    }
}
