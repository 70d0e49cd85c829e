/*
 * Hilt entry point installed in the activity component, called once by the activity's generated
 * base class to inject GoodsDetailAct's members.
 */
package com.jalriza.store.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = GoodsDetailAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GoodsDetailEntryPoint {
  void injectGoodsDetailAct(GoodsDetailAct unsafeCastedTarget);
}
