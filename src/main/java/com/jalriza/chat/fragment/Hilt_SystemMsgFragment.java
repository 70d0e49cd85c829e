/*
 * Connects SystemMsgFragment to Hilt on top of BaseFragment. Attaching runs
 * initializeComponentContext and then inject, so the wrapper exists before
 * SystemMsgFragmentEntryPoint fills the fragment's members, and both steps happen once even though
 * two onAttach overloads call them. componentManager lazily builds the fragment component under a
 * lock. getContext and onGetLayoutInflater expose the wrapper, and ViewModels are created through
 * Hilt's fragment factory.
 */
package com.jalriza.chat.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_SystemMsgFragment<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Made on first attach or first getContext with a base context; the Activity onAttach check uses
   * it to spot a changed host activity.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check in componentManager never sees a partly built object; the
   * lock allows only one creation.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One attach triggers both onAttach overloads, so this flag keeps the entry point from being
   * called twice.
   */
  private boolean injected = false;

  /**
   * Taken from the host context when the wrapper is built; when false, getContext returns null
   * once detached.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }

  @NonNull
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

  /**
   * Creates the component manager returned by {@link #componentManager()}.
   */
  @NonNull
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @SuppressWarnings("deprecation")
  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContext;
    // Passes on first attach, when no wrapper exists; throws if a later attach names another
    // activity, since the kept wrapper serves the old one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects this fragment if not already injected; called from both {@code onAttach} overloads.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SystemMsgFragmentEntryPoint) generatedComponent()).injectSystemMsgFragment(UnsafeCasts.<SystemMsgFragment>unsafeCast(this));
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt supplies this fragment's ViewModels, passing the rest to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so views inflated here can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
