/*
 * Picks the view model factory from the lazily resolved owner when that owner offers a default
 * one, otherwise uses the fragment's own default factory.
 */
package com.jalriza.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class NestedViewModelFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {

    /**
     * An owner not implementing HasDefaultViewModelProviderFactory makes the safe cast null, which
     * selects the fallback.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
