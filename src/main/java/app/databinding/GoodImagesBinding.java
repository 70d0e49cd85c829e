/*
 * Wraps the single RecyclerView of layout fragment_good_images in a binding object. The inflate
 * overloads build a fresh view tree from that layout, and the bind overloads attach to a tree
 * already built from it. Each overload without a component forwards with DataBindingUtil's default
 * component.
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

public abstract class GoodImagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGoodImages;

  public GoodImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGoodImages) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given. The @NonNull marks a promise from the subclass, and nothing here checks it.
    this.rvGoodImages = rvGoodImages;
  }

  @NonNull
  public static GoodImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodImagesBinding>inflateInternal(inflater, R.layout.fragment_good_images, root, attachToRoot, component);
  }

  @NonNull
  public static GoodImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the new root view carries no layout parameters.
    return ViewDataBinding.<GoodImagesBinding>inflateInternal(inflater, R.layout.fragment_good_images, null, false, component);
  }

  public static GoodImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodImagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the layout id fragment_good_images and casts the general result to
    // this type.
    return (GoodImagesBinding)bind(component, view, R.layout.fragment_good_images);
  }
}
