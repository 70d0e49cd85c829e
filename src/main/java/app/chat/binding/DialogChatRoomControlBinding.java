/*
 * Typed view holder for the dialog_chat_room_control layout, giving direct access to its two
 * buttons, the body and two type containers, the avatar and four text views. Every static inflate
 * overload ends in the four-argument inflate, and both bind overloads end in bind(View, Object).
 * Each of those passes this layout id to the ViewDataBinding helpers and casts the result to this
 * type. The constructor only stores the views it is given in final fields.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.chat.R;

public abstract class DialogChatRoomControlBinding extends ViewDataBinding {

    /**
     * Forwards with a null component; as with LayoutInflater.inflate, attachToRoot has an effect
     * only when viewGroup is non-null.
     */
    public static DialogChatRoomControlBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    /**
     * With no parent, this resolves to inflate(LayoutInflater, Object), which inflates detached
     * with a null component.
     */
    public static DialogChatRoomControlBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    public final MaterialButton buttonNegative;
    public final MaterialButton buttonPositive;
    public final ConstraintLayout clBody;
    public final ConstraintLayout clType0;
    public final ConstraintLayout clType1;
    public final ImageFilterView imageAvatar;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final TextView textMemberCount;
    public final TextView textStatus;

    /**
     * localFieldCount is handed unchanged to ViewDataBinding as the number of observable local
     * fields. Each view argument is stored as given, with no null check.
     */
    public DialogChatRoomControlBinding(Object component, View root, int localFieldCount
            , MaterialButton buttonNegative
            , MaterialButton buttonPositive
            , ConstraintLayout clBody
            , ConstraintLayout clType0
            , ConstraintLayout clType1
            , ImageFilterView imageAvatar
            , TextView textTitle
            , TextView textSubtitle
            , TextView textMemberCount
            , TextView textStatus
    ) {
        super(component, root, localFieldCount);
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.clBody = clBody;
        this.clType0 = clType0;
        this.clType1 = clType1;
        this.imageAvatar = imageAvatar;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textMemberCount = textMemberCount;
        this.textStatus = textStatus;
    }

    public static DialogChatRoomControlBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static DialogChatRoomControlBinding bind(View root, Object component) {
        // ViewDataBinding.bind resolves the binding for an already inflated root of this layout.
        // The cast throws ClassCastException if the binding produced for root is of another type.
        return (DialogChatRoomControlBinding) bind(component, root, R.layout.dialog_chat_room_control);
    }

    public static DialogChatRoomControlBinding inflate(LayoutInflater layoutInflater, Object component) {
        // A null parent with attachToRoot false returns the inflated root detached, for the caller
        // to add.
        return inflate(layoutInflater, null, false, component);
    }

    public static DialogChatRoomControlBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // This is the only place where this layout is inflated, so every inflate overload shares
        // this layout id and cast.
        return (DialogChatRoomControlBinding) inflateInternal(layoutInflater, R.layout.dialog_chat_room_control, viewGroup, attachToRoot, component);
    }
}
