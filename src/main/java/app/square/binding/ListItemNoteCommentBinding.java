/*
 * Declares typed handles for the views of the list_item_note_comment row layout and the factories
 * that inflate or bind it. The views are a ConstraintLayout container, two image views and seven
 * text views. Every path ends in the data-binding runtime. The runtime creates the concrete
 * binding for that layout id and passes the views to this constructor in a fixed order.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public abstract class ListItemNoteCommentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBody;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivComment;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvIpReply;
    @NonNull
    public final android.widget.TextView tvLike;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNameTag;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Fields are filled by position, not by name. ivVip goes to ivComment, tvDelete to tvCount,
     * tvLike to tvIpReply, tvLikeCount to tvLike and tvReply to tvNameTag. A subclass must keep
     * this argument order.
     */
    public ListItemNoteCommentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, ConstraintLayout root, android.widget.ImageView ivAvatar,
        android.widget.ImageView ivVip, android.widget.TextView tvContent,
        android.widget.TextView tvDelete, android.widget.TextView tvLike,
        android.widget.TextView tvLikeCount, android.widget.TextView tvName,
        android.widget.TextView tvReply, android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBody = root;
        this.ivAvatar = ivAvatar;
        this.ivComment = ivVip;
        this.tvContent = tvContent;
        this.tvCount = tvDelete;
        this.tvIpReply = tvLike;
        this.tvLike = tvLikeCount;
        this.tvName = tvName;
        this.tvNameTag = tvReply;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ListItemNoteCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component; root and attachToRoot
        // keep their LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Nullable
    public static ListItemNoteCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
                // Inflates with no parent and without attaching, so no container layout params
                // apply.
                return (ListItemNoteCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_note_comment, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemNoteCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
          // Shared end point of the inflate overloads; the cast expects the binding registered for
          // list_item_note_comment.
          return (ListItemNoteCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_note_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemNoteCommentBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
      return bind(root, null);
    }

    @Nullable
    public static ListItemNoteCommentBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // Wraps an already inflated view, which must come from list_item_note_comment.
        return (ListItemNoteCommentBinding)bind(bindingComponent, root, R.layout.list_item_note_comment);
    }
}
