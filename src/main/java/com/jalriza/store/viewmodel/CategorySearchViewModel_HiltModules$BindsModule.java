/*
 * Module installed in the ViewModel component; its abstract binding exposes
 * CategorySearchViewModel as a ViewModel under its class key, so Hilt can serve it when that class
 * is requested.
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
public abstract class CategorySearchViewModel_HiltModules$BindsModule {
  private CategorySearchViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(CategorySearchViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(CategorySearchViewModel vm);
}
