/*
 * Abstract binding for the widget_chat_room_type layout. It holds the layout's ConstraintLayout,
 * arrow ImageView and RecyclerView as public final fields, and its static factories inflate or
 * bind that layout. inflate and bind without options pass a null component to the option-taking
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id and cast the result. RoomTypeBinding is a concrete subclass in this document that
 * supplies the three views.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.chat.R;

public abstract class WidgetChatRoomTypeBinding extends ViewDataBinding {
    public final ConstraintLayout clParent;
    public final ImageView ivArrow;
    /**
     * These references are set once in the constructor and are never reassigned.
     */
    public final RecyclerView rvRoomType;

    /**
     * The int is the observed-field count for ViewDataBinding. The three views arrive in the order
     * container, arrow, list, and RoomTypeBinding passes them from slots 2, 1, 3.
     */
    public WidgetChatRoomTypeBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView) {
        super(obj, view, i);
        this.clParent = constraintLayout;
        this.ivArrow = imageView;
        this.rvRoomType = recyclerView;
    }

    public static WidgetChatRoomTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithOptions(layoutInflater, viewGroup, z, null);
    }

    public static WidgetChatRoomTypeBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateDefault(layoutInflater, null);
    }

    public static WidgetChatRoomTypeBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static WidgetChatRoomTypeBinding bind(View view, Object obj) {
        // Binds a view that is already inflated as the root of widget_chat_room_type, and the
        // returned object is cast to this type.
        return (WidgetChatRoomTypeBinding) ViewDataBinding.bind(obj, view, R.layout.widget_chat_room_type);
    }

    public static WidgetChatRoomTypeBinding inflateWithOptions(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is true, the inflated root is attached to viewGroup; when it is false, viewGroup
        // only supplies the root's layout parameters.
        return (WidgetChatRoomTypeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.widget_chat_room_type, viewGroup, z, obj);
    }

    public static WidgetChatRoomTypeBinding inflateDefault(LayoutInflater layoutInflater, Object obj) {
        return (WidgetChatRoomTypeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.widget_chat_room_type, null, false, obj);
    }
}
