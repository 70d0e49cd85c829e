package com.jalriza.square.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FanFollowFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FanFollowFragmentInjector {
  void injectFanFollowFragment(FanFollowFragment target);
}
