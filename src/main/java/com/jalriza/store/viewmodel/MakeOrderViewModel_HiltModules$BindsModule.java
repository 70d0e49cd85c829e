/*
 * Maps MakeOrderViewModel's class to its injected instance in Hilt's ViewModel map for the
 * ViewModel component; Hilt's factory uses this entry when that class is requested.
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
public abstract class MakeOrderViewModel_HiltModules$BindsModule {
  private MakeOrderViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(MakeOrderViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(MakeOrderViewModel vm);
}
