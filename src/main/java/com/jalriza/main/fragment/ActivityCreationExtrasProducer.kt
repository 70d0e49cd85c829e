/*
 * Supplies CreationExtras for a view model, using the caller's producer when one is given and it
 * returns non-null, otherwise the hosting activity's defaults.
 */
package com.jalriza.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?,
                                     private val fragment: Fragment) : Function0<CreationExtras> {

    /**
     * requireActivity throws when the fragment is not attached, so call this only after
     * attachment.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
