/*
 * Exposes the root and the four text buttons of dialog_concern_menu. Factories inflate or wrap
 * that layout through ViewDataBinding and cast the result, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public abstract class ConcernMenuDialogBinding extends ViewDataBinding {

  public final TextView btnBlock;
  public final TextView btnCancel;
  public final TextView btnComplaint;
  public final TextView btnConcern;
  /**
   * ConcernMenuDialogBindingImpl passes slot 0 of its mapped bindings here, which is the layout's
   * root view.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Stores the views as passed. ConcernMenuDialogBindingImpl decides which located view fills each
   * parameter, for example the view with id btn_block arrives as btnBlock.
   */
  public ConcernMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBlock,
      TextView btnCancel,
      TextView btnComplaint,
      TextView btnConcern,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnBlock;
    this.btnCancel = btnCancel;
    this.btnComplaint = btnComplaint;
    this.btnConcern = btnConcern;
    this.rootLayout = rootLayout;
  }

  public static ConcernMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  public static ConcernMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConcernMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ConcernMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds for whatever binding the library registers for R.layout.dialog_concern_menu,
    // and the other overloads funnel into this one or the two-argument inflate.
    return ((ConcernMenuDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_concern_menu, root, attachToRoot, component));
  }

  public static ConcernMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ConcernMenuDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_concern_menu, null, false, component));
  }

  public static ConcernMenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree inflated from dialog_concern_menu instead of creating new views.
    return ((ConcernMenuDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_concern_menu));
  }
}
