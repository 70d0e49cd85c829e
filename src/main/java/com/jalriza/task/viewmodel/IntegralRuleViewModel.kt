/*
 * Fetches the points rule page from TaskRepository and passes its detail text to the caller's
 * callback. The callback does not run when the result is null.
 */
package com.jalriza.task.viewmodel

import app.util4.launch
import app.base.BaseViewModel
import com.jalriza.task.repository.TaskRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IntegralRuleViewModel @Inject constructor(private val taskRepository: TaskRepository) :
    BaseViewModel() {

    fun getRule(onResult: (data: String) -> Unit) {
        launch {
            task {
                // The id and type are fixed, so every call requests the same page.
                val params = mapOf(
                    "id" to "37",
                    "type" to "pages"
                )
                taskRepository.fetchPage(params)
            }
            success {
                it?.let { data ->
                    onResult(data.detail)
                }
            }
        }
    }

}
