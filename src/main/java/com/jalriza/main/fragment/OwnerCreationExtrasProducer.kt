/*
 * Supplies CreationExtras, preferring the caller's producer; otherwise takes the lazily resolved
 * owner's default extras, or CreationExtras.Empty when the owner has no default factory.
 */
package com.jalriza.main.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?,
                                  private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    /**
     * A producer returning null falls through to the owner-based branch just like a missing
     * producer.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value.let { owner -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
}
