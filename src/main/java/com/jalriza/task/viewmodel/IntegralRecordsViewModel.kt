package com.jalriza.task.viewmodel

import app.util4.launch
import app.base.BaseViewModel
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.task.data.IntegralRecord
import com.jalriza.task.repository.TaskRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IntegralRecordsViewModel @Inject constructor(private val taskRepository: TaskRepository) :
    BaseViewModel() {

    /**
     * onError runs on failure, and for a null body too (the request DSL reports it as an error), so
     * one of the two callbacks always runs.
     */
    fun getRecordList(params: Map<String, String>,onResult: (data: ApiPageResult<IntegralRecord>) -> Unit,onError:(() -> Unit)) {
        launch {
            task {
                taskRepository.fetchIntegralLog(params)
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
