/*
 * Base binding for the fragment_chat_input_more layout, exposing its one RecyclerView as moreList.
 * Every static inflate overload ends in the library's inflateInternal, and every bind overload
 * ends in the library's bind, always with that layout id. The shorter overloads supply a null
 * binding component and, where the caller gives none, no parent and no attach. The constructor
 * records the list view once, so it can be read directly.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatInputMoreBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView moreList;

    @NonNull
    public static ChatInputMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ChatInputMoreBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // inflate(inflater, null) resolves to the (LayoutInflater, Object) overload, so the view
        // is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

	@SuppressWarnings("unchecked")
    @NonNull
    public static ChatInputMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast works only if the binding the library builds for this layout id is a
        // ChatInputMoreBinding; any other type throws ClassCastException here.
        return (ChatInputMoreBinding)inflateInternal(inflater, com.jalriza.chat.R.layout.fragment_chat_input_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChatInputMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ChatInputMoreBinding)inflateInternal(inflater, com.jalriza.chat.R.layout.fragment_chat_input_more, null, false, bindingComponent);
    }

    public static ChatInputMoreBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // view should be the root inflated from fragment_chat_input_more, because the lookup is
        // keyed on that layout id.
        return bind(view, null);
    }

    @SuppressWarnings("unchecked")
    public static ChatInputMoreBinding bind(@NonNull View view, Object bindingComponent) {
        return (ChatInputMoreBinding)bind(bindingComponent, view, com.jalriza.chat.R.layout.fragment_chat_input_more);
    }

    public ChatInputMoreBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView moreList) {
        super(bindingComponent, root, localFieldCount);
        this.moreList = moreList;
    }

}
