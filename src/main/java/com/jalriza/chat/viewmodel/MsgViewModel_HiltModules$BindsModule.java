/*
 * Puts MsgViewModel into Hilt's view-model map in the ViewModelComponent, so a Hilt view-model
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
public abstract class MsgViewModel_HiltModules$BindsModule {
  private MsgViewModel_HiltModules$BindsModule() {
  }

  // Binds the injectable MsgViewModel as a ViewModel under its class key, which is resolved lazily
  // rather than when the map is built.
  @Binds
  @IntoMap
  @LazyClassKey(MsgViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(MsgViewModel vm);
}
