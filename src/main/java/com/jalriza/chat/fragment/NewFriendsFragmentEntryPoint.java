/*
 * Hilt entry point in the fragment component; Hilt_NewFriendsFragment.inject calls
 * injectNewFriendsFragment once per attach to fill NewFriendsFragment's members.
 */
package com.jalriza.chat.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = NewFriendsFragment.class)
public interface NewFriendsFragmentEntryPoint {
  void injectNewFriendsFragment(NewFriendsFragment newFriendsFragment);
}
