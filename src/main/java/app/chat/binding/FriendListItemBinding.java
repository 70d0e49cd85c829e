/*
 * Exposes the avatar and name views of one item_friend_list row and supplies static factories that
 * inflate that layout or bind a view already inflated from it. All six factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_friend_list id. Each
 * result is cast to this type, so that layout's binding class must extend this one.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalriza.chat.R;

public abstract class FriendListItemBinding extends ViewDataBinding {

    public final ImageFilterView ivAvatar;

    public final TextView tvName;

    /**
     * Both views are stored once, after the superclass constructor, and cannot be reassigned.
     */
    public FriendListItemBinding(Object component, View view, int i, ImageFilterView ivAvatar, TextView tvName) {
        super(component, view, i);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    /**
     * Like the other short overloads, this calls DataBindingUtil.getDefaultComponent() and then passes a null component.
     */
    public static FriendListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToRoot, (Object) null);
    }

    public static FriendListItemBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    public static FriendListItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    public static FriendListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // Inflates item_friend_list under viewGroup. With attachToRoot false, the parent only
        // provides layout params and the root is not added to it.
        return (FriendListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_friend_list, viewGroup, attachToRoot, component);
    }

    public static FriendListItemBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Uses no parent and attachToRoot false, so the root comes back detached.
        return (FriendListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_friend_list, (ViewGroup) null, false, component);
    }

    public static FriendListItemBinding bind(View view, Object component) {
        // Skips inflation and builds the binding for an existing view from the layout id.
        return (FriendListItemBinding) bind(component, view, R.layout.item_friend_list);
    }
}
