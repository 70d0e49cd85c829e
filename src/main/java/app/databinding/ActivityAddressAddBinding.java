/*
 * Holds typed references to the views of the activity_address_add layout: a save button, the root
 * constraint layout, a default switch, four ItemFuncView rows and a title bar. The inflate
 * overloads build that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that is already inflated. Each path casts the library's result to this abstract type.
 * Nothing here reads or writes the views after they are stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.store.R;
import com.jalriza.store.widget.ItemFuncView;
import com.jalriza.store.widget.TitlebarView;

public abstract class ActivityAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final ItemFuncView itemFuncFirst;

  @NonNull
  public final ItemFuncView itemFuncSecond;

  @NonNull
  public final ItemFuncView itemFuncThird;

  @NonNull
  public final ItemFuncView itemFuncFourth;

  @NonNull
  public final TitlebarView titlebar;

  /**
   * Fields are filled purely by position, with no lookup or null check. A caller that passes the
   * ItemFuncView arguments in a different order silently swaps which row itemFuncFirst,
   * itemFuncSecond and the others refer to.
   */
  public ActivityAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave, ConstraintLayout rootLayout, Switch switchDefault,
      ItemFuncView itemFuncFirst, ItemFuncView itemFuncSecond, ItemFuncView itemFuncThird,
      ItemFuncView itemFuncFourth, TitlebarView titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rootLayout = rootLayout;
    this.switchDefault = switchDefault;
    this.itemFuncFirst = itemFuncFirst;
    this.itemFuncSecond = itemFuncSecond;
    this.itemFuncThird = itemFuncThird;
    this.itemFuncFourth = itemFuncFourth;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, which the four-argument overload passes on to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddressAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root view comes back detached and the
    // caller must add it to a hierarchy.
    return (ActivityAddressAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_add, null, false, component);
  }

  public static ActivityAddressAddBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_address_add, because the cast relies on
    // the library producing this layout's binding.
    return (ActivityAddressAddBinding)bind(component, view, R.layout.activity_address_add);
  }
}
