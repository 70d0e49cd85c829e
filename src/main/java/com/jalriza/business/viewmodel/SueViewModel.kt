/*
 * Wraps two repository calls in the shared request/success/error block and passes each outcome to
 * caller-supplied callbacks instead of returning it.
 */
package com.jalriza.business.viewmodel

import app.base.BaseViewModel
import com.jalriza.business.data.SueResult
import com.jalriza.business.repository.SueRepository
import app.util4.launch

class SueViewModel : BaseViewModel() {

    private val repository = SueRepository()

    fun launchSue(
        url: String,
        param: Map<String, String>,
        onResult: (Any?) -> Unit,
        onError: (String?) -> Unit,
    ) {
        launch(this) {
            // url and param are passed to the repository unchanged. The result is typed Any?, so
            // callers must cast whatever onResult receives.
            it.request { repository.launchSue(url, param) }
            it.success {
                onResult.invoke(it)
            }
            it.error {
                onError.invoke(it.message)
            }
        }
    }

    fun loadSueList(
        isDefault: Boolean,
        onResult: (SueResult) -> Unit,
        onError: (String?) -> Unit,
    ) {
        launch(this) {
            // isDefault is passed straight through to the repository, which decides which list is
            // loaded.
            it.request { repository.loadSueList(isDefault) }
            it.success {
                onResult.invoke(it)
            }
            it.error {
                onError.invoke(it.message)
            }
        }
    }

}
