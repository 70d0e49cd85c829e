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
 * <p>It binds {@code VipGoodOrderDetailViewModel} into Hilt's view model map.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class VipGoodOrderDetailViewModel_HiltModules$BindsModule {
  /**
   * The key must match the KeyModule entry; LazyClassKey keeps VipGoodOrderDetailViewModel
   * unloaded until Hilt looks it up.
   */
  @Binds
  @IntoMap
  @LazyClassKey(com.jalriza.store.viewmodel.VipGoodOrderDetailViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(VipGoodOrderDetailViewModel vm);

  private VipGoodOrderDetailViewModel_HiltModules$BindsModule() {
  }
}
