/*
 * A chat input bar that swaps between the soft keyboard, an emoji panel, a voice panel and a
 * "more" panel, and collects typed text and @-mention span ids for sending. Button clicks pass a
 * restriction check and then call switchPanel. switchPanel computes start and end vertical offsets
 * from the previous and new panel types, hands them to the host's animator callback, and then
 * records the new type in lastPanelType. lastPanelType, isActive and isKeyboardVisible are shared
 * by the click handlers, the touch handler, reset and the keyboard show and hide callbacks that
 * arrive through the InputPanel interface. The host receives send, @, media and quote events
 * through a PanelListener.
 */
package com.jalriza.chat.widget

import android.Manifest
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.belletor.kulakeyboard.library.KeyboardHelper
import com.belletor.kulakeyboard.library.PanelType
import com.google.android.material.snackbar.Snackbar
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.util.SnackBarUtil
import com.jalriza.chat.R
import com.jalriza.chat.widget.chat_keyboard.MsgEditText
import com.jalriza.chat.widget.select_text.SelectTextEvent
import com.jalriza.common.R as CommonR
import app.util.DensityUtils
import app.util.DebugLog
import app.util.KeyboardUtils
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util.clickThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.chat.binding.LayoutInputPanelBinding
import app.voice.VoiceManager
import com.hjq.permissions.OnPermissionCallback as PermissionListener
import permission.PermissionHelper
import org.greenrobot.eventbus.EventBus
import com.belletor.kulakeyboard.library.IInputPanel as InputPanel
import com.belletor.kulakeyboard.library.OnInputStateChangedListener as InputStateChangedListener

class CInputPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), InputPanel {
    /**
     * Set true by onKeyboardShown and false by onKeyboardHidden, hideKeyboard and reset. A tap on
     * the edit text reopens the keyboard only while this is false, and addSpan skips
     * showInputMethod while it is true.
     */
    private var isKeyboardVisible = false
    /**
     * When false, the edit text's onChoose trigger does nothing, so no mention list is requested.
     */
    private var canAt: Boolean = false
    /**
     * checkRestriction compares this against 2. The emoji, voice, more and gift buttons are
     * blocked at that level, while the @ and take-media buttons are not checked.
     */
    private var restrictionLevel: Int = 0
    private var isSingleMode = true
    private val AT_SYMBOL = "@"
    /**
     * Mention ids sent with a message. It is cleared and refilled from the edit text's spans on
     * each send, appended by addSpan, and cleared by resetInput.
     */
    private val spanIds = mutableListOf<Long>()
    private val binding: LayoutInputPanelBinding
    /**
     * Set true by every switchPanel call that really changes the panel, and cleared by reset.
     * While it is false, reset returns at once, so repeated resets with no switch in between do
     * nothing.
     */
    private var isActive = false
    /**
     * Called with the new panel type, the previous panel type, startY and endY.
     */
    private var layoutAnimatorHandleListener: ((PanelType, PanelType, Float, Float) -> Unit)? = null
    private var inputStateChangedListener: InputStateChangedListener? = null
    private var panelListener: PanelListener? = null
    private var currentPanelType: PanelType = PanelType.NONE
    /**
     * The panel currently showing. switchPanel returns early when asked for this same type, and
     * the click handlers read it to decide whether a second tap returns to the keyboard. setQuote
     * and setText write NONE here directly, without animating.
     */
    var lastPanelType: PanelType = PanelType.NONE
    /**
     * While true, reset and onKeyboardHidden leave the panel state unchanged.
     */
    private var longClickToAt = false
    /**
     * Only onSend, onAtClick and requestAt have no default body, so an implementer must supply
     * those three.
     */
    interface PanelListener {

        /**
         * 当面板切换时回调
         * @param panelType 新的面板类型
         */
        fun onPanelChanged(panelType: PanelType) {}

        /**
         * 点击发送按钮时回调
         * @param text 输入框中的文本内容
         */
        fun onSend(text: String, spanIds:List<Long>)

        /**
         * 点击@按钮时回调
         */
        fun onAtClick()

