/*
 * Holds typed references to the views of the widget_chat_image layout, including two
 * ConstraintLayout containers, three ImageFilterView photos, two plain ImageView icons, a
 * ProgressBar and a TextView. Static factories inflate the layout or wrap a view already inflated
 * from it. The overloads without a component read the default component, discard it and pass null.
 * The overloads that take a component hand R.layout.widget_chat_image to ViewDataBinding and cast
 * the result. The fields are filled only by the constructor, which a subclass calls with the views
 * already located.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalriza.chat.R;

/**
 * Abstract: instances come from ViewDataBinding through the factories, and the cast exposes the
 * fields below.
 */
public abstract class WidgetChatImageBinding extends androidx.databinding.ViewDataBinding {


    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * contentLayout is a second ConstraintLayout, held apart from rootLayout; this class sets no
     * relation between them.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView ivFailure;
    /**
     * ivPhoto1, ivPhoto2 and ivPhoto3 are ImageFilterView instances, while ivFailure and
     * ivVideoStart are plain ImageView, so they offer different methods.
     */
    @NonNull
    public final ImageFilterView ivPhoto1;
    @NonNull
    public final ImageFilterView ivPhoto2;
    @NonNull
    public final ImageFilterView ivPhoto3;
    @NonNull
    public final ImageView ivVideoStart;
    /**
     * progressBar and tvVideoTime are separate fields. Updating one does nothing to the other.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvVideoTime;
    /**
     * With attachToRoot false, root only provides layout parameters; with true, LayoutInflater
     * adds the inflated tree to it.
     */
    @NonNull
    public static WidgetChatImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Passes a null parent and a null component, so the tree returned is not attached anywhere.
     */
    @NonNull
    public static WidgetChatImageBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Nullable
    public static WidgetChatImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (WidgetChatImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.widget_chat_image, null, false, bindingComponent);
    }
    /**
     * Every inflate call ends here or in the two-argument overload, the only places naming
     * R.layout.widget_chat_image.
     */
    public static WidgetChatImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WidgetChatImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.widget_chat_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetChatImageBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * Throws ClassCastException if ViewDataBinding.bind returns a binding of another class for
     * this view.
     */
    @Nullable
    public static WidgetChatImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WidgetChatImageBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.widget_chat_image);
    }
    /**
     * The nine views are stored in parameter order. Since ivPhoto1, ivPhoto2 and ivPhoto3 share a
     * type, as do the two ConstraintLayout parameters, a reordered call would still compile but
     * fill the wrong fields.
     */
    public WidgetChatImageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivFailure
        , @NonNull ImageFilterView ivPhoto1, @NonNull ImageFilterView ivPhoto2, @NonNull ImageFilterView ivPhoto3
        , @NonNull ImageView ivVideoStart, @NonNull ProgressBar progressBar, @NonNull TextView tvVideoTime
        ) {
        // _localFieldCount goes unchanged to ViewDataBinding before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.ivFailure = ivFailure;
        this.ivPhoto1 = ivPhoto1;
        this.ivPhoto2 = ivPhoto2;
        this.ivPhoto3 = ivPhoto3;
        this.ivVideoStart = ivVideoStart;
        this.progressBar = progressBar;
        this.tvVideoTime = tvVideoTime;
    }
}
