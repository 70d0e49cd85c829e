/*
 * Binds GoodsViewModel to ViewModel in the ViewModel component's class-keyed map, from which
 * Hilt's ViewModel factory takes the injected instance for that class.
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
public abstract class GoodsViewModel_HiltModules$BindsModule {
  private GoodsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(GoodsViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(GoodsViewModel vm);
}
