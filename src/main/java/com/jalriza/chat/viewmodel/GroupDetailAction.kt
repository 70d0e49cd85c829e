/*
 * Asks the repository for group detail, sending qid as the only parameter.
 */
package com.jalriza.chat.viewmodel

class GroupDetailAction(
    private val model: ChatViewModel,
    private val qid: String
) {
    suspend operator fun invoke() = model.repository.loadGroupDetail(mapOf("qid" to qid))
}
