package com.jalriza.square.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoteVisibleUserAllFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoteVisibleUserAllFragmentInjector {
  void injectNoteVisibleUserAllFragment(NoteVisibleUserAllFragment target);
}
