/*
 * Declares typed handles for a single item layout, include_note_item, and the factories that
 * inflate or bind it. The views include ConstraintLayout containers, image views, a NoteImageView,
 * a VideoView, a LinearLayout, three DrawableHorizontalButton controls, text views and a plain
 * View. The data-binding runtime builds the concrete subclass and passes the thirty views to the
 * constructor, which stores each in a final field. NoteItemWrapperBindingImpl includes this layout
 * and receives it as its nested item binding.
 */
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

public abstract class IncludeNoteItemBinding extends ViewDataBinding {

    @NonNull
    public final DrawableHorizontalButton btnComment;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBody;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clForward;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLocation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPlayView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUser;
    @NonNull
    public final android.widget.ImageView ivAuthenticated;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivImage;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivLocation;
    @NonNull
    public final android.widget.ImageView ivVip;
    @NonNull
    public final android.widget.ImageView playBtn;
    @NonNull
    public final android.widget.ImageView playView;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final com.jalriza.business.widget.DrawableHorizontalButton btnLike;
    @NonNull
    public final NoteImageView ivNote;
    @NonNull
    public final com.jalriza.business.widget.DrawableHorizontalButton btnShare;
    @NonNull
    public final android.widget.TextView btnRemoveShield;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvForwardContent;
    @NonNull
    public final android.widget.TextView tvInput;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvVip;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final View maskView;

    /**
     * Many parameter names differ from the field they fill, so only the argument position decides
     * the target. For example, clLikeComment goes to clLocation, clLocation to clPlayView,
     * ivAvatar to ivAuthenticated, tvContent to btnRemoveShield and tvDelete to tvContent. A
     * subclass must pass views in this order, not by name.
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
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComment = commentButton;
        this.clBody = clBottom;
        this.clForward = clForward;
        this.clItem = clItem;
        this.clLocation = clLikeComment;
        this.clPlayView = clLocation;
        this.clUser = clUser;
        // ivAvatar is filled from the argument named ivComment, the twelfth view argument; the
        // argument named ivAvatar went to ivAuthenticated above.
        this.ivAuthenticated = ivAvatar;
        this.ivImage = ivImage;
        this.ivAvatar = ivComment;
        this.ivLocation = ivLike;
        this.ivVip = ivMore;
        this.playBtn = ivPartVisible;
        this.playView = ivVip;
        this.llBtn = llActions;
        // The like and share buttons arrive as the second and fourth arguments, before the
        // layouts, even though their fields are declared later.
        this.btnLike = likeButton;
        this.ivNote = noteImage;
        this.btnShare = shareButton;
        this.btnRemoveShield = tvContent;
        this.tvContent = tvDelete;
        this.tvDesc = tvDesc;
        this.tvForwardContent = tvForwardContent;
        this.tvInput = tvInput;
        // From here the text fields are each filled from the argument that follows their namesake.
        // tvLikeCount goes to tvLocation, tvLocation to tvMessage, tvRelease to tvUserName and
        // tvUserName to tvVip.
        this.tvLocation = tvLikeCount;
        this.tvMessage = tvLocation;
        this.tvName = tvName;
        this.tvUserName = tvRelease;
        this.tvVip = tvUserName;
        this.videoView = videoPlayer;
        // maskView is the plain View passed as viewBg, the eighteenth of the thirty view
        // arguments.
        this.maskView = viewBg;
    }

    @NonNull
    public static IncludeNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static IncludeNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Nullable
    public static IncludeNoteItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
                // Inflates with no parent and without attaching, so no container layout params
                // apply.
                return (IncludeNoteItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_note_item, null, false, bindingComponent);
    }

    @NonNull
    public static IncludeNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
          // Shared end point of the inflate overloads; the cast expects the binding registered for
          // include_note_item.
          return (IncludeNoteItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_note_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeNoteItemBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
      return bind(root, null);
    }

    @Nullable
    public static IncludeNoteItemBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // Wraps an already inflated view, which must come from include_note_item.
        return (IncludeNoteItemBinding)bind(bindingComponent, root, R.layout.include_note_item);
    }

}
