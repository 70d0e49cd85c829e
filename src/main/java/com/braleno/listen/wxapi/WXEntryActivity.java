/*
 * Receives the responses the WeChat app sends back to this app and turns them into EventBus
 * messages. onCreate builds the IWXAPI, registers it and passes it the launching Intent.
 * onNewIntent passes a later Intent to the same api, so it relies on onCreate having set that
 * field. The SDK then calls onReq or onResp, and both end with finish(), so the activity lasts for
 * only one callback.
 */
package com.braleno.listen.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.jalriza.business.data.EventName;
import com.jalriza.common.data.MessageEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.DebugLog;

import org.greenrobot.eventbus.EventBus;

/**
 * <P>分享回调到此</p>
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    /**
     * Posts a pay-result event with code "finishShare". Both success and user cancel call this, so
     * subscribers cannot tell those two outcomes apart by this code.
     */
    public final void sendShareFinishedEvent() {
        MessageEvent messageEvent = new MessageEvent(EventName.INSTANCE.getPayResult());
        messageEvent.setCode("finishShare");
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        try {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
            final Intent intent = this.getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored Intent makes later getIntent calls return this newest one instead
        // of the Intent that first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        Log.d("ddd", "跳转微信onReq");
        switch (req.getType()) {
        }
        finish();
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        DebugLog.debug("分享回调 " + resp.errCode);
        DebugLog.debug(new Gson().toJson(resp));
        // Denied and unsupported responses are only logged. Any errCode not listed here posts no
        // share event.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                DebugLog.debug("分享失败");
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                DebugLog.debug("分享失败");
                break;
            case BaseResp.ErrCode.ERR_OK:
                sendShareFinishedEvent();
                DebugLog.debug("分享成功");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                sendShareFinishedEvent();
                DebugLog.debug("取消分享");
                break;
        }
        // A payment response that reaches this activity also posts an order-state event, after
        // whichever errCode branch ran. For example, a successful payment posts both "finishShare"
        // and the order-state event.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new MessageEvent(EventName.INSTANCE.getChangeorderstate()));
        }
        finish();
    }

}
