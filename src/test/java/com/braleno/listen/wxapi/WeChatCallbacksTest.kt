package com.braleno.listen.wxapi

import com.jalriza.business.data.EventName
import com.jalriza.common.data.MessageEvent
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeChatCallbacksTest {
    private val events = mutableListOf<String>()
    private val subscriber = object {
        @Subscribe
        fun on(event: MessageEvent) {
            events += event.name + ":" + event.code
        }
    }

    /** The WeChat callbacks (job 13): a cancelled payment and a finished share reach the app's event bus, and both screens close. */
    @Test
    fun resultsArePosted() {
        EventBus.getDefault().register(subscriber)
        try {
            val pay = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            pay.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
            assertTrue(pay.isFinishing)
            val share = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            share.onResp(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK })
            assertTrue(share.isFinishing)
            assertEquals(listOf("${EventName.payResult}:cancel", "${EventName.payResult}:finishShare"), events)
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
    }
}
