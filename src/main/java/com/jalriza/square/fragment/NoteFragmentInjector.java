package com.jalriza.square.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoteFragmentInjector {
  void injectNoteFragment(NoteFragment target);
}
