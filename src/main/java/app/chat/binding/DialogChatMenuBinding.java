/*
 * Holds typed references to the views of dialog_chat_menu, plus static factories that either
 * inflate that layout or bind a view already inflated from it. Overloads without a component
 * delegate to their counterparts with a null component. Each path ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_chat_menu, and the result is cast to this type.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public abstract class DialogChatMenuBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstItem;
    @NonNull
    public final TextView secondItem;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final TextView fourthItem;

    /**
     * Subclasses must supply the views in this parameter order; each one is kept in a final
     * non-null field.
     */
    public DialogChatMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstItem, TextView secondItem, TextView btnCancel, ConstraintLayout clParent, TextView fourthItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.btnCancel = btnCancel;
        this.clParent = clParent;
        this.fourthItem = fourthItem;
    }

    public static DialogChatMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up but its value is discarded; null is what gets passed
        // on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DialogChatMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DialogChatMenuBinding) inflateInternal(inflater, R.layout.dialog_chat_menu, root, attachToRoot, component));
    }

    public static DialogChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static DialogChatMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent nothing is attached, and the layout_ attributes on the layout's root
        // are not turned into layout params.
        return ((DialogChatMenuBinding) inflateInternal(inflater, R.layout.dialog_chat_menu, null, false, component));
    }

    public static DialogChatMenuBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static DialogChatMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogChatMenuBinding) ViewDataBinding.bind(component, view, R.layout.dialog_chat_menu);
    }

}
