/*
 * Fetches the group list from the repository without sending any request parameters.
 */
package com.jalriza.chat.viewmodel

class GroupListAction(
    private val model: ChatViewModel
) {
    suspend operator fun invoke() = model.repository.getGroupList()
}
