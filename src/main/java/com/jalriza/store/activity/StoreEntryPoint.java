/*
 * Hilt_StoreActivity.inject casts the activity-scoped component to this interface and calls it
 * once to inject StoreActivity's members.
 */
package com.jalriza.store.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = StoreActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StoreEntryPoint {
  void injectStoreActivity(StoreActivity unsafeCastedTarget);
}
