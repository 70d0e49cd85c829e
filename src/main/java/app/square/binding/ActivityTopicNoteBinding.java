/*
 * Exposes the views of the activity_topic_note layout as final fields and offers inflate and bind
 * factories keyed to R.layout.activity_topic_note. ActivityTopicNoteBindingImpl in this package
 * calls the constructor after mapping the view tree, passing each view cast to the parameter's
 * type. The inflate overloads without a component pass null down to
 * ViewDataBinding.inflateInternal. The bind overloads go through ViewDataBinding.bind and cast the
 * result back to this type.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.square.R;

public abstract class ActivityTopicNoteBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final MaterialButton btnComment2;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clCommentLike;

    @NonNull
    public final ConstraintLayout clForward;

    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ConstraintLayout clLoading;

    @NonNull
    public final ConstraintLayout clLocation;

    @NonNull
    public final ConstraintLayout clUser;

    @NonNull
    public final Guideline gl1;

    @NonNull
    public final ImageView ivAuthenticated;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageFilterView ivForward;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageFilterView ivPhoto;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final NestedScrollView svMain;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvForwardContent;

    @NonNull
    public final TextView tvInput;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvForwardName;

    @NonNull
    public final TextView tvVip;

    /**
     * Fields are filled by argument position, and several parameter names differ from the fields
     * they feed. btnComment becomes tvComment, btnLike becomes tvLike, guideline1 becomes gl1,
     * ivImage becomes ivForward, statusBar becomes viewStatusBar, tvDesc becomes tvTime and
     * tvUserName becomes tvForwardName. With ten TextView and eight ConstraintLayout parameters, a
     * reordered call still compiles but misassigns views.
     */
    public ActivityTopicNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnComment, MaterialButton btnComment2, TextView btnLike,
        ConstraintLayout clBody, ConstraintLayout clBottom, ConstraintLayout clCommentLike,
        ConstraintLayout clForward, ConstraintLayout clItem, ConstraintLayout clLoading,
        ConstraintLayout clLocation, ConstraintLayout clUser, Guideline guideline1,
        ImageView ivAuthenticated, ImageView ivAvatar, ImageFilterView ivImage,
        ImageView ivLocation, ImageFilterView ivPhoto, ImageView ivVip, RecyclerView rvComment,
        RecyclerView rvPhoto, View statusBar, NestedScrollView svMain, TitleBar titleBar,
        TextView tvContent, TextView tvDesc, TextView tvForwardContent, TextView tvInput,
        TextView tvLocation, TextView tvName, TextView tvUserName, TextView tvVip) {
        // Runs before any field assignment; the local field count passed here decides how many
        // observed fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvComment = btnComment;
        this.btnComment2 = btnComment2;
        this.tvLike = btnLike;
        this.clBody = clBody;
        this.clBottom = clBottom;
        this.clCommentLike = clCommentLike;
        this.clForward = clForward;
        this.clItem = clItem;
        this.clLoading = clLoading;
        this.clLocation = clLocation;
        this.clUser = clUser;
        this.gl1 = guideline1;
        this.ivAuthenticated = ivAuthenticated;
        this.ivAvatar = ivAvatar;
        this.ivForward = ivImage;
        this.ivLocation = ivLocation;
        this.ivPhoto = ivPhoto;
        this.ivVip = ivVip;
        this.rvComment = rvComment;
        this.rvPhoto = rvPhoto;
        this.viewStatusBar = statusBar;
        this.svMain = svMain;
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvTime = tvDesc;
        this.tvForwardContent = tvForwardContent;
        this.tvInput = tvInput;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvForwardName = tvUserName;
        this.tvVip = tvVip;
    }

    @NonNull
    public static ActivityTopicNoteBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The default component is only fetched, not forwarded; a null component goes to the
        // overload below.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityTopicNoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_topic_note into root, attaching only when attachToRoot is true, and
        // returns the binding registered for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_note, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTopicNoteBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with no component, ending in inflation without a parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityTopicNoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent means the layout root's layout_ attributes are not applied at inflation time.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_topic_note, null, false, component);
    }

    public static ActivityTopicNoteBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Same sequence as the inflate overloads: the default component is read, then null is
        // passed on.
        return bind(view, null);
    }

    public static ActivityTopicNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from activity_topic_note, so the library
        // resolves this binding type for it.
        return (ActivityTopicNoteBinding)ViewDataBinding.bind(component, view, R.layout.activity_topic_note);
    }
}
