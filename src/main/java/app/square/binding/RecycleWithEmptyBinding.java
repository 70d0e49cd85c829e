/*
 * Binds widget_recycle_with_empty, exposing its root ConstraintLayout, a RecyclerView and a
 * TextView. The static factories resolve that layout through ViewDataBinding, which builds the
 * concrete binding, and cast the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.square.R;

public abstract class RecycleWithEmptyBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final RecyclerView rvList;
  public final TextView tvEmpty;

  /**
   * The recyclerView parameter is stored as rvList and emptyView as tvEmpty.
   * RecycleWithEmptyBindingImpl passes the views with ids rv_list and tv_empty, and the root from
   * slot 0.
   */
  public RecycleWithEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      RecyclerView recyclerView,
      TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvList = recyclerView;
    this.tvEmpty = emptyView;
  }

  /**
   * attachToRoot controls whether the tree is added to root. With false, root only supplies layout
   * parameters.
   */
  public static RecycleWithEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false for attaching, so the root's layout attributes apply only once the
   * caller adds the view to a container.
   */
  public static RecycleWithEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecycleWithEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecycleWithEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the binding that inflateInternal creates for
    // R.layout.widget_recycle_with_empty.
    return ((RecycleWithEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_recycle_with_empty, root, attachToRoot, component));
  }

  public static RecycleWithEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((RecycleWithEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_recycle_with_empty, null, false, component));
  }

  public static RecycleWithEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over views already inflated from this layout; nothing new is inflated.
    return ((RecycleWithEmptyBinding) ViewDataBinding.bind(component, view, R.layout.widget_recycle_with_empty));
  }
}
