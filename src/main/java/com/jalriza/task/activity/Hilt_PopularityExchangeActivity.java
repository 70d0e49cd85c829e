/*
 * Injects the PopularityExchangeActivity subclass through Hilt and supplies its view model
 * factory. A context listener added in the constructor calls inject, which casts the lazily
 * created activity component to PopularityExchangeEntryPoint and injects the subclass once. The
 * same component manager provides the saved state handle holder in onCreate, and onDestroy clears
 * it, so the holder is kept only between those two lifecycle callbacks.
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

import id.PopularityExchangeEntryPoint;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_PopularityExchangeActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unsynchronized null check in componentManager sees the manager only after it
   * is fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Returns the component manager for this activity, creating it lazily under a lock.
   *
   * @return the component manager for this
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The repeated check inside the lock ensures racing threads that both saw null build just
        // one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_PopularityExchangeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context callback because the component is created from the
    // application, which is not attached while the constructor runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // If the application carries no Hilt component, the holder is never set, so onDestroy must
    // check it for null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models that Hilt's map does not list fall through to the delegate factory obtained from
    // super.
    return DefaultViewModelFactories.getActivityFactory(
        /* activity */ this,
        /* delegateFactory */ super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private boolean injected = false;

  public void inject() {
    // Since the flag is set before injecting, second and later calls do nothing and the subclass
    // is injected only once.
    if (!injected) {
      injected = true;
      ((PopularityExchangeEntryPoint) generatedComponent()).injectPopularityExchangeActivity(UnsafeCasts.<PopularityExchangeActivity>unsafeCast(this));
    }
  }
}
