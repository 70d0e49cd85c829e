package com.jalriza.main.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the fragment component that injects fields into a MainMeFragment.
 */
@OriginatingElement(
    topLevelClass = MainMeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainMeFragment_GeneratedInjector {
  void injectMainMeFragment(MainMeFragment mainMeFragment);
}
