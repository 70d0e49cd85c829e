/*
 * Hilt entry point in the fragment component; Hilt_ReadUserFragment.inject calls
 * injectReadUserFragment once to fill ReadUserFragment's members.
 */
package com.jalriza.chat.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ReadUserFragment.class)
public interface ReadUserFragmentEntryPoint {
  void injectReadUserFragment(ReadUserFragment readUserFragment);
}
