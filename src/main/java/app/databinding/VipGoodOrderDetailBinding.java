package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalriza.store.R;
import com.jalriza.store.widget.ItemFuncView;
import com.jalriza.store.widget.TitlebarView;

/**
 * Holds the id-bearing views of R.layout.activity_vip_good_order_detail: four buttons, four
 * containers, eight ItemFuncView rows, four texts, an image, a list and the title bar.
 */
public abstract class VipGoodOrderDetailBinding extends ViewDataBinding {
    public final MaterialButton buttonFirst;
    public final MaterialButton buttonSecond;
    public final MaterialButton buttonThird;
    public final MaterialButton buttonFourth;
    public final ConstraintLayout containerFirst;
    public final ConstraintLayout containerSecond;
    public final ConstraintLayout containerThird;
    public final ConstraintLayout containerFourth;
    public final Guideline guideline;
    public final ItemFuncView itemFirst;
    public final ItemFuncView itemSecond;
    public final ItemFuncView itemThird;
    public final ItemFuncView itemFourth;
    public final ItemFuncView itemFifth;
    public final ItemFuncView itemSixth;
    public final ItemFuncView itemSeventh;
    public final ItemFuncView itemEighth;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TitlebarView titleBar;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;

    /**
     * With 24 views and many sharing a type, the order here is the only thing tying each field to
     * its view. Swapping two MaterialButtons, ConstraintLayouts, ItemFuncViews or TextViews
     * compiles but wires the wrong view.
     */
    public VipGoodOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonFirst, MaterialButton buttonSecond, MaterialButton buttonThird, MaterialButton buttonFourth, ConstraintLayout containerFirst, ConstraintLayout containerSecond, ConstraintLayout containerThird, ConstraintLayout containerFourth, Guideline guideline, ItemFuncView itemFirst, ItemFuncView itemSecond, ItemFuncView itemThird, ItemFuncView itemFourth, ItemFuncView itemFifth, ItemFuncView itemSixth, ItemFuncView itemSeventh, ItemFuncView itemEighth, ImageView imageView, RecyclerView recyclerView, TitlebarView titleBar, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
        this.containerFirst = containerFirst;
        this.containerSecond = containerSecond;
        this.containerThird = containerThird;
        this.containerFourth = containerFourth;
        this.guideline = guideline;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.itemFourth = itemFourth;
        this.itemFifth = itemFifth;
        this.itemSixth = itemSixth;
        this.itemSeventh = itemSeventh;
        this.itemEighth = itemEighth;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    public static VipGoodOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return VipGoodOrderDetailBinding.inflate(inflater, root, attachToRoot, null);
    }

    public static VipGoodOrderDetailBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return VipGoodOrderDetailBinding.inflate(inflater, null);
    }

    /**
     * All inflate overloads end here with R.layout.activity_vip_good_order_detail. attachToRoot
     * true adds the view to root.
     */
    public static VipGoodOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_good_order_detail, root, attachToRoot, component);
    }

    /**
     * With a null parent the root is not attached, and LayoutParams from a parent are not
     * generated.
     */
    public static VipGoodOrderDetailBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_good_order_detail, null, false, component);
    }

    public static VipGoodOrderDetailBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return VipGoodOrderDetailBinding.bind(view, null);
    }

    /**
     * view must be the root of R.layout.activity_vip_good_order_detail, because the result is cast
     * to this type.
     */
    public static VipGoodOrderDetailBinding bind(View view, Object component) {
        return (VipGoodOrderDetailBinding) bind(component, view, R.layout.activity_vip_good_order_detail);
    }
}
