/*
 * Connects the activity to Hilt dependency injection. The constructor registers a listener that
 * injects the activity's fields through the PopularityExchangeRecordEntryPoint component once the
 * context becomes available. One ActivityComponentManager is created lazily per instance and
 * supplies the component, the saved-state holder and the ViewModel factory wrapper. onCreate
 * fetches the SavedStateHandleHolder and onDestroy clears it.
 */
package com.jalriza.task.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModel;

import com.jalriza.common.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import id.PopularityExchangeRecordEntryPoint;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_PopularityExchangeRecordActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager built under the lock is fully visible to threads that read it
   * without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A private lock object, so code outside this class cannot hold the same monitor and block
   * manager creation.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the entry point runs at most once per activity instance, even if the
   * context-available callback fires again or inject() is called directly.
   */
  private boolean injected = false;

  /**
   * Stays null until onCreate, and stays null when the application is not a
   * GeneratedComponentManager; onDestroy relies on that null check.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips synchronization once the manager exists, and
    // the second check inside the lock stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the ComponentManager. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Hands back the manager's component, which is built on the first call, so repeated calls share
   * one component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Wraps the default factory so that ViewModels registered with Hilt are built by Hilt, while any
   * other ViewModel class falls through to the superclass factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_PopularityExchangeRecordActivity() {
    super();
    // The listener has to be registered here, before the context is attached, or the injection
    // callback would never fire.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Injects this activity through the generated component, only once.
   */
  public void inject() {
    // The flag is set before the injection call, so a re-entrant call made during injection is
    // skipped.
    if (!injected) {
      // The cast assumes the runtime object is a PopularityExchangeRecordActivity, whose injected
      // members the entry point then fills.
      injected = true;
      ((PopularityExchangeRecordEntryPoint)generatedComponent()).injectPopularityExchangeRecordActivity((PopularityExchangeRecordActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void initSavedStateHandleHolder() {
    // Outside a Hilt application there is no component to ask, so the holder is left null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so it is given this activity's default
      // ViewModel creation extras to build SavedStateHandle instances from.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The superclass setup runs first, and the holder is read only after it has finished.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not Hilt-enabled, and in that case there is nothing to release.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
