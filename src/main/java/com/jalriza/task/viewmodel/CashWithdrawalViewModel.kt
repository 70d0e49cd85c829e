/*
 * Wraps three repository calls (withdrawal config, user points and the withdrawal itself) and
 * hands each result to a caller-supplied callback rather than exposing observable state. Each
 * method builds its request through the base class's launch/request/onSuccess blocks.
 */
package com.jalriza.task.viewmodel

import app.base.BaseViewModel
import com.jalriza.task.data.ConfigModel
import com.jalriza.task.repository.TaskRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.util4.launch
import app.util.ToastUtils
import java.text.DecimalFormat
import javax.inject.Inject

@HiltViewModel
class CashWithdrawalViewModel @Inject constructor(
    private val taskRepository: TaskRepository,
) : BaseViewModel() {
    /**
     * The "0.00" pattern always gives two decimals, e.g. 150 points at ratio 0.01 gives 1.5, shown
     * as "1.50".
     */
    private val df = DecimalFormat("0.00")

    fun getConfig(onResult: (ConfigModel) -> Unit) {
        launch {
            request { taskRepository.fetchWithdrawalConfig() }
            onSuccess { onResult(it) }
        }
    }

    /**
     * 获取用户积分信息
     */
    fun getUserIntegral(onResult: (Pair<String, String>) -> Unit) {
        launch {
            request { taskRepository.getUserIntegral() }
            onSuccess {
                // When the repository returns null, onResult is never called.
                it?.let {
                    onResult(
                        Pair(
                            it.integral.toString(),
                            "≈" + df.format(it.integral * it.ratio) + "星钻"
                        )
                    )
                }
            }
        }
    }

    fun withdrawal(data: String, onResult: () -> Unit) {
        launch(true) {
            request {
                val map = HashMap<String, String>()
                // The amount string goes to the repository as the only entry, under key "xz".
                map["xz"] = data
                taskRepository.withdraw(map)
            }

            onSuccess { onResult() }
            // Only this method registers onError, showing the failure message as a toast.
            onError { ToastUtils.showAppToast(it.message) }
        }
    }
}
