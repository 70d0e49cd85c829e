/*
 * Binds LoginViewModel into Hilt's view-model map in the view-model component, keyed lazily by its
 * class, so that map can supply a LoginViewModel when that class is requested.
 */
package com.jalriza.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class LoginViewModel_HiltModules$BindsModule {
  private LoginViewModel_HiltModules$BindsModule() {}

  @Binds
  @IntoMap
  @LazyClassKey(LoginViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(LoginViewModel vm);
}
