/*
 * Binds fragment_note_visible_user, exposing only a RecycleWithEmptyView named userList. The
 * static factories inflate or wrap that layout through ViewDataBinding, which creates the concrete
 * binding, and cast the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;
import com.jalriza.square.widget.RecycleWithEmptyView;

public abstract class NoteVisibleUserFragmentBinding extends ViewDataBinding {

  /**
   * Assigned once by the constructor; NoteVisibleUserFragmentBindingImpl passes the view with id
   * rv_user.
   */
  public final RecycleWithEmptyView userList;

  public NoteVisibleUserFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecycleWithEmptyView userList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userList = userList;
  }

  /**
   * Inflates into root's context. It is added to root only when attachToRoot is true.
   */
  public static NoteVisibleUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NoteVisibleUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to a container, for
    // example when returning it from a fragment's view creation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NoteVisibleUserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NoteVisibleUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the binding that inflateInternal builds for
    // R.layout.fragment_note_visible_user.
    return ((NoteVisibleUserFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_note_visible_user, root, attachToRoot, component));
  }

  public static NoteVisibleUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((NoteVisibleUserFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_note_visible_user, null, false, component));
  }

  public static NoteVisibleUserFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding over views already inflated from this layout instead of inflating new
    // ones.
    return ((NoteVisibleUserFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_note_visible_user));
  }
}
