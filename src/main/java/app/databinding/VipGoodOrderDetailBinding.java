/*
 * Holds the views of the activity_vip_good_order_detail layout: four order action buttons in a
 * button container, a status header with status and tip text, sections for goods and order detail,
 * eight ItemFuncView rows, an image, a RecyclerView and a title bar. Static factories inflate the
 * layout or attach to a view already inflated from it. Overloads without a component forward a
 * null component. The others give the layout id to ViewDataBinding, which builds the concrete
 * binding that fills these final fields through the constructor.
 */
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

public abstract class VipGoodOrderDetailBinding extends ViewDataBinding {
    public final MaterialButton btnCancelOrder;
    public final MaterialButton btnContact;
    public final MaterialButton btnDeleteOrder;
    public final MaterialButton btnPayOrder;
    public final ConstraintLayout clBtn;
    public final ConstraintLayout clGoodDetail;
    public final ConstraintLayout clOrderDetail;
    public final ConstraintLayout clOrderStatus;
    public final Guideline guideline;
    public final ItemFuncView itemGoodsPrice;
    public final ItemFuncView itemMessage;
    public final ItemFuncView itemOrderNo;
    public final ItemFuncView itemCreateTime;
    public final ItemFuncView itemPayTime;
    public final ItemFuncView itemPayWay;
    /**
     * Like the item rows, this is an ItemFuncView, despite its different prefix.
     */
    public final ItemFuncView ifSerialNum;
    public final ItemFuncView itemPayPrice;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TitlebarView titleBar;
    public final TextView tvGoodDetailTitle;
    public final TextView tvOrderDetailTitle;
    public final TextView tvStatus;
    public final TextView tvStatusTip;

    /**
     * The 24 views fall into runs of the same type: four MaterialButton, four ConstraintLayout,
     * eight ItemFuncView and four TextView. Parameter order is the only thing that ties an
     * argument to its field, so swapping two arguments within a run compiles but binds the wrong
     * view.
     */
    public VipGoodOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnCancelOrder, MaterialButton btnContact, MaterialButton btnDeleteOrder, MaterialButton btnPayOrder, ConstraintLayout clBtn, ConstraintLayout clGoodDetail, ConstraintLayout clOrderDetail, ConstraintLayout clOrderStatus, Guideline guideline, ItemFuncView itemGoodsPrice, ItemFuncView itemMessage, ItemFuncView itemOrderNo, ItemFuncView itemCreateTime, ItemFuncView itemPayTime, ItemFuncView itemPayWay, ItemFuncView ifSerialNum, ItemFuncView itemPayPrice, ImageView imageView, RecyclerView recyclerView, TitlebarView titleBar, TextView tvGoodDetailTitle, TextView tvOrderDetailTitle, TextView tvStatus, TextView tvStatusTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelOrder = btnCancelOrder;
        this.btnContact = btnContact;
        this.btnDeleteOrder = btnDeleteOrder;
        this.btnPayOrder = btnPayOrder;
        this.clBtn = clBtn;
        this.clGoodDetail = clGoodDetail;
        this.clOrderDetail = clOrderDetail;
        this.clOrderStatus = clOrderStatus;
        this.guideline = guideline;
        this.itemGoodsPrice = itemGoodsPrice;
        this.itemMessage = itemMessage;
        this.itemOrderNo = itemOrderNo;
        this.itemCreateTime = itemCreateTime;
        this.itemPayTime = itemPayTime;
        this.itemPayWay = itemPayWay;
        this.ifSerialNum = ifSerialNum;
        this.itemPayPrice = itemPayPrice;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvGoodDetailTitle = tvGoodDetailTitle;
        this.tvOrderDetailTitle = tvOrderDetailTitle;
        this.tvStatus = tvStatus;
        this.tvStatusTip = tvStatusTip;
    }

    /**
     * Forwards with a null component to the four-argument overload.
     */
    public static VipGoodOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return VipGoodOrderDetailBinding.inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The result has no parent: it is inflated with a null root and attachToRoot false, so the
     * caller attaches the root view itself.
     */
    public static VipGoodOrderDetailBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return VipGoodOrderDetailBinding.inflate(inflater, null);
    }

    /**
     * Inflates into root and adds the view there only when attachToRoot is true.
     */
    public static VipGoodOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_good_order_detail, root, attachToRoot, component);
    }

    /**
     * Same as the overload above, with a null root and attachToRoot fixed to false.
     */
    public static VipGoodOrderDetailBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_good_order_detail, null, false, component);
    }

    /**
     * For a view already inflated from activity_vip_good_order_detail; forwards with a null
     * component.
     */
    public static VipGoodOrderDetailBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return VipGoodOrderDetailBinding.bind(view, null);
    }

    /**
     * The cast assumes the view was inflated from activity_vip_good_order_detail.
     */
    public static VipGoodOrderDetailBinding bind(View view, Object component) {
        return (VipGoodOrderDetailBinding) bind(component, view, R.layout.activity_vip_good_order_detail);
    }
}
