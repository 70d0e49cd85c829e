package com.jalriza.task.data

/**
 * Immutable data class grouping a day's sign-in entries and tasks with their progress figures.
 */
data class DailyTask(
    val background: String,
    val dayArray: List<SignInBean>,
    val dayProgress: Int,
    val integral: Int,
    val ratio: Double,
    val taskArray: List<TaskBean>
)
