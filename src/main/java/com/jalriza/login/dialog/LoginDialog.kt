/*
 * A dialog that takes a user through sign-in on three panels: phone entry (clLogin), SMS code
 * entry (clCode) and password reset (clReset). btn_enter either asks for an SMS code, which opens
 * the code panel and starts the resend countdown, or logs in with a password. btn_login either
 * logs in with the code or, in the found-password flow, checks the code and opens the reset panel.
 * Every successful login or reset ends in setResultToLogin, which saves the account and then
 * reports a ban, offers to undo a pending account cancellation, or finishes. The fields
 * actionType, loginType and number carry the flow between clicks, and each request button stays
 * disabled until its failure callback or the back button enables it again.
 */
package com.jalriza.login.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.data.EventName
import com.jalriza.business.dialog.ProtocolDialog
import com.jalriza.business.ext.getTextValue
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.manager.RegisterPushManager
import com.jalriza.common.data.MessageEvent
import com.jalriza.common.manager.AppManager
import com.jalriza.login.R
import com.jalriza.login.data.LoginResult
import com.jalriza.login.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.login.DialogLoginBinding
import org.greenrobot.eventbus.EventBus
import keyboard.KeyboardStatePopupWindow
import kotlin.jvm.internal.Ref
import app.util.DebounceClickListener
import app.util.ResourceUtils
import app.util.digest
import app.util.KeyboardUtils
import app.util.OutlineHelper
import app.util.ToastUtils
import com.jalriza.business.R as BusinessR
import com.jalriza.common.R as CommonR

/**
 * @Description：登录注册
 */
@AndroidEntryPoint
class LoginDialog : Hilt_LoginDialog() {
    /**
     * Mirrors the agreement checkbox; btn_enter refuses to continue while it is false.
     */
    private var isSelect: Boolean = false
    /**
     * Phone number captured when a code is requested or checked; the code and reset panels reuse
     * it because they do not read etNumber.
     */
    private var number: String? = null
    /**
     * Chooses the btn_enter branch and is switched by tv_pwd_login and tv_code_login.
     */
    private var loginType = LoginType.CODE
    /**
     * DO_LOGIN or FOUND_PWD; decides what btn_login sends, where back navigates, and whether the
     * invitation field is shown.
     */
    private var actionType = ActionStep.DO_LOGIN

    private var listener: Listener? = null

    private val viewmodel: LoginViewModel by viewModels()
    /**
     * Set in initLayout; it is not private because ResendCountDown updates these views.
     */
    lateinit var binding: DialogLoginBinding
    /**
     * At most one countdown is held here; it is cancelled before a restart, on back from the code
     * panel, and on dismiss.
     */
    private var timer: CountDownTimer? = null
    private var keyboardStatePopupWindow: KeyboardStatePopupWindow? = null


    /**
     * Second step of the found-password flow: on success the code panel gives way to the reset
     * panel, and on failure btn_login, disabled by its click, is enabled again.
     */
    private fun requestCheckCode(number: String, code: String) {
        this.number = number
        viewmodel.checkSMSCode(mapOf("mobile" to number, "code" to code), {
            binding.clReset.visibility = View.VISIBLE
            binding.clCode.visibility = View.GONE
        }, {
            binding.btnLogin.isEnabled = true
        })
    }

    private fun requestCodeLogin(number: String, code: String) {
        // Falls back to "android" when there is no config or it has no BRAND.
        val device = AppManager.config?.BRAND ?: "android"
        viewmodel.loginWithCode(
            mapOf("mobile" to number, "code" to code, "device" to device),
            { data -> setResultToLogin(data) }, { message ->
                binding.btnLogin.isEnabled = true
                ToastUtils.showAppToast(message)
            }
        )
    }

    /**
     * Shared by login, found-password and resend; the code field is cleared both before the
     * request and again after it succeeds.
     */
    private fun requestLoginCode(phone: String) {
        binding.etCodeNumber.setText("")
        number = phone
        viewmodel.getSMSCode(mapOf("mobile" to phone, "event" to "mobilelogin"), { expire ->
            startCountDown()
            // Shown only when expire is 0 and the flow is DO_LOGIN; for example, expire 0 during
            // FOUND_PWD hides it.
            binding.etInvitationCode.visibility =
                if (expire == 0 && actionType == ActionStep.DO_LOGIN) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.etCodeNumber.setText("")
            binding.codeNumberView.text = phone
            binding.clLogin.visibility = View.GONE
            binding.clCode.visibility = View.VISIBLE
        }, { message ->
            binding.btnEnter.isEnabled = true
            ToastUtils.showAppToast(message)
        })
    }

