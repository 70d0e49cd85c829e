/*
 * Hilt entry point installed in the activity component, called once by the activity's generated
 * base class to inject MallCategoryActivity's members.
 */
package com.jalriza.store.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = MallCategoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MallCategoryEntryPoint {
  void injectMallCategoryActivity(MallCategoryActivity unsafeCastedTarget);
}
