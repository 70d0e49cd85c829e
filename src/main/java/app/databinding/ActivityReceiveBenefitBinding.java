/*
 * Holds the two views of the activity_receive_benefit layout, a RecyclerView and a TitleBar from
 * com.hjq.bar, and offers the factory methods for that layout. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_receive_benefit, bind overloads in the
 * base static bind, and the ones without a component use DataBindingUtil.getDefaultComponent().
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

import com.hjq.bar.TitleBar;
import com.jalriza.store.R;

public abstract class ActivityReceiveBenefitBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A subclass supplies the two views; both are stored after the base constructor has run.
   */
  public ActivityReceiveBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityReceiveBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiveBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the runtime's binding for this layout is a subclass of this type.
    return (ActivityReceiveBenefitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_receive_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiveBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return (ActivityReceiveBenefitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_receive_benefit, null, false, component);
  }

  public static ActivityReceiveBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReceiveBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReceiveBenefitBinding)bind(component, view, R.layout.activity_receive_benefit);
  }
}
