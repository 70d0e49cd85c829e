/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * an EmojiFragment's members. Hilt_EmojiFragment casts its component to this type.
 */
package com.jalriza.business.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 注入`com.jalriza.business.fragment.EmojiFragment`
 */
@OriginatingElement(
    topLevelClass = EmojiFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmojiFragment_GeneratedInjector {
  void injectEmojiFragment(EmojiFragment emojiFragment);
}
