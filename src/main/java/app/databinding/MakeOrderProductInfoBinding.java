/*
 * Exposes six views of layout makeorder_productinfo_layout, one RecyclerView and five TextViews,
 * as final fields. It offers static inflate and bind methods that return a binding for that
 * layout. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, and those call ViewDataBinding. The abstract constructor only stores the views a
 * subclass hands it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.store.R;

public abstract class MakeOrderProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvOrderInvoice;

  @NonNull
  public final TextView tvProductSpec;

  @NonNull
  public final TextView tvProductTotal;

  /**
   * All five TextViews share a type, so a subclass must keep this exact order. Swapping two would
   * compile and put, for example, the price view in tvProductName.
   */
  public MakeOrderProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProductList, TextView tvProductName, TextView tvProductPrice,
      TextView tvOrderInvoice, TextView tvProductSpec, TextView tvProductTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProductList = rvProductList;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvOrderInvoice = tvOrderInvoice;
    this.tvProductSpec = tvProductSpec;
    this.tvProductTotal = tvProductTotal;
  }

  @NonNull
  public static MakeOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Passing attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MakeOrderProductInfoBinding>inflateInternal(inflater, R.layout.makeorder_productinfo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MakeOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree stays detached and has no parent layout
    // parameters.
    return ViewDataBinding.<MakeOrderProductInfoBinding>inflateInternal(inflater, R.layout.makeorder_productinfo_layout, null, false, component);
  }

  public static MakeOrderProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MakeOrderProductInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for makeorder_productinfo_layout and casts it to this type.
    return (MakeOrderProductInfoBinding)bind(component, view, R.layout.makeorder_productinfo_layout);
  }
}
