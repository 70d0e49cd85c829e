/*
 * Binds the fragment_good_comments layout, whose only field is a RecyclerView, and supplies
 * inflate and bind factories for it. Overloads without a component take
 * DataBindingUtil.getDefaultComponent(), and each one ends in ViewDataBinding.inflateInternal or
 * the base static bind with R.layout.fragment_good_comments.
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

import com.jalriza.store.R;

/**
 * 商品评论
 */
public abstract class FragmentGoodCommentsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The base constructor must run before the RecyclerView field is assigned.
   */
  public FragmentGoodCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGoodCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but attachToRoot is false, root only supplies layout params and the
    // caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoodCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGoodCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_good_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoodCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGoodCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_good_comments, null, false, component);
  }

  public static FragmentGoodCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGoodCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an inflation of fragment_good_comments for the cast to this type to
    // succeed.
    return (FragmentGoodCommentsBinding)bind(component, view, R.layout.fragment_good_comments);
  }
}
