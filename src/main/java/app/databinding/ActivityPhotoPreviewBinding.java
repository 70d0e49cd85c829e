/*
 * Holds final references to the views of R.layout.activity_photo_preview_own2, including a
 * ViewPager2 and a TouchCloseLayout. The static inflate and bind factories each pass that layout
 * id to ViewDataBinding. ViewDataBinding creates the concrete binding, which finds the views and
 * passes them to the constructor here. The fields are assigned once and cannot be replaced later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.widget.TouchCloseLayout;
import com.jalriza.store.R;

public abstract class ActivityPhotoPreviewBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * A TouchCloseLayout from the openimagelib library, not an Android framework class.
   */
  @NonNull
  public final TouchCloseLayout touchCloseLayout;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View viewBottomBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views arrive in parameter order from the concrete subclass, and each is stored under the field
   * with the same name.
   */
  public ActivityPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivBack, TouchCloseLayout touchCloseLayout,
      TextView tvIndex, TextView tvCount, View viewBottomBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.touchCloseLayout = touchCloseLayout;
    this.tvIndex = tvIndex;
    this.tvCount = tvCount;
    this.viewBottomBar = viewBottomBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflate(inflater, null), which means no parent, not attached and a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters for
    // the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_preview_own2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, so the caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_preview_own2, null, false, component);
  }

  public static ActivityPhotoPreviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Asks ViewDataBinding to build the binding registered for this layout id over view, then casts
   * the result to this type.
   */
  public static ActivityPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhotoPreviewBinding)bind(component, view, R.layout.activity_photo_preview_own2);
  }
}
