/*
 * Exposes the eighteen views of activity_my_camera as typed final fields, among them a CameraX
 * PreviewView, a PhotoView, a player VideoView, a LongClickProgressView, three Guidelines and five
 * ConstraintLayout containers. It also provides the static factories that inflate or bind this
 * layout. Overloads lacking a component fill in DataBindingUtil's default and forward to the
 * deprecated versions, which pass R.layout.activity_my_camera to inflateInternal or bind. The
 * concrete subclass then supplies every view through the constructor.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.jalriza.business.R;
import com.jalriza.business.widget.LongClickProgressView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityMyCameraBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final ConstraintLayout clPreControl;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final ConstraintLayout clRecord;

  /**
   * Guidelines are ConstraintLayout helpers that only position other views; they draw nothing.
   */
  @NonNull
  public final Guideline glH;

  @NonNull
  public final Guideline glH2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LongClickProgressView lcProgress;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final Guideline verticalCenterline;

  /**
   * CameraX surface that displays the camera preview stream.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * VideoView from the xyz.doikki player library, distinct from android.widget.VideoView.
   */
  @NonNull
  public final VideoView vv;

  /**
   * Order matters: three ImageViews, three Guidelines and five ConstraintLayouts share types, so
   * swapping positions would compile and silently misassign fields.
   */
  public ActivityMyCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnFinish, ConstraintLayout clControl,
      ConstraintLayout clPlay, ConstraintLayout clPreControl, ConstraintLayout clPreview,
      ConstraintLayout clRecord, Guideline glH, Guideline glH2, ImageView ivClose,
      ImageView ivFlash, ImageView ivPlay, LongClickProgressView lcProgress, PhotoView photoView,
      TextView tvTips, Guideline verticalCenterline, PreviewView viewFinder, VideoView vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnFinish = btnFinish;
    this.clControl = clControl;
    this.clPlay = clPlay;
    this.clPreControl = clPreControl;
    this.clPreview = clPreview;
    this.clRecord = clRecord;
    this.glH = glH;
    this.glH2 = glH2;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivPlay = ivPlay;
    this.lcProgress = lcProgress;
    this.photoView = photoView;
    this.tvTips = tvTips;
    this.verticalCenterline = verticalCenterline;
    this.viewFinder = viewFinder;
    this.vv = vv;
  }

  @NonNull
  public static ActivityMyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves the view unattached, whatever attachToRoot is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here, so this layout id decides what it inflates.
    return ViewDataBinding.<ActivityMyCameraBinding>inflateInternal(inflater, R.layout.activity_my_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument inflate lands here with a null parent and no attachment.
    return ViewDataBinding.<ActivityMyCameraBinding>inflateInternal(inflater, R.layout.activity_my_camera, null, false, component);
  }

  public static ActivityMyCameraBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated activity_my_camera layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind picks the binding class from the same layout id.
    return (ActivityMyCameraBinding)bind(component, view, R.layout.activity_my_camera);
  }
}
