/*
 * Hilt entry point in the fragment component; calling injectMainMessageFragment on a
 * MainMessageFragment fills its injected members from that component.
 */
package com.jalriza.chat.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MainMessageFragment.class)
public interface MainMessageFragmentEntryPoint {
  void injectMainMessageFragment(MainMessageFragment mainMessageFragment);
}
