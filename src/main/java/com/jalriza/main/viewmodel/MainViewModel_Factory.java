/*
 * Builds MainViewModel instances for Dagger. get() asks the provider for a MainRepository and
 * passes it to newInstance, so each call returns a new view model.
 */
package com.jalriza.main.viewmodel;

import com.jalriza.main.repository.MainRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public MainViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The repository is fetched at call time, not when the factory is built. The provider's scope
    // therefore decides whether view models share a repository.
    return newInstance(repositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new MainViewModel_Factory(repositoryProvider);
  }

  public static MainViewModel newInstance(MainRepository repository) {
    return new MainViewModel(repository);
  }
}
