/*
 * Exposes the RecyclerView and TitleBar of the fragment_creative_msg layout, along with static
 * factories that inflate that layout or attach to a view inflated from it. The inflate overloads
 * reach ViewDataBinding.inflateInternal with the layout id, and the bind overloads reach the
 * inherited lookup with the same id. Each returns an instance of a concrete subclass.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.jalriza.chat.R;

public abstract class FragmentCreativeMsgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Does no setup of the list or the title bar; it only stores the two views.
   */
  public FragmentCreativeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMsg, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMsg = rvMsg;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentCreativeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and a null component, through the two-argument overload.
   */
  @NonNull
  public static FragmentCreativeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentCreativeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreativeMsgBinding>inflateInternal(inflater, R.layout.fragment_creative_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreativeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreativeMsgBinding>inflateInternal(inflater, R.layout.fragment_creative_msg, null, false, component);
  }

  public static FragmentCreativeMsgBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Casts the looked-up binding to this type, and the lookup matches the view against
   * fragment_creative_msg.
   */
  public static FragmentCreativeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreativeMsgBinding)bind(component, view, R.layout.fragment_creative_msg);
  }
}
