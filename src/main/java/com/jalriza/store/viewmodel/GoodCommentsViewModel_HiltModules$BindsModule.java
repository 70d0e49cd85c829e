/*
 * Exposes the injected GoodCommentsViewModel as a ViewModel in the class-keyed multibound map of
 * the ViewModel component, the map Hilt reads to hand out that ViewModel.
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
public abstract class GoodCommentsViewModel_HiltModules$BindsModule {
  private GoodCommentsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(GoodCommentsViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(GoodCommentsViewModel vm);
}
