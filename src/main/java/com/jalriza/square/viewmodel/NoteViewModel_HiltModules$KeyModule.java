package com.jalriza.square.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Key set entry for NoteViewModel; keep it paired with the matching BindsModule map entry.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class NoteViewModel_HiltModules$KeyModule {
  private NoteViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(NoteViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // Constant true: only the key's presence is consulted, never this value.
    return true;
  }
}
