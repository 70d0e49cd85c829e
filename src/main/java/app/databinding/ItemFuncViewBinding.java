/*
 * Gives typed references to the nine views of R.layout.widget_item_func: its root, two EditTexts,
 * a Guideline, two ImageViews, two TextViews and a plain View. Static factories inflate that
 * layout or wrap a view that is already inflated, and each of them delegates to ViewDataBinding
 * with the same layout id. ViewDataBinding builds the concrete binding, which passes the views to
 * the constructor. The fields are final and set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public abstract class ItemFuncViewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * There are two separate EditText fields, etArea and etValue. Code that reads input must pick
   * the right one.
   */
  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivArrow;
  
  @NonNull
  public final ImageView ivFuncIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vLine;

  /**
   * The parameters list ivFuncIcon before ivArrow, while the fields are declared the other way round.
   * Callers must pass the views in parameter order.
   */
  public ItemFuncViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText etArea, EditText etValue, Guideline guideline,
      ImageView ivFuncIcon, ImageView ivArrow, TextView tvLabel, TextView tvValue, View vLine) {
    // Fields are assigned only after the base constructor returns, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.etArea = etArea;
    this.etValue = etValue;
    this.guideline = guideline;
    // Each field is assigned from the parameter with the same name, so the two image views keep
    // their intended fields despite the differing declaration order.
    this.ivArrow = ivArrow;
    this.ivFuncIcon = ivFuncIcon;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemFuncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component on to the four-argument form.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemFuncViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflate(inflater, null): no parent, not attached and a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemFuncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_item_func, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFuncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_item_func, null, false, component);
  }

  public static ItemFuncViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Builds the binding registered for R.layout.widget_item_func over view and casts it to this
   * type.
   */
  public static ItemFuncViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFuncViewBinding)bind(component, view, R.layout.widget_item_func);
  }
}
