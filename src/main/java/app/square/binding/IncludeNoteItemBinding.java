package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.widget.DrawableHorizontalButton;
import com.jalriza.square.R;
import com.jalriza.square.widget.NoteImageView;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Typed access to include_note_item. NoteItemWrapperBindingImpl embeds it as an include and drives
 * its rebinds.
 */
public abstract class IncludeNoteItemBinding extends ViewDataBinding {

    @NonNull
    public final DrawableHorizontalButton commentButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clForward;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLikeComment;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLocation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUser;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivImage;
    @NonNull
    public final android.widget.ImageView ivComment;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivPartVisible;
    @NonNull
    public final android.widget.ImageView ivVip;
    @NonNull
    public final LinearLayout llActions;
    @NonNull
    public final com.jalriza.business.widget.DrawableHorizontalButton likeButton;
    @NonNull
    public final NoteImageView noteImage;
    @NonNull
    public final com.jalriza.business.widget.DrawableHorizontalButton shareButton;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvForwardContent;
    @NonNull
    public final android.widget.TextView tvInput;
    @NonNull
    public final android.widget.TextView tvLikeCount;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvRelease;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final VideoView videoPlayer;
    @NonNull
    public final View viewBg;

    /**
     * The parameter order differs from the field order. likeButton, tvContent and shareButton
     * follow commentButton, and noteImage, llActions and viewBg are mixed in among the image
     * views. Callers must follow this parameter list, not the field list. Nine TextView parameters
     * in a row mean a swap compiles and binds the wrong text.
     */
    public IncludeNoteItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, DrawableHorizontalButton commentButton,
        com.jalriza.business.widget.DrawableHorizontalButton likeButton, android.widget.TextView tvContent,
        com.jalriza.business.widget.DrawableHorizontalButton shareButton,
        androidx.constraintlayout.widget.ConstraintLayout clBottom,
        androidx.constraintlayout.widget.ConstraintLayout clForward,
        androidx.constraintlayout.widget.ConstraintLayout clItem,
        androidx.constraintlayout.widget.ConstraintLayout clLikeComment,
        androidx.constraintlayout.widget.ConstraintLayout clLocation,
        androidx.constraintlayout.widget.ConstraintLayout clUser, android.widget.ImageView ivAvatar,
        android.widget.ImageView ivComment,
        androidx.constraintlayout.utils.widget.ImageFilterView ivImage,
        android.widget.ImageView ivLike, NoteImageView noteImage,
        android.widget.ImageView ivMore, LinearLayout llActions, View viewBg,
        android.widget.ImageView ivPartVisible, android.widget.ImageView ivVip,
        android.widget.TextView tvDelete, android.widget.TextView tvDesc,
        android.widget.TextView tvForwardContent, android.widget.TextView tvInput,
        android.widget.TextView tvLikeCount, android.widget.TextView tvLocation,
        android.widget.TextView tvName, android.widget.TextView tvRelease,
        android.widget.TextView tvUserName, VideoView videoPlayer) {
        // The view references are assigned after the base is set up, and each is stored exactly as
        // passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentButton = commentButton;
        this.clBottom = clBottom;
        this.clForward = clForward;
        this.clItem = clItem;
        this.clLikeComment = clLikeComment;
        this.clLocation = clLocation;
        this.clUser = clUser;
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.ivComment = ivComment;
        this.ivLike = ivLike;
        this.ivMore = ivMore;
        this.ivPartVisible = ivPartVisible;
        this.ivVip = ivVip;
        this.llActions = llActions;
        this.likeButton = likeButton;
        this.noteImage = noteImage;
        this.shareButton = shareButton;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvDesc = tvDesc;
        this.tvForwardContent = tvForwardContent;
        this.tvInput = tvInput;
        this.tvLikeCount = tvLikeCount;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvRelease = tvRelease;
        this.tvUserName = tvUserName;
        // The binding only holds the player view; nothing here starts or configures playback.
        this.videoPlayer = videoPlayer;
        this.viewBg = viewBg;
    }

    @NonNull
    public static IncludeNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static IncludeNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and no attaching, so the root's XML layout params are not
        // resolved against any parent.
        return inflate(inflater, null);
    }

    @Nullable
    public static IncludeNoteItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
                // This cast holds only while R.layout.include_note_item maps to this class; any
                // other binding type throws ClassCastException.
                return (IncludeNoteItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_note_item, null, false, bindingComponent);
    }

    @NonNull
    public static IncludeNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
          // Same cast rule; attachToRoot needs a non-null root to attach to.
          return (IncludeNoteItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_note_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeNoteItemBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
      // root must be the top view of an inflated include_note_item layout.
      return bind(root, null);
    }

    @Nullable
    public static IncludeNoteItemBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        return (IncludeNoteItemBinding)bind(bindingComponent, root, R.layout.include_note_item);
    }

}
