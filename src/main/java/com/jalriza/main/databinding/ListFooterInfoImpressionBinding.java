/*
 * Exposes a RecyclerView and two TextViews from the list_footer_info_impression layout. Static
 * factories inflate the layout or attach to an existing view. The non-deprecated factories forward
 * to deprecated overloads with a null component. Those overloads hand
 * R.layout.list_footer_info_impression to the ViewDataBinding helpers, and the constructor keeps
 * each view in a final field that is never reassigned.
 */
package com.jalriza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.main.R;

public abstract class ListFooterInfoImpressionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImpression;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.TextView tvSign;
    /**
     * The views arrive in alphabetical field order. tvEmpty and tvSign are both TextViews, so
     * swapping them in a subclass would compile without error.
     */
    public ListFooterInfoImpressionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvImpression
        , android.widget.TextView tvEmpty
        , android.widget.TextView tvSign
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvImpression = rvImpression;
        this.tvEmpty = tvEmpty;
        this.tvSign = tvSign;
    }

    @NonNull
    public static ListFooterInfoImpressionBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ListFooterInfoImpressionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ListFooterInfoImpressionBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static ListFooterInfoImpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.list_footer_info_impression, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ListFooterInfoImpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false returns a detached root with no parent layout params.
        return inflateInternal(inflater, R.layout.list_footer_info_impression,null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ListFooterInfoImpressionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding class bind returns, and the cast narrows it.
        return (ListFooterInfoImpressionBinding)bind(bindingComponent, view, R.layout.list_footer_info_impression);
    }
}
