/*
 * Holds typed references to the views of the activity_call layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_call, and both bind overloads end
 * in the inherited bind lookup with the same id. The class is abstract, so the object returned is
 * always an instance of a concrete subclass. The constructor finds no views itself: it only stores
 * the ones it is handed, so the caller must pass them in the declared parameter order.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public abstract class ActivityCallBinding extends ViewDataBinding {
  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageFilterView ivMute;

  @NonNull
  public final ImageFilterView ivCamera;

  @NonNull
  public final ImageFilterView ivSpeaker;

  @NonNull
  public final ImageFilterView ivHangUp;

  @NonNull
  public final ImageFilterView ivMic;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageFilterView ivSwitch;

  @NonNull
  public final ImageFilterView ivVoice;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llBottomLeft;

  @NonNull
  public final LinearLayout llBottomRight;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final FrameLayout flLocalVideo;

  @NonNull
  public final ImageView ivLocalPlaceholder;

  @NonNull
  public final FrameLayout flRemoteVideo;

  @NonNull
  public final ImageView ivRemotePlaceholder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Views are taken by position. Many arguments share a type, such as the six ImageFilterView
   * icons, so swapping two would still compile but would wire the wrong view to a field.
   * _localFieldCount goes to the base class, which tracks that many observed fields.
   */
  public ActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBar, ConstraintLayout clControl, ConstraintLayout clVideo, ConstraintLayout clUserInfo,
      ImageFilterView ivMute, ImageFilterView ivCamera, ImageFilterView ivSpeaker,
      ImageFilterView ivHangUp, ImageFilterView ivMic, ImageView ivAvatar,
      ImageFilterView ivSwitch, ImageFilterView ivVoice, LinearLayout llTop,
      LinearLayout llBottomLeft, LinearLayout llBottomRight, LinearLayout llMore,
      LinearLayout llGift, LinearLayout llRecord, FrameLayout flLocalVideo,
      ImageView ivLocalPlaceholder, FrameLayout flRemoteVideo, ImageView ivRemotePlaceholder,
      TextView tvName, TextView tvTime, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.clControl = clControl;
    this.clVideo = clVideo;
    this.clUserInfo = clUserInfo;
    this.ivMute = ivMute;
    this.ivCamera = ivCamera;
    this.ivSpeaker = ivSpeaker;
    this.ivHangUp = ivHangUp;
    this.ivMic = ivMic;
    this.ivAvatar = ivAvatar;
    this.ivSwitch = ivSwitch;
    this.ivVoice = ivVoice;
    this.llTop = llTop;
    this.llBottomLeft = llBottomLeft;
    this.llBottomRight = llBottomRight;
    this.llMore = llMore;
    this.llGift = llGift;
    this.llRecord = llRecord;
    this.flLocalVideo = flLocalVideo;
    this.ivLocalPlaceholder = ivLocalPlaceholder;
    this.flRemoteVideo = flRemoteVideo;
    this.ivRemotePlaceholder = ivRemotePlaceholder;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
  }

  /**
   * Passes null as the component. A non-null root supplies the layout parameters, and attachToRoot
   * decides whether the inflated view is also added to that root.
   */
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Goes through the two-argument overload below, so the view is inflated with no parent and is
   * not attached to anything.
   */
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation that has a parent ends here. The layout id fixes which XML is inflated, and
    // the result is typed as this class.
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, null, false, component);
  }

  /**
   * Used for a view inflated elsewhere, and null is passed on as the component.
   */
  public static ActivityCallBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The layout id is what the inherited lookup matches the view against, and the result is cast to
   * this type.
   */
  public static ActivityCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCallBinding)bind(component, view, R.layout.activity_call);
  }
}
