/*
 * Lazily supplies CreationExtras for a ViewModel lookup; the choice between the caller's producer
 * and the activity default is made on every invoke, not at construction.
 */
package com.jalriza.chat.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** 优先用调用方传入的 producer, 否则回落到 activity.defaultViewModelCreationExtras. */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.let {
            it.invoke()
        } ?: activity.defaultViewModelCreationExtras
    }
}
