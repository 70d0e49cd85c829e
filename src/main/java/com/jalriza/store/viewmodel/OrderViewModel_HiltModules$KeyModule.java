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
 * <p>It sets the key for the ViewModel with key {@code OrderViewModel}.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class OrderViewModel_HiltModules$KeyModule {
  private OrderViewModel_HiltModules$KeyModule() {
  }

  /**
   * The returned value is never read; only this key's presence in the key set marks OrderViewModel
   * as injectable by Hilt.
   */
  @Provides
  @IntoMap
  @LazyClassKey(com.jalriza.store.viewmodel.OrderViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
