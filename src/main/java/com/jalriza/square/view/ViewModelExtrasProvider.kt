/*
 * Supplies CreationExtras for a ViewModel lookup: the producer's result when a producer is set and
 * returns non-null, otherwise the activity's default extras.
 */
package com.jalriza.square.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider (private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
