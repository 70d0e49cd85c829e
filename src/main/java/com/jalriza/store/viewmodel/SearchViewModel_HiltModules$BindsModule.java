package com.jalriza.store.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This module is a hilt generated module.
 *
 * <p>It binds {@code SearchViewModel} into Hilt's view model map.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class SearchViewModel_HiltModules$BindsModule {
  /**
   * The key must match SearchViewModel_HiltModules$KeyModule, or Hilt's factory will not find this
   * binding when it creates the view model.
   */
  @Binds
  @IntoMap
  @LazyClassKey(com.jalriza.store.viewmodel.SearchViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(SearchViewModel vm);

  private SearchViewModel_HiltModules$BindsModule() {
  }
}
