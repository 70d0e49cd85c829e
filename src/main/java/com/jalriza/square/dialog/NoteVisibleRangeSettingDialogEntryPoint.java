package com.jalriza.square.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoteVisibleRangeSettingDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoteVisibleRangeSettingDialogEntryPoint {
  void injectNoteVisibleRangeSettingDialog(NoteVisibleRangeSettingDialog target);
}
