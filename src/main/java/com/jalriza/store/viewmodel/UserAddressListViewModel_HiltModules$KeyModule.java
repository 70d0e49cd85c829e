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
 * <p>It sets the key for the ViewModel with key {@code UserAddressListViewModel}.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class UserAddressListViewModel_HiltModules$KeyModule {
  private UserAddressListViewModel_HiltModules$KeyModule() {
  }

  /**
   * The boolean is never read; only the key's presence in the set tells Hilt to serve
   * UserAddressListViewModel.
   */
  @Provides
  @IntoMap
  @LazyClassKey(com.jalriza.store.viewmodel.UserAddressListViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
