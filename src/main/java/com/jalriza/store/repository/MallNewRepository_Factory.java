/*
 * Dagger factory for MallNewRepository with no dependencies and no scope: create hands out one
 * shared factory, and every get call builds a fresh repository through newInstance.
 */
package com.jalriza.store.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MallNewRepository_Factory implements Factory<MallNewRepository> {
  @Override
  public MallNewRepository get() {
    return newInstance();
  }

  public static MallNewRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MallNewRepository newInstance() {
    return new MallNewRepository();
  }

  /**
   * Holder class idiom: INSTANCE is built only when the holder is first loaded, which the JVM does
   * once and thread-safely.
   */
  public static final class InstanceHolder {
    private static final MallNewRepository_Factory INSTANCE = new MallNewRepository_Factory();

    private InstanceHolder() {
    }

    public static MallNewRepository_Factory getInstance() {
      return INSTANCE;
    }
  }
}
