package com.jalriza.business.util

import android.content.Context
import android.graphics.Bitmap
import com.jalriza.business.data.EventName
import com.jalriza.business.data.WxPayBean
import com.jalriza.common.data.MessageEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import org.greenrobot.eventbus.EventBus

/**
 * Hands WeChat pay, mini-program pay and pay-for-me (a mini-program card shared to a chat) to the WeChat SDK.
 * WeChat answers through wxapi.WXPayEntryActivity / WXEntryActivity; when the request can't be sent
 * (no WeChat on the device) the payment is reported failed at once.
 */
object WXUtil {
    const val APP_ID = "YOUR_WECHAT_APP_ID"

    fun wxPay(context: Context, bean: WxPayBean) = send(context, bean.appid ?: APP_ID, PayReq().apply {
        appId = bean.appid
        partnerId = bean.partnerid
        prepayId = bean.prepayid
        packageValue = bean.packageX
        nonceStr = bean.noncestr
        timeStamp = bean.timestamp
        sign = bean.sign
    })

    fun wxMiniPay(context: Context, originalId: String, path: String) = send(context, APP_ID, WXLaunchMiniProgram.Req().apply {
        userName = originalId
        this.path = path
        miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
    })

    /** title: the mini program's original id; dir: its page; the card shows desc, message and the bitmap. */
    fun sharePay(context: Context, title: String, desc: String, imgStr: String, message: String, dir: String, bitmap: Bitmap?) {
        val card = WXMiniProgramObject().apply {
            webpageUrl = imgStr
            userName = title
            path = dir
        }
        val msg = WXMediaMessage(card).apply {
            this.title = desc
            description = message
            if (bitmap != null) thumbData = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
        }
        send(context, APP_ID, SendMessageToWX.Req().apply {
            transaction = "pay" + System.currentTimeMillis()
            this.message = msg
            scene = SendMessageToWX.Req.WXSceneSession
        })
    }

    private fun send(context: Context, appId: String, req: BaseReq) {
        val api = WXAPIFactory.createWXAPI(context, appId, true)
        api.registerApp(appId)
        if (!api.isWXAppInstalled || !api.sendReq(req)) {
            EventBus.getDefault().post(MessageEvent(EventName.payResult).apply {
                code = "fail"
                msg = "未安装微信"
            })
        }
    }
}
