package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.store.R;

/**
 * Base binding for list_item_order, one order of the order list: its number, goods, count
 * (tvTotal), price (tvDate), state (tvStatus) and kind (tvAction). OrderItemBindingImpl passes
 * the views in this order.
 */
public abstract class ListItemOrderBinding extends ViewDataBinding {
    public final TextView orderNo;
    public final RecyclerView rvGoods;
    public final TextView tvTotal;
    public final TextView tvDate;
    public final TextView tvStatus;
    public final TextView tvAction;

    protected ListItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView orderNo,
            RecyclerView rvGoods, TextView tvTotal, TextView tvDate, TextView tvStatus, TextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderNo = orderNo;
        this.rvGoods = rvGoods;
        this.tvTotal = tvTotal;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvAction = tvAction;
    }

    public static ListItemOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ListItemOrderBinding) inflateInternal(inflater, R.layout.list_item_order, parent, attachToParent, component);
    }

    public static ListItemOrderBinding bind(View view) {
        return (ListItemOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_order);
    }
}
