/*
 * Gives typed access to the activity_block_author layout through its loading layout and title bar
 * fields. Callers either inflate the layout with one of the inflate overloads or wrap an existing
 * root with bind. Both paths select the concrete subclass by the activity_block_author layout id,
 * and the overloads without a component argument pass null for it.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.jalriza.business.widget.PageLoadingLayout;
import com.jalriza.square.R;

public abstract class BlockAuthorBinding extends ViewDataBinding {

    public final PageLoadingLayout pageLoading;

    public final TitleBar titleBar;

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned binding's
     * root is not added to it.
     */
    public static BlockAuthorBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static BlockAuthorBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public BlockAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PageLoadingLayout pageLoading, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageLoading = pageLoading;
        this.titleBar = titleBar;
    }

    public static BlockAuthorBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The view must be the root of an activity_block_author layout, because the lookup goes by
     * that layout id.
     */
    public static BlockAuthorBinding bind(View view, Object _bindingComponent) {
        return (BlockAuthorBinding)bind(_bindingComponent, view, R.layout.activity_block_author);
    }

    public static BlockAuthorBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (BlockAuthorBinding)inflateInternal(inflater, R.layout.activity_block_author, root, attachToRoot, _bindingComponent);
    }

    public static BlockAuthorBinding inflate(LayoutInflater inflater,
            Object _bindingComponent) {
        return (BlockAuthorBinding)inflateInternal(inflater, R.layout.activity_block_author, null, false, _bindingComponent);
    }
}
