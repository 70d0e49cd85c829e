/*
 * Forwards each intent it receives to the activity's launcher to be launched.
 */
package com.jalriza.square.view

import android.content.Intent

class IntentLauncherAction(private val activity: MyNoteActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        activity.launcher.launch(intent)
    }
}
