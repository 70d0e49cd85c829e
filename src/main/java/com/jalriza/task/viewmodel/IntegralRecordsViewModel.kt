package com.jalriza.task.viewmodel

import ac.request2
import app.base.BaseViewModel
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.task.repository.TaskRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IntegralRecordsViewModel @Inject constructor(private val taskRepository: TaskRepository) :
    BaseViewModel() {

    /**
     * onError runs only on failure. A successful null body calls neither callback, so callers must
     * not wait for one of them.
     */
    fun getRecordList(params: Map<String, String>,onResult: (data: ApiPageResult) -> Unit,onError:(() -> Unit)) {
        request2 {
            task {
                taskRepository.submitSignIn(params)
            }
            success {
                it?.let { list ->
                    onResult(list)
                }
            }

            failure { onError() }
        }
    }

}
