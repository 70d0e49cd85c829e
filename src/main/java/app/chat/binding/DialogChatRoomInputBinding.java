/*
 * Holds typed references to the root, two inner ConstraintLayouts, a MsgEditText and an ImageView
 * from the dialog_chat_room_input layout, and provides static factories that inflate that layout
 * or bind to a view already inflated from it. The constructor takes the views in the order clRoot,
 * clInputBar, clExtra, etMsg, ivEmoji, which differs from the field order, so a subclass must pass
 * them by position. The short overloads supply a null component to the longer ones, which call
 * ViewDataBinding helpers with the layout id and cast the result.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalriza.chat.R;
import com.jalriza.chat.widget.chat_keyboard.MsgEditText;

public abstract class DialogChatRoomInputBinding extends ViewDataBinding {

    public final ConstraintLayout clExtra;
    public final ConstraintLayout clInputBar;
    public final ConstraintLayout clRoot;
    public final MsgEditText etMsg;
    public final ImageView ivEmoji;

    public DialogChatRoomInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clInputBar, ConstraintLayout clExtra, MsgEditText etMsg, ImageView ivEmoji) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clInputBar = clInputBar;
        this.clExtra = clExtra;
        this.etMsg = etMsg;
        this.ivEmoji = ivEmoji;
    }

    public static DialogChatRoomInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    public static DialogChatRoomInputBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object) null);
    }

    public static DialogChatRoomInputBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    /**
     * Inflates into root and attaches only when attachToRoot is true. A binding of another type
     * for this layout would fail the cast.
     */
    public static DialogChatRoomInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogChatRoomInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_room_input, root, attachToRoot, component);
    }

    /**
     * A null parent with attachToRoot false returns a detached root whose layout parameters are
     * not resolved against any parent.
     */
    public static DialogChatRoomInputBinding inflate(LayoutInflater inflater, Object component) {
        return (DialogChatRoomInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_room_input, (ViewGroup) null, false, component);
    }

    /**
     * The view must be the root of a dialog_chat_room_input inflation for the lookup by layout id
     * to produce this binding type.
     */
    public static DialogChatRoomInputBinding bind(View view, Object component) {
        return (DialogChatRoomInputBinding) ViewDataBinding.bind(component, view, R.layout.dialog_chat_room_input);
    }
}
