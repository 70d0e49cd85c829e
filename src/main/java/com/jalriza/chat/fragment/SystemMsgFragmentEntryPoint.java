/*
 * Hilt entry point in the fragment component; Hilt_SystemMsgFragment.inject calls
 * injectSystemMsgFragment once to fill SystemMsgFragment's members.
 */
package com.jalriza.chat.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SystemMsgFragment.class)
public interface SystemMsgFragmentEntryPoint {
  void injectSystemMsgFragment(SystemMsgFragment systemMsgFragment);
}
