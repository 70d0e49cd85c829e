/*
 * Holds the views of the activity_mall_category layout: the root container, a content FrameLayout,
 * three ImageViews, a RecyclerView and a divider view. Static factories inflate that layout or
 * attach to a view already inflated from it. Overloads lacking a component forward a null one. The
 * component overloads pass R.layout.activity_mall_category to ViewDataBinding, which produces the
 * concrete binding that calls the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.store.R;

public abstract class MallCategoryBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout contentContainer;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView ivDivider;
    public final RecyclerView categoryList;
    /**
     * A plain View, separate from the ivDivider ImageView above.
     */
    public final View divider;

    /**
     * Argument order must match what the subclass passes. iconOne, iconTwo and ivDivider share a
     * type, so a swap compiles but binds the wrong icon.
     */
    public MallCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, FrameLayout contentContainer, ImageView iconOne, ImageView iconTwo, ImageView ivDivider, RecyclerView categoryList, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.ivDivider = ivDivider;
        this.categoryList = categoryList;
        this.divider = divider;
    }

    /**
     * Forwards with a null component to the four-argument overload.
     */
    public static MallCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return MallCategoryBinding.inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The result has no parent: it is inflated with a null root and attachToRoot false.
     */
    public static MallCategoryBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return MallCategoryBinding.inflate(inflater, null);
    }

    /**
     * Inflates into root and adds the view there only when attachToRoot is true.
     */
    public static MallCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mall_category, root, attachToRoot, component);
    }

    public static MallCategoryBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mall_category, null, false, component);
    }

    /**
     * For a view already inflated from activity_mall_category; forwards with a null component.
     */
    public static MallCategoryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return MallCategoryBinding.bind(view, null);
    }

    /**
     * The cast assumes the view's layout is activity_mall_category; a view from another layout
     * will not yield this type.
     */
    public static MallCategoryBinding bind(View view, Object component) {
        return (MallCategoryBinding) bind(component, view, R.layout.activity_mall_category);
    }
}
