/*
 * Binds CouponListViewModel into the ViewModel component's map of Hilt ViewModels under its class
 * key; Hilt's factory reads this map to return the injected instance for that class.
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
public abstract class CouponListViewModel_HiltModules$BindsModule {
  private CouponListViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(CouponListViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(CouponListViewModel vm);
}
