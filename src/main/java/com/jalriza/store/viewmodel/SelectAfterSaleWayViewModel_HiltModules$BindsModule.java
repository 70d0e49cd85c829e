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
 * <p>It binds {@code SelectAfterSaleWayViewModel} into Hilt's view model map.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class SelectAfterSaleWayViewModel_HiltModules$BindsModule {
  /**
   * The key must equal the one in the KeyModule; LazyClassKey defers loading
   * SelectAfterSaleWayViewModel until Hilt asks for it.
   */
  @Binds
  @IntoMap
  @LazyClassKey(com.jalriza.store.viewmodel.SelectAfterSaleWayViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(SelectAfterSaleWayViewModel vm);

  private SelectAfterSaleWayViewModel_HiltModules$BindsModule() {
  }
}
