package com.jalriza.main.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that injects fields into a DarkSettingActivity.
 */
@OriginatingElement(
    topLevelClass = DarkSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DarkSettingActivity_GeneratedInjector {
  void injectDarkSettingActivity(DarkSettingActivity darkSettingActivity);
}
