/*
 * Gives typed access to the three views of the layout activity_integral_rule: the root
 * ConstraintLayout, a custom title bar and a content TextView. Instances come from the inflate
 * overloads, which all reach inflateInternal with that layout id, or from bind on a view already
 * inflated from it. The constructor fixes the three views in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

/**
 * Only holds the views; IntegralRuleBindingImpl below supplies the binding logic.
 */
public abstract class IntegralRuleBinding extends ViewDataBinding {

    /**
     * This field is the layout's top view, and the Impl fills it from slot 0. It is unrelated to
     * the parameter root in the inflate methods, which is a parent.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final com.jalriza.store.widget.TitlebarView titleBar;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * The Impl passes slots 0, 1 and 2 in this same order, so any reordering here must be matched
     * there.
     */
    public IntegralRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.jalriza.store.widget.TitlebarView titleBar
        , android.widget.TextView tvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleBar = titleBar;
        this.tvContent = tvContent;
    }

    @NonNull
    public static IntegralRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    public static IntegralRuleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }



    @NonNull
    public static IntegralRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IntegralRuleBinding>inflateInternal(inflater, R.layout.activity_integral_rule, root, attachToRoot, component);
    }

    @NonNull
    public static IntegralRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IntegralRuleBinding>inflateInternal(inflater, R.layout.activity_integral_rule, null, false, component);
    }


    /**
     * Wraps an existing view through bind(view, null).
     */
    public static IntegralRuleBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast relies on the view coming from activity_integral_rule.
     */
    public static IntegralRuleBinding bind(@NonNull View view, @Nullable Object component) {
        return (IntegralRuleBinding)bind(component, view, R.layout.activity_integral_rule);
    }
}