    private fun requestPwdLogin(number: String, pwd: String) {
        // The typed password with a fixed suffix appended goes through digest("MD5") twice, and
        // only that result is put in the request.
        val password = (pwd + "YOUR_PASSWORD_SALT").digest("MD5").digest("MD5")
        val device = AppManager.config?.BRAND ?: "android"
        viewmodel.loginWithPwd(
            mapOf("mobile" to number, "password" to password, "device" to device),
            { data -> setResultToLogin(data) }, {
                // Failure only enables btn_enter again, with no toast.
                binding.btnEnter.isEnabled = true
            }
        )
    }

    /**
     * The new password is sent as typed together with the SMS code; success is treated like a
     * login.
     */
    private fun requestResetPwd(number: String, pwd: String, code: String) {
        this.number = number
        viewmodel.resetPwd(
            mapOf(
                "mobile" to number,
                "password" to pwd,
                "code" to code,
            ),
        ) { data -> setResultToLogin(data) }
    }

    /**
     * Confirms undoing the account cancellation; on success it finishes like a normal login, but
     * without registering push.
     */
    private fun requestUserOff() {
        viewmodel.cancelUserOff {
            sendLinkOpen()
            listener?.onResult()
            dismiss()
        }
    }

    private fun sendLinkOpen() {
        ARouteManager.updateChatData?.sendLinkOpen()
    }

    /**
     * Copies the login result into the app config and saves it, then chooses the outcome from the
     * ban and log-off fields.
     */
    private fun setResultToLogin(result: LoginResult) {
        val config = AppManager.config?.apply {
            lastLoginTime = result.lastLoginTime
            userToken = result.loginToken
            userID = result.userID
            userAvatar = result.avatar
            userName = result.userName
            authentication = result.isAuthentication
            sessionToken = result.longLink
            // Cleared on every login.
            singleSignOn = ""
            teenageStatus = result.teenageStatus
            // The server's integer flag becomes true only for 1.
            isService = result.isService == 1
            anchor = result.anchor
        }
        AppManager.saveConfig(config)
        // Posted before the outcome branch, so banned and cancelled accounts trigger it too.
        EventBus.getDefault().post(MessageEvent().apply {
            name = EventName.loadEmoticon
            code = "001"
        })
        // The ban check comes first, so a result that is banned and also has logOffTime > 0 only
        // reports the ban.
        when {
            result.banStatus == 1 -> {
                listener?.onAccountBan(result.banReason)
            }

            // Cancel clears the user id and token in AppManager and closes the dialog without
            // calling the listener.
            result.logOffTime > 0 -> showRemindDialog(
                content = "是否撤销注销并登录",
                onDefine = {
                    requestUserOff()
                },
                onCancel = {
                    AppManager.setUserId(0)
                    AppManager.setUserToken("")
                    dismiss()
                }
            )

            else -> {
                // Normal finish: push registration, link notice, listener callback, then close.
                RegisterPushManager.register()
                sendLinkOpen()
                listener?.onResult()
                dismiss()
            }
        }
    }

    /**
     * Uses childFragmentManager so the protocol dialog is nested in this fragment.
     */
    private fun showProtocol(id: Long) {
        val bundle = Bundle()
        bundle.putLong("id", id)
        ProtocolDialog.show(childFragmentManager, bundle)
    }

