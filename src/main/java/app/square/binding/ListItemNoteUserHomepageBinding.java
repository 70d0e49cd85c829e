/*
 * Declares the 24 view references of the list_item_note_user_homepage row: containers, a
 * guideline, images, text fields, a NoteImageView and a VideoView. It also provides static
 * factories that inflate the row or bind an existing view to it. All factories pass
 * R.layout.list_item_note_user_homepage to the library. The constructor fills each field once, and
 * the fields are final.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalriza.square.R;
import com.jalriza.square.widget.NoteImageView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ListItemNoteUserHomepageBinding extends ViewDataBinding {
    public final ConstraintLayout clBody;

    public final ConstraintLayout clForward;

    public final ConstraintLayout clItem;

    public final ConstraintLayout clLocation;

    public final ConstraintLayout clPlayView;

    /**
     * A ConstraintLayout Guideline. It only positions other views and is never drawn.
     */
    public final Guideline guideline;

    public final ImageFilterView ivForwardImage;

    public final ImageView ivLocation;

    public final ImageView ivMore;

    public final NoteImageView ivNote;

    public final ImageView ivPartVisible;

    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    public final View maskView;

    public final ImageView ivPlayButton;

    public final ImageView playView;

    public final TextView tvContent;

    public final TextView tvDay;

    public final TextView tvForwardContent;

    public final TextView tvJustSawVideo;

    public final TextView tvLocation;

    public final TextView tvMonth;

    public final TextView tvTime;

    public final TextView tvForwardName;

    public final TextView tvYear;

    /**
     * A player view from the xyz.doikki videoplayer library. The binding only holds the reference
     * and does not start or release playback.
     */
    public final VideoView videoView;

    /**
     * Takes 24 views in a fixed order. Each field is assigned the argument at its own position in
     * the list, so the field names, not the parameter names, show what must be passed. For
     * example, the second argument (named clUser) becomes clForward, and the fourth (named
     * clForward) becomes clLocation.
     */
    public ListItemNoteUserHomepageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clBody, ConstraintLayout clUser,
            ConstraintLayout clItem, ConstraintLayout clForward, ConstraintLayout clPlayView,
            Guideline guideline, ImageFilterView ivAvatar, ImageView ivVip,
            ImageView ivAuthenticated, NoteImageView ivNote, ImageView ivImage, View maskView,
            ImageView ivPlay, ImageView ivPlayButton, TextView tvVip, TextView tvName,
            TextView tvDesc, TextView tvContent, TextView tvUserName, TextView tvForwardContent,
            TextView tvComment, TextView tvLike, TextView tvLocation, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBody = clBody;
        this.clForward = clUser;
        this.clItem = clItem;
        this.clLocation = clForward;
        this.clPlayView = clPlayView;
        this.guideline = guideline;
        this.ivForwardImage = ivAvatar;
        this.ivLocation = ivVip;
        this.ivMore = ivAuthenticated;
        this.ivNote = ivNote;
        this.ivPartVisible = ivImage;
        this.maskView = maskView;
        this.ivPlayButton = ivPlay;
        this.playView = ivPlayButton;
        this.tvContent = tvVip;
        this.tvDay = tvName;
        this.tvForwardContent = tvDesc;
        this.tvJustSawVideo = tvContent;
        this.tvLocation = tvUserName;
        this.tvMonth = tvForwardContent;
        this.tvTime = tvComment;
        this.tvForwardName = tvLike;
        this.tvYear = tvLocation;
        this.videoView = videoView;
    }

    /**
     * Only the forms without a component call DataBindingUtil.getDefaultComponent() before delegating.
     */
    public static ListItemNoteUserHomepageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ListItemNoteUserHomepageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component; the row is then inflated with no parent and not
        // attached.
        return inflate(inflater, null);
    }

    public static ListItemNoteUserHomepageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to bind(View, Object).
        return bind(view, null);
    }

    public static ListItemNoteUserHomepageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // Attaches to root only when attachToRoot is true, so a list adapter would pass false and
        // let the list add the row.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_note_user_homepage, root, attachToRoot, component);
    }

    public static ListItemNoteUserHomepageBinding inflate(LayoutInflater inflater,
            Object component) {
        // Uses no parent, so the row's root layout_ attributes have nothing to apply to until it
        // is placed in a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_note_user_homepage, null, false, component);
    }

    public static ListItemNoteUserHomepageBinding bind(View view,
            Object component) {
        // Binds a view that is already inflated to this layout id and casts the result back to
        // this type.
        return (ListItemNoteUserHomepageBinding) bind(component, view, R.layout.list_item_note_user_homepage);
    }
}
