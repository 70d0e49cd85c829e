/*
 * Hilt entry point in the fragment component; Hilt_SessionListFragment.inject calls
 * injectSessionListFragment once to fill SessionListFragment's members.
 */
package com.jalriza.chat.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SessionListFragment.class)
public interface SessionListFragmentEntryPoint {
  void injectSessionListFragment(SessionListFragment sessionListFragment);
}
