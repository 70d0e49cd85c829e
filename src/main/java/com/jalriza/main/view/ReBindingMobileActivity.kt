/*
 * Rebinds the account's phone number in two steps: model 0 checks an SMS code sent to the old
 * number, and success switches the screen to model 1, where a new number is entered and verified.
 * Each code that is sent starts a countdown whose remaining seconds are stored in
 * ReBindingManager, so reopening the screen resumes the wait instead of sending another code.
 * Every exit, including success, returns code 101 with the text typed in the number field, which
 * MeSettingActivity uses only when it is non-empty.
 */
package com.jalriza.main.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.CountDownTimer
import android.view.KeyEvent
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.hjq.bar.TitleBar
import com.jalriza.business.ext.getTextValue
import com.jalriza.login.viewmodel.LoginViewModel
import com.jalriza.main.databinding.ActivityReBindingMobileBinding
import dagger.hilt.android.AndroidEntryPoint
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import app.util.ToastUtils
import app.util.clickThrottle
import app.util.StringUtils

/**
 * 重新绑定手机号码
 */
@AndroidEntryPoint
class ReBindingMobileActivity :
    Hilt_ReBindingMobileActivity<ActivityReBindingMobileBinding, LoginViewModel>() {

    private var timer: CountDownTimer? = null //倒计时

    private var mobile: String = ""

    /**
     * Chooses the check that the confirm button runs and the source of the number for
     * requestMobileCode.
     */
    private var model: Int = 0 // 0 旧手机号码验证 | 1 新手机号码验证

    private fun requestCheckNewMobile(mMobile: String, code: String) {
        val map = mutableMapOf<String, String>()
        map["mobile"] = mMobile
        map["code"] = code
        viewModel.setNewMobile(map){
            ToastUtils.showAppToast("换绑成功")
            setFinishResult()
        }

    }

    /**
     * 验证 旧手机号码
     *
     * @param code 短信验证码
     */
    private fun requestCheckOldMobile(code: String) {
        val map = mutableMapOf<String, String>()
        map["mobile"] = mobile
        map["code"] = code
        viewModel.checkOldMobile(map){
            setResultToInput()
        }
    }

    /**
     * In model 1 the number comes from the input field; in model 0 it is the old number from the
     * intent. An empty number stops here with a toast.
     */
    private fun requestMobileCode() {

        if (model == 1) {
            mobile = binding.etMobileNumber.getTextValue()
        }

        // 检查手机号码是否为空
        if (mobile.isEmpty()) {
            ToastUtils.showAppToast("手机号码不能为空")
            return
        }

        binding.etCodeNumber.setText("")

        viewModel.getSMSCode(mapOf("mobile" to mobile, "event" to "mobilelogin"), {
            startCountDown()
            ToastUtils.showAppToast("已发送")
            binding.tvSend.isVisible = false
        }, onError = {
            ToastUtils.showAppToast(it)
        })
    }
    /**
     * Setting remainNum to -1 after the cancel makes the new number's first code start a full 60 s
     * countdown.
     */
    private fun setResultToInput(){
        timer?.cancel()
        ReBindingManager.remainNum = -1
        binding.tvCodeTitle.text = "请验证新手机号码"
        binding.etCodeNumber.setText("")
        binding.tvWait.isVisible = false
        binding.tvSend.isVisible = true
        binding.tvCodeRemind.isInvisible = true
        binding.etMobileNumber.isVisible = true
        model = 1
    }

    private fun startCountDown() {
        binding.btnResend.isVisible = false
        binding.tvWait.isVisible = true
        startCountDownTimer()
    }

    /**
     * 开始倒计时
     */
    private fun startCountDownTimer() {
        // Resumes a stored count above 1 and otherwise starts at 60. From 60, the labels run from
        // 59s down to 1s, and the tick that sees 1 shows the resend button; the span of num+1
        // seconds leaves room for that tick.
        var num = if (ReBindingManager.remainNum > 1) ReBindingManager.remainNum else 60
        timer = object : CountDownTimer((num + 1) * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The stored value is taken before the decrement, so a reopened screen resumes
                // from the last count it reached.
                ReBindingManager.remainNum = num
                if (num == 1) {
                    binding.btnResend.isVisible = true
                    binding.tvWait.isVisible = false
                    binding.tvWait.text = ""
                } else {
                    --num
                    binding.tvWait.text = num.toString() +"s"+ "后重新发送"
                }

            }

            override fun onFinish() {
                // -1 marks that no countdown is running, so the next initData sends a new code.
                ReBindingManager.remainNum = -1
            }

        }
        timer?.start()
    }

    override fun initClick() {
        super.initClick()
        binding.btnResend.clickThrottle(block = {
            requestMobileCode()
        })
        // A new number is required only in model 1; the code is required in both steps.
        binding.btnLogin.clickThrottle(block = {
            val key = binding.etMobileNumber.getTextValue()
            val code = binding.etCodeNumber.getTextValue()
            if (model==1&& key.isEmpty()) {
                ToastUtils.showAppToast("请输入新的手机号码")
                return@clickThrottle
            }
            if (code.isEmpty()) {
                ToastUtils.showAppToast("请输入验证码")
                return@clickThrottle
            }
            if (model==0) {
                requestCheckOldMobile(code)
            }else{
                requestCheckNewMobile(key,code)
            }
        })
        binding.tvSend.clickThrottle(block = {
            requestMobileCode()
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        mobile = intent.extras?.getString("String") ?: ""
        binding.tvCodeRemind.text = binding.tvCodeRemind.text.toString()+" "+ StringUtils.maskIdNumber(mobile)
        // A countdown in progress is resumed without sending again; otherwise a code goes to the
        // old number at once.
        if (ReBindingManager.remainNum > 0) {
            startCountDownTimer()
            binding.tvWait.isVisible = true
        }else{
            requestMobileCode()
        }
    }

    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                setFinishResult()
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            setFinishResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns whatever is typed in the number field, which is empty in the first step, so the
     * caller keeps its old value.
     */
    fun setFinishResult(){
        val intent = Intent()
        intent.putExtra("String", binding.etMobileNumber.text.toString())
        setResult(101, intent)
        finish()
    }
}
