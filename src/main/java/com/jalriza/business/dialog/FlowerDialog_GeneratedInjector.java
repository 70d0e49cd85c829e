package com.jalriza.business.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 注入`com.jalriza.business.dialog.FlowerDialog`
 */
@OriginatingElement(
    topLevelClass = FlowerDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FlowerDialog_GeneratedInjector {
  void injectFlowerDialog(FlowerDialog flowerDialog);
}
