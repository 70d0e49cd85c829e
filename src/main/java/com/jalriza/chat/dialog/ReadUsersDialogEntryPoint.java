package com.jalriza.chat.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReadUsersDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReadUsersDialogEntryPoint {
  void injectReadUsersDialog(ReadUsersDialog arg0);
}