    override fun initLayout(): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.dialog_login, null, false)
        return binding.root
    }

    override fun initVariable() {
        //状态栏样式
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(CommonR.color.white).transparentNavigationBar().init()
    }

    /**
     * All clickable views share one debounced handler set through data binding; the handler@ label
     * lets a branch return early.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView(view: View) {
        // The keyboard is hidden before any branch runs.
        binding.setClickHandler(DebounceClickListener(block = handler@{
            if (context != null) {
                KeyboardUtils.hideKeyboard(context, it)
            }
            when (it.id) {
                R.id.btn_back -> {
                    // In the found-password flow, back from reset returns to the code panel and
                    // clears both password fields, and back from code returns to phone entry and
                    // restores DO_LOGIN.
                    if (actionType == ActionStep.FOUND_PWD) {
                        if (binding.clReset.isVisible) {
                            binding.clReset.visibility = View.GONE
                            binding.clCode.visibility = View.VISIBLE
                            binding.etNewPwd.setText("")
                            binding.etRepeatPwd.setText("")
                        } else {
                            binding.etCodeNumber.setText("")
                            binding.clCode.visibility = View.GONE
                            binding.clLogin.visibility = View.VISIBLE
                            actionType = ActionStep.DO_LOGIN
                        }
                    } else {
                        // In the login flow, back from the first panel closes the dialog; from the
                        // code panel it stops the countdown and enables btn_enter again.
                        when {
                            binding.clLogin.isVisible -> {
                                dismiss()
                            }

                            else -> {
                                timer?.cancel()
                                binding.clCode.visibility = View.GONE
                                binding.clLogin.visibility = View.VISIBLE
                                binding.btnEnter.isEnabled = true
                            }
                        }
                    }
                }

                R.id.tv_agreement -> {
                    showProtocol(41)
                }

                R.id.tv_policy -> {
                    showProtocol(42)
                }

                R.id.btn_enter -> {
                    context?.let { ctx -> KeyboardUtils.closeKeyboard(ctx, binding.etNumber) }
                    val phone = binding.etNumber.text.toString().trim()
                    val pwd = binding.etPwd.text.toString().trim()
                    // Checks run in order: agreement first, then phone number; the first failing
                    // check shows its toast and nothing is sent.
                    when {
                        !isSelect -> ToastUtils.showAppToast("请先勾选阅读协议")
                        phone.isEmpty() -> ToastUtils.showAppToast("请输入手机号")
                        phone.isEmpty() -> ToastUtils.showAppToast("请输入完整手机号")
                        else -> {
                            when (loginType) {
                                LoginType.CODE -> {
                                    actionType = ActionStep.DO_LOGIN
                                    requestLoginCode(phone)
                                }

                                LoginType.PASSWORD -> if (pwd.isEmpty()) {
                                    ToastUtils.showAppToast("请输入密码")
                                    return@handler
                                } else {
                                    requestPwdLogin(phone, pwd)
                                }

                                else -> {}
                            }
                            // Reached only after a request has been made; an empty password
                            // returns earlier, so the button stays enabled.
                            binding.btnEnter.isEnabled = false
                        }
                    }
                }

                R.id.btn_login -> {
                    if (context != null) {
                        KeyboardUtils.hideKeyboard(context, binding.etCodeNumber)
                    }
                    // Trims every character up to and including space, so control characters go as
                    // well as blanks.
                    val code = binding.etCodeNumber.text.toString().trim { it <= ' ' }
                    if (code.isEmpty()) {
                        ToastUtils.showAppToast("请输入验证码")
                    } else {
                        if (actionType == ActionStep.DO_LOGIN) {
                            // A missing number is sent as an empty string.
                            requestCodeLogin(number.orEmpty(), code)
                        } else {
                            requestCheckCode(number.orEmpty(), code)
                        }
                        binding.btnLogin.isEnabled = false
                    }
                }

                R.id.btn_confirm_reset -> {
                    val newPwd = binding.etNewPwd.getTextValue()
                    val repeatPwd = binding.etRepeatPwd.getTextValue()

                    // An empty string means no error; for example, "abc" and "abd" give the
                    // mismatch message.
                    val error = when {
                        newPwd.isBlank() -> "请输入密码"
                        repeatPwd.isEmpty() -> "请重复输入密码"
                        newPwd != repeatPwd -> "两次密码输入不一致"
                        else -> ""
                    }
                    when {
                        // The reset reuses the code already in etCodeNumber, which
                        // requestCheckCode accepted.
                        error.isBlank() -> requestResetPwd(
                            number.orEmpty(), newPwd, binding.etCodeNumber.text.toString()
                        )

                        else -> ToastUtils.showAppToast(error)
                    }
                }

                R.id.btn_select -> {

                }

                // Only the group visibility and loginType change; the typed text stays.
                R.id.tv_pwd_login -> {
                    binding.groupPwd.visibility = View.VISIBLE
                    binding.groupCode.visibility = View.GONE
                    loginType = LoginType.PASSWORD
                }

                R.id.tv_code_login -> {
                    binding.groupPwd.visibility = View.GONE
                    binding.groupCode.visibility = View.VISIBLE
                    loginType = LoginType.CODE
                }

                R.id.tv_found_pwd -> {
                    val phone = binding.etNumber.text.toString().trim()
                    if (phone.isEmpty()) {
                        ToastUtils.showAppToast("请输入手机号")
                    } else {
                        // Set before the request so the success callback hides the invitation
                        // field.
                        actionType = ActionStep.FOUND_PWD
                        requestLoginCode(phone)
                    }
                }

                // Reads the phone field again and keeps the current actionType, so a resend stays
                // in the same flow.
                R.id.btn_resend -> {
                    requestLoginCode(binding.etNumber.text.toString().trim())
                }
            }
        }))
        // On finger-up the field becomes focusable and shows its cursor.
        binding.etNumber.setOnTouchListener { _, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.etNumber.apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    isCursorVisible = true
                    requestFocus()
                }
            }
            // Returning false lets the EditText still handle the touch itself.
            false
        }
        binding.etPwd.setOnTouchListener { _, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.etPwd.apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    isCursorVisible = true
                    requestFocus()
                }
            }
            false
        }
        binding.agreeCheckBox.setOnCheckedChangeListener { _, isChecked -> isSelect = isChecked }
        // Without a context the rounded outlines are skipped.
        if (context == null) return
        // Gives the buttons and input fields rounded corners with a dp_5 radius.
        OutlineHelper.applyRoundRectOutline(
            ResourceUtils.getDimension(requireContext(), CommonR.dimen.dp_5),
            binding.btnEnter,
            binding.btnLogin,
            binding.btnConfirmReset,
            binding.etNumber,
            binding.etCodeNumber,
            binding.etPwd,
            binding.etNewPwd,
            binding.etRepeatPwd
        )
    }

    override fun onDialogDismiss() {
        super.onDialogDismiss()
        // Stops the countdown so ResendCountDown no longer writes to the views after close; the
        // keyboard popup is closed too.
        timer?.cancel()
        keyboardStatePopupWindow?.dismiss()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onResult()
        fun onAccountBan(reason: String)

        /**
         * Default method, so implementers only have to supply onResult and onAccountBan.
         */
        fun connectWebSocket() {
            ARouteManager.webSocketControl?.connect()
        }
    }

    private fun startCountDown() {
        binding.btnResend.visibility = View.GONE
        binding.tvWait.visibility = View.VISIBLE
        //计时
        startCountDownTimer()
    }

    /**
     * The counter is an IntRef shared with ResendCountDown, which decrements it on each tick.
     */
    private fun startCountDownTimer() {
        val secondsLeft = Ref.IntRef().apply {
            element = 60
        }
        timer?.cancel()
        // (60 + 1) * 1000 = 61000 ms at a 1000 ms interval gives room for 59 decrements plus the
        // tick that shows resend.
        timer = ResendCountDown(secondsLeft, this, (secondsLeft.element + 1) * 1000L)
        timer?.start()

    }

    /**
     * The popup watches clParent and passes keyboard heights to KeyboardListener.
     */
    override fun initData() {
        keyboardStatePopupWindow = KeyboardStatePopupWindow(requireContext(), binding.clParent)
        keyboardStatePopupWindow?.setKeyboardListener(KeyboardListener())
    }

    companion object {
        /**
         * Configures cancelability, listener and animation before showing; a null fm throws at
         * fm!!.
         */
        fun show(fm: FragmentManager?, listener: Listener): LoginDialog {
            return LoginDialog().apply {
                isCancel = true
                setListener(listener)
                setAnimation(BusinessR.style.DialogFragmentAnim)
                show(fm!!, LoginDialog::class.java.simpleName)
            }
        }
    }
}
