/*
 * Activity-retained module adding DeliveryInfoDetailViewModel's class to Hilt's ViewModel key set,
 * which tells Hilt this ViewModel is one it can build; provide returns a constant true, used only
 * as the entry value.
 */
package com.jalriza.store.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class DeliveryInfoDetailViewModel_HiltModules$KeyModule {
  private DeliveryInfoDetailViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(DeliveryInfoDetailViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
