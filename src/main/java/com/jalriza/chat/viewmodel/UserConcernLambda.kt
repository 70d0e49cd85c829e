/*
 * Sends the given user id, under the key "user_id", to the repository's userConcern call and
 * returns whatever that call returns.
 */
package com.jalriza.chat.viewmodel

suspend fun UserConcernLambda(
    model: ChatRoomViewModel,
    userId: String
) = model.repository.userConcern(mapOf(
    "user_id" to userId.toString()))
