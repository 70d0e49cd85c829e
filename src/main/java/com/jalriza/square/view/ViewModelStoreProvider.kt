/*
 * Returns the activity's ViewModelStore on each call, where a function producing a store is
 * expected.
 */
package com.jalriza.square.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
