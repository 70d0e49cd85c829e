/*
 * Abstract binding for list_item_chat_room_user_manager. Static factories inflate or bind the
 * layout through ViewDataBinding and cast the result. The constructor keeps seven views in final
 * fields: a SwitchButton, two ConstraintLayouts, an ImageFilterView, an ImageView and two
 * TextViews, all passed in by the subclass that looked them up.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalriza.chat.R;

public abstract class ListItemChatRoomUserManagerBinding extends ViewDataBinding {
    /**
     * Inflates into viewGroup, attaching only when z is true, and forwards a null component
     * object.
     */
    public static ListItemChatRoomUserManagerBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithParent(inflater, viewGroup, z, null);
    }

    public static ListItemChatRoomUserManagerBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithoutParent(inflater, null);
    }

    /**
     * Fields are set by position. constraintLayout goes to rootLayout and clControl to
     * controlLayout, and both are ConstraintLayouts. textView goes to closeMicText ahead of
     * tvUserName to userName, and both are TextViews. If a subclass swaps either pair in its call,
     * it still compiles, but the two fields then hold each other's views.
     */
    public ListItemChatRoomUserManagerBinding(Object obj, View itemView, int dataBindingHolder, SwitchButton switchButton, ConstraintLayout constraintLayout, ConstraintLayout clControl, ImageFilterView ivAvatar, ImageView imageView, TextView textView, TextView tvUserName) {
        super(obj, itemView, dataBindingHolder);
        this.switchButton = switchButton;
        this.rootLayout = constraintLayout;
        this.controlLayout = clControl;
        this.avatar = ivAvatar;
        this.moreButton = imageView;
        this.closeMicText = textView;
        this.userName = tvUserName;
    }

    public static ListItemChatRoomUserManagerBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    public static ListItemChatRoomUserManagerBinding bindInternal(View view, Object obj) {
        return (ListItemChatRoomUserManagerBinding) ViewDataBinding.bind(obj, view, R.layout.list_item_chat_room_user_manager);
    }

    /**
     * The boolean named viewGroup is the attach flag for inflateInternal.
     */
    public static ListItemChatRoomUserManagerBinding inflateWithParent(LayoutInflater inflate, ViewGroup parent, boolean viewGroup, Object obj) {
        return (ListItemChatRoomUserManagerBinding) ViewDataBinding.inflateInternal(inflate, R.layout.list_item_chat_room_user_manager, parent, viewGroup, obj);
    }

    public static ListItemChatRoomUserManagerBinding inflateWithoutParent(LayoutInflater inflate, Object obj) {
        return (ListItemChatRoomUserManagerBinding) ViewDataBinding.inflateInternal(inflate, R.layout.list_item_chat_room_user_manager, null, false, obj);
    }

    /**
     * Fields are declared in a different order from the constructor parameters; only the
     * constructor's order matters to subclasses.
     */
    public final SwitchButton switchButton;

    public final ConstraintLayout rootLayout;

    public final ImageFilterView avatar;

    public final ImageView moreButton;

    public final TextView closeMicText;

    public final TextView userName;

    public final ConstraintLayout controlLayout;
}
