/*
 * Holds typed references to the views of the group chat detail layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate and
 * bind overload ends in the library's inflateInternal or bind call with
 * R.layout.activity_group_chat_detail, and the library returns the concrete subclass, which fills
 * the final fields through the constructor. The fields are assigned once, so a caller can keep
 * them for as long as it keeps the binding.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.jalriza.business.widget.SessionFuncView;
import com.jalriza.chat.R;

public abstract class ActivityGroupChatDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnQuit;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final SessionFuncView sfComplaint;

  @NonNull
  public final SessionFuncView sfDisturb;

  @NonNull
  public final SessionFuncView sfGroupName;

  @NonNull
  public final SessionFuncView sfHistory;

  @NonNull
  public final SessionFuncView sfMyName;

  @NonNull
  public final SessionFuncView sfTopping;

  @NonNull
  public final SwitchButton switchDisturb;

  @NonNull
  public final SwitchButton switchTopping;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Stores each view exactly as passed in. _localFieldCount tells the base class how many
   * observable fields it must watch, and the subclass in this package passes 0.
   */
  public ActivityGroupChatDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnQuit, RecyclerView rvUser, SessionFuncView sfComplaint,
      SessionFuncView sfDisturb, SessionFuncView sfGroupName, SessionFuncView sfHistory,
      SessionFuncView sfMyName, SessionFuncView sfTopping, SwitchButton switchDisturb,
      SwitchButton switchTopping, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuit = btnQuit;
    this.rvUser = rvUser;
    this.sfComplaint = sfComplaint;
    this.sfDisturb = sfDisturb;
    this.sfGroupName = sfGroupName;
    this.sfHistory = sfHistory;
    this.sfMyName = sfMyName;
    this.sfTopping = sfTopping;
    this.switchDisturb = switchDisturb;
    this.switchTopping = switchTopping;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGroupChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component. With attachToRoot true the inflated view is added to root;
    // with false, root only supplies layout params for the new view.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for it. A null component
    // means no binding component is supplied for adapters.
    return ViewDataBinding.<ActivityGroupChatDetailBinding>inflateInternal(inflater, R.layout.activity_group_chat_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no parent layout params until it is added to a
    // container.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatDetailBinding>inflateInternal(inflater, R.layout.activity_group_chat_detail, null, false, component);
  }

  public static ActivityGroupChatDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Uses the same null component as the inflate shortcuts, so bindings made here and by inflate
    // are set up the same way.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityGroupChatDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or builds the binding for a view already inflated from this layout. The cast holds
    // only when view is the root of that layout.
    return (ActivityGroupChatDetailBinding)bind(component, view, R.layout.activity_group_chat_detail);
  }
}
