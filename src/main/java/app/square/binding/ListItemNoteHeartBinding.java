/*
 * Exposes 29 views of the list_item_note_heart layout as final fields. They include a
 * NoteImageView, an ImageFilterView and a VideoView from the doikki player library, alongside
 * plain image and text views and several ConstraintLayout groups. Static factories inflate that
 * layout or bind an existing view to it, and all of them end in base ViewDataBinding calls with
 * the same layout id. A subclass locates the views and passes them to the constructor in a fixed
 * order, after which the fields never change.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ListItemNoteHeartBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout clBody;

	@NonNull
	public final ConstraintLayout clForward;

	@NonNull
	public final ConstraintLayout clItem;

	/**
	 * Typed as LinearLayout, unlike the ConstraintLayout groups above it, so code using it must
	 * treat it as one.
	 */
	@NonNull
	public final LinearLayout clLikeUser;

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
	public final ImageFilterView ivForwardImage;

	@NonNull
	public final ImageView ivLikeUser;

	@NonNull
	public final ImageView ivLocation;

	/**
	 * Comes from the constructor parameter ivNote, not from anything named noteImage.
	 */
	@NonNull
	public final NoteImageView noteImage;

	@NonNull
	public final ImageView ivNoteMore;

	@NonNull
	public final ImageView ivVip;

	@NonNull
	public final View line;

	@NonNull
	public final View maskView;

	@NonNull
	public final ImageView playBtn;

	@NonNull
	public final ImageView playView;

	@NonNull
	public final TextView tvContent;

	@NonNull
	public final TextView tvDesc;

	@NonNull
	public final TextView tvForwardContent;

	@NonNull
	public final TextView tvLikeUser;

	@NonNull
	public final TextView tvLocation;

	@NonNull
	public final TextView tvName;

	/**
	 * Filled from the parameter tvTime.
	 */
	@NonNull
	public final TextView tvDate;

	@NonNull
	public final TextView tvForwardName;

	@NonNull
	public final TextView tvVip;

	@NonNull
	public final VideoView videoView;

	/**
	 * Every argument fills the field at the same position, so all 29 views must arrive in this
	 * order. Four parameter names differ from the fields they fill: ivImage fills ivForwardImage,
	 * ivNote fills noteImage, tvTime fills tvDate, and tvUserName fills tvForwardName.
	 */
	public ListItemNoteHeartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout clBody, ConstraintLayout clForward, ConstraintLayout clItem,
                                     LinearLayout clLikeUser, ConstraintLayout clLocation, ConstraintLayout clPlayView,
                                     ConstraintLayout clUser, ImageView ivAuthenticated, ImageView ivAvatar,
                                     ImageFilterView ivImage, ImageView ivLikeUser, ImageView ivLocation,
                                     NoteImageView ivNote, ImageView ivNoteMore, ImageView ivVip, View line,
                                     View maskView, ImageView playBtn, ImageView playView, TextView tvContent,
                                     TextView tvDesc, TextView tvForwardContent, TextView tvLikeUser,
                                     TextView tvLocation, TextView tvName, TextView tvTime, TextView tvUserName,
                                     TextView tvVip, VideoView videoView) {
		// The base constructor runs before any field is assigned, as Java requires for super
		// calls.
		super(_bindingComponent, _root, _localFieldCount);
		this.clBody = clBody;
		this.clForward = clForward;
		this.clItem = clItem;
		this.clLikeUser = clLikeUser;
		this.clLocation = clLocation;
		this.clPlayView = clPlayView;
		this.clUser = clUser;
		this.ivAuthenticated = ivAuthenticated;
		this.ivAvatar = ivAvatar;
		this.ivForwardImage = ivImage;
		this.ivLikeUser = ivLikeUser;
		this.ivLocation = ivLocation;
		this.noteImage = ivNote;
		this.ivNoteMore = ivNoteMore;
		this.ivVip = ivVip;
		this.line = line;
		this.maskView = maskView;
		this.playBtn = playBtn;
		this.playView = playView;
		this.tvContent = tvContent;
		this.tvDesc = tvDesc;
		this.tvForwardContent = tvForwardContent;
		this.tvLikeUser = tvLikeUser;
		this.tvLocation = tvLocation;
		this.tvName = tvName;
		this.tvDate = tvTime;
		// The parameter tvUserName lands here, so a view found by that id is reached through
		// tvForwardName.
		this.tvForwardName = tvUserName;
		this.tvVip = tvVip;
		this.videoView = videoView;
	}

	@NonNull
	public static ListItemNoteHeartBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		// Delegates with a null component; with attachToRoot true and a non-null root, the item
		// view is added to that parent.
		return inflate(inflater, root, attachToRoot, null);
	}

	@NonNull
	public static ListItemNoteHeartBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
		// inflateInternal inflates list_item_note_heart and returns the library-built binding,
		// cast to this type.
		return ((ListItemNoteHeartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_note_heart, root, attachToRoot, component));
	}

	@NonNull
	public static ListItemNoteHeartBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// An untyped null selects the Object-component overload, so the item is inflated with no
		// parent and is not attached.
		return inflate(inflater, null);
	}

	@NonNull
	public static ListItemNoteHeartBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
		return ((ListItemNoteHeartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_note_heart, null, false, component));
	}

	public static ListItemNoteHeartBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		// For a view that was already inflated from list_item_note_heart.
		return bind(view, null);
	}

	public static ListItemNoteHeartBinding bind(@NonNull View view, @Nullable Object component) {
		// Calls the inherited static bind, whose arguments are component, view and layout id. A
		// binding of any other class fails the cast.
		return (ListItemNoteHeartBinding)bind(component, view, R.layout.list_item_note_heart);
	}
}
