/*
 * Exposes 33 views of the list_item_note_square layout as final fields. They include a
 * NoteImageView, an ImageFilterView and a VideoView, plus TextView, ImageView and ConstraintLayout
 * fields. Static factories inflate that layout or bind an existing view to it through base
 * ViewDataBinding calls with that layout id. A subclass must pass the views to the constructor in
 * one fixed order. Fields are matched to arguments by position, not by name, so the mapping there
 * is the thing to check when changing any caller.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;
import com.jalriza.square.widget.NoteImageView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ListItemNoteSquareBinding extends ViewDataBinding {

	/**
	 * Typed as TextView, so it is set up through TextView methods, not Button.
	 */
	@NonNull
	public final TextView btnRemoveShield;

	@NonNull
	public final ConstraintLayout clBody;

	@NonNull
	public final ConstraintLayout clComment;

	@NonNull
	public final ConstraintLayout clForward;

	@NonNull
	public final ConstraintLayout clItem;

	@NonNull
	public final ConstraintLayout clLocation;

	@NonNull
	public final ConstraintLayout clPlayView;

	@NonNull
	public final ConstraintLayout clUser;

	@NonNull
	public final ImageView ivAuthenticated;

	@NonNull
	public final ImageView ivAvatar;

	@NonNull
	public final ImageView ivComment;

	@NonNull
	public final ImageFilterView ivForwardImage;

	@NonNull
	public final ImageView ivLike;

	@NonNull
	public final ImageView ivLocation;

	@NonNull
	public final NoteImageView noteImage;

	@NonNull
	public final ImageView ivVip;

	@NonNull
	public final View maskView;

	@NonNull
	public final ImageView playBtn;

	@NonNull
	public final ImageView playView;

	@NonNull
	public final TextView tvComment;

	@NonNull
	public final TextView tvContent;

	@NonNull
	public final TextView tvDesc;

	@NonNull
	public final TextView tvExposure;

	@NonNull
	public final TextView tvCommentContent;

	@NonNull
	public final TextView tvForwardContent;

	@NonNull
	public final TextView tvLike;

	@NonNull
	public final TextView tvLocation;

	@NonNull
	public final TextView tvMoreComment;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvForwardName;

	@NonNull
	public final TextView tvVip;

	@NonNull
	public final VideoView videoView;

	/**
	 * An ImageView, filled from the last constructor argument, ivExtra.
	 */
	@NonNull
	public final ImageView viewClick;

	/**
	 * Each argument lands in the field at the same position, regardless of its name. The first
	 * argument, named tvName, fills btnRemoveShield, while the field tvName gets the argument
	 * tvSeize. clLikeUser fills clUser, ivAvatar fills ivAuthenticated, and ivNote fills ivAvatar.
	 * A caller that matches views to parameter names instead of positions will put views in the
	 * wrong fields.
	 */
	public ListItemNoteSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView tvName, ConstraintLayout clBody, ConstraintLayout clForward,
                                      ConstraintLayout clItem, ConstraintLayout clLocation,
                                      ConstraintLayout clPlayView, ConstraintLayout clUser,
                                      ConstraintLayout clLikeUser, ImageView ivAvatar, ImageView ivNote,
                                      ImageView ivVip, ImageFilterView ivImage, ImageView ivLikeUser,
                                      ImageView ivLocation, NoteImageView noteImage, ImageView ivNoteMore,
                                      View line, ImageView maskView, ImageView playBtn, TextView tvContent,
                                      TextView tvDesc, TextView tvForwardContent, TextView tvLikeUser,
                                      TextView tvLocation, TextView tvTime, TextView tvUserName,
                                      TextView tvVip, TextView tvTitle, TextView tvSeize, TextView tvCount,
                                      TextView tvExtra, VideoView videoView, ImageView ivExtra) {
		super(_bindingComponent, _root, _localFieldCount);
		// Assignments follow parameter order exactly: the second argument fills the second field,
		// and so on through all 33.
		this.btnRemoveShield = tvName;
		this.clBody = clBody;
		this.clComment = clForward;
		this.clForward = clItem;
		this.clItem = clLocation;
		this.clLocation = clPlayView;
		this.clPlayView = clUser;
		this.clUser = clLikeUser;
		this.ivAuthenticated = ivAvatar;
		this.ivAvatar = ivNote;
		// The parameter ivVip fills ivComment, and ivVip itself is filled further down from
		// ivNoteMore.
		this.ivComment = ivVip;
		this.ivForwardImage = ivImage;
		this.ivLike = ivLikeUser;
		this.ivLocation = ivLocation;
		this.noteImage = noteImage;
		this.ivVip = ivNoteMore;
		// The plain View parameter named line becomes maskView, and the ImageView parameter named
		// maskView becomes playBtn on the next line; the types match these fields.
		this.maskView = line;
		this.playBtn = maskView;
		this.playView = playBtn;
		this.tvComment = tvContent;
		this.tvContent = tvDesc;
		this.tvDesc = tvForwardContent;
		this.tvExposure = tvLikeUser;
		this.tvCommentContent = tvLocation;
		this.tvForwardContent = tvTime;
		this.tvLike = tvUserName;
		this.tvLocation = tvVip;
		this.tvMoreComment = tvTitle;
		// tvName is filled from the parameter tvSeize.
		this.tvName = tvSeize;
		this.tvForwardName = tvCount;
		this.tvVip = tvExtra;
		this.videoView = videoView;
		this.viewClick = ivExtra;
	}

	@NonNull
	public static ListItemNoteSquareBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		// Delegates with a null component; a non-null root with attachToRoot true adds the item
		// view to that parent.
		return inflate(inflater, root, attachToRoot, null);
	}

	@NonNull
	public static ListItemNoteSquareBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
		// Inflates list_item_note_square and casts the binding that inflateInternal returns.
		return ((ListItemNoteSquareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_note_square, root, attachToRoot, component));
	}

	@NonNull
	public static ListItemNoteSquareBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// An untyped null selects the Object-component overload, so there is no parent and no
		// attachment.
		return inflate(inflater, null);
	}

	@NonNull
	public static ListItemNoteSquareBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
		return ((ListItemNoteSquareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_note_square, null, false, component));
	}

	public static ListItemNoteSquareBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		// Wraps a view already inflated from list_item_note_square.
		return bind(view, null);
	}

	public static ListItemNoteSquareBinding bind(@NonNull View view, @Nullable Object component) {
		// Resolves to the inherited static bind(component, view, layoutId); the cast throws if the
		// binding is not of this class.
		return (ListItemNoteSquareBinding)bind(component, view, R.layout.list_item_note_square);
	}
}
