/*
 * Holds the single ImageFilterView of the item_good_comment_image layout and offers factories that
 * inflate or bind it. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, using DataBindingUtil's default component when none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public abstract class ItemGoodCommentImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageFilterView ivPhoto;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observed-field table. ivPhoto is
   * assigned once here and never changes.
   */
  public ItemGoodCommentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static ItemGoodCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot false supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the mapper for this layout id produces this type or one of its
    // subclasses.
    return ((ItemGoodCommentImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_good_comment_image, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ItemGoodCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ((ItemGoodCommentImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_good_comment_image, null, false, component));
  }

  public static ItemGoodCommentImageBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_good_comment_image layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodCommentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding.bind for the binding of view under this layout id and casts it.
    return (ItemGoodCommentImageBinding)bind(component, view, R.layout.item_good_comment_image);
  }
}
