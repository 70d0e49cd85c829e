/*
 * Holds references to the views of the dialog_apply_add_user layout and offers static factories to
 * inflate that layout or attach to a view inflated from it. The views are a button, a body
 * container, a text input with a clear icon, a close icon and three text views. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.dialog_apply_add_user, and both
 * bind overloads reach the inherited lookup with the same id. The class is abstract, so the object
 * returned is always a concrete subclass that located the views and passed them to the
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.chat.R;

public abstract class DialogApplyAddUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDefine;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored in the order given. Three are TextViews and two are ImageViews, so a swap
   * among them would compile and put the wrong view into a field.
   */
  public DialogApplyAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDefine, ConstraintLayout clBody, EditText etDesc, ImageView ivClear,
      ImageView ivClose, TextView tvContent, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDefine = btnDefine;
    this.clBody = clBody;
    this.etDesc = etDesc;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Passes null as the component. A non-null root supplies the layout parameters even when
   * attachToRoot is false.
   */
  @NonNull
  public static DialogApplyAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogApplyAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogApplyAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyAddUserBinding>inflateInternal(inflater, R.layout.dialog_apply_add_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes produce no layout parameters until
   * the view is added somewhere.
   */
  @NonNull
  public static DialogApplyAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogApplyAddUserBinding>inflateInternal(inflater, R.layout.dialog_apply_add_user, null, false, component);
  }

  public static DialogApplyAddUserBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Casts the looked-up binding to this type, and the view is matched against
   * dialog_apply_add_user.
   */
  public static DialogApplyAddUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogApplyAddUserBinding)bind(component, view, R.layout.dialog_apply_add_user);
  }
}
