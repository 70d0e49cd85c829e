package chat.upload

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The uploader's results for the chat screen: the local message id of the row that was sent, and a
 * JSON list of two chats, [the local row, the server's copy] (the same chat twice when the send failed).
 */
object ChatUpdateBus {
    val updateFlow = MutableSharedFlow<Pair<Int, String>>(extraBufferCapacity = 64)
}
