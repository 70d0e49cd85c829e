/*
 * Typed view holder for the activity_good_footprint screen: a title bar, a footprint RecyclerView
 * and a bottom bar with an all row and a delete button. The constructor stores twelve views passed
 * in by a concrete subclass. The static factories pass R.layout.activity_good_footprint to
 * ViewDataBinding's inflateInternal or bind and cast the result. Each overload without a component
 * forwards to one that takes a component, using null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.store.R;

public abstract class GoodFootprintBinding extends ViewDataBinding {
    public final MaterialButton btnDelete;
    public final ConstraintLayout clAll;
    public final ConstraintLayout clBottomBtn;
    public final ConstraintLayout clParent;
    public final ImageView ivAll;
    public final ImageView ivManager;
    public final ImageView ivSearch;
    public final RecyclerView rvFootprint;
    public final TitleBar titleBar;
    public final TextView tvAll;
    public final TextView tvCancel;
    public final TextView tvFinish;

    /**
     * A subclass passes the views positionally in this parameter order, which is alphabetical by
     * type and then by name and is not the field order. Three ConstraintLayouts, three ImageViews
     * and three TextViews share types, so a wrong order still compiles.
     */
    public GoodFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnDelete, ConstraintLayout clAll, ConstraintLayout clBottomBtn, ConstraintLayout clParent, ImageView ivAll, ImageView ivManager, ImageView ivSearch, RecyclerView rvFootprint, TitleBar titleBar, TextView tvAll, TextView tvCancel, TextView tvFinish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.btnDelete = btnDelete;
        this.clAll = clAll;
        this.clBottomBtn = clBottomBtn;
        this.clParent = clParent;
        this.ivAll = ivAll;
        this.ivManager = ivManager;
        this.ivSearch = ivSearch;
        this.rvFootprint = rvFootprint;
        this.tvAll = tvAll;
        this.tvCancel = tvCancel;
        this.tvFinish = tvFinish;
    }

    /**
     * Inflates under parent and attaches only if attachToParent is true, with a null binding
     * component.
     */
    public static GoodFootprintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static GoodFootprintBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Wraps an existing view tree inflated from activity_good_footprint rather than inflating a
     * new one.
     */
    public static GoodFootprintBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static GoodFootprintBinding bind(View root, Object component) {
        return (GoodFootprintBinding) bind(component, root, R.layout.activity_good_footprint);
    }

    /**
     * Every inflate overload ends here or in the two-argument form below, and the layout id is
     * fixed to activity_good_footprint.
     */
    public static GoodFootprintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (GoodFootprintBinding) inflateInternal(inflater, R.layout.activity_good_footprint, parent, attachToParent, component);
    }

    /**
     * Inflates detached, with no parent, so layout params from the root tag are not resolved
     * against a container.
     */
    public static GoodFootprintBinding inflate(LayoutInflater inflater, Object component) {
        return (GoodFootprintBinding) inflateInternal(inflater, R.layout.activity_good_footprint, null, false, component);
    }
}
