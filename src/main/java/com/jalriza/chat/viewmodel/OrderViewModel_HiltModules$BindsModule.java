/*
 * Puts OrderViewModel into Hilt's view-model map in the ViewModelComponent, so a Hilt view-model
 * factory can build it by class.
 */
package com.jalriza.chat.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class OrderViewModel_HiltModules$BindsModule {
  private OrderViewModel_HiltModules$BindsModule() {
  }

  // Binds the injectable OrderViewModel as a ViewModel under its class key, which is resolved
  // lazily rather than when the map is built.
  @Binds
  @IntoMap
  @LazyClassKey(OrderViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(OrderViewModel vm);
}
