/*
 * Abstract view binding for the activity_my_order_list layout, exposing a TabLayout, a
 * TitlebarView and a ViewPager2 as public final fields. Views located by a concrete subclass
 * arrive through the constructor. Each static factory resolves R.layout.activity_my_order_list
 * through ViewDataBinding.inflateInternal or the inherited bind and casts the result to this type.
 * The shorthand overloads reach the component-taking overloads with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalriza.store.R;
import com.jalriza.store.widget.TitlebarView;

public abstract class ActivityMyOrderListBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final TitlebarView titleBar;
    public final ViewPager2 vpOrder;

    /**
     * The three views are stored in the parameter order tabLayout, titleBar, vpOrder, so a
     * subclass must pass its mapped slots in that same order.
     */
    public ActivityMyOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabLayout
            , TitlebarView titleBar
            , ViewPager2 vpOrder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.vpOrder = vpOrder;
    }


    /**
     * These shorthand overloads call DataBindingUtil.getDefaultComponent() and then forward with a null component.
     */
    public static ActivityMyOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityMyOrderListBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Goes through the two-argument overload, so the view is inflated with no parent and is
        // not attached.
        return inflate(inflater, null);
    }


    public static ActivityMyOrderListBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * With attachToRoot true and a non-null root, the inflated layout is added to root. The cast
     * relies on the layout's binding being a subclass of this type.
     */
    public static ActivityMyOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMyOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyOrderListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityMyOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order_list, null, false, bindingComponent);
    }

    public static ActivityMyOrderListBinding bind(View view, Object bindingComponent) {
        // Uses the inherited static bind to wrap an existing view already inflated from
        // activity_my_order_list.
        return (ActivityMyOrderListBinding)bind(bindingComponent, view, R.layout.activity_my_order_list);
    }
}
