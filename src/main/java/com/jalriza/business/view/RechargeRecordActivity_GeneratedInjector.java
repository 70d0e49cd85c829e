/*
 * Declares the Hilt entry point installed in the activity component. Hilt_RechargeRecordActivity
 * casts its generatedComponent to this type and calls injectRechargeRecordActivity once per
 * instance.
 */
package com.jalriza.business.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 注入`com.jalriza.business.view.RechargeRecordActivity`
 */
@OriginatingElement(
    topLevelClass = RechargeRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RechargeRecordActivity_GeneratedInjector {
  void injectRechargeRecordActivity(RechargeRecordActivity rechargeRecordActivity);
}
