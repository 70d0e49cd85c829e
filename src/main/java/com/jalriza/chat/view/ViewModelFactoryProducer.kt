/*
 * Defers to the activity's default ViewModelProvider.Factory, reading it on each invoke rather
 * than capturing it at construction.
 */
package com.jalriza.chat.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** 由 ComponentActivity.defaultViewModelProviderFactory 提供. */
class ViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
