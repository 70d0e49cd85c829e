/*
 * Places GoodsDetailViewModel in Hilt's ViewModel map within the ViewModel component, keyed by its
 * class, so a request for that class resolves to the injected instance.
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
public abstract class GoodsDetailViewModel_HiltModules$BindsModule {
  private GoodsDetailViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(GoodsDetailViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(GoodsDetailViewModel vm);
}
