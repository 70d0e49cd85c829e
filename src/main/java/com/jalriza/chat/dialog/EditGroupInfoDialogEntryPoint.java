package com.jalriza.chat.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditGroupInfoDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditGroupInfoDialogEntryPoint {
  void injectEditGroupInfoDialog(EditGroupInfoDialog arg0);
}
