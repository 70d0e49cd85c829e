/*
 * Hooks Hilt dependency injection into VipSubscribeActivity. A lazily built
 * ActivityComponentManager supplies the component. A listener added in the constructor calls
 * inject() once when the context becomes available. onCreate and onDestroy set up and clear the
 * SavedStateHandleHolder. The default ViewModel factory is wrapped so Hilt-bound view models can
 * be created.
 */
package com.jalriza.main.view;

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

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_VipSubscribeActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager() hands other threads a fully built
   * manager rather than a partly constructed one.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set only in onCreate, and only when the application is a GeneratedComponentManager. Otherwise
   * it stays null, which is why onDestroy checks for null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Keeps injection to a single run even if inject() is called again after the listener has
   * already fired.
   */
  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager exists. The inner check stops two racing
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager that holds the component dependencies for Hilt.
   * <p>
   * Subclasses may override this method to provide custom dependencies.
   */
  public ActivityComponentManager createComponentManager() {
    // Reached at most once per activity, from inside the lock in componentManager(), so an
    // override need not guard against repeat calls.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_VipSubscribeActivity() {
    super();
    // Registering here, before the activity has a context, ensures the listener is in place in
    // time to inject before subclass onCreate code runs.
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

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the activity's default ViewModel creation extras so a
      // SavedStateHandle can be built from them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Works only if the activity component implements VipSubscribeActivity_GeneratedInjector;
      // otherwise this cast throws ClassCastException.
      VipSubscribeActivity_GeneratedInjector injector = ((VipSubscribeActivity_GeneratedInjector) generatedComponent());
      // This abstract class is assumed to be extended by VipSubscribeActivity, so the unchecked
      // cast hands the injector the concrete type.
      VipSubscribeActivity uncheckedVipSubscribeActivity = UnsafeCasts.<VipSubscribeActivity>unsafeCast(this);
      injector.injectVipSubscribeActivity(uncheckedVipSubscribeActivity);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already triggered
    // injection.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound view models come from Hilt's factory, and any other class falls back to the
    // factory passed in from super.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
