/*
 * Gives typed access to the dialog_post_menu layout: two ConstraintLayouts, a Guideline, two
 * ImageViews, a RecyclerView and two nested IncludeNoteFeedbackOvalBinding instances. The static
 * inflate overloads reach ViewDataBinding.inflateInternal with R.layout.dialog_post_menu, and the
 * bind overloads reach ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.square.R;

public abstract class DialogPostMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout viewBg;

  /**
   * gl1 is a ConstraintLayout Guideline, which positions sibling views and draws nothing.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final IncludeNoteFeedbackOvalBinding includeReverse;

  @NonNull
  public final IncludeNoteFeedbackOvalBinding includeNormal;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Arguments bind by position, not by name: clMenuContent goes to clBody, clMenuRoot to viewBg,
   * guideline to gl1, ivCancel to ivArrow, ivClose to ivArrowDown, itemReport to includeReverse
   * and itemShare to includeNormal. A caller must follow this order.
   */
  public DialogPostMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMenuContent, ConstraintLayout clMenuRoot, Guideline guideline,
      ImageView ivCancel, ImageView ivClose, IncludeNoteFeedbackOvalBinding itemReport,
      IncludeNoteFeedbackOvalBinding itemShare, RecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clMenuContent;
    this.viewBg = clMenuRoot;
    this.gl1 = guideline;
    this.ivArrow = ivCancel;
    this.ivArrowDown = ivClose;
    this.includeReverse = itemReport;
    this.includeNormal = itemShare;
    this.rvMenu = rvMenu;
  }

  @NonNull
  public static DialogPostMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPostMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPostMenuBinding>inflateInternal(inflater, R.layout.dialog_post_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPostMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPostMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is built with no parent and is not attached, so the caller places getRoot()
    // itself.
    return ViewDataBinding.<DialogPostMenuBinding>inflateInternal(inflater, R.layout.dialog_post_menu, null, false, component);
  }

  public static DialogPostMenuBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component, so it matches the two-argument bind with
    // that default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPostMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPostMenuBinding)bind(component, view, R.layout.dialog_post_menu);
  }
}
