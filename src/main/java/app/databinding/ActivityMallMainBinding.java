/*
 * Declares a typed handle for the activity_mall_main layout, exposing its search area, banner
 * area, goods container, background and divider images, marquee, two text views and a view named
 * viewClick as final fields. The inflate overloads create the tree from
 * R.layout.activity_mall_main through inflateInternal. The bind overloads wrap a tree that already
 * exists, through ViewDataBinding.bind with the same layout id. Each field is fixed at
 * construction, so the binding always points at the views of the one tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriza.store.R;

/**
 * Abstract: a concrete subclass supplies the views, taken from the mapped tree, in constructor
 * order.
 */
public abstract class ActivityMallMainBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBanner;
    @NonNull
    public final android.widget.FrameLayout flGoods;
    @NonNull
    public final android.widget.ImageView ivBackground;
    @NonNull
    public final android.widget.ImageView ivDivider;
    /**
     * The marquee is typed as the library's MarqueeView, so its own API can be used without a
     * cast.
     */
    @NonNull
    public final com.xj.marqueeview.MarqueeView marqueeView;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * viewClick is typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View viewClick;

    /**
     * Parameter order fixes which view lands in which field. clSearch and clBanner are both
     * ConstraintLayout, and tvSearch and tvTitle are both TextView, so swapping either pair would
     * compile silently.
     */
    public ActivityMallMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clSearch
        , androidx.constraintlayout.widget.ConstraintLayout clBanner
        , android.widget.FrameLayout flGoods
        , android.widget.ImageView ivBackground
        , android.widget.ImageView ivDivider
        , com.xj.marqueeview.MarqueeView marqueeView
        , android.widget.TextView tvSearch
        , android.widget.TextView tvTitle
        , android.view.View viewClick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearch = clSearch;
        this.clBanner = clBanner;
        this.flGoods = flGoods;
        this.ivBackground = ivBackground;
        this.ivDivider = ivDivider;
        this.marqueeView = marqueeView;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
        this.viewClick = viewClick;
    }

    /**
     * Passes a null component, so the default one applies. attachToRoot decides whether the
     * inflated tree joins root.
     */
    @NonNull
    public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates with no parent, so no parent layout parameters are applied.
     */
    @NonNull
    public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    /**
     * Every inflate overload ends here with R.layout.activity_mall_main.
     */
    @NonNull
    public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_mall_main, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses a null parent and attachToRoot false, so the caller attaches the root view.
     */
    @NonNull
    public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_mall_main, null, false, bindingComponent);
    }
    /**
     * Wraps an existing tree instead of inflating a new one.
     */
    public static ActivityMallMainBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The cast assumes the view was inflated from activity_mall_main. The result is nullable and
     * should be checked before use.
     */
    @Nullable
    public static ActivityMallMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMallMainBinding)bind(bindingComponent, view, R.layout.activity_mall_main);
    }
}
