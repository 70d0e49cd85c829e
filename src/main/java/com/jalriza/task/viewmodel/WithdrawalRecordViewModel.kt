/*
 * Fetches the withdrawal log through TaskRepository and hands only its data list to the caller.
 */
package com.jalriza.task.viewmodel

import app.base.BaseViewModel
import app.util4.launch
import com.jalriza.task.data.WithdrawRecordModel
import com.jalriza.task.repository.TaskRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WithdrawalRecordViewModel @Inject constructor(private val taskRepository: TaskRepository) : BaseViewModel() {
    fun getRedeem(onRefresh: () -> Unit, onResult: (List<WithdrawRecordModel>) -> Unit) {
        launch({
            request { taskRepository.fetchWithdrawalLog() }
            onSuccess {
                // onRefresh is called on success and on error, before onResult. A null response
                // calls only onRefresh.
                onRefresh()
                if (it != null)
                    onResult(it.data)
            }
            onError {
                onRefresh()
            }
        })
    }

}
