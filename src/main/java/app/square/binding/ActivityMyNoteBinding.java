/*
 * Holds typed references to the views of the activity_my_note layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which let the data binding library
 * build the concrete binding for the layout id and hand it the located views. The short overloads
 * only add DataBindingUtil.getDefaultComponent() and delegate. Once any factory returns, callers
 * read the views straight from the final fields.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.square.R;

public abstract class ActivityMyNoteBinding extends ViewDataBinding {

  public final ImageButton backButton;
  public final ConstraintLayout clBottom;
  public final ConstraintLayout clComment;
  public final ConstraintLayout clForward;
  public final ConstraintLayout clItem;
  public final ConstraintLayout clLike;
  public final ConstraintLayout clLikeComment;
  public final ConstraintLayout clLocation;
  public final ConstraintLayout clUser;
  public final ImageView avatarView;
  public final ImageView ivAvatar;
  public final ImageView ivComment;
  public final ImageFilterView avatarImage;
  public final ImageView ivLike;
  public final ImageView ivLocation;
  public final ImageView levelIcon;
  public final ImageView ivPartVisible;
  public final ImageFilterView ivPhoto;
  public final ImageView moreIcon;
  public final RecyclerView noteRecycler;
  public final RecyclerView commentRecycler;
  public final RecyclerView rvPhoto;
  public final NestedScrollView scrollContainer;
  public final TitleBar titleBar;
  public final TextView tvContent;
  public final TextView tvDelete;
  public final TextView followText;
  public final TextView fansText;
  public final TextView tvInput;
  public final TextView noteCountText;
  public final TextView descriptionText;

  /**
   * Parameters are paired with fields by the assignments below, not by name. For example, nameText
   * is stored in tvContent, likeRecycler in rvPhoto, vipIcon in ivAvatar and statusBarView in
   * viewBg. A field therefore holds whatever view the subclass passed in that parameter's slot.
   */
  public ActivityMyNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton,
      ConstraintLayout cardContainer,
      ConstraintLayout followContainer,
      ConstraintLayout blockContainer,
      ConstraintLayout complaintContainer,
      ConstraintLayout noteContainer,
      ConstraintLayout likeContainer,
      ConstraintLayout commentContainer,
      ConstraintLayout shareContainer,
      ImageView avatarView,
      ImageView vipIcon,
      ImageView backgroundView,
      ImageFilterView avatarImage,
      ImageView nameIcon,
      ImageView genderIcon,
      ImageView levelIcon,
      ImageView verifyIcon,
      ImageFilterView coverImage,
      ImageView moreIcon,
      RecyclerView noteRecycler,
      RecyclerView commentRecycler,
      RecyclerView likeRecycler,
      NestedScrollView scrollContainer,
      TitleBar titleBar,
      TextView nameText,
      TextView idText,
      TextView followText,
      TextView fansText,
      TextView likeCountText,
      TextView noteCountText,
      TextView descriptionText,
      MaterialButton editButton,
      TextView vipText,
      TextView levelText,
      View statusBarView) {
    // Java requires this call first. Besides the component and root, the base class uses the local
    // field count to size its array of observable-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clBottom = cardContainer;
    this.clComment = followContainer;
    this.clForward = blockContainer;
    this.clItem = complaintContainer;
    this.clLike = noteContainer;
    this.clLikeComment = likeContainer;
    this.clLocation = commentContainer;
    this.clUser = shareContainer;
    this.avatarView = avatarView;
    this.ivAvatar = vipIcon;
    this.ivComment = backgroundView;
    this.avatarImage = avatarImage;
    this.ivLike = nameIcon;
    this.ivLocation = genderIcon;
    this.levelIcon = levelIcon;
    this.ivPartVisible = verifyIcon;
    this.ivPhoto = coverImage;
    this.moreIcon = moreIcon;
    this.noteRecycler = noteRecycler;
    this.commentRecycler = commentRecycler;
    this.rvPhoto = likeRecycler;
    this.scrollContainer = scrollContainer;
    this.titleBar = titleBar;
    this.tvContent = nameText;
    this.tvDelete = idText;
    this.followText = followText;
    this.fansText = fansText;
    this.tvInput = likeCountText;
    this.noteCountText = noteCountText;
    this.descriptionText = descriptionText;
    this.editButton = editButton;
    this.vipText = vipText;
    this.levelText = levelText;
    this.viewBg = statusBarView;
  }

  /**
   * These fields are declared after the constructor but are final, so the constructor above has to
   * assign each exactly once; it does so in its last four lines.
   */
  public final MaterialButton editButton;
  public final TextView vipText;
  public final TextView levelText;
  public final View viewBg;

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout
   * parameters and the new tree is not added to it.
   */
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's layout_ attributes from XML are not turned into layout parameters
   * until the caller adds the view to a container.
   */
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates no views; it looks up the binding for the existing tree, which is expected to come
   * from activity_my_note.
   */
  public static ActivityMyNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_my_note and returns the binding registered for that
   * id, and the cast narrows that ViewDataBinding to this type.
   */
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ActivityMyNoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_note, root, attachToRoot, component));
  }

  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ActivityMyNoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_note, null, false, component));
  }

  /**
   * Unlike inflate, this builds the binding over views that already exist, using the caller's
   * component.
   */
  public static ActivityMyNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return ((ActivityMyNoteBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_note));
  }
}
