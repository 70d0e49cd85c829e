/*
 * Abstract typed holder for dialog_edit_group_info. It holds ten final view references, among them
 * two guidelines, two bare divider views, an edit field and a confirm button. A concrete subclass
 * fills them all through the one constructor. The static inflate and bind factories route to the
 * base class with R.layout.dialog_edit_group_info, so callers get an instance without naming that
 * subclass.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.chat.R;

/**
 * Inflate from: res/layout/dialog_edit_group_info.xml
 */
public abstract class DialogEditGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView subtitleText;

  /**
   * Ten views arrive in a fixed order, and several share a type (two Guidelines, two Views).
   * guidelineStart must stay before guidelineEnd and lineBottom before bottomDivider, or the wrong
   * view is bound with no compile error.
   */
  public DialogEditGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, EditText etValue, Guideline guidelineStart,
      Guideline guidelineEnd, ImageFilterView ivAvatar, ImageView closeImage, View lineBottom,
      View bottomDivider, TitleBar titleBar, TextView subtitleText) {
    // Nothing here checks for null, so the @NonNull markers are a promise the subclass keeps by
    // passing resolved views. _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etValue = etValue;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.ivAvatar = ivAvatar;
    this.closeImage = closeImage;
    this.lineBottom = lineBottom;
    this.bottomDivider = bottomDivider;
    this.titleBar = titleBar;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static DialogEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null literal picks the (inflater, component) overload, so this inflates with no parent,
    // attachToRoot false and no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The parent supplies layout params for the dialog root. With attachToRoot false the view is
    // returned unattached for the caller to place.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding runtime, which builds the concrete binding for this layout
    // id and gives it the component, if any.
    return ViewDataBinding.<DialogEditGroupInfoBinding>inflateInternal(inflater, R.layout.dialog_edit_group_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogEditGroupInfoBinding>inflateInternal(inflater, R.layout.dialog_edit_group_info, null, false, component);
  }

  public static DialogEditGroupInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) with a null component. The view should be the root of a
    // dialog_edit_group_info inflation.
    return bind(view, null);
  }

  @Deprecated
  public static DialogEditGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime hands back a ViewDataBinding for the given layout id, and the cast narrows it to
    // this type.
    return (DialogEditGroupInfoBinding)bind(component, view, R.layout.dialog_edit_group_info);
  }
}
