package com.jalriza.square.dialog

import com.jalriza.business.data.VersionConfig
import com.jalriza.business.manager.ConfigManager

/**
 * The rows of a note's feedback popup, from the app's config: each feedback group's title
 * (itemType 1) followed by its choices (itemType 0), each choice carrying its group's aid.
 */
object FeedbackListProvider {
    fun buildFeedbackList(): List<VersionConfig.ChildFeedback> =
        ConfigManager.versionConfig?.feedbackData.orEmpty().flatMap { group ->
            listOf(VersionConfig.ChildFeedback(group.aid, 0, group.name, 1)) + group.child.onEach { it.aid = group.aid }
        }
}
