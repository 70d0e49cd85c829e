/*
 * Gives typed access to the close icon ivClose, the RecyclerView rvMenu and the TextView tvTitle
 * of the dialog_operate_note layout. Inflation runs through ViewDataBinding.inflateInternal, and
 * binding an existing view runs through ViewDataBinding.bind; both are keyed by
 * R.layout.dialog_operate_note. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() and forward.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.square.R;

public abstract class DialogOperateNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored by position. DialogOperateNoteBindingImpl passes its slots 2, 3 and 1 into
   * ivClose, rvMenu and tvTitle.
   */
  public DialogOperateNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvMenu, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvMenu = rvMenu;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogOperateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOperateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOperateNoteBinding>inflateInternal(inflater, R.layout.dialog_operate_note, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOperateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOperateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated tree has no parent, so the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<DialogOperateNoteBinding>inflateInternal(inflater, R.layout.dialog_operate_note, null, false, component);
  }

  public static DialogOperateNoteBinding bind(@NonNull View view) {
    // Delegates with the default component so both bind overloads end in the same
    // ViewDataBinding.bind call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOperateNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOperateNoteBinding)bind(component, view, R.layout.dialog_operate_note);
  }
}
