/*
 * Immutable task record with progress counts; its helpers turn the raw fields into received and
 * completed states.
 */
package com.jalriza.task.data

data class TaskBean(
    val doneCount: Int,
    val id: Int,
    val integral: Int,
    val isReceive: Int,
    val name: String,
    val totalCount: Int
) {

    /**
     * Only the value 1 counts as received; any other value gives false.
     */
    fun isReceived(): Boolean {
        return isReceive == 1
    }

    /**
     * Needs an exact match, e.g. 3 of 3 is true and 2 of 3 is false.
     */
    fun isMissionComplete(): Boolean {
        return doneCount == totalCount
    }
}
