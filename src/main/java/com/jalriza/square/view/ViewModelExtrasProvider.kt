package com.jalriza.square.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras as a_2

class ViewModelExtrasProvider (private val extrasProducer: (() -> a_2)?, private val activity: ComponentActivity) : Function0<a_2> {
    override fun invoke(): a_2 {
        // A supplied producer wins; otherwise the activity's default creation extras are used.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
