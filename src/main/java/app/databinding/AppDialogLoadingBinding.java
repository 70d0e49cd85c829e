/*
 * Abstract view binding for the app_dialog_loading layout, exposing its ProgressBar and message
 * TextView as public final fields. A concrete subclass supplies those views through the
 * constructor. Every static factory resolves R.layout.app_dialog_loading through
 * ViewDataBinding.inflateInternal or the inherited bind and casts the result to this type. The
 * shorthand overloads reach the component-taking ones with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public abstract class AppDialogLoadingBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final TextView messageText;

    /**
     * The progress bar must be passed before the message text; both are stored unchanged.
     */
    public AppDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.messageText = messageText;
    }


    /**
     * These shorthand overloads call DataBindingUtil.getDefaultComponent() and then forward with a null component.
     */
    public static AppDialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AppDialogLoadingBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, null);
    }


    public static AppDialogLoadingBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * With attachToRoot true and a non-null root, the dialog layout is added to root. The cast
     * holds only if the layout's binding extends this type.
     */
    public static AppDialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AppDialogLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_dialog_loading, root, attachToRoot, bindingComponent);
    }

    public static AppDialogLoadingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (AppDialogLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_dialog_loading, null, false, bindingComponent);
    }

    public static AppDialogLoadingBinding bind(View view, Object bindingComponent) {
        // The inherited static bind wraps a view already inflated from app_dialog_loading.
        return (AppDialogLoadingBinding)bind(bindingComponent, view, R.layout.app_dialog_loading);
    }
}
