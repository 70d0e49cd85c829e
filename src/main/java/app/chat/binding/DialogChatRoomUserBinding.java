/*
 * Gives typed access to the three views of the dialog_chat_room_user layout: a root
 * ConstraintLayout, a RecyclerView and a title TextView. It also has static factories that inflate
 * the layout or bind to a view already inflated from it. The overloads without a component fetch
 * the default binding component, ignore it and pass null on. The component-taking overloads call
 * ViewDataBinding with R.layout.dialog_chat_room_user and cast the result to this type.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.chat.R;

/**
 * Abstract: a subclass such as DialogChatRoomUserBindingImpl finds the views and passes them to
 * the constructor.
 */
public abstract class DialogChatRoomUserBinding extends androidx.databinding.ViewDataBinding {


    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated view,
     * following LayoutInflater rules.
     */
    @NonNull
    public static DialogChatRoomUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates with no parent and a null component, so the view stays detached until the caller
     * adds it somewhere.
     */
    @NonNull
    public static DialogChatRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Nullable
    public static DialogChatRoomUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogChatRoomUserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_room_user, null, false, bindingComponent);
    }
    /**
     * Both inflate paths end here or in the two-argument overload, the only places that name the
     * layout resource.
     */
    public static DialogChatRoomUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogChatRoomUserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_room_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogChatRoomUserBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * Throws ClassCastException if the binding found for the view is of another class.
     */
    @Nullable
    public static DialogChatRoomUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogChatRoomUserBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_chat_room_user);
    }
    /**
     * The views are stored in parameter order, so the subclass must pass rootLayout, recyclerView
     * and titleView in that sequence.
     */
    public DialogChatRoomUserBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
