/*
 * Gives typed access to the nine views of the layout activity_category_search: a search button and
 * area, two RecyclerViews, a price range seek bar, a swipe refresh container, a title bar and two
 * titles. Instances come from one of the inflate overloads, which all end in inflateInternal with
 * that layout id, or from bind on an existing view. The views are fixed in final fields by the
 * constructor, so they stay the same for the life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

/**
 * Holds only the views; a concrete subclass provides the ViewDataBinding logic that actually
 * binds.
 */
public abstract class CategorySearchBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSearch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearch;
    /**
     * Two separate lists, one for history and one for hot entries, each paired with its own title
     * view below.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHot;
    /**
     * A custom seek bar with two thumbs, typed as the app's own widget so callers can reach its
     * range API without a cast.
     */
    @NonNull
    public final com.jalriza.store.widget.DoubleSlideSeekBar priceSeekBar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final com.hjq.bar.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvHistoryTitle;
    @NonNull
    public final android.widget.TextView tvHotTitle;

    /**
     * A subclass must pass the views in exactly this order, because each parameter is stored in
     * the field of the same name with no checks.
     */
    public CategorySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnSearch
        , androidx.constraintlayout.widget.ConstraintLayout clSearch
        , androidx.recyclerview.widget.RecyclerView rvHistory
        , androidx.recyclerview.widget.RecyclerView rvHot
        , com.jalriza.store.widget.DoubleSlideSeekBar priceSeekBar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , com.hjq.bar.TitleBar titleBar
        , android.widget.TextView tvHistoryTitle
        , android.widget.TextView tvHotTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.clSearch = clSearch;
        this.rvHistory = rvHistory;
        this.rvHot = rvHot;
        this.priceSeekBar = priceSeekBar;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvHotTitle = tvHotTitle;
    }

    @NonNull
    public static CategorySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    public static CategorySearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }



    @NonNull
    public static CategorySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategorySearchBinding>inflateInternal(inflater, R.layout.activity_category_search, root, attachToRoot, component);
    }

    @NonNull
    public static CategorySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CategorySearchBinding>inflateInternal(inflater, R.layout.activity_category_search, null, false, component);
    }


    /**
     * Binds to an already inflated view through bind(view, null).
     */
    public static CategorySearchBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast holds only if the view came from activity_category_search, the id that selects the
     * binding type.
     */
    public static CategorySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (CategorySearchBinding)bind(component, view, R.layout.activity_category_search);
    }
}
