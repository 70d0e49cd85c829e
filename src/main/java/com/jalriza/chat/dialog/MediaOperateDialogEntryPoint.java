package com.jalriza.chat.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MediaOperateDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MediaOperateDialogEntryPoint {
  void injectMediaOperateDialog(MediaOperateDialog arg0);
}
