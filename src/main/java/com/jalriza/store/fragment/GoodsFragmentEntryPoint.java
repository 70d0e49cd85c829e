/*
 * Declares the entry point that Hilt installs in the fragment component so it can inject the
 * members of a GoodsFragment instance.
 */
package com.jalriza.store.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 注入函数入口
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GoodsFragment.class
)
@GeneratedEntryPoint
public interface GoodsFragmentEntryPoint {
  void injectGoodsFragment(GoodsFragment arg0);
}
