package com.jalriza.square.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;
import base.BaseBindingDialog;

/**
 * Base of ConcernMenuDialog that builds the Hilt component context and injects fields on first attach.
 */
public abstract class Hilt_ConcernMenuDialog<VB extends ViewBinding> extends BaseBindingDialog<VB> implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock = new Object();

    /**
     * volatile so the double-checked lock in componentManager() publishes a fully built manager to
     * other threads.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Both onAttach overloads call inject(); this flag keeps injection to once per instance.
     */
    private boolean injected = false;

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = componentContext;
        // A fragment reattached to a different activity would keep a wrapper of the old one; this
        // fails fast instead.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Built only once; later attaches reuse the same wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Get hold of the component managing this instance.
     */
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
    public Context getContext() {
        // While detached super context is null and this returns null, unless the flag disables the
        // fix; then the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models for this fragment get their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting so a re-entrant call does not inject twice.
            injected = true;
            ((ConcernMenuDialogEntryPoint) this.generatedComponent()).injectConcernMenuDialog(UnsafeCasts.<ConcernMenuDialog>unsafeCast(this)
            );
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater so that inflated views get the component context
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
