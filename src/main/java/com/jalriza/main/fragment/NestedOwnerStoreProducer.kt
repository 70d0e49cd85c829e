/*
 * Returns the owner's ViewModelStore; the Lazy resolves the owner on first read and reuses it
 * after.
 */
package com.jalriza.main.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NestedOwnerStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
