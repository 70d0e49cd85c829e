package com.jalriza.chat.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditSingleChatDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditSingleChatDialogEntryPoint {
  void injectEditSingleChatDialog(EditSingleChatDialog arg0);
}
