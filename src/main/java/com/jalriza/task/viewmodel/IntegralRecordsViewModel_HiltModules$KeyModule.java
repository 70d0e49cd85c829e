/*
 * Adds IntegralRecordsViewModel's class to Hilt's ViewModel key set in the
 * ActivityRetainedComponent, which the factory uses to tell which classes Hilt creates.
 */
package com.jalriza.task.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class IntegralRecordsViewModel_HiltModules$KeyModule {
  private IntegralRecordsViewModel_HiltModules$KeyModule() {}

  /**
   * Always true; the class key alone marks membership.
   */
  @Provides
  @IntoMap
  @LazyClassKey(IntegralRecordsViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
