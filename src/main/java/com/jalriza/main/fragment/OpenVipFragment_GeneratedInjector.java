package com.jalriza.main.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the fragment component that injects fields into a OpenVipFragment.
 */
@OriginatingElement(
    topLevelClass = OpenVipFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OpenVipFragment_GeneratedInjector {
  void injectOpenVipFragment(OpenVipFragment openVipFragment);
}
