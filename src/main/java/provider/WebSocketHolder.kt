package provider

import com.alibaba.android.arouter.launcher.ARouter
import com.jalriza.common.impl.WebSocketControl

/**
 * The chat part's long connection, looked up through its route; null while the chat part is absent.
 */
object WebSocketHolder {
    fun getWebSocketControl(): WebSocketControl? =
        ARouter.getInstance().build("/chat/impl/WebSocketControl").navigation() as WebSocketControl?
}
