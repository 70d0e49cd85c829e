package com.jalriza.business.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 注入`com.jalriza.business.dialog.ChangeBgDialog`
 */
@OriginatingElement(
    topLevelClass = ChangeBgDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeBgDialog_GeneratedInjector {
  void injectChangeBgDialog(ChangeBgDialog changeBgDialog);
}
