/*
 * Gives typed access to the back ImageView, TabLayout and ViewPager2 of the activity_fan_follow
 * layout, and supplies static inflate and bind methods that return it. The overloads without a
 * component argument pass null to the component-taking overloads. Those hand
 * R.layout.activity_fan_follow to ViewDataBinding's shared inflate or bind logic and cast the
 * result. The three fields are final and set only in the constructor, which a concrete subclass
 * calls with views it has located in the inflated tree.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalriza.square.R;

public abstract class ActivityFanFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpFanFollow;

  /**
   * Views are matched by position, not by name. A subclass must pass them in exactly this order.
   */
  public ActivityFanFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TabLayout tabLayout, ViewPager2 vpFanFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.vpFanFollow = vpFanFollow;
  }

  @NonNull
  public static ActivityFanFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // return value unused; the component stays null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityFanFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // return value unused; the component stays null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityFanFollowBinding bind(@NonNull View view) {
    // return value unused; the component stays null
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivityFanFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which returns the binding registered for
    // this layout id. The cast assumes that binding extends this class.
    return (ActivityFanFollowBinding)inflateInternal(inflater, R.layout.activity_fan_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFanFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached.
    // LayoutInflater builds no LayoutParams from its layout_ attributes, because there is no
    // parent to build them from.
    return (ActivityFanFollowBinding)inflateInternal(inflater, R.layout.activity_fan_follow, null, false, component);
  }

  public static ActivityFanFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated. The layout id tells DataBindingUtil which binding
    // to build, and the cast relies on that binding being this type.
    return (ActivityFanFollowBinding)bind(component, view, R.layout.activity_fan_follow);
  }
}
