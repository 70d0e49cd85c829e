/*
 * Hilt entry point in the fragment component; calling injectCreativeMsgFragment on a
 * CreativeMsgFragment fills its injected members from that component.
 */
package com.jalriza.chat.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CreativeMsgFragment.class)
public interface CreativeMsgFragmentEntryPoint {
  void injectCreativeMsgFragment(CreativeMsgFragment creativeMsgFragment);
}
