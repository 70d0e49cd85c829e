/*
 * Adds the injected MallViewModel to Hilt's ViewModel map in the ViewModel component under its
 * class key, so Hilt can return it when that class is asked for.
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
public abstract class MallViewModel_HiltModules$BindsModule {
  private MallViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(MallViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(MallViewModel vm);
}
