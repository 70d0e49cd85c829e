/*
 * Lets ChangeBusinessCardDialog receive Hilt injection while it extends BaseBindingDialog. On
 * attach it wraps the host context in a component-aware ContextWrapper and then injects once
 * through the fragment component, which is created lazily under a double-checked lock. getContext
 * and onGetLayoutInflater hand out that wrapper so that views and lookups reach the same
 * component. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.jalriza.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import base.BaseBindingDialog;

public abstract class Hilt_ChangeBusinessCardDialog<VB extends ViewDataBinding> extends BaseBindingDialog<VB> implements GeneratedComponentManagerHolder {
  /**
   * Created once, on the first attach or getContext call, and reused afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when componentContext is built; when it is true, getContext keeps
   * returning the wrapper even after the host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so that the unlocked null check in componentManager() sees a fully built manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that it injects only once, even though both onAttach overloads may run.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A fragment reattached to a different activity would still hold a wrapper around the old one;
    // checkState throws IllegalStateException in that case.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so later attaches keep the original context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @return The component used by this fragment to perform injection.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached, super.getContext() is null, and unless the fix is disabled
    // this method returns null instead of the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects this fragment through its generated component, at most once.
   */
  public void inject() {
    if (!injected) {
      // Set before the injection call so that a re-entrant inject() does nothing.
      injected = true;
      ((ChangeBusinessCardDialog_GeneratedInjector) generatedComponent()).injectChangeBusinessCardDialog(UnsafeCasts.<ChangeBusinessCardDialog>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper makes views inflated by this dialog reach the fragment
    // component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
