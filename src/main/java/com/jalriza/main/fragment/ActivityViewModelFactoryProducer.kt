/*
 * Supplies the hosting activity's default view model factory, so view models are built the way the
 * activity itself would build them.
 */
package com.jalriza.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    /**
     * requireActivity throws if the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory = fragment.requireActivity().defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
