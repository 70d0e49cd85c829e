package socket

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The chat long connection (WebSocketManager's): one client, its address and listener set by the
 * caller, over OkHttp's WebSocket. connect opens it; frames reach the listener as text.
 */
class SocketClient private constructor() {

    /** The connection's events; each is optional. */
    interface Listener {
        fun onOpen() {}
        fun onMessage(message: String) {}
        fun onClose() {}
    }

    private var url = ""
    private var listener: Listener? = null
    private var socket: WebSocket? = null

    fun setUrl(url: String) = apply { this.url = url }

    fun setListener(listener: Listener) = apply { this.listener = listener }

    fun connect() {
        socket = OkHttpClient().newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) { listener?.onOpen() }
            override fun onMessage(webSocket: WebSocket, text: String) { listener?.onMessage(text) }
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { listener?.onClose() }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { listener?.onClose() }
        })
    }

    /** Answers the server's ping. */
    fun sendPong() {
        socket?.send("{\"type\":\"pong\"}")
    }

    companion object {
        private val client = SocketClient()
        fun get() = client
    }
}
