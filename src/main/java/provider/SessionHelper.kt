package provider

import com.alibaba.android.arouter.launcher.ARouter
import com.jalriza.common.impl.MediaControl

/**
 * The chat part's media playback control, looked up through its route; null while it is absent.
 */
object SessionHelper {
    fun getMediaControl(): MediaControl? =
        ARouter.getInstance().build("/chat/impl/MediaControl").navigation() as MediaControl?
}
