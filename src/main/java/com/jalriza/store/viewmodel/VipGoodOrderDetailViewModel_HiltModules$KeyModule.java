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
 * <p>It sets the key for the ViewModel with key {@code VipGoodOrderDetailViewModel}.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class VipGoodOrderDetailViewModel_HiltModules$KeyModule {
  private VipGoodOrderDetailViewModel_HiltModules$KeyModule() {
  }

  /**
   * The value is never read; only this key, in the activity-retained key set, marks
   * VipGoodOrderDetailViewModel as a Hilt view model.
   */
  @Provides
  @IntoMap
  @LazyClassKey(com.jalriza.store.viewmodel.VipGoodOrderDetailViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
