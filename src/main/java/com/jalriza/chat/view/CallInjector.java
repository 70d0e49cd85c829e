package com.jalriza.chat.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CallInjector {
  void injectCallActivity(CallActivity callActivity);
}
