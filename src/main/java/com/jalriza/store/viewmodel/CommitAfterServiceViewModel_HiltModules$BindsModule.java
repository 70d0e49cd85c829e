/*
 * Contributes CommitAfterServiceViewModel to Hilt's ViewModel map in the ViewModel component,
 * keyed by its class, so asking Hilt for that class yields the injected instance bound here.
 */
package com.jalriza.store.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class CommitAfterServiceViewModel_HiltModules$BindsModule {
  private CommitAfterServiceViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(CommitAfterServiceViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(CommitAfterServiceViewModel vm);
}
