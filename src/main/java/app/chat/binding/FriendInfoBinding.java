/*
 * Every static helper here reaches the library's inflateInternal or bind with
 * R.layout.include_friend_info. The cast to FriendInfoBinding relies on the library producing a
 * subclass for that id. The shorter overloads pass a null binding component and, when the caller
 * gives none, no parent and no attach. The constructor captures the four views once, so callers
 * read them from the binding instead of searching the view tree.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for include_friend_info: a guideline, a line, and the name and detail text
 * views.
 */
public abstract class FriendInfoBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final View line;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView detailText;

    @NonNull
    public static FriendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // inflate(inflater, null) picks the (LayoutInflater, Object) overload. The layout is
        // therefore inflated unparented and unattached, and its root's layout_ attributes are not
        // applied.
        return inflate(inflater, null);
    }

	@SuppressWarnings("unchecked")
    @NonNull
    public static FriendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding the library creates for include_friend_info is
        // not a FriendInfoBinding.
        return (FriendInfoBinding)inflateInternal(inflater, com.jalriza.chat.R.layout.include_friend_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FriendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FriendInfoBinding)inflateInternal(inflater, com.jalriza.chat.R.layout.include_friend_info, null, false, bindingComponent);
    }

    public static FriendInfoBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // view should be the root of an include_friend_info inflation, because bind is keyed on
        // that layout id.
        return bind(view, null);
    }

    @SuppressWarnings("unchecked")
    public static FriendInfoBinding bind(@NonNull View view, Object bindingComponent) {
        return (FriendInfoBinding)bind(bindingComponent, view, com.jalriza.chat.R.layout.include_friend_info);
    }

    public FriendInfoBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, View line, TextView nameText, TextView detailText) {
        // localFieldCount is handed to the base class, which sizes its table of observed fields
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.line = line;
        this.nameText = nameText;
        this.detailText = detailText;
    }

}
