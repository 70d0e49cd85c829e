/*
 * Wraps the popularity calls of TaskRepository in requests started through launch and returns
 * their results through caller callbacks. getConfig also caches the fetched ConfigModel in
 * configModel. Failures of exchange and getPopularityRecordList are shown as a toast of the error
 * message, while getConfig has no error handler.
 */
package com.jalriza.task.viewmodel

import app.base.BaseViewModel
import app.util4.launch
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.task.data.ConfigModel
import com.jalriza.task.data.PopularityBean
import com.jalriza.task.data.WithdrawRecordModel
import com.jalriza.task.repository.TaskRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.util.ToastUtils
import javax.inject.Inject

@HiltViewModel
class PopularityExchangeViewModel @Inject constructor(
    private val taskRepository: TaskRepository
) : BaseViewModel() {
    /**
     * Holds a default ConfigModel until getConfig succeeds, so anything reading it earlier sees
     * that default.
     */
    var configModel = ConfigModel()
    fun exchange(index: String, onResult: (Int) -> Unit) {
        launch(true, {
            // The chosen index is sent as the value of the key "xz".
            request { taskRepository.exchangePopularity(mapOf("xz" to index)) }
            onSuccess {
                onResult(it)
            }
            onError {
                ToastUtils.showAppToast(it.message)
            }
        })
    }

    fun getConfig(onResult: (ConfigModel) -> Unit) {
        launch({
            request { taskRepository.fetchPopularityConfig() }
            onSuccess {
                // Assigned before onResult runs, so the callback can already read the updated
                // configModel.
                this@PopularityExchangeViewModel.configModel = it
                onResult(it)
            }
        })
    }

    fun getExchangeRecord(
        params: Map<String, String>,
        onRefresh: () -> Unit,
        onResult: (ApiPageResult<WithdrawRecordModel>) -> Unit
    ) {
        launch({
            request { taskRepository.fetchPopularityExchangeLog(params) }
            onSuccess {
                // onRefresh runs on both success and error, and before onResult, so a refresh
                // indicator ends whatever the outcome.
                onRefresh()
                if (it != null)
                    onResult(it)
            }
            onError {
                onRefresh()
            }
        })
    }

    fun getPopularityRecordList(params: Map<String, String>, onResult: (ApiPageResult<PopularityBean>) -> Unit) {
        launch({
            request { taskRepository.fetchPopularityLog(params) }
            onSuccess {
                // A null page skips onResult silently.
                if (it != null)
                    onResult(it)
            }
            onError {
                ToastUtils.showAppToast(it.message)
            }
        })

    }
}
