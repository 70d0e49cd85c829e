/*
 * Declares a typed handle for the fragment_order_list layout, which holds an orders RecyclerView,
 * a GoodsRecommendView and a SwipeRefreshLayout as final fields. The inflate overloads go through
 * inflateInternal with R.layout.fragment_order_list. The bind overloads wrap an existing tree
 * through ViewDataBinding.bind with the same id. The field declaration order differs from the
 * constructor's parameter order, which matters to any subclass that fills these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriza.store.R;

public abstract class FragmentOrderListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Declared before rvOrders, but the constructor takes rvOrders first. Follow the constructor
     * order, not the field order.
     */
    @NonNull
    public final com.jalriza.store.widget.GoodsRecommendView rvRecommend;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrders;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    /**
     * Expected order: orders list, recommendation view, refresh container. A subclass passing
     * arguments in field order would fail the type check, because GoodsRecommendView and
     * RecyclerView differ.
     */
    public FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvOrders
        , com.jalriza.store.widget.GoodsRecommendView rvRecommend
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOrders = rvOrders;
        this.rvRecommend = rvRecommend;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Passes a null component, so the default applies.
     */
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here with R.layout.fragment_order_list.
        return inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses a null parent and attachToRoot false, so the caller must attach the root view.
     */
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_order_list, null, false, bindingComponent);
    }
    public static FragmentOrderListBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The cast assumes the view was inflated from fragment_order_list. The result is nullable.
     */
    @Nullable
    public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentOrderListBinding)bind(bindingComponent, view, R.layout.fragment_order_list);
    }
}
