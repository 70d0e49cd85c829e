/*
 * Gives typed access to the views of the item_block_author layout: a MaterialButton btnRemove, a
 * Guideline, an avatar ImageView, and two TextViews for status and user name. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_block_author. Every bind
 * overload ends in ViewDataBinding.bind with the same id. When no component is passed, it defaults
 * to DataBindingUtil.getDefaultComponent().
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.square.R;

public abstract class ItemBlockAuthorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRemove;

  /**
   * A Guideline only positions siblings inside a ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Views arrive by position. ItemBlockAuthorBindingImpl supplies slots 5, 1, 2, 4 and 3 in that
   * order, so tvStatus gets slot 4 and tvUserName gets slot 3.
   */
  public ItemBlockAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRemove, Guideline gl1, ImageView ivAvatar, TextView tvStatus,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.gl1 = gl1;
    this.ivAvatar = ivAvatar;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemBlockAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlockAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent's layout parameters shape the root while
    // the item stays unattached.
    return ViewDataBinding.<ItemBlockAuthorBinding>inflateInternal(inflater, R.layout.item_block_author, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlockAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root receives no parent layout parameters and is not attached.
    return ViewDataBinding.<ItemBlockAuthorBinding>inflateInternal(inflater, R.layout.item_block_author, null, false, component);
  }

  public static ItemBlockAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBlockAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBlockAuthorBinding)bind(component, view, R.layout.item_block_author);
  }
}
