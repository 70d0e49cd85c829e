package app.databinding;

import android.view.View;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Typed views of order_detail_layout (its Impl is OrderDetailBindingImpl), named after their ids.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
    public final ConstraintLayout clGoodsDetail;
    public final ConstraintLayout clMoneyDetail;
    public final ConstraintLayout clOrderDetail;
    public final ConstraintLayout clReceivingDetail;
    public final ConstraintLayout clRemarkDetail;
    public final TextView orderState;
    public final RecyclerView rvCarList;
    public final TextView tvAddress;
    public final TextView tvMobile;
    public final TextView tvOrderNo;
    public final TextView tvOrderRemark;
    public final TextView tvOrderRemarkTitle;
    public final TextView tvOrderTime;
    public final TextView tvPayMoney;
    public final TextView tvPayTime;
    public final TextView tvRecipients;
    public final TextView tvTitleAddress;
    public final TextView tvTitleDetail;
    public final TextView tvTitleGoodsDetail;
    public final TextView tvTitleMobile;
    public final TextView tvTitleMoneyDetail;
    public final TextView tvTitleOrderDetail;
    public final TextView tvTitleOrderNo;
    public final TextView tvTitleOrderTime;
    public final TextView tvTitlePayMoney;
    public final TextView tvTitlePayTime;
    public final TextView tvTitleRecipients;
    public final TextView tvTitleTotalPrice;
    public final TextView tvTotalPrice;

    protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clGoodsDetail, ConstraintLayout clMoneyDetail, ConstraintLayout clOrderDetail, ConstraintLayout clReceivingDetail, ConstraintLayout clRemarkDetail, TextView orderState, RecyclerView rvCarList, TextView tvAddress, TextView tvMobile, TextView tvOrderNo, TextView tvOrderRemark, TextView tvOrderRemarkTitle, TextView tvOrderTime, TextView tvPayMoney, TextView tvPayTime, TextView tvRecipients, TextView tvTitleAddress, TextView tvTitleDetail, TextView tvTitleGoodsDetail, TextView tvTitleMobile, TextView tvTitleMoneyDetail, TextView tvTitleOrderDetail, TextView tvTitleOrderNo, TextView tvTitleOrderTime, TextView tvTitlePayMoney, TextView tvTitlePayTime, TextView tvTitleRecipients, TextView tvTitleTotalPrice, TextView tvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGoodsDetail = clGoodsDetail;
        this.clMoneyDetail = clMoneyDetail;
        this.clOrderDetail = clOrderDetail;
        this.clReceivingDetail = clReceivingDetail;
        this.clRemarkDetail = clRemarkDetail;
        this.orderState = orderState;
        this.rvCarList = rvCarList;
        this.tvAddress = tvAddress;
        this.tvMobile = tvMobile;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderRemark = tvOrderRemark;
        this.tvOrderRemarkTitle = tvOrderRemarkTitle;
        this.tvOrderTime = tvOrderTime;
        this.tvPayMoney = tvPayMoney;
        this.tvPayTime = tvPayTime;
        this.tvRecipients = tvRecipients;
        this.tvTitleAddress = tvTitleAddress;
        this.tvTitleDetail = tvTitleDetail;
        this.tvTitleGoodsDetail = tvTitleGoodsDetail;
        this.tvTitleMobile = tvTitleMobile;
        this.tvTitleMoneyDetail = tvTitleMoneyDetail;
        this.tvTitleOrderDetail = tvTitleOrderDetail;
        this.tvTitleOrderNo = tvTitleOrderNo;
        this.tvTitleOrderTime = tvTitleOrderTime;
        this.tvTitlePayMoney = tvTitlePayMoney;
        this.tvTitlePayTime = tvTitlePayTime;
        this.tvTitleRecipients = tvTitleRecipients;
        this.tvTitleTotalPrice = tvTitleTotalPrice;
        this.tvTotalPrice = tvTotalPrice;
    }
}
