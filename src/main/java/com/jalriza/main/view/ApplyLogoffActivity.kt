/*
 * Shows the account log-off agreement: request loads a notice page's title and rich-text body, and
 * the protocol line's link opens ProtocolDialog. Ticking clCheck toggles isCheck, which drives
 * both the tick icon and whether the log-off button is enabled. The button calls
 * InfoViewModel.setUserOff. On success setResultToUserOff wipes the stored login fields, drops
 * push registration and the socket, and restarts at the main page in a fresh task. On failure the
 * message is only toasted.
 */
package com.jalriza.main.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import provider.WebSocketHolder
import app.util.DebugLog
import app.util.ResourceUtils
import app.util.SpannableBuilder
import app.util.clickThrottle
import app.util.ToastUtils.showAppToast
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.jalriza.business.dialog.ProtocolDialog
import com.jalriza.business.manager.RegisterPushManager
import com.jalriza.business.net.ConfigApi
import com.jalriza.common.R
import com.jalriza.common.base.BaseActivity
import com.jalriza.common.manager.AppManager
import com.jalriza.main.databinding.ActivityApplyLogOffBinding
import com.jalriza.main.viewmodel.InfoViewModel
import com.zzhoujay.richtext.RichText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ApplyLogoffActivity : Hilt_ApplyLogoffActivity<ActivityApplyLogOffBinding, InfoViewModel>() {


    /**
     * Agreement tick state, flipped only by clCheck and mirrored into ivCheck and btnLogOff.
     */
    private var isCheck = false
    override fun initData() { }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.tvProtocol.apply {
            // A LinkMovementMethod is needed for ClickableSpan taps to fire; clearing
            // highlightColor on every touch keeps the pressed link from showing a highlight box.
            movementMethod = object : LinkMovementMethod(){
                override fun onTouchEvent(
                    widget: TextView,
                    buffer: Spannable,
                    event: MotionEvent
                ): Boolean {
                    widget.highlightColor = Color.TRANSPARENT
                    return super.onTouchEvent(widget, buffer, event)
                }
            }

            // Both spans use scale 1.0f, so the prefix and the clickable title keep the TextView's
            // own size.
            val message = SpannableBuilder().append("我已阅读并同意", RelativeSizeSpan(1.0f))
                .append("《悦声注销须知》", RelativeSizeSpan(1.0f), object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The dialog learns which page to show only through the "id" long in this
                        // bundle.
                        val bundle = Bundle()
                        bundle.putLong("id", 52)
                        ProtocolDialog.show(supportFragmentManager,bundle)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.bgColor = Color.TRANSPARENT // 点击后的背景颜色
                        // Set after super.updateDrawState so the theme color replaces the default
                        // link color.
                        ds.color = ResourceUtils.getColor(context, R.color.theme)
                        ds.isUnderlineText = false // 去掉下划线
                    }
                }).text
            text = message
        }

        binding.clCheck.setOnClickListener {
            // Flipping one field and copying it to both views keeps the icon and button state from
            // ever disagreeing.
            isCheck = !isCheck
            binding.ivCheck.isSelected = isCheck
            binding.btnLogOff.isEnabled = isCheck
        }

        binding.btnLogOff.clickThrottle {
            requestUserOff()
        }

        request()
    }

    /**
     * Reports the current push registration id and brand to the server; GlobalScope keeps the call
     * alive after setResultToUserOff finishes this activity, which would cancel a lifecycleScope
     * job.
     */
    private fun clearPushRegID() {
        val params = mapOf(
            "regid" to RegisterPushManager.globalPushRegID.toString(),
            "type" to RegisterPushManager.globalBrand.toString()
        )
        GlobalScope.launch {
            try {
                ConfigApi.getConfigApiService().clearPushRegID(params)
            } catch (e: Exception) {
                // Failures are only logged, so log-off continues regardless.
                DebugLog.debug("tryIgnore " + e.message)
            }
        }
    }

    /**
     * Fetches the page with id "53", type "pages"; the views change only on a successful response,
     * and lifecycleScope cancels the request if the activity is destroyed first.
     */
    private fun request() {
        val params = mapOf(
            "id" to "53",
            "type" to "pages"
        )

        lifecycleScope.launch {
            try {
                val response = ConfigApi.getConfigApiService().loadHtmlPage(params)
                if(response.isSuccess()){
                    response.data.let {
                        binding.tvTips.text = it.title
                        RichText.from(it.detail).into(binding.tvContent)
                    }
                }
            } catch (e: Exception) {
                // Exceptions are logged and the tips and content views keep their layout defaults.
                DebugLog.debug("tryIgnore " + e.message)
            }
        }
    }

    private fun requestUserOff(){
        // First lambda handles success with the server message, second shows the failure message.
        viewModel.setUserOff({
            setResultToUserOff(it)
        },{
            showAppToast(it)
        })
    }

    private fun setResultToUserOff(msg : String?){
        showAppToast(msg)
        clearPushRegID()
        // userID goes to 0, both tokens to empty and authentication to 0; if AppManager.config is
        // null, apply is skipped and null is passed to saveConfig.
        AppManager.saveConfig(AppManager.config?.apply {
            userID = 0L
            userToken = ""
            sessionToken = ""
            authentication = 0
        })
        // 停止ws发消息机制 断开链接
        WebSocketHolder.getWebSocketControl()?.close()
        // 注销，删除推送别名
        JPushInterface.deleteAlias(this, 1001)
        // 跳转到主页面
        ARouter.getInstance()
            .build("/main/MainActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()

        finish()
    }
}
