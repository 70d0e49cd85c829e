/*
 * Holds the three views of layout activity_integral_records: a RecyclerView, a SwipeRefreshLayout
 * and a TitlebarView. It offers static ways to create or attach a binding for that layout. The
 * inflate methods build new views, and the bind methods wrap an existing root. Each overload
 * without a component supplies DataBindingUtil's default component and delegates to its deprecated
 * counterpart.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalriza.store.R;
import com.jalriza.store.widget.TitlebarView;

public abstract class IntegralRecordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIntegralRecord;

  @NonNull
  public final SwipeRefreshLayout swipeIntegral;

  @NonNull
  public final TitlebarView titleBar;

  /**
   * The subclass in IntegralRecordsBindingImpl passes bindings[3], [2] and [1] in this order:
   * list, swipe layout, title bar.
   */
  public IntegralRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvIntegralRecord, SwipeRefreshLayout swipeIntegral, TitlebarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIntegralRecord = rvIntegralRecord;
    this.swipeIntegral = swipeIntegral;
    this.titleBar = titleBar;
  }

  @NonNull
  public static IntegralRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. When attachToRoot is true, the inflated view
    // becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegralRecordsBinding>inflateInternal(inflater, R.layout.activity_integral_records, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the result is a detached view tree without parent layout
    // parameters.
    return ViewDataBinding.<IntegralRecordsBinding>inflateInternal(inflater, R.layout.activity_integral_records, null, false, component);
  }

  public static IntegralRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses the layout id activity_integral_records; the cast narrows the base result to
    // this type.
    return (IntegralRecordsBinding)bind(component, view, R.layout.activity_integral_records);
  }
}
