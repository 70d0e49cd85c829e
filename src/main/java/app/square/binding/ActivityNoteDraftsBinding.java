/*
 * Gives typed access to three views of the activity_note_drafts layout: the ConstraintLayout
 * clParent, the RecyclerView rvNoteDrafts and the TitleBar titleBar. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_note_drafts. Each bind overload hands an
 * existing view to ViewDataBinding.bind with the same id. Overloads that take no component
 * substitute DataBindingUtil.getDefaultComponent(), so both kinds of overload reach the same call.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.jalriza.square.R;

public abstract class ActivityNoteDraftsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RecyclerView rvNoteDrafts;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Views are stored by position. ActivityNoteDraftsBindingImpl feeds its slots 2, 3 and 1 into
   * clParent, rvNoteDrafts and titleBar.
   */
  public ActivityNoteDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, RecyclerView rvNoteDrafts, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.rvNoteDrafts = rvNoteDrafts;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityNoteDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this three-argument call identical to the
    // four-argument one given DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoteDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteDraftsBinding>inflateInternal(inflater, R.layout.activity_note_drafts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoteDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoteDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is built unattached and the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityNoteDraftsBinding>inflateInternal(inflater, R.layout.activity_note_drafts, null, false, component);
  }

  public static ActivityNoteDraftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoteDraftsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoteDraftsBinding)bind(component, view, R.layout.activity_note_drafts);
  }
}
