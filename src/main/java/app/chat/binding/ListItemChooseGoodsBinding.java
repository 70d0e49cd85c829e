/*
 * Exposes the goods list and title of list_item_choose_goods as final fields. Its static factories
 * either inflate that layout, with or without a parent, or bind a view already built from it.
 * Overloads lacking a component forward null, and every path casts the library's result to this
 * class by way of the same layout id.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.chat.R;

public abstract class ListItemChooseGoodsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView goodsList;
    @NonNull
    public final TextView titleText;

    /**
     * Subclasses pass the list before the title.
     */
    public ListItemChooseGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView goodsList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsList = goodsList;
        this.titleText = titleText;
    }

    public static ListItemChooseGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The fetched default component is unused; the call forwards null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ListItemChooseGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ListItemChooseGoodsBinding) inflateInternal(inflater, R.layout.list_item_choose_goods, root, attachToRoot, component));
    }

    public static ListItemChooseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ListItemChooseGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller attaches the returned root.
        return ((ListItemChooseGoodsBinding) inflateInternal(inflater, R.layout.list_item_choose_goods, null, false, component));
    }

    public static ListItemChooseGoodsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ListItemChooseGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemChooseGoodsBinding) ViewDataBinding.bind(component, view, R.layout.list_item_choose_goods);
    }

}
