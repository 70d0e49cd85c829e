/*
 * Declares the photo dialog binding. It holds four buttons, a LinearLayoutCompat named clBody and
 * two plain views as final public fields. Static inflate and bind factories target
 * R.layout.dialog_photo. The short overloads supply a null component and delegate to deprecated
 * overloads, which call the ViewDataBinding helpers. A concrete subclass looks the views up and
 * passes them to the constructor.
 */
package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public abstract class DialogPhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGallery;

  @NonNull
  public final Button btnView;

  /**
   * Typed as LinearLayoutCompat, so the subclass casts slot 1 to that type, not to
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayoutCompat clBody;

  @NonNull
  public final View lineView;

  @NonNull
  public final View viewSpace;

  /**
   * Assigns the views unchanged. The order is fixed by this signature, which the subclass must
   * follow.
   */
  public DialogPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCamera, Button btnCancel, Button btnGallery, Button btnView,
      LinearLayoutCompat clBody, View lineView, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
    this.btnView = btnView;
    this.clBody = clBody;
    this.lineView = lineView;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of this call is unused. The component forwarded below is always null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with no parent and a null component, so the returned root is detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, null, false, component);
  }

  public static DialogPhotoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against R.layout.dialog_photo and narrows the library's general binding to
    // this class.
    return (DialogPhotoBinding)bind(component, view, R.layout.dialog_photo);
  }
}
