/*
 * Returns the hosting activity's ViewModelStore, so view models kept there are shared with other
 * users of that activity and outlive this fragment.
 */
package com.jalriza.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        val viewModelStore = fragment.requireActivity().viewModelStore
        return viewModelStore
    }
}
