package com.jalriza.store.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Activity-component hook injecting CouponListAct; its Hilt base casts itself to call this.
 */
@OriginatingElement(
  topLevelClass = CouponListAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CouponListActEntryPoint {
  void injectCouponListAct(CouponListAct unsafeCastedTarget);
}
