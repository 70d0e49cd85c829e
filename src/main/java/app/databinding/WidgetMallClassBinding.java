/*
 * Holds references to a category block under a ConstraintLayout root: a cover image, a name label
 * and a nested category list. It provides static factories for the widget_mall_class layout. Each
 * public factory calls one of the Object-taking helpers, which pass the layout id to
 * ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import com.jalriza.store.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;



public abstract class WidgetMallClassBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvCategory;
    public final TextView tvName;

    /**
     * Arguments follow the order root, cover, list, name rather than field declaration order. Each
     * has a distinct type, so a misordered call fails to compile.
     */
    public WidgetMallClassBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.ivCover = imageView;
        this.rvCategory = recyclerView;
        this.tvName = textView;
    }

    /**
     * z is attachToParent: true adds the tree to viewGroup, while false only uses viewGroup for
     * layout parameters.
     */
    public static WidgetMallClassBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithParent(layoutInflater, viewGroup, z, null);
    }

    public static WidgetMallClassBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateStandalone(layoutInflater, null);
    }

    /**
     * The view must be the root of an already inflated widget_mall_class tree.
     */
    public static WidgetMallClassBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    public static WidgetMallClassBinding bindInternal(View view, Object obj) {
        return (WidgetMallClassBinding) ViewDataBinding.bind(obj, view, R.layout.widget_mall_class);
    }

    public static WidgetMallClassBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (WidgetMallClassBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.widget_mall_class, viewGroup, z, obj);
    }

    public static WidgetMallClassBinding inflateStandalone(LayoutInflater layoutInflater, Object obj) {
        return (WidgetMallClassBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.widget_mall_class, null, false, obj);
    }
}
