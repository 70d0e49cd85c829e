/*
 * Returns the activity's own viewModelStore on every invoke, so ViewModels obtained through it are
 * kept in that store.
 */
package com.jalriza.chat.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** 由 ComponentActivity.viewModelStore 提供. */
class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
