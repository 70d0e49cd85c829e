/*
 * Holds direct references to the views of the activity_checkout layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each inflate and
 * bind overload without a component argument forwards with a null component. The overloads that
 * take a component hand R.layout.activity_checkout to ViewDataBinding, which builds the concrete
 * binding and fills these final fields through the constructor, so they are fixed once
 * construction ends.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.store.R;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
    public final ImageView bgTask;
    public final ConstraintLayout checkoutHeader;
    public final ImageView ivBack;
    public final ImageView ivIntegralRecord;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout qiandaoDatalayer;
    public final RecyclerView rvDaily;
    public final RecyclerView rvTask;
    public final Switch signInSwitch;
    public final ConstraintLayout taskLayout;
    public final TextView tvTaskTitle;
    public final TextView tvCheckoutTitle;
    public final TextView tvSubtitle;
    public final TextView tvExchange;
    public final TextView tvIntegral;
    public final TextView tvSignedIn;

    /**
     * Each view is stored in its field in parameter order. Six parameters are TextView and four
     * are ConstraintLayout, so a caller that swaps two of the same type still compiles but points
     * the fields at the wrong views. _localFieldCount is passed to ViewDataBinding unchanged.
     */
    public ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgTask, ConstraintLayout checkoutHeader, ImageView ivBack, ImageView ivIntegralRecord, ConstraintLayout rootLayout, ConstraintLayout qiandaoDatalayer, RecyclerView rvDaily, RecyclerView rvTask, Switch signInSwitch, ConstraintLayout taskLayout, TextView tvTaskTitle, TextView tvCheckoutTitle, TextView tvSubtitle, TextView tvExchange, TextView tvIntegral, TextView tvSignedIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTask = bgTask;
        this.checkoutHeader = checkoutHeader;
        this.ivBack = ivBack;
        this.ivIntegralRecord = ivIntegralRecord;
        this.rootLayout = rootLayout;
        this.qiandaoDatalayer = qiandaoDatalayer;
        this.rvDaily = rvDaily;
        this.rvTask = rvTask;
        this.signInSwitch = signInSwitch;
        this.taskLayout = taskLayout;
        this.tvTaskTitle = tvTaskTitle;
        this.tvCheckoutTitle = tvCheckoutTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvExchange = tvExchange;
        this.tvIntegral = tvIntegral;
        this.tvSignedIn = tvSignedIn;
    }

    /**
     * Forwards with a null component to the four-argument overload, which does the inflation.
     */
    public static ActivityCheckoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return ActivityCheckoutBinding.inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent: the two-argument overload passes a null root and attachToRoot
     * false, so the caller must add the returned root view to a parent itself.
     */
    public static ActivityCheckoutBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return ActivityCheckoutBinding.inflate(inflater, null);
    }

    /**
     * inflateInternal inflates the layout into root, adds it only when attachToRoot is true, and
     * returns the binding for that layout id.
     */
    public static ActivityCheckoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
    }

    public static ActivityCheckoutBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
    }

    /**
     * For a view already inflated from activity_checkout; forwards with a null component.
     */
    public static ActivityCheckoutBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return ActivityCheckoutBinding.bind(view, null);
    }

    /**
     * The cast assumes the view came from activity_checkout; ViewDataBinding.bind looks up the
     * binding by that layout id.
     */
    public static ActivityCheckoutBinding bind(View view, Object component) {
        return (ActivityCheckoutBinding) bind(component, view, R.layout.activity_checkout);
    }
}
