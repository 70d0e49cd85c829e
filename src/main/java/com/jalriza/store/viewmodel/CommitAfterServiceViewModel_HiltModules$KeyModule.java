/*
 * Puts CommitAfterServiceViewModel's class into Hilt's ViewModel key set within the
 * activity-retained component, marking it as a ViewModel Hilt may create; the boolean true carries
 * no other meaning.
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
public final class CommitAfterServiceViewModel_HiltModules$KeyModule {
  private CommitAfterServiceViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(CommitAfterServiceViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
