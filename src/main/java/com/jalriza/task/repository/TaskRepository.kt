/*
 * Exposes the task, sign-in, popularity, integral and withdrawal endpoints of TaskApiClient as
 * suspend functions, each passing one taskApi() call as a lambda to the inherited requestResponse,
 * so result wrapping and error handling come from BaseRepository. No state is held here, callers
 * must run inside a coroutine, and every call looks up taskApi() again.
 */
package com.jalriza.task.repository

import com.jalriza.corelib.http.BaseRepository
import network.TaskApiClient

class TaskRepository : BaseRepository() {
    suspend fun signIn() = requestResponse {
        TaskApiClient.taskApi().signIn()
    }
    /**
     * Only this method accepts nullable map values; they are forwarded unchanged to the API call.
     */
    suspend fun exchangePopularity(map: Map<String, Any?>) = requestResponse {
        TaskApiClient.taskApi().exchangePopularity(map)
    }

    suspend fun fetchWithdrawalConfig() = requestResponse {
        TaskApiClient.taskApi().fetchWithdrawalConfig()
    }

    suspend fun fetchSignInTasks() = requestResponse {
        TaskApiClient.taskApi().fetchSignInTasks()
    }

    /**
     * The body map is forwarded as given, and its keys are not checked here.
     */
    suspend fun fetchPopularityExchangeLog(body: Map<String, Any>) = requestResponse {
        TaskApiClient.taskApi().fetchPopularityExchangeLog(body)
    }

    suspend fun fetchPopularityConfig() = requestResponse {
        TaskApiClient.taskApi().fetchPopularityConfig()
    }

    suspend fun fetchPopularityLog(body: Map<String, Any>) = requestResponse {
        TaskApiClient.taskApi().fetchPopularityLog(body)
    }

    suspend fun getUserIntegral() = requestResponse {
        TaskApiClient.taskApi().getUserIntegral()
    }

    suspend fun claimTaskReward(body: Map<String, Any>) = requestResponse {
        TaskApiClient.taskApi().claimTaskReward(body)
    }

    suspend fun fetchIntegralLog(body: Map<String, Any>) = requestResponse {
        TaskApiClient.taskApi().fetchIntegralLog(body)
    }

    suspend fun fetchWithdrawalLog() = requestResponse {
        TaskApiClient.taskApi().fetchWithdrawalLog()
    }

    suspend fun fetchPage(body: Map<String, Any>) = requestResponse {
        TaskApiClient.taskApi().fetchPage(body)
    }

    suspend fun withdraw(body: Map<String, Any>) = requestResponse {
        TaskApiClient.taskApi().withdraw(body)
    }
}
