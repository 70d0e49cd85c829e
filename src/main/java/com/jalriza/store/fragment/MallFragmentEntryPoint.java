/*
 * Fragment component entry point whose single method takes a MallFragment and has Hilt fill its
 * injected members.
 */
package com.jalriza.store.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MallFragment.class
)
@GeneratedEntryPoint
public interface MallFragmentEntryPoint {
  void injectMallFragment(MallFragment arg0);
}
