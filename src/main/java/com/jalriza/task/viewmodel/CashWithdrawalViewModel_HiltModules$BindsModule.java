/*
 * Registers CashWithdrawalViewModel in Hilt's ViewModel map inside the ViewModelComponent, keyed
 * lazily by its class, so the Hilt ViewModel factory can build it when asked.
 */
package com.jalriza.task.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class CashWithdrawalViewModel_HiltModules$BindsModule {
  private CashWithdrawalViewModel_HiltModules$BindsModule() {}

  @Binds
  @IntoMap
  @LazyClassKey(CashWithdrawalViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(CashWithdrawalViewModel vm);
}
