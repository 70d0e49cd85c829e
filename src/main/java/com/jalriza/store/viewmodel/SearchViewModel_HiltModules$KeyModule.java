package com.jalriza.store.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This module is a hilt generated module.
 *
 * <p>It sets the key for the ViewModel with key {@code SearchViewModel}.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class SearchViewModel_HiltModules$KeyModule {
  private SearchViewModel_HiltModules$KeyModule() {
  }

  /**
   * Only the key matters here; the boolean is a placeholder, and the entry tells Hilt that
   * SearchViewModel is one of its view models.
   */
  @Provides
  @IntoMap
  @LazyClassKey(com.jalriza.store.viewmodel.SearchViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
