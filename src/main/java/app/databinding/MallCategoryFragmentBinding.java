/*
 * Gives typed access to the single RecyclerView of the fragment_mall_main_page_category layout,
 * with static factories that inflate that layout or bind a view already inflated from it.
 * Overloads without a component forward a null component, and the others pass the layout id to
 * ViewDataBinding, which builds the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.store.R;

public abstract class MallCategoryFragmentBinding extends ViewDataBinding {
    public final RecyclerView categoryList;

    /**
     * Stores the list view; _localFieldCount goes to ViewDataBinding unchanged.
     */
    public MallCategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView categoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryList = categoryList;
    }

    public static MallCategoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return MallCategoryFragmentBinding.inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The result has no parent: it is inflated with a null root and attachToRoot false, so the
     * caller attaches the root view itself.
     */
    public static MallCategoryFragmentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return MallCategoryFragmentBinding.inflate(inflater, null);
    }

    /**
     * Inflates into root and adds the view there only when attachToRoot is true.
     */
    public static MallCategoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall_main_page_category, root, attachToRoot, component);
    }

    public static MallCategoryFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall_main_page_category, null, false, component);
    }

    public static MallCategoryFragmentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return MallCategoryFragmentBinding.bind(view, null);
    }

    /**
     * The cast assumes the view was inflated from fragment_mall_main_page_category.
     */
    public static MallCategoryFragmentBinding bind(View view, Object component) {
        return (MallCategoryFragmentBinding) bind(component, view, R.layout.fragment_mall_main_page_category);
    }
}
