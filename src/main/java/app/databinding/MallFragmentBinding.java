/*
 * Abstract base binding for the fragment_mall layout. It keeps twelve views as final fields, among
 * them an app bar inside a coordinator, a category indicator, a swipe-refresh container, a pager,
 * a list and a TextView. A concrete subclass looks the views up and calls the constructor. The
 * static inflate and bind overloads return that subclass through the library, keyed on the
 * fragment_mall resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.jalriza.business.widget.VpSwipeRefreshLayout;
import com.jalriza.store.R;
import com.jalriza.store.widget.MallCategoryIndicatorView;

public abstract class MallFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MallCategoryIndicatorView categoryIndicator;
    /**
     * Held as a plain View, like divider and statusBar, so only View methods such as visibility
     * and layout params are reachable without a cast.
     */
    @NonNull
    public final View contentView;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final View statusBar;
    @NonNull
    public final VpSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments are taken by position in this order, which differs from field order; a subclass
     * that passes the three plain Views, or other same-typed views, in the wrong place still
     * compiles.
     */
    public MallFragmentBinding(
            Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , CoordinatorLayout coordinator
            , View contentView
            , RelativeLayout relativeLayout
            , RecyclerView recyclerView
            , FrameLayout frameLayout
            , VpSwipeRefreshLayout swipeRefresh
            , TextView tvEmpty
            , View divider
            , MallCategoryIndicatorView categoryIndicator
            , View statusBar
            , ViewPager2 viewPager
          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.contentView = contentView;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.swipeRefresh = swipeRefresh;
        this.tvEmpty = tvEmpty;
        this.divider = divider;
        this.categoryIndicator = categoryIndicator;
        this.statusBar = statusBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; attachToRoot decides whether the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                       @Nullable Object bindingComponent) {
        // Inflating through inflateInternal rather than LayoutInflater directly is what yields a
        // binding object; the library builds the subclass mapped to fragment_mall.
        return (MallFragmentBinding) inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
        // No parent is given, so the root gets no layout params from a container.
        return (MallFragmentBinding)inflateInternal(inflater, R.layout.fragment_mall, null, false, bindingComponent);
    }

    @NonNull
    public static MallFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    public static MallFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from fragment_mall; the library reads
        // the layout from the view's tag.
        return (MallFragmentBinding)bind(bindingComponent, view, R.layout.fragment_mall);
    }

}
