/*
 * Ignores the add-friend result value and just runs the given callback.
 */
package com.jalriza.chat.viewmodel

class AddFriendSuccessHandler(
    private val callback: () -> Unit
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        callback()
    }
}