        /**
         * 发起@请求
         * @param onAt @回调结果
         */
        fun requestAt(onAt: (List<Pair<String, Long>>) -> Unit)

        /**
         * Called when the gift button is tapped, because that button is wired to onInputClick; the
         * keyboard is hidden right after.
         */
        fun onInputShow() {}

        /** 拍照或者相册 */
        fun onTakeMedia() {}

        /** 清空引用 */
        fun onQuoteDismiss() {}

        //语音开始
        fun onVoiceStart(){}
    }

    /**
     * The binding must be inflated first, because setupEditText and initListeners both use its
     * views; inflate attaches the layout to this LinearLayout.
     */
    init {
        binding = LayoutInputPanelBinding.inflate(LayoutInflater.from(context), this, true)
        setupEditText()
        initListeners()
    }

    // 设置光标在文本之后
    private fun setCursorAfter(selectionStart: Int, emoji: String) {
        // Example: an emoji of length 2 inserted at index 3 leaves the cursor at 5.
        val newCursorPosition = selectionStart + emoji.length
        binding.etContent.setSelection(newCursorPosition) // 设置光标在文本之后
    }

    // 设置光标在文本之前
    private fun setCursorBefore(selectionStart: Int) {
        // Example: after deleting the character before index 4, the cursor goes to 3.
        val newCursorPosition = selectionStart - 1
        binding.etContent.setSelection(newCursorPosition) // 设置光标在文本之前
    }

    fun isLongClickToAt(): Boolean = longClickToAt

    fun setLongClickToAt(isLongClickToAt: Boolean) {
        this.longClickToAt = isLongClickToAt
    }


    /**
     * This setter and the others that return CInputPanel return this so calls can be chained.
     */
    fun setCanAt(isCanAt: Boolean): CInputPanel {
        this.canAt = isCanAt
        return this
    }

    fun setSingleMode(isSingle: Boolean): CInputPanel {
        isSingleMode = isSingle
        // A single chat shows the gift button; any other chat shows the take-media button instead.
        binding.btnGift.visibility = if (isSingleMode) View.VISIBLE else View.GONE
        binding.btnTakeMedia.visibility = if (!isSingleMode) View.VISIBLE else View.GONE
        return this
    }

    /** 2: a non-friend's chat (only text until they are friends); anything else: no limits. */
    fun setRestrictionLevel(restrictionLevel: Int): CInputPanel {
        this.restrictionLevel = restrictionLevel
        return this
    }

    /** Whether a panel (keyboard, emoji, voice, more) is open. */
    fun isPanelShowing(): Boolean = lastPanelType != PanelType.NONE

    /** Empties the input and closes the quote bar (after a send); showKeyboard keeps typing on. */
    fun resetInput(showKeyboard: Boolean) {
        // Clearing spanIds as well keeps old mention ids out of the next message.
        binding.etContent.setText(null)
        spanIds.clear()
        binding.clQuote.visibility = View.GONE
        if (showKeyboard) showInputMethod()
    }


    fun setPanelListener(listener: PanelListener): CInputPanel {
        this.panelListener = listener
        return this
    }

    /**
     * 初始化快捷输入
     */
    fun initQuickInput(lifecycleScope: CoroutineScope, onViewShow: () -> Unit, onQuickInput: (String) -> Unit) {
        // The quick-entry view is made visible before loading. The first argument of the item
        // callback is dropped, and only the content string is forwarded.
        binding.qeView.visibility = View.VISIBLE
        binding.qeView.loadServices(lifecycleScope, { onViewShow() }) { _, content -> onQuickInput(content) }

    }

