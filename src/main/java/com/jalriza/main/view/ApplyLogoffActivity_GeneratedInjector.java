package com.jalriza.main.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that injects fields into a ApplyLogoffActivity.
 */
@OriginatingElement(
    topLevelClass = ApplyLogoffActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ApplyLogoffActivity_GeneratedInjector {
  void injectApplyLogoffActivity(ApplyLogoffActivity applyLogoffActivity);
}
