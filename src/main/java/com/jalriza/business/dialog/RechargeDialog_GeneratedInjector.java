package com.jalriza.business.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 注入`com.jalriza.business.dialog.RechargeDialog`
 */
@OriginatingElement(
    topLevelClass = RechargeDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RechargeDialog_GeneratedInjector {
  void injectRechargeDialog(RechargeDialog rechargeDialog);
}
