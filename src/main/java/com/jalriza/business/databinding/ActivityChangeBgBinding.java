package com.jalriza.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.bar.TitleBar;
import com.jalriza.business.R;

/**
 * The views of activity_change_bg.
 */
public abstract class ActivityChangeBgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityChangeBgBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBg, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBg = rvBg;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityChangeBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityChangeBgBinding>inflateInternal(inflater, R.layout.activity_change_bg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChangeBgBinding bind(@NonNull View view) {
    return (ActivityChangeBgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_bg);
  }
}
