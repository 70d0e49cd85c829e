/*
 * Exposes four views of item_mall_function: a View named root, a ConstraintLayout, an ImageView
 * and a TextView. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an existing root. Each path casts the result to this abstract type.
 * The constructor only stores the views, so any binding logic must come from a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public abstract class ItemMallFunctionBinding extends ViewDataBinding {
  /**
   * Separate from the _root passed to the superclass; whether both refer to the same view depends
   * on what the caller passes.
   */
  @NonNull
  public final View root;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Views are stored by position, so the caller's argument order fixes which view each field
   * holds.
   */
  public ItemMallFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, ConstraintLayout clContent, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMallFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemMallFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMallFunctionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMallFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemMallFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is detached and the
    // caller must add it.
    return (ItemMallFunctionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_function, null, false, component);
  }

  public static ItemMallFunctionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ItemMallFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMallFunctionBinding)bind(component, view, R.layout.item_mall_function);
  }
}
