package com.jalriza.square.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Map entry lets the Hilt factory build NoteViewModel by class when a ViewModelProvider
 * requests it.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class NoteViewModel_HiltModules$BindsModule {
  /**
   * Never instantiated; the abstract module only declares bindings.
   */
  private NoteViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(NoteViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(NoteViewModel vm);
}
