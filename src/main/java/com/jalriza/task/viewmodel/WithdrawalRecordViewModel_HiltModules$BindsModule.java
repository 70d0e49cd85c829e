/*
 * Places WithdrawalRecordViewModel in Hilt's ViewModel map inside the ViewModelComponent, under a
 * lazy class key, so the Hilt factory can create it when requested.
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
public abstract class WithdrawalRecordViewModel_HiltModules$BindsModule {
  private WithdrawalRecordViewModel_HiltModules$BindsModule() {}

  @Binds
  @IntoMap
  @LazyClassKey(WithdrawalRecordViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(WithdrawalRecordViewModel vm);
}
