/*
 * Receives WeChat payment results and broadcasts them over EventBus. onCreate creates the IWXAPI
 * with appId and passes the launching Intent to it; onNewIntent does the same for a later Intent.
 * When onResp gets a payment response, it maps errCode to a pay-result code, posts the events and
 * closes the activity. Responses of any other type leave the activity open. Pressing back also
 * closes it, through closeActivity.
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

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;
    public String appId = "YOUR_WECHAT_APP_ID";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, appId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new Intent so that later getIntent calls return it instead of the Intent that
        // first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.i("ddd", "wechat pay onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i("ddd", "wechat pay onResp");
        DebugLog.debug(new Gson().toJson(resp));
        // Only payment responses are handled. Other response types post nothing and do not finish
        // the activity here.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                // A success posts the pay result "success", the order-list event and three events
                // with fixed names. The same five events are posted whichever purchase started the
                // payment.
                case 0:
                    //支付成功
                    MessageEvent messageEvent = new MessageEvent(EventName.INSTANCE.getPayResult());
                    messageEvent.setCode("success");
                    EventBus.getDefault().post(messageEvent);
                    EventBus.getDefault().post(new MessageEvent(EventName.INSTANCE.getGotoOrderList()));

                    EventBus.getDefault().post(new MessageEvent("WXPAY_SUCCESS"));
                    EventBus.getDefault().post(new MessageEvent("ACTIVATE_SUCCESS"));
                    EventBus.getDefault().post(new MessageEvent("BUY_FLOWER_SUCCESS"));
                    break;

                // An errCode of -1 maps to "fail" and -2 to "cancel". Any other code posts no
                // event, but the activity still closes.
                case -1:
                    //支付失败
                    MessageEvent messageEvent2 = new MessageEvent(EventName.INSTANCE.getPayResult());
                    messageEvent2.setCode("fail");
                    EventBus.getDefault().post(messageEvent2);
                    break;
                case -2:
                    //支付取消
                    MessageEvent messageEvent3 = new MessageEvent(EventName.INSTANCE.getPayResult());
                    messageEvent3.setCode("cancel");
                    EventBus.getDefault().post(messageEvent3);
                    break;
            }
            closeActivity();
        }
    }

    /**
     * Shared exit for onResp and onBackPressed.
     */
    public final void closeActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }
}
