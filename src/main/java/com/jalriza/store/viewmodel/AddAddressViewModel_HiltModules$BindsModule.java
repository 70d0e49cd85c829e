/*
 * Hilt module in the ViewModel component that puts the injected AddAddressViewModel into the
 * ViewModel map under its class key, so Hilt's ViewModel factory can look it up and return it.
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
public abstract class AddAddressViewModel_HiltModules$BindsModule {
  private AddAddressViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(AddAddressViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(AddAddressViewModel vm);
}
