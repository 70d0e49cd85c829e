/*
 * Holds typed references to the eleven views of the dialog_recharge_list layout and offers static
 * factories that either inflate that layout or attach to an already inflated view. The inflate
 * overloads funnel into the four-argument one, which calls inflateInternal with the layout ID and
 * casts the result. The bind overloads likewise funnel into bind with the same ID. The fields are
 * final and set once in the constructor from views that a subclass finds.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.jalriza.business.R;

public abstract class DialogRechargeListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final MaterialButton btnRecharge;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBody;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes each view as already looked up by the caller and stores it as is; _localFieldCount
     * goes to ViewDataBinding and is 0 in DialogRechargeListBindingImpl, which has no observed
     * fields.
     */
    public DialogRechargeListBinding(Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , @Nullable android.widget.ImageView btnClose
        , @Nullable com.google.android.material.button.MaterialButton btnRecharge
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clBody
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clMain
        , @Nullable android.widget.ImageView ivCheck
        , @Nullable androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , @Nullable androidx.recyclerview.widget.RecyclerView rvList
        , @Nullable android.widget.TextView tvAccount
        , @Nullable android.widget.TextView tvProtocol
        , @Nullable android.widget.TextView tvRecord
        , @Nullable android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnRecharge = btnRecharge;
        this.clBody = clBody;
        this.clMain = clMain;
        this.ivCheck = ivCheck;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvAccount = tvAccount;
        this.tvProtocol = tvProtocol;
        this.tvRecord = tvRecord;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @Nullable
    @Deprecated
    public static DialogRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogRechargeListBinding)inflateInternal(inflater, R.layout.dialog_recharge_list, root, attachToRoot, component);
    }

    @Nullable
    public static DialogRechargeListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Nullable
    @Deprecated
    public static DialogRechargeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRechargeListBinding)bind(component, view, R.layout.dialog_recharge_list);
    }
}
