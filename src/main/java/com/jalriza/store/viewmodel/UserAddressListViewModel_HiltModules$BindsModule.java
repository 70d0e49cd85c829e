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
 * <p>It binds {@code UserAddressListViewModel} into Hilt's view model map.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class UserAddressListViewModel_HiltModules$BindsModule {
  /**
   * The class key pairs with the KeyModule entry; without both, Hilt cannot create
   * UserAddressListViewModel through its factory.
   */
  @Binds
  @IntoMap
  @LazyClassKey(com.jalriza.store.viewmodel.UserAddressListViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(UserAddressListViewModel vm);

  private UserAddressListViewModel_HiltModules$BindsModule() {
  }
}
