/*
 * Entry point installed in the fragment component; its one method lets Hilt inject the members of
 * a GoodsRecommendFragment instance.
 */
package com.jalriza.store.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GoodsRecommendFragment.class
)
@GeneratedEntryPoint
public interface GoodsRecommendFragmentEntryPoint {
  void injectGoodsRecommendFragment(GoodsRecommendFragment arg0);
}
