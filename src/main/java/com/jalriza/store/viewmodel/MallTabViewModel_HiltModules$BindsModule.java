/*
 * ViewModel-component module binding the injected MallTabViewModel into Hilt's class-keyed
 * ViewModel map, where the factory looks up which instance to return for that class.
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
public abstract class MallTabViewModel_HiltModules$BindsModule {
  private MallTabViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(MallTabViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(MallTabViewModel vm);
}
