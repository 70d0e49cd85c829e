/*
 * Holds the views of one list_item_chat_room_user row: root and user-info containers, avatar, mic
 * icon, a VolumeView and two text labels. Static factories either inflate that layout or bind an
 * existing view to it. Each factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id and casts the result to this type. The fields are
 * set once by the constructor and are final.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalriza.chat.R;
import com.jalriza.chat.widget.VolumeView;

public abstract class ChatRoomUserItemBinding extends ViewDataBinding {

    public final ConstraintLayout clRoot;

    public final ConstraintLayout clUserInfo;

    public final ImageFilterView ivAvatar;

    public final ImageView ivMic;

    public final TextView tvHomeowner;

    public final TextView tvManager;

    /**
     * Declared as VolumeView rather than ImageView, so code using this field gets that widget type
     * directly.
     */
    public final VolumeView ivVoice;

    /**
     * ivVoice comes before tvHomeowner and tvManager in the parameter list, unlike the field order
     * above. Callers must pass the arguments in this order.
     */
    public ChatRoomUserItemBinding(Object component, View view, int i, ConstraintLayout clRoot, ConstraintLayout clUserInfo, ImageFilterView ivAvatar, ImageView ivMic, VolumeView ivVoice, TextView tvHomeowner, TextView tvManager) {
        // component, view and i are passed to ViewDataBinding unchanged, and the views are stored
        // only after the superclass constructor returns.
        super(component, view, i);
        this.clRoot = clRoot;
        this.clUserInfo = clUserInfo;
        this.ivAvatar = ivAvatar;
        this.ivMic = ivMic;
        this.ivVoice = ivVoice;
        this.tvHomeowner = tvHomeowner;
        this.tvManager = tvManager;
    }

    /**
     * The three short overloads all call DataBindingUtil.getDefaultComponent() before delegating with a null component.
     */
    public static ChatRoomUserItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToRoot, (Object) null);
    }

    public static ChatRoomUserItemBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    public static ChatRoomUserItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    public static ChatRoomUserItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // attachToRoot true adds the inflated root to viewGroup. Either way the result is cast, so
        // the layout's binding class must be this type or a subclass.
        return (ChatRoomUserItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_chat_room_user, viewGroup, attachToRoot, component);
    }

    public static ChatRoomUserItemBinding inflate(LayoutInflater layoutInflater, Object component) {
        // No parent is given, so the root comes back detached and without parent layout params.
        return (ChatRoomUserItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_chat_room_user, (ViewGroup) null, false, component);
    }

    public static ChatRoomUserItemBinding bind(View view, Object component) {
        // Binds a view already inflated from this layout; the cast only succeeds if the binding
        // built for that view is a ChatRoomUserItemBinding.
        return (ChatRoomUserItemBinding) bind(component, view, R.layout.list_item_chat_room_user);
    }
}
