package com.jalriza.store.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This module is a hilt generated module.
 *
 * <p>It binds {@code OrderViewModel} into Hilt's view model map.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class OrderViewModel_HiltModules$BindsModule {
  /**
   * The class key must match the one in the matching KeyModule; LazyClassKey leaves OrderViewModel
   * unloaded until Hilt looks it up.
   */
  @Binds
  @IntoMap
  @LazyClassKey(com.jalriza.store.viewmodel.OrderViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(OrderViewModel vm);

  private OrderViewModel_HiltModules$BindsModule() {
  }
}
