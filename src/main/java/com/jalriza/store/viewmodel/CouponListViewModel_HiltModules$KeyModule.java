/*
 * Marks CouponListViewModel as Hilt-created by adding its class key, with the fixed value true, to
 * the key set bound in the activity-retained component.
 */
package com.jalriza.store.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class CouponListViewModel_HiltModules$KeyModule {
  /**
   * Private constructor; provide is static, so Dagger needs no instance of this module.
   */
  private CouponListViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(CouponListViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
