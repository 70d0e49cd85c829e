/*
 * Declares a typed handle for the view_error_page layout, exposing two ImageViews, one for an icon
 * and one for a tip, as final fields. The inflate overloads build the tree through inflateInternal
 * with R.layout.view_error_page. The bind overloads wrap an existing tree through
 * ViewDataBinding.bind with the same id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriza.store.R;

/**
 * Abstract: a subclass provides the two image views in constructor order.
 */
public abstract class ErrorPageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivErrorIcon;
    @NonNull
    public final android.widget.ImageView ivErrorTip;

    /**
     * Both parameters are ImageView, so swapping them would compile but would put the icon in the
     * tip field and the tip in the icon field.
     */
    public ErrorPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivErrorIcon
        , android.widget.ImageView ivErrorTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivErrorIcon = ivErrorIcon;
        this.ivErrorTip = ivErrorTip;
    }

    /**
     * Passes a null component, so the default applies. attachToRoot decides whether the tree joins
     * root.
     */
    @NonNull
    public static ErrorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @NonNull
    public static ErrorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here with R.layout.view_error_page.
        return inflateInternal(inflater, R.layout.view_error_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ErrorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.view_error_page, null, false, bindingComponent);
    }
    public static ErrorPageBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The cast assumes the view came from view_error_page. The result is nullable.
     */
    @Nullable
    public static ErrorPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ErrorPageBinding)bind(bindingComponent, view, R.layout.view_error_page);
    }
}
