/*
 * Keeps final references to the user-choose dialog's control button, search bar with its edit
 * field and clear icon, two guidelines, user list and title bar, each set once by the constructor.
 * Static factories inflate R.layout.dialog_user_choose through the ViewDataBinding base or wrap a
 * view already inflated from it. Each overload without a component argument forwards to its
 * sibling with a null component.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.chat.R;

public abstract class DialogUserChooseBinding extends ViewDataBinding {
  public final MaterialButton btnControl;

  public final ConstraintLayout clSearch;

  public final EditText etSearch;

  public final Guideline glEnd;

  public final Guideline glStart;

  public final ImageView ivClear;

  public final RecyclerView rvUser;

  public final TitleBar toolbar;

  /**
   * glEnd is taken before glStart; both are Guidelines, so passing them the other way round
   * compiles but swaps the two fields.
   */
  public DialogUserChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnControl, ConstraintLayout clSearch, EditText etSearch, Guideline glEnd,
      Guideline glStart, ImageView ivClear, RecyclerView rvUser, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnControl = btnControl;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivClear = ivClear;
    this.rvUser = rvUser;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when false, root only supplies layout parameters
   * and the inflated view is not added to it.
   */
  public static DialogUserChooseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogUserChooseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogUserChooseBinding>inflateInternal(inflater, R.layout.dialog_user_choose, root, attachToRoot, component);
  }

  public static DialogUserChooseBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static DialogUserChooseBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogUserChooseBinding>inflateInternal(inflater, R.layout.dialog_user_choose, null, false, component);
  }

  public static DialogUserChooseBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * view must be the root of an inflated R.layout.dialog_user_choose; the base returns its
   * binding, cast to this type.
   */
  public static DialogUserChooseBinding bind(View view, Object component) {
    return (DialogUserChooseBinding)bind(component, view, R.layout.dialog_user_choose);
  }
}
