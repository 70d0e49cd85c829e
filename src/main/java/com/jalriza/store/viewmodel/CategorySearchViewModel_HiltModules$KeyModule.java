/*
 * Adds CategorySearchViewModel's class key to the set Hilt consults in the activity-retained
 * component to decide which ViewModels it builds; provide always returns true as the marker value.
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
public final class CategorySearchViewModel_HiltModules$KeyModule {
  private CategorySearchViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(CategorySearchViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
