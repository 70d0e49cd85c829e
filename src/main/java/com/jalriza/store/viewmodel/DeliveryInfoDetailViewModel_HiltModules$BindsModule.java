/*
 * ViewModel-component module that maps the class of DeliveryInfoDetailViewModel to its injected
 * instance in Hilt's ViewModel map, letting Hilt's factory return it whenever that class is asked
 * for.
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
public abstract class DeliveryInfoDetailViewModel_HiltModules$BindsModule {
  private DeliveryInfoDetailViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(DeliveryInfoDetailViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(DeliveryInfoDetailViewModel vm);
}
