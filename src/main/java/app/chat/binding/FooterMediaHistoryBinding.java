/*
 * Exposes the footer_media_history layout's root ConstraintLayout and its tvNoContent TextView
 * through final fields. Static factories either inflate the layout or attach to a view already
 * inflated from it. Calls without a component read the default component, discard it and forward
 * null. Only the overloads that take a component call ViewDataBinding with
 * R.layout.footer_media_history, and they cast the result to this type.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.chat.R;

/**
 * Abstract: the fields are set only when a subclass constructor passes both views in.
 */
public abstract class FooterMediaHistoryBinding extends androidx.databinding.ViewDataBinding {


    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvNoContent;
    /**
     * With attachToRoot true, LayoutInflater adds the inflated tree to root; with false, root only
     * lends layout parameters.
     */
    @NonNull
    public static FooterMediaHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * No parent is given, so the footer is returned unattached for the caller to place.
     */
    @NonNull
    public static FooterMediaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Nullable
    public static FooterMediaHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FooterMediaHistoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.footer_media_history, null, false, bindingComponent);
    }
    /**
     * Every inflate call reaches this method or the two-argument one, the only lines naming the
     * layout resource.
     */
    public static FooterMediaHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FooterMediaHistoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.footer_media_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FooterMediaHistoryBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * Throws ClassCastException if the binding returned for the view is of another class.
     */
    @Nullable
    public static FooterMediaHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FooterMediaHistoryBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.footer_media_history);
    }
    /**
     * rootLayout and tvNoContent are stored in this order, so a subclass must pass them the same
     * way.
     */
    public FooterMediaHistoryBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ConstraintLayout rootLayout, @NonNull TextView tvNoContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvNoContent = tvNoContent;
    }
}
