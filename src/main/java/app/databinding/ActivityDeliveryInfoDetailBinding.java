/*
 * Holds direct references to the delivery-detail layout's list and title bar, and offers static
 * factories that inflate that layout or attach to one already inflated. The public inflate and
 * bind overloads each go through one of the Object-taking helpers, which pass the layout resource
 * id to ViewDataBinding. The result is cast to this abstract type, and the concrete instance comes
 * from the data binding library's lookup for that layout id.
 */
package app.databinding;

import com.jalriza.store.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.jalriza.store.widget.TitlebarView;

public abstract class ActivityDeliveryInfoDetailBinding extends ViewDataBinding {
    public final RecyclerView rvDelivery;
    public final TitlebarView titleBar;

    /**
     * Stores the views that a subclass has already located in the inflated tree; the int is passed
     * unchanged to ViewDataBinding.
     */
    public ActivityDeliveryInfoDetailBinding(Object obj, View view, int i, RecyclerView recyclerView, TitlebarView titlebarView) {
        super(obj, view, i);
        this.rvDelivery = recyclerView;
        this.titleBar = titlebarView;
    }

    /**
     * z is attachToParent: when true the new tree is added to viewGroup, otherwise viewGroup only
     * supplies layout parameters.
     */
    public static ActivityDeliveryInfoDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithParent(layoutInflater, viewGroup, z, null);
    }

    public static ActivityDeliveryInfoDetailBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateStandalone(layoutInflater, null);
    }

    /**
     * Expects the root of an already inflated activity_delivery_info_detail tree and creates no
     * new views.
     */
    public static ActivityDeliveryInfoDetailBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    public static ActivityDeliveryInfoDetailBinding bindInternal(View view, Object obj) {
        return (ActivityDeliveryInfoDetailBinding) ViewDataBinding.bind(obj, view, R.layout.activity_delivery_info_detail);
    }

    public static ActivityDeliveryInfoDetailBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityDeliveryInfoDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_delivery_info_detail, viewGroup, z, obj);
    }

    public static ActivityDeliveryInfoDetailBinding inflateStandalone(LayoutInflater layoutInflater, Object obj) {
        return (ActivityDeliveryInfoDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_delivery_info_detail, null, false, obj);
    }
}
