/*
 * Holds typed references to the six views of the list_item_like_comment layout. It gives ways to
 * inflate that layout, with or without a parent, or to bind a view already inflated from it. Each
 * path hands a null component to ViewDataBinding and casts the returned binding to this type,
 * while the constructor just stores the views in the order received.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public abstract class LikeCommentItemBinding extends ViewDataBinding {

    public final ConstraintLayout bodyLayout;
    public final ImageView ivAvatar;
    public final TextView contentText;
    public final TextView ipReplyText;
    public final TextView nameText;
    public final TextView timeText;

    /**
     * attachToRoot true adds the inflated item to root, and false only borrows root's layout
     * parameters; for a RecyclerView item it has to be false, since the list adds the view itself.
     */
    public static LikeCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateLikeCommentItem(inflater, root, attachToRoot, null);
    }

    public static LikeCommentItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateLikeCommentItem(inflater, null);
    }

    /**
     * The second view argument, avatarImage, is stored in ivAvatar; a subclass must pass the views
     * in exactly this order.
     */
    public LikeCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ConstraintLayout bodyLayout, ImageView avatarImage, TextView contentText,
          TextView ipReplyText, TextView nameText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyLayout = bodyLayout;
        this.ivAvatar = avatarImage;
        this.contentText = contentText;
        this.ipReplyText = ipReplyText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    /**
     * Only valid for a view inflated from list_item_like_comment; the cast fails for a binding of
     * any other layout.
     */
    public static LikeCommentItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindLikeCommentItem(view, null);
    }

    public static LikeCommentItemBinding inflateLikeCommentItem(LayoutInflater inflater,
        Object component) {
        // No parent, so the returned root view gets no layout parameters from a container and is
        // not attached.
        return (LikeCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_like_comment, null, false, component);
    }

    public static LikeCommentItemBinding inflateLikeCommentItem(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (LikeCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_like_comment, root, attachToRoot, component);
    }

    public static LikeCommentItemBinding bindLikeCommentItem(View view,
        Object component) {
        return (LikeCommentItemBinding)bind(component, view, R.layout.list_item_like_comment);
    }
}
