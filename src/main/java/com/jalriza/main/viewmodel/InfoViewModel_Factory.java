/*
 * Builds InfoViewModel instances for Dagger. get() asks the provider for an InfoRepository and
 * passes it to newInstance, so each call returns a new view model.
 */
package com.jalriza.main.viewmodel;

import com.jalriza.main.repository.InfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final Provider<InfoRepository> repositoryProvider;

  public InfoViewModel_Factory(Provider<InfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InfoViewModel get() {
    // The repository is fetched at call time, not when the factory is built. The provider's scope
    // therefore decides whether view models share a repository.
    return newInstance(repositoryProvider.get());
  }

  public static InfoViewModel_Factory create(Provider<InfoRepository> repositoryProvider) {
    return new InfoViewModel_Factory(repositoryProvider);
  }

  public static InfoViewModel newInstance(InfoRepository repository) {
    return new InfoViewModel(repository);
  }
}
