package com.jalriza.main.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that injects fields into a AccountBanActivity.
 */
@OriginatingElement(
    topLevelClass = AccountBanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountBanActivity_GeneratedInjector {
  void injectAccountBanActivity(AccountBanActivity accountBanActivity);
}
