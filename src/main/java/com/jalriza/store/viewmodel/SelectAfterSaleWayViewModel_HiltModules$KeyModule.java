package com.jalriza.store.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This module is a hilt generated module.
 *
 * <p>It sets the key for the ViewModel with key {@code SelectAfterSaleWayViewModel}.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class SelectAfterSaleWayViewModel_HiltModules$KeyModule {
  private SelectAfterSaleWayViewModel_HiltModules$KeyModule() {
  }

  /**
   * The value is never read; the key alone, installed in ActivityRetainedComponent, lists
   * SelectAfterSaleWayViewModel as a Hilt view model.
   */
  @Provides
  @IntoMap
  @LazyClassKey(com.jalriza.store.viewmodel.SelectAfterSaleWayViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
