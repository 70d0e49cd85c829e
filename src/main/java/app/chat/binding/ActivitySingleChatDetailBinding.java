/*
 * Holds typed references to the views of the activity_single_chat_detail layout and gives static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument calls DataBindingUtil.getDefaultComponent, drops the result and
 * forwards null to a fuller overload. That overload hands R.layout.activity_single_chat_detail to
 * ViewDataBinding and casts what comes back. The views reach the final fields only through the
 * constructor, which a concrete subclass calls with every view already found.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.jalriza.business.widget.SessionFuncView;
import com.jalriza.chat.R;

/**
 * Abstract, so each factory depends on ViewDataBinding returning a subclass instance for this
 * layout; the cast then exposes the view fields below.
 */
public abstract class ActivitySingleChatDetailBinding extends ViewDataBinding {


    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SessionFuncView sfDisturb;
    @NonNull
    public final SessionFuncView funcViewSecond;
    @NonNull
    public final SessionFuncView sfTopping;
    /**
     * The two SwitchButton fields are objects separate from the SessionFuncView fields, and
     * nothing in this class links a switch to a row.
     */
    @NonNull
    public final SwitchButton switchDisturb;
    @NonNull
    public final SwitchButton switchTopping;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public static ActivitySingleChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Passes null as both parent and component, so LayoutInflater leaves the view unattached and
     * applies no parent layout parameters to its root.
     */
    @NonNull
    public static ActivitySingleChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Nullable
    public static ActivitySingleChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySingleChatDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_chat_detail, null, false, bindingComponent);
    }
    /**
     * This overload and the two-argument one are the only calls to inflateInternal here, so a
     * change of layout resource must be made in both.
     */
    public static ActivitySingleChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySingleChatDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_chat_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySingleChatDetailBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another
     * class for this view.
     */
    @Nullable
    public static ActivitySingleChatDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySingleChatDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_single_chat_detail);
    }
    /**
     * Fields are assigned in parameter order, so a subclass must pass the seven views in exactly
     * this sequence; _localFieldCount goes unchanged to ViewDataBinding.
     */
    public ActivitySingleChatDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ConstraintLayout rootLayout, @NonNull SessionFuncView sfDisturb, @NonNull SessionFuncView funcViewSecond
        , @NonNull SessionFuncView sfTopping, @NonNull SwitchButton switchDisturb, @NonNull SwitchButton switchTopping
        , @NonNull TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.sfDisturb = sfDisturb;
        this.funcViewSecond = funcViewSecond;
        this.sfTopping = sfTopping;
        this.switchDisturb = switchDisturb;
        this.switchTopping = switchTopping;
        this.titleBar = titleBar;
    }
}
