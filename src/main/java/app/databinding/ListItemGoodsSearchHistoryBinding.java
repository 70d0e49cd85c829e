/*
 * Gives typed access to one search history row: a root layout with a name label and expand and
 * delete icons. It offers static factories for the list_item_goods_search_history layout. Each
 * public inflate and bind overload delegates to an Object-taking helper that passes the layout id
 * to ViewDataBinding and casts the result to this abstract type.
 */
package app.databinding;

import com.jalriza.store.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;



public abstract class ListItemGoodsSearchHistoryBinding extends ViewDataBinding {
    public final ImageView ivDelete;
    public final ImageView ivExpand;
    public final ConstraintLayout rootLayout;
    public final TextView tvName;

    /**
     * The two ImageView arguments map in order to ivExpand, then ivDelete. They share a type,
     * so swapping them compiles but swaps the two fields.
     */
    public ListItemGoodsSearchHistoryBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.ivExpand = imageView;
        this.ivDelete = imageView2;
        this.tvName = textView;
    }

    /**
     * z is attachToParent: true adds the row to viewGroup, while false only borrows its layout
     * parameters.
     */
    public static ListItemGoodsSearchHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithParent(layoutInflater, viewGroup, z, null);
    }

    public static ListItemGoodsSearchHistoryBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateStandalone(layoutInflater, null);
    }

    /**
     * Expects the root view of an already inflated list_item_goods_search_history tree; the
     * binding component passed on is null.
     */
    public static ListItemGoodsSearchHistoryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    public static ListItemGoodsSearchHistoryBinding bindInternal(View view, Object obj) {
        return (ListItemGoodsSearchHistoryBinding) ViewDataBinding.bind(obj, view, R.layout.list_item_goods_search_history);
    }

    /**
     * obj reaches ViewDataBinding as the binding component; the three-argument inflate passes null
     * here.
     */
    public static ListItemGoodsSearchHistoryBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ListItemGoodsSearchHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_goods_search_history, viewGroup, z, obj);
    }

    /**
     * With no parent and no attach, the row comes back detached and without parent layout
     * parameters.
     */
    public static ListItemGoodsSearchHistoryBinding inflateStandalone(LayoutInflater layoutInflater, Object obj) {
        return (ListItemGoodsSearchHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_goods_search_history, null, false, obj);
    }
}
