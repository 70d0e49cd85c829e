/*
 * Hilt_VipGoodOrderDetailAct.inject casts the activity-scoped component to this interface and
 * calls it once to inject VipGoodOrderDetailAct's members.
 */
package com.jalriza.store.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = VipGoodOrderDetailAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VipGoodOrderDetailEntryPoint {
  void injectVipGoodOrderDetailAct(VipGoodOrderDetailAct unsafeCastedTarget);
}