    fun setQuote(isShow: Boolean, name: String = "", quoteContent: String = "") {
        binding.clQuote.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            binding.tvUserName.text = name
            binding.tvQuoteContent.text = quoteContent
            // Resetting to NONE first keeps switchPanel from returning early when the keyboard
            // type was already recorded, so the animator gets 0 to -keyboardHeight.
            lastPanelType = PanelType.NONE
            showInputMethod()
        }
    }

    /** The screen goes to the background: a voice recording in progress is dropped. */
    fun onPause() {
        // The recording is stopped without emitting its event, so no voice message comes out of
        // it.
        VoiceManager.stopRecording(emitEvent = false)
    }

    fun clearPermissionHint() {
        VoiceManager.stopRecording(emitEvent = false)
    }

    /**
     * 切换语音面板
     */
     fun toggleVoice() {
        // A second call while the voice panel is open does not close it; it reports onVoiceStart
        // to the listener instead.
        binding.btnExpression.setImageResource(R.drawable.ic_msg_emoji_ugly)
        binding.btnMore.rotation = 0F
        if (lastPanelType == PanelType.VOICE) {
            panelListener?.onVoiceStart()
        } else {
            // The keyboard is hidden before switchPanel sets lastPanelType to VOICE. A later
            // onKeyboardHidden then sees a type other than the keyboard and does not collapse the
            // panel to NONE.
            binding.etContent.clearFocus()
            KeyboardUtils.hideKeyboard(context, binding.etContent)
            switchPanel(PanelType.VOICE)
            inputStateChangedListener?.onVoiceOpened()
        }
    }

    /**
     * 显示输入法键盘
     */
    private fun showInputMethod() {
        // The input container is made visible before focus is requested, so the edit text can take
        // focus and the keyboard.
        binding.clInput.visibility = VISIBLE
        binding.etContent.requestFocus()
        KeyboardUtils.showKeyboard(context, binding.etContent)
        switchPanel(PanelType.INPUT_MOTHOD)
    }

    private fun initListeners() {
        binding.btnVoice.setOnClickListener { onVoiceClick(it) }
        binding.btnExpression.setOnClickListener { onEmojiClick(it) }
        binding.btnMore.setOnClickListener { onMoreClick(it) }
        // Handlers are wired by view, not by name: the image button starts the @ flow, and the
        // gift button runs onInputClick.
        binding.btnImage.setOnClickListener { onAtClick(it) }
        binding.btnGift.setOnClickListener { onInputClick(it) }
        binding.btnTakeMedia.setOnClickListener { onTakeMediaClick(it) }
        binding.etContent.setOnEditorActionListener { view, actionId, event ->
            onEditorAction(view, actionId, event)
        }
        // Empty text is ignored. The text is read first, spanIds is replaced with the spans
        // present at send time, and the field is emptied before onSend is called.
        binding.btnSendContent.clickThrottle {
            val text = binding.etContent.text.toString()
            if (text.isEmpty()) return@clickThrottle
            spanIds.clear()
            spanIds.addAll(binding.etContent.allSpanId)
            binding.etContent.setText(null)
            panelListener?.onSend(text, spanIds)
        }
        binding.ivQuoteClose.setOnClickListener { onQuoteClose(it) }
        // 不可编辑时拦截点击
        binding.clUnEditable.setOnClickListener { }
    }

    /**
     * Tapping while the emoji panel is open returns to the keyboard. The button shows a keyboard
     * icon while the emoji panel is open.
     */
    private fun onEmojiClick(view: View) {
        if (checkRestriction()) return
        binding.btnMore.rotation = 0F
        binding.etContent.visibility = View.VISIBLE
        binding.btnVoice.setImageResource(R.drawable.ic_msg_voice)
        if (lastPanelType == PanelType.EXPRESSION) {
            binding.btnExpression.setImageResource(R.drawable.ic_msg_emoji_ugly)
            showInputMethod()
        } else {
            binding.btnExpression.setImageResource(R.drawable.ic_action_keyboard)
            binding.etContent.clearFocus()
            KeyboardUtils.hideKeyboard(context, binding.etContent)
            switchPanel(PanelType.EXPRESSION)
            inputStateChangedListener?.onEmojiOpened()
        }
    }

    private fun onVoiceClick(view: View) {
        if (checkRestriction()) return
        // Voice needs both permissions. Otherwise an explanation snackbar is shown while the
        // system request is pending, and it is dismissed on either result.
        if (PermissionHelper.hasPermission(context, Manifest.permission.RECORD_AUDIO)
            && PermissionHelper.hasPermission(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ) {
            toggleVoice()
            return
        }
        val snackbar: Snackbar? = SnackBarUtil.show(
            context = context,
            view = binding.root,
            title = "语音、获取本地存储权限使用说明：",
            content = "用于聊天过程录制语音、保存本地文件并进行发送"
        )
        PermissionHelper.with(context)
            .permission(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE
            ).request(object : PermissionListener {
                override fun onDenied(permissions: MutableList<String>, isNeverAskAgain: Boolean) {
                    super.onDenied(permissions, isNeverAskAgain)
                    snackbar?.dismiss()
                    if (isNeverAskAgain) {
                        // A toast appears only for a permanent denial; an ordinary denial just
                        // dismisses the snackbar.
                        ToastUtils.showAppToast("权限被禁止，请在系统设置打开")
                    }
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    snackbar?.dismiss()
                    // A partial grant leaves the panel unchanged; only a full grant opens voice.
                    if (all) {
                        toggleVoice()
                    }
                }
            })
    }

    /**
     * A rotation of 45 degrees marks the more panel as open. A second tap resets it to 0 and
     * returns to the keyboard.
     */
    private fun onMoreClick(view: View) {
        if (checkRestriction()) return
        binding.btnExpression.setImageResource(R.drawable.ic_msg_emoji_ugly)
        binding.etContent.visibility = View.VISIBLE
        if (lastPanelType == PanelType.MORE) {
            binding.btnMore.rotation = 0F
            showInputMethod()
        } else {
            binding.btnMore.rotation = 45F
            binding.etContent.clearFocus()
            KeyboardUtils.hideKeyboard(context, binding.etContent)
            switchPanel(PanelType.MORE)
            inputStateChangedListener?.onMoreOpened()
        }
    }

    /**
     * No restriction check here. The listener runs first, and after 200 ms the icons are reset and
     * the panel collapses to NONE through hideKeyboard.
     */
    private fun onAtClick(view: View) {
        // 先触发 AT 回调
        panelListener?.onAtClick()
        // 延迟重置面板，等待结果回调
        binding.btnImage.postDelayed({
            binding.btnMore.rotation = 0F
            binding.btnExpression.setImageResource(R.drawable.ic_msg_emoji_ugly)
            hideKeyboard()
        }, 200)
    }

    /**
     * Keeps the input container visible, notifies onInputShow and collapses any panel to NONE.
     */
    private fun onInputClick(view: View) {
        if (checkRestriction()) return
        binding.btnMore.rotation = 0F
        panelListener?.onInputShow()
        binding.btnExpression.setImageResource(R.drawable.ic_msg_emoji_ugly)
        binding.clInput.visibility = VISIBLE
        hideKeyboard()
    }

    private fun onTakeMediaClick(view: View) {
        binding.btnMore.rotation = 0F
        panelListener?.onTakeMedia()
        binding.btnExpression.setImageResource(R.drawable.ic_msg_emoji_ugly)
        binding.clInput.visibility = VISIBLE
        hideKeyboard()
    }


    /**
     * An IME send or done action, or an Enter key-down, inserts a newline instead of sending;
     * returning true consumes it. An Enter key-up returns false.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
            binding.etContent.append("\n") // 换行
            true
        } else {
            false
        }
    }


    /**
     * 检查限制
     */
    private fun checkRestriction(): Boolean {
        // Level 2 blocks the action and shows a toast; any other value lets it through.
        if (restrictionLevel == 2) {
            ToastUtils.showAppToast("请先添加好友，使用完整功能")
            return true
        }
        return false
    }


    /**
     * Hides the quote bar and tells the listener the quote was dropped.
     */
    private fun onQuoteClose(view: View) {
        binding.clQuote.visibility = View.GONE
        panelListener?.onQuoteDismiss()
    }

    /**
     * 切换面板
     * 例如：从键盘切换到表情面板
     * @param panelType 新的面板类型
     */
    private fun switchPanel(panelType: PanelType) {
        // These events are posted before the equality check, so even a switch to the same panel
        // clears the last selection span and dismisses the operate popup.
        EventBus.getDefault().post(SelectTextEvent("clearLastSpan"))
        EventBus.getDefault().post(SelectTextEvent("dismissOperatePop"))
        Log.d(TAG, "lastPanelType = ${lastPanelType}" + "\t panelType = ${panelType.toString()}")
        if (lastPanelType == panelType) {
            return
        }
        panelListener?.onPanelChanged(panelType)
        isActive = true
        Log.d(TAG, "isActive = $isActive")
        // Offsets are negative heights. startY is the height of the panel being left (0 when
        // coming from NONE), and endY is the height of the panel being entered (0 when going to
        // NONE). Example: keyboard 800 to emoji 600 gives startY -800 and endY -600.
        this.currentPanelType = panelType
        val panelSizes = KeyboardHelper
        var startY = 0f
        var endY = 0f
        when (panelType) {
            PanelType.INPUT_MOTHOD -> {
                when (lastPanelType) {
                    PanelType.EXPRESSION -> {
                        startY = -panelSizes.expressionHeight().toFloat()
                        endY = -panelSizes.keyboardHeight().toFloat()
                    }

                    PanelType.MORE -> {
                        startY = -panelSizes.moreHeight().toFloat()
                        endY = -panelSizes.keyboardHeight().toFloat()
                    }
                    PanelType.VOICE -> {
                        startY = -panelSizes.voiceHeight().toFloat()
                        endY = -panelSizes.keyboardHeight().toFloat()
                    }
                    PanelType.NONE -> {
                        endY = -panelSizes.keyboardHeight().toFloat()
                    }
                    else -> {}
                }

            }

            PanelType.EXPRESSION -> {
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        startY = -panelSizes.keyboardHeight().toFloat()
                        endY = -panelSizes.expressionHeight().toFloat()
                    }

                    PanelType.MORE -> {
                        startY = -panelSizes.moreHeight().toFloat()
                        endY = -panelSizes.expressionHeight().toFloat()
                    }
                    PanelType.VOICE -> {
                        startY = -panelSizes.voiceHeight().toFloat()
                        endY = -panelSizes.expressionHeight().toFloat()
                    }
                    PanelType.NONE -> {
                        endY = -panelSizes.expressionHeight().toFloat()
                    }
                    else -> {}
                }
            }

            PanelType.MORE -> {
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        startY = -panelSizes.keyboardHeight().toFloat()
                        endY = -panelSizes.moreHeight().toFloat()
                    }

                    PanelType.EXPRESSION -> {
                        startY = -panelSizes.expressionHeight().toFloat()
                        endY = -panelSizes.moreHeight().toFloat()
                    }
                    PanelType.VOICE -> {
                        startY = -panelSizes.voiceHeight().toFloat()
                        endY = -panelSizes.moreHeight().toFloat()
                    }
                    PanelType.NONE -> {
                        endY = -panelSizes.moreHeight().toFloat()
                    }
                    else -> {}
                }
            }

            PanelType.VOICE -> {
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        startY = -panelSizes.keyboardHeight().toFloat()
                        endY = -panelSizes.voiceHeight().toFloat()
                    }

                    PanelType.MORE -> {
                        startY = -panelSizes.moreHeight().toFloat()
                        endY = -panelSizes.voiceHeight().toFloat()
                    }

                    PanelType.NONE -> {
                        endY = -panelSizes.voiceHeight().toFloat()
                    }
                    PanelType.EXPRESSION -> {
                        startY = -panelSizes.expressionHeight().toFloat()
                        endY = -panelSizes.voiceHeight().toFloat()
                    }
                    else -> {}
                }
            }

            PanelType.NONE -> {
                // Closing every panel also resets the more button's rotation.
                binding.btnMore.rotation = 0F
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> {
                        startY = -panelSizes.keyboardHeight().toFloat()
                    }
                    PanelType.EXPRESSION -> {
                        startY = -panelSizes.expressionHeight().toFloat()
                    }

                    PanelType.MORE -> {
                        startY = -panelSizes.moreHeight().toFloat()
                    }
                    PanelType.VOICE -> {
                        startY = -panelSizes.voiceHeight().toFloat()
                    }
                    else -> {}
                }
            }

        }
        // Called before lastPanelType is updated, so the listener receives the previous type as
        // its second argument.
        layoutAnimatorHandleListener?.invoke(
            currentPanelType, lastPanelType, startY, endY
        )
        this.lastPanelType = panelType
    }

    /**
     * Collapses to NONE and marks the keyboard hidden, so the next tap on the edit text reopens
     * it.
     */
    private fun hideKeyboard() {
        binding.etContent.clearFocus()
        KeyboardUtils.hideKeyboard(context, binding.etContent)
        DebugLog.debug("键盘关闭，设为none")
        switchPanel(PanelType.NONE)
        this.isKeyboardVisible = false
    }

    private fun setupEditText() {
        // Rounds the send button's outline using the dp_50 dimension.
        ResourceUtils.getDimension(context, CommonR.dimen.dp_50).apply {
            OutlineHelper.applyRoundRectOutline(this, binding.btnSendContent)
        }
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        // On ACTION_UP while the keyboard is flagged hidden, the panel switches to INPUT_MOTHOD at
        // once, while focus and the keyboard follow 100 ms later on the main dispatcher. The
        // lambda returns this panel's own LinearLayout onTouchEvent result for the event.
        binding.etContent.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                DebugLog.debug("键盘是否开启 $isKeyboardVisible")
                if (!isKeyboardVisible) {
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(100)
                        binding.etContent.apply {
                            isFocusable = true
                            isFocusableInTouchMode = true
                            isCursorVisible = true
                            requestFocus()
                        }
                        KeyboardUtils.showKeyboard(context, binding.etContent)
                    }
                    binding.btnMore.rotation = 0F
                    binding.btnExpression.setImageResource(R.drawable.ic_msg_emoji_ugly)
                    switchPanel(PanelType.INPUT_MOTHOD)
                    inputStateChangedListener?.onInputFocused()
                }
            }
            super.onTouchEvent(event)
        }
        // When canAt is true, the keyboard is hidden and a mention list is requested. On the
        // result, the character before the cursor (the typed @) is removed, and each chosen pair
        // is inserted as a span.
        binding.etContent.setOnChooseListener(object : MsgEditText.OnChooseListener {
            override fun onChoose() {
                if (canAt) {
                    KeyboardUtils.hideKeyboard(context, binding.etContent)
                    panelListener?.requestAt { result ->
                        // 删除输入的@字符后插入选中的@对象
                        val selectionStart = binding.etContent.selectionStart
                        // At cursor 0 nothing is removed. Example: a cursor at 5 removes the range
                        // 4 to 5.
                        if (selectionStart >= 1) {
                            val text = binding.etContent.text
                            text?.replace(selectionStart - 1, selectionStart, "")
                        }
                        result.forEach {
                            addSpan(it)
                        }
                    }
                }
            }

            // The send button is tinted with theme_unable while the text is empty and with theme
            // otherwise.
            override fun onTextChange(text: String?) {
                val color = if (text.isNullOrEmpty()) {
                    ResourceUtils.getAppColor(CommonR.color.theme_unable)
                } else {
                    ResourceUtils.getAppColor(CommonR.color.theme)
                }
                binding.btnSendContent.backgroundTintList = ColorStateList.valueOf(color)
            }
        })
    }

    /**
     * 插入表情
     */
    internal fun insertEmoji(emoji: KeyValueEntity) {
        // Throws if the key is null; backslashes are stripped before insertion.
        val emojiString = emoji.key!!.replace("\\", "")
        val selectionStart = binding.etContent.selectionStart
        val text = binding.etContent.editableText

        // A cursor inside 0 until length inserts in place. A cursor equal to the length, or -1,
        // appends. Example: with length 4 and cursor 4, the text is appended, which lands at the
        // same spot.
        if (selectionStart in 0..<text.length) {
            // 在选中的位置插入表情
            text.insert(selectionStart, emojiString)
        } else {
            // 如果没有选中位置，追加到文本末尾
            text.append(emojiString)
        }
        // 设置光标在插入表情后的位置
        binding.etContent.postDelayed({
            // The cursor is placed 100 ms later, computed from the selectionStart captured before
            // the insert.
            setCursorAfter(selectionStart, emojiString)
        }, 100)
    }


    /**
     * 删除光标前的一个字符
     */
    fun deleteLastChar(emoji: String) {
        // Removes the one character before the cursor; with the cursor at 0 nothing happens.
        val selectionStart = binding.etContent.selectionStart
        val text = binding.etContent.text
        // 删除表情后，设置光标到删除位置
        if (selectionStart > 0) {
            text?.delete(selectionStart - 1, selectionStart) // 删除一个字符
            // 设置光标位置到删除字符的前一个字符
            binding.etContent.postDelayed({
                setCursorBefore(selectionStart)
            }, 100)
        }
    }


    /**
     * Called through the InputPanel interface. The keyboard is hidden at once, but the switch to
     * NONE waits 100 ms. isActive is cleared immediately, so a second reset inside that window is
     * ignored.
     */
    override fun reset() {
        if (longClickToAt) return
        if (!isActive) return
        isKeyboardVisible = false
        Log.d(TAG, "reset()")
        binding.etContent.clearFocus()
        KeyboardUtils.hideKeyboard(context, binding.etContent)
        binding.btnExpression.setImageResource(R.drawable.ic_msg_emoji_ugly)
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            DebugLog.debug("重置，设为none")
            switchPanel(PanelType.NONE)
        }
        isActive = false
    }

    /**
     * 设置是否可编辑
     */
    fun setCanEdit(canEdit: Boolean) {
        binding.clUnEditable.visibility = if (canEdit) View.GONE else View.VISIBLE
    }

    /**
     * Collapses to NONE only when the keyboard was the open panel. When emoji, more or voice
     * replaced it, lastPanelType has already changed and that panel stays open.
     */
    override fun onKeyboardHidden() {
        isKeyboardVisible = false
        DebugLog.debug("lastPanelType $lastPanelType  isLongClickToAt $longClickToAt")
        if (lastPanelType == PanelType.INPUT_MOTHOD) {
            if (!longClickToAt) hideKeyboard()
        }
    }

    override fun onKeyboardShown() {
        isKeyboardVisible = true
    }

    /**
     * Reports the height kept by KeyboardHelper.
     */
    override fun getPanelHeight(): Int = KeyboardHelper.panelHeight()

    override fun setOnLayoutAnimatorHandleListener(listener: ((PanelType, PanelType, Float, Float) -> Unit)?) {
        this.layoutAnimatorHandleListener = listener
    }

    override fun setOnInputStateChangedListener(listener: InputStateChangedListener?) {
        this.inputStateChangedListener = listener

    }

    /**
     * true runs showInputMethod; false collapses to NONE through hideKeyboard.
     */
    fun setKeyBoardVisible(visible: Boolean) {
        if (visible) {
            showInputMethod()
        } else {
            hideKeyboard()
        }
    }

    /**
     * Appends to the existing text rather than replacing it and puts the cursor at the end; "hi"
     * plus " there" becomes "hi there" with the cursor at 8. lastPanelType is forced to NONE
     * without animating or notifying the listener.
     */
    fun setText(text: String) {
        var content = ""
        content += binding.etContent.text.toString()
        content += text
        binding.etContent.setText(content)
        if (content.isNotEmpty()) {
            binding.etContent.setSelection(content.length)
        }
        binding.etContent.visibility = View.VISIBLE
        lastPanelType = PanelType.NONE
        binding.btnVoice.setImageResource(R.drawable.ic_msg_voice)
    }

    /**
     * Inserts an @ span carrying the name and id and records the id for the next send. It opens
     * the keyboard only when it is flagged hidden.
     */
    internal fun addSpan(atPair: Pair<String, Long>) {
        binding.etContent.insertSpan(AT_SYMBOL, atPair.first, atPair.second)
        spanIds.add(atPair.second)

        if (isKeyboardVisible) return
        showInputMethod()
    }

    /**
     * 获取实际主体高度
     */
    fun getBodyH(): Int {
        // Returns 0 until the layout has been measured.
        return binding.root.measuredHeight
    }

    companion object {
        private const val TAG: String = "CInputPanel"
    }
}
