/*
 * Dagger factory that builds AccountRepository with its no-argument constructor. Every get call
 * returns a new instance, while create always returns the one factory held in InstanceHolder.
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
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  @Override
  public AccountRepository get() {
    return newInstance();
  }

  public static AccountRepository_Factory create() {
    return InstanceHolder.instance();
  }

  public static AccountRepository newInstance() {
    return new AccountRepository();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first create call.
     */
    private static final AccountRepository_Factory INSTANCE = new AccountRepository_Factory();

    private InstanceHolder() {
    }

    public static AccountRepository_Factory instance() {
      return INSTANCE;
    }
  }
}
