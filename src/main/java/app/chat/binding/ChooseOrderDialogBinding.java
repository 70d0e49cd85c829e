/*
 * Base binding for the dialog_choose_order layout, exposing a root ConstraintLayout, a close icon,
 * an order RecyclerView, a SwipeRefreshLayout and a title text. Each inflate and bind overload
 * ends in the library's inflateInternal or bind with that layout id. The shorter overloads supply
 * a null binding component and, where the caller gives none, no parent and no attach. The
 * constructor stores the five views that a concrete subclass locates, and they stay fixed for the
 * binding's life.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ChooseOrderDialogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;

    @NonNull
    public static ChooseOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null binding component. Per LayoutInflater, attachToRoot has an effect
        // only when root is non-null.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ChooseOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the (LayoutInflater, Object) overload with a null component, so the dialog
        // view is built with no parent and the caller must attach it.
        return inflate(inflater, null);
    }

	@SuppressWarnings("unchecked")
    @NonNull
    public static ChooseOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the library maps dialog_choose_order to a
        // ChooseOrderDialogBinding subclass; any other binding type throws ClassCastException
        // here.
        return (ChooseOrderDialogBinding)inflateInternal(inflater, com.jalriza.chat.R.layout.dialog_choose_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChooseOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ChooseOrderDialogBinding)inflateInternal(inflater, com.jalriza.chat.R.layout.dialog_choose_order, null, false, bindingComponent);
    }

    public static ChooseOrderDialogBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // view should be the root inflated from dialog_choose_order, since the lookup is keyed on
        // that layout id.
        return bind(view, null);
    }

    @SuppressWarnings("unchecked")
    public static ChooseOrderDialogBinding bind(@NonNull View view, Object bindingComponent) {
        return (ChooseOrderDialogBinding)bind(bindingComponent, view, com.jalriza.chat.R.layout.dialog_choose_order);
    }

    public ChooseOrderDialogBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView closeIcon, RecyclerView orderList, SwipeRefreshLayout refreshLayout, TextView titleText) {
        // localFieldCount tells the base class how many observable fields it may track for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.orderList = orderList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

}
