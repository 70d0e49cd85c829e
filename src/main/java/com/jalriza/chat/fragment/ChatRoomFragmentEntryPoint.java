/*
 * Hilt entry point in the fragment component; calling injectChatRoomFragment on a ChatRoomFragment
 * fills its injected members from that component.
 */
package com.jalriza.chat.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChatRoomFragment.class)
public interface ChatRoomFragmentEntryPoint {
  void injectChatRoomFragment(ChatRoomFragment chatRoomFragment);
}
