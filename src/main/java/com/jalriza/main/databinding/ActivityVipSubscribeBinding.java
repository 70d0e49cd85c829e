/*
 * Declares the typed references to the 24 views of the activity_vip_subscribe layout and the
 * static factories that create a binding for it. The four-argument inflate and the two-argument
 * bind forward to deprecated overloads with a null component. Those call inflateInternal or the
 * library bind with R.layout.activity_vip_subscribe and narrow the result to this type. Callers
 * reach the views only through these final fields, which a concrete subclass fills once from its
 * mapped bindings array. The fields hold no binding state of their own.
 */
package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalriza.main.R;

/**
 * Subclasses must call this constructor with all 24 views. Extending ViewDataBinding gives callers
 * getRoot and executePendingBindings.
 */
public abstract class ActivityVipSubscribeBinding extends ViewDataBinding {
    /**
     * bgView, line1 and statusBar are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View bgView;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView bgVip;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnOpen;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDesc;
    /**
     * Despite the cl prefix shared with the ConstraintLayout fields, clDetail is a
     * MaterialCardView, so card-only methods are available on it while ConstraintLayout ones are
     * not.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView clDetail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFailure;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVip;
    /**
     * ivAvatar and bgVip are ImageFilterView, while ivFailure and ivIcon are plain ImageView.
     */
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivFailure;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final View line1;
    /**
     * rvDesc and rvType are RecyclerViews held here only as references. Nothing in this class
     * gives them an adapter or layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDesc;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvType;
    @NonNull
    public final View statusBar;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton switchView;
    @NonNull
    public final com.hjq.bar.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvProtocol;
    @NonNull
    public final android.widget.TextView tvSwitch;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The parameters are in alphabetical field order, and a subclass must match it exactly. Many
     * neighbours share a type, such as the five ConstraintLayout parameters or the five TextViews,
     * so a swap would compile and silently point a field at the wrong view.
     */
    public ActivityVipSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgView
        , androidx.constraintlayout.utils.widget.ImageFilterView bgVip
        , com.google.android.material.button.MaterialButton btnOpen
        , androidx.constraintlayout.widget.ConstraintLayout clDesc
        , com.google.android.material.card.MaterialCardView clDetail
        , androidx.constraintlayout.widget.ConstraintLayout clFailure
        , androidx.constraintlayout.widget.ConstraintLayout clInfo
        , androidx.constraintlayout.widget.ConstraintLayout clPay
        , androidx.constraintlayout.widget.ConstraintLayout clSwitch
        , androidx.constraintlayout.widget.ConstraintLayout clVip
        , androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar
        , android.widget.ImageView ivFailure
        , android.widget.ImageView ivIcon
        , View line1
        , androidx.recyclerview.widget.RecyclerView rvDesc
        , androidx.recyclerview.widget.RecyclerView rvType
        , View statusBar
        , com.kyleduo.switchbutton.SwitchButton switchView
        , com.hjq.bar.TitleBar titleBar
        , android.widget.TextView tvDate
        , android.widget.TextView tvName
        , android.widget.TextView tvProtocol
        , android.widget.TextView tvSwitch
        , android.widget.TextView tvTitle
    ) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size the tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.bgVip = bgVip;
        this.btnOpen = btnOpen;
        this.clDesc = clDesc;
        this.clDetail = clDetail;
        this.clFailure = clFailure;
        this.clInfo = clInfo;
        this.clPay = clPay;
        this.clSwitch = clSwitch;
        this.clVip = clVip;
        this.ivAvatar = ivAvatar;
        this.ivFailure = ivFailure;
        this.ivIcon = ivIcon;
        this.line1 = line1;
        this.rvDesc = rvDesc;
        this.rvType = rvType;
        this.statusBar = statusBar;
        this.switchView = switchView;
        this.titleBar = titleBar;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvProtocol = tvProtocol;
        this.tvSwitch = tvSwitch;
        this.tvTitle = tvTitle;
    }
    /**
     * With attachToRoot true and a non-null root, LayoutInflater adds the tree to root and the
     * binding still refers to the inflated layout's views. With a null root, the root element gets
     * no parent layout params.
     */
    @NonNull
    public static ActivityVipSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * A null component selects the default binding component when the library creates the binding.
     */
    @Deprecated
    @NonNull
    public static ActivityVipSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVipSubscribeBinding)inflateInternal(inflater, R.layout.activity_vip_subscribe, root, attachToRoot, component);
    }
    /**
     * This inflates with no parent and without attaching. The returned binding's root view must be
     * added to a container by the caller.
     */
    @NonNull
    public static ActivityVipSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * This passes a null parent and false so inflateInternal returns an unattached tree.
     */
    @Deprecated
    @NonNull
    public static ActivityVipSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVipSubscribeBinding)inflateInternal(inflater, R.layout.activity_vip_subscribe, null, false, component);
    }
    /**
     * The given view must be the root of a tree inflated from activity_vip_subscribe, or the cast
     * to this type will not hold.
     */
    @NonNull
    public static ActivityVipSubscribeBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The library looks up or creates the binding for this layout id on the view, and the cast
     * narrows it.
     */
    @Deprecated
    @NonNull
    public static ActivityVipSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVipSubscribeBinding)bind(component, view, R.layout.activity_vip_subscribe);
    }
}
