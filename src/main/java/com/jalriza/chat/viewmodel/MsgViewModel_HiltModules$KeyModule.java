/*
 * Adds MsgViewModel's class to Hilt's view-model key set in the activity-retained component,
 * marking it as a class Hilt may create.
 */
package com.jalriza.chat.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class MsgViewModel_HiltModules$KeyModule {
  private MsgViewModel_HiltModules$KeyModule() {
  }

  // The entry is defined by its class key, and the value returned is always true.
  @Provides
  @IntoMap
  @LazyClassKey(MsgViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
