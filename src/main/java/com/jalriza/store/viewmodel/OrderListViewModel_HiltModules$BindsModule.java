/*
 * Binds OrderListViewModel under its class key into the ViewModel component's map of Hilt
 * ViewModels, which Hilt's factory reads to supply the injected instance.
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
public abstract class OrderListViewModel_HiltModules$BindsModule {
  private OrderListViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(OrderListViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(OrderListViewModel vm);
}
