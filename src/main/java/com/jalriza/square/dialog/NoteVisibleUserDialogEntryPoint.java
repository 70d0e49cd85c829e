package com.jalriza.square.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoteVisibleUserDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoteVisibleUserDialogEntryPoint {
  void injectNoteVisibleUserDialog(NoteVisibleUserDialog target);
}
