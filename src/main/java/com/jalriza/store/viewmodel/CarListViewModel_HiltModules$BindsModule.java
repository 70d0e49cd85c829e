/*
 * Binds the injected CarListViewModel as a ViewModel into the class-keyed map in the ViewModel
 * component, where Hilt's ViewModel factory finds the instance to return for that class.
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
public abstract class CarListViewModel_HiltModules$BindsModule {
  private CarListViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(CarListViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(CarListViewModel vm);
}
