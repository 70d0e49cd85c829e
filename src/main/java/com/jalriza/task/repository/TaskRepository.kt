package com.jalriza.task.repository

import com.jalriza.corelib.http.BaseRepository
import network.TaskApiClient

/**
 * Every call goes through requestResponse from BaseRepository. TaskApiClient.taskApi() is called
 * inside each block, so it is resolved only when that block runs, not when the repository is
 * built.
 */
class TaskRepository : BaseRepository() {
    suspend fun fetchTaskList() = requestResponse {
        TaskApiClient.taskApi().fetchTaskList()
    }
    /**
     * Only this method accepts a map whose values may be null; the other calls that take a body
     * require non-null values.
     */
    suspend fun submitTask(map: Map<String, Any?>) = requestResponse {
        TaskApiClient.taskApi().submitTask(map)
    }

    suspend fun fetchRewardList() = requestResponse {
        TaskApiClient.taskApi().fetchRewardList()
    }

    suspend fun fetchBanner() = requestResponse {
        TaskApiClient.taskApi().fetchBanner()
    }

    suspend fun updateTaskStatus(body: Map<String, Any>) = requestResponse {
        TaskApiClient.taskApi().updateTaskStatus(body)
    }

    suspend fun fetchDailyTasks() = requestResponse {
        TaskApiClient.taskApi().fetchDailyTasks()
    }

    suspend fun claimReward(body: Map<String, Any>) = requestResponse {
        TaskApiClient.taskApi().claimReward(body)
    }

    suspend fun getUserIntegral() = requestResponse {
        TaskApiClient.taskApi().getUserIntegral()
    }

    suspend fun queryTaskHistory(body: Map<String, Any>) = requestResponse {
        TaskApiClient.taskApi().queryTaskHistory(body)
    }

    suspend fun submitSignIn(body: Map<String, Any>) = requestResponse {
        TaskApiClient.taskApi().submitSignIn(body)
    }

    suspend fun fetchUserProfile() = requestResponse {
        TaskApiClient.taskApi().fetchUserProfile()
    }

    suspend fun reportTaskProgress(body: Map<String, Any>) = requestResponse {
        TaskApiClient.taskApi().reportTaskProgress(body)
    }

    suspend fun redeemGift(body: Map<String, Any>) = requestResponse {
        TaskApiClient.taskApi().redeemGift(body)
    }
}
