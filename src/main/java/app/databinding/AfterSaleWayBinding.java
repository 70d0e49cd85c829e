/*
 * Gives typed access to the views of the layout activity_select_after_sale_way. The object is made
 * either by inflating that layout or by binding to a view already inflated from it. Every inflate
 * overload ends in inflateInternal and every bind overload ends in the library's bind, each with
 * the same fixed layout id, so both paths yield this type. The views arrive once through the
 * constructor and stay in final fields, so a subclass must supply all of them in the declared
 * order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

/**
 * Abstract because it only holds the views. A concrete subclass supplies the binding logic that
 * ViewDataBinding leaves abstract, such as dirty flags and executeBindings.
 */
public abstract class AfterSaleWayBinding extends ViewDataBinding {

    /**
     * The three guidelines are fixed positions inside the ConstraintLayout that other views are
     * placed against; they carry no data.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineCenter;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineRight;

    /**
     * The icons for the refund, return and exchange choices, in that order.
     */
    @NonNull
    public final android.widget.ImageView ivWayRefund;
    @NonNull
    public final android.widget.ImageView ivWayReturn;
    @NonNull
    public final android.widget.ImageView ivWayExchange;

    /**
     * The check markers, kept in the same refund, return, exchange order as the icons above so
     * that index-based code can pair each marker with its icon.
     */
    @NonNull
    public final android.widget.ImageView ivCheckRefund;
    @NonNull
    public final android.widget.ImageView ivCheckReturn;
    @NonNull
    public final android.widget.ImageView ivCheckExchange;

    @NonNull
    public final android.widget.LinearLayout llOptionsLeft;
    @NonNull
    public final android.widget.LinearLayout llOptionsRight;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReasons;

    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvNote;

    @NonNull
    public final com.jalriza.store.widget.TitlebarView titleBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout way1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout way2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout way3;

    /**
     * The parameters come in the same order as the fields. A subclass that casts slots from its
     * mapped views array must follow this parameter order, not the order of the slot numbers.
     * _localFieldCount tells the base class how many observable objects it has to track for change
     * callbacks.
     */
    public AfterSaleWayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineLeft
        , androidx.constraintlayout.widget.Guideline guidelineCenter
        , androidx.constraintlayout.widget.Guideline guidelineRight
        , android.widget.ImageView ivWayRefund
        , android.widget.ImageView ivWayReturn
        , android.widget.ImageView ivWayExchange
        , android.widget.ImageView ivCheckRefund
        , android.widget.ImageView ivCheckReturn
        , android.widget.ImageView ivCheckExchange
        , android.widget.LinearLayout llOptionsLeft
        , android.widget.LinearLayout llOptionsRight
        , androidx.recyclerview.widget.RecyclerView rvReasons
        , android.widget.TextView tvTitle
        , android.widget.TextView tvDesc
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvHint
        , android.widget.TextView tvPrice
        , android.widget.TextView tvNote
        , com.jalriza.store.widget.TitlebarView titleBar
        , androidx.constraintlayout.widget.ConstraintLayout way1
        , androidx.constraintlayout.widget.ConstraintLayout way2
        , androidx.constraintlayout.widget.ConstraintLayout way3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineLeft = guidelineLeft;
        this.guidelineCenter = guidelineCenter;
        this.guidelineRight = guidelineRight;

        this.ivWayRefund = ivWayRefund;
        this.ivWayReturn = ivWayReturn;
        this.ivWayExchange = ivWayExchange;
        this.ivCheckRefund = ivCheckRefund;
        this.ivCheckReturn = ivCheckReturn;
        this.ivCheckExchange = ivCheckExchange;
        this.llOptionsLeft = llOptionsLeft;
        this.llOptionsRight = llOptionsRight;
        this.rvReasons = rvReasons;

        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.tvSubtitle = tvSubtitle;
        this.tvHint = tvHint;
        this.tvPrice = tvPrice;
        this.tvNote = tvNote;


        this.titleBar = titleBar;
        this.way1 = way1;
        this.way2 = way2;
        this.way3 = way3;
    }

    /**
     * Delegates to the four-argument overload with a null component, so no binding component is
     * passed on to inflateInternal.
     */
    @NonNull
    public static AfterSaleWayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    /**
     * Inflates with no parent and does not attach the result. By LayoutInflater rules, the root's
     * XML layout params are then not applied, so the caller must add getRoot() to a parent itself,
     * for example with setContentView.
     */
    @NonNull
    public static AfterSaleWayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }



    /**
     * The other inflate overloads end here or in the overload below. root and attachToRoot mean
     * the same as in LayoutInflater.inflate: with attachToRoot true, the new view is added to root
     * before the binding is returned.
     */
    @NonNull
    public static AfterSaleWayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AfterSaleWayBinding>inflateInternal(inflater, R.layout.activity_select_after_sale_way, root, attachToRoot, component);
    }

    /**
     * Same as the overload above with root null and attachToRoot false, which leaves the new view
     * detached and without parent layout params.
     */
    @NonNull
    public static AfterSaleWayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AfterSaleWayBinding>inflateInternal(inflater, R.layout.activity_select_after_sale_way, null, false, component);
    }


    /**
     * Use this for a view that already exists, such as one inflated by setContentView; it goes
     * through bind(view, null).
     */
    public static AfterSaleWayBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The layout id passed here tells the library which binding type to build. The cast assumes
     * that view really was inflated from activity_select_after_sale_way.
     */
    public static AfterSaleWayBinding bind(@NonNull View view, @Nullable Object component) {
        return (AfterSaleWayBinding)bind(component, view, R.layout.activity_select_after_sale_way);
    }
}
