/*
 * Dagger factory that constructs SueRepository with no arguments. get returns a new object on
 * every call, and create returns the shared factory from InstanceHolder.
 */
package com.jalriza.business.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SueRepository_Factory implements Factory<SueRepository> {
  @Override
  public SueRepository get() {
    return newInstance();
  }

  public static SueRepository_Factory create() {
    return InstanceHolder.instance();
  }

  public static SueRepository newInstance() {
    return new SueRepository();
  }

  public static final class InstanceHolder {
    /**
     * Instantiated when InstanceHolder's class loads, on the first create call.
     */
    private static final SueRepository_Factory INSTANCE = new SueRepository_Factory();

    private InstanceHolder() {
    }

    public static SueRepository_Factory instance() {
      return INSTANCE;
    }
  }
}
