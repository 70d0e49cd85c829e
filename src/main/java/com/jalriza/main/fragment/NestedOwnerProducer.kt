/*
 * Forwards to the wrapped owner producer, calling it again on each invoke without caching.
 */
package com.jalriza.main.fragment

import androidx.lifecycle.ViewModelStoreOwner

class NestedOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
