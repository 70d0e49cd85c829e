/*
 * Holds typed references to the four views of the dialog_homeowner_notice layout: a button, a
 * content container, and title and message text views. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in the inherited
 * lookup with the same id. The instance returned is always of a concrete subclass, because this
 * class is abstract.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.chat.R;

public abstract class DialogHomeownerNoticeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  /**
   * Stores the views as given. tvTitle and tvMessage share a type, so passing them swapped would
   * still compile and leave each field pointing at the other view.
   */
  public DialogHomeownerNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, ConstraintLayout clContent, TextView tvTitle, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clContent = clContent;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
  }

  /**
   * Passes null as the component, and passes root and attachToRoot through to inflateInternal
   * unchanged.
   */
  @NonNull
  public static DialogHomeownerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogHomeownerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogHomeownerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeownerNoticeBinding>inflateInternal(inflater, R.layout.dialog_homeowner_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static DialogHomeownerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeownerNoticeBinding>inflateInternal(inflater, R.layout.dialog_homeowner_notice, null, false, component);
  }

  /**
   * For a view inflated elsewhere from this layout. The component passed on is null, and the
   * layout id is what the lookup checks the view against.
   */
  public static DialogHomeownerNoticeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static DialogHomeownerNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeownerNoticeBinding)bind(component, view, R.layout.dialog_homeowner_notice);
  }
}
