/*
 * Runs the check-in screen's server calls. Each method starts a TaskRepository request through the
 * launch/task/success DSL and reports back through a callback. checkout signs in and raises a
 * locally stored day counter. getDailyTaskData and getUserIntegral refresh checkOutDay and
 * integralStr, which the caller reads once its callback runs. getPrize claims a reward by id.
 */
package com.jalriza.task.viewmodel

import app.util4.launch
import app.base.BaseViewModel
import app.util.ToastUtils
import com.jalriza.business.help.SPHelp
import com.jalriza.task.data.DailyTask
import com.jalriza.task.repository.TaskRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CheckoutViewModel @Inject constructor(private val taskRepository: TaskRepository) :
    BaseViewModel() {

    /**
     * Holds their start values until getDailyTaskData or getUserIntegral stores a response.
     */
    var checkOutDay = 0
    var integralStr = ""

    fun checkout(onResult: () -> Unit) {
        launch {
            task {
                taskRepository.signIn()
            }
            success {
                it?.let {
                    ToastUtils.showAppToast("签到成功")
                    // Reads the stored counter with a default of 0 and saves it plus one, so 3
                    // becomes 4 and the first check-in stores 1; this count is separate from
                    // checkOutDay.
                    SPHelp.put("CheckOutDay", (SPHelp.get("CheckOutDay", 0).toString().toInt() + 1))
                    onResult()
                }
            }
            failure {
                // errCode 0 means the check-in for today was already done
                if (it.errCode == 0) {
                    ToastUtils.showAppToast("今天已签到")
                } else {
                    ToastUtils.showAppToast(it.errorMsg)
                }
            }
        }
    }

    fun getDailyTaskData(onResult: (taskModel: DailyTask) -> Unit) {
        launch {
            task {
                taskRepository.fetchSignInTasks()
            }
            success {
                it?.let {
                    checkOutDay = it.dayProgress
                    // The integral is stored as text, so 120 becomes "120".
                    integralStr = "${it.integral}"
                    onResult(it)
                }
            }
        }
    }

    fun getPrize(id: Int, onResult: () -> Unit) {
        launch(true) {
            task {
                // The request body has the single key "id", so id 5 sends {"id": 5}.
                val map = HashMap<String, Any>()
                map["id"] = id
                taskRepository.claimTaskReward(map)
            }
            success {
                // onResult runs without looking at the response.
                onResult()
            }
        }
    }

    fun getUserIntegral(onResult: () -> Unit) {
        launch {
            task {
                taskRepository.getUserIntegral()
            }
            success { model ->
                model?.let {
                    integralStr = "${it.integral}"
                }
                // onResult runs once integralStr holds the new points.
                onResult()
            }
        }
    }

}
