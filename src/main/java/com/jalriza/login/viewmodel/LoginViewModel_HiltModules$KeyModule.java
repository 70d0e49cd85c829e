/*
 * Marks LoginViewModel's class as a member of Hilt's view-model key set in the activity-retained
 * component. The true value only records membership, which pairs with the binding in the
 * view-model component.
 */
package com.jalriza.login.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class LoginViewModel_HiltModules$KeyModule {
  private LoginViewModel_HiltModules$KeyModule() {}

  @Provides
  @IntoMap
  @LazyClassKey(LoginViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
