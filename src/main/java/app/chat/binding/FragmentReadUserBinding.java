/*
 * Holds the single user RecyclerView of the read-user fragment layout, set once by the
 * constructor. Static factories inflate R.layout.fragment_read_user through the ViewDataBinding
 * base or wrap a view already inflated from it. Each overload without a component argument
 * forwards to its sibling with a null component.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.chat.R;

public abstract class FragmentReadUserBinding extends ViewDataBinding {
  public final RecyclerView rvUser;

  public FragmentReadUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUser = rvUser;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when false, root only supplies layout parameters
   * and the inflated view is not added to it.
   */
  public static FragmentReadUserBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentReadUserBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentReadUserBinding>inflateInternal(inflater, R.layout.fragment_read_user, root, attachToRoot, component);
  }

  public static FragmentReadUserBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentReadUserBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentReadUserBinding>inflateInternal(inflater, R.layout.fragment_read_user, null, false, component);
  }

  public static FragmentReadUserBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * view must be the root of an inflated R.layout.fragment_read_user; the result is cast to this
   * type.
   */
  public static FragmentReadUserBinding bind(View view, Object component) {
    return (FragmentReadUserBinding)bind(component, view, R.layout.fragment_read_user);
  }
}
