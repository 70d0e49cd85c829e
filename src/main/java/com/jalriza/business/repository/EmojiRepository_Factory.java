/*
 * Dagger factory for EmojiRepository using its no-argument constructor. Each get makes a fresh
 * repository, and create always returns the single factory held in InstanceHolder.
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
public final class EmojiRepository_Factory implements Factory<EmojiRepository> {
  @Override
  public EmojiRepository get() {
    return newInstance();
  }

  public static EmojiRepository_Factory create() {
    return InstanceHolder.instance();
  }

  public static EmojiRepository newInstance() {
    return new EmojiRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built lazily when InstanceHolder is first loaded, on the first create call.
     */
    private static final EmojiRepository_Factory INSTANCE = new EmojiRepository_Factory();

    private InstanceHolder() {
    }

    public static EmojiRepository_Factory instance() {
      return INSTANCE;
    }
  }
}
