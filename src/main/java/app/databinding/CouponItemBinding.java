/*
 * Gives typed access to the views of the list item layout item_useful_coupon: two guidelines, a
 * coupon image, texts for price, description and time, and a checkbox-like image. Instances are
 * made by inflating the layout, usually with a parent and attachToRoot false for a list cell, or
 * by binding an existing item view. All overloads end in inflateInternal or bind with the same
 * layout id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

/**
 * Only holds the views; a concrete subclass does the ViewDataBinding work.
 */
public abstract class CouponItemBinding extends ViewDataBinding {

    /**
     * An ImageView named as a check box, so any checked state has to be shown by changing its
     * image, because an ImageView has no checked state of its own.
     */
    @NonNull
    public final android.widget.ImageView cbCoupon;
    /**
     * This field is a view of the layout. It is not the same thing as the parameter named root in
     * the inflate methods, which is the parent to inflate into.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gl1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gl2;
    /**
     * An ImageFilterView, so the image can use the filter and corner features of that widget.
     */
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivCoupon;
    @NonNull
    public final android.widget.TextView tvCouponDesc;
    @NonNull
    public final android.widget.TextView tvCouponPrice;
    @NonNull
    public final android.widget.TextView tvCouponTime;

    /**
     * Views must be passed in this parameter order, which is alphabetical by field name rather
     * than the order of the layout's ids.
     */
    public CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cbCoupon
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.constraintlayout.widget.Guideline gl1
        , androidx.constraintlayout.widget.Guideline gl2
        , androidx.constraintlayout.utils.widget.ImageFilterView ivCoupon
        , android.widget.TextView tvCouponDesc
        , android.widget.TextView tvCouponPrice
        , android.widget.TextView tvCouponTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCoupon = cbCoupon;
        this.root = root;
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.ivCoupon = ivCoupon;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponTime = tvCouponTime;
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    public static CouponItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }



    @NonNull
    public static CouponItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CouponItemBinding>inflateInternal(inflater, R.layout.item_useful_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CouponItemBinding>inflateInternal(inflater, R.layout.item_useful_coupon, null, false, component);
    }


    /**
     * Wraps an item view that already exists, through bind(view, null).
     */
    public static CouponItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast relies on the view having been inflated from item_useful_coupon.
     */
    public static CouponItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CouponItemBinding)bind(component, view, R.layout.item_useful_coupon);
    }
}
