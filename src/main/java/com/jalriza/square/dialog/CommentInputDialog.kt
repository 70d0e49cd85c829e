/*
 * Shows a bottom comment box that reads a target record, user and name from its arguments, focuses
 * an EditText, opens the soft keyboard and sets up an emoji panel fragment. KeyboardHeightProvider
 * reports keyboard height changes, which resize the emoji area and are passed on through
 * onKeyBoardHeight. The nested watcher reports input line-count changes the same way, so the host
 * can move its content. emojiState records whether the keyboard or the emoji panel is active, and
 * a keyboard close dismisses the dialog only in keyboard mode. Open it through the companion show,
 * which sets the arguments and listener before the dialog is shown.
 */
package com.jalriza.square.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.fragment.EmojiFragment
import com.jalriza.square.R
import app.util.DebugLog
import app.util.KeyboardUtils
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ScreenUtil
import app.util.ToastUtils
import app.util.clickThrottle
import androidx.core.content.ContextCompat as ColorCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.square.binding.CommentDialogBinding
import y8.KeyboardHeightProvider
import app.util.DensityUtils
import base.BaseDialog
import com.jalriza.business.R as BusinessR
import com.jalriza.common.R as CommonR

/**
 * Full-screen dialog; the input area sits at the bottom and a tinted mask view behind it closes
 * the dialog when tapped.
 */
class CommentInputDialog : BaseDialog() {

    /**
     * Every callback has an empty default body, so a caller overrides only the ones it needs.
     */
    interface CommentListener {

        fun onResult(value: String) {}

        fun onComment(recordId: Long, userId: Long, name: String, value: String) {}

        fun onDismiss() {}

        /**
         * The height is the input area's measured height plus the keyboard height plus 20dp;
         * isRegisterAction is true only when the report comes from a line-count change.
         */
        fun onKeyBoardHeight(height: Int, isRegisterAction: Boolean = false) {}
    }

    /**
     * A missing "id" or "user_id" argument leaves these at 0, because Bundle.getLong returns 0 for
     * a missing key.
     */
    private var recordId: Long = 0
    private var userId: Long = 0
    private var targetName: String? = null
    private var emojiFragment: Fragment? = null
    /**
     * 0 means keyboard mode and 1 means emoji panel mode; onClosed reads it to decide whether a
     * keyboard close should dismiss the dialog.
     */
    private var emojiState: Int = 0
    private var panelHeight = 0 //输入框区域高度
    private var keyboardHeight = 0
    private var keyboardHelper: KeyboardHeightProvider? = null
    private lateinit var binding: CommentDialogBinding
    private var listener: CommentListener? = null
    /**
     * Every call to obtainTransaction returns this one transaction, so the add and show recorded
     * in initView are applied by the single commit made later.
     */
    private val transactionLazy = lazy {
        childFragmentManager.beginTransaction()
    }

    /**
     * Starts at 1; a report is sent only when the line count differs from this value and is at
     * most 3.
     */
    private var lastLineCount = 1

    companion object {
        /** The comment's text goes to onResult. */
        fun show(fragmentManager: FragmentManager?, bundle: Bundle?, onResult: (String) -> Unit) =
            show(fragmentManager, bundle, object : CommentListener {
                override fun onResult(value: String) = onResult(value)
            })

        fun show(
            fragmentManager: FragmentManager?,
            bundle: Bundle?,
            listener: CommentListener?
        ): CommentInputDialog {
            // Arguments and listener are set before show so that initVariable and the send button
            // can use them. The tag adds the current time, so every call gets its own tag, and a
            // null fragmentManager throws here.
            return CommentInputDialog()
                .run {
                    isCancelable = true              //按手机上的返回键能否取消弹窗
                    setTouchOutsideCancel(true)       //点击外部能否取消弹窗
                    arguments = bundle
                    setOnCommentListener(listener)
                    show(
                        fragmentManager!!,
                        this.javaClass.simpleName + System.currentTimeMillis()
                    )
                    this
                }
        }
    }

    fun setOnCommentListener(listener: CommentListener?) {
        this.listener = listener
    }

    /**
     * binding is lateinit, so it has to be assigned here before initView or the watcher touch it.
     */
    override fun initLayout(): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_comment2,
            null,
            false
        )
        return binding.root
    }

    override fun initData() {

    }

    override fun initVariable() {
        if (arguments == null) return
        arguments?.let {
            // A missing "name" leaves targetName null, so the reply hint is skipped and onComment
            // receives "".
            recordId = it.getLong("id")
            targetName = it.getString("name")
            userId = it.getLong("user_id")
        }
    }

    override fun initView(view: View) {
        // 透明状态栏
        ImmersionBar.with(this)
            .run {
                transparentBar()
            }
            .init()
        // The same theme color tints both the body and the input background, so they match in dark
        // and light mode.
        val color = ResourceUtils.getColor(context, if (isDark()) CommonR.color.bg_dark else CommonR.color.white)

        // 设置背景颜色
        val bgColor = ColorStateList.valueOf(color)
        binding.clBody.backgroundTintList = bgColor
        binding.etText.backgroundTintList = bgColor
        binding.etText.setTextColor(
            ColorStateList.valueOf(
                ResourceUtils.getColor(
                    context,
                    if (isDark()) CommonR.color.white else CommonR.color.text
                )
            )
        )

        OutlineHelper.applyRoundRectOutline(50F, binding.clInput)
        OutlineHelper.applyExtendedRoundRectOutline(15f, binding.clBody)
        if (!targetName.isNullOrEmpty()) {
            // For example, the name "x" gives the hint "回复 @x".
            binding.etText.hint = "回复 @${targetName ?: ""}"
        }

        //edittext
        binding.etText.run {
            // Focus goes to the field first, so the delayed showSoftKeyboard opens the keyboard
            // for it.
            requestFocus()
            setOnClickListener(::onEditTextClick)
            addTextChangedListener(CommentTextWatcher(this, this@CommentInputDialog))
        }
        //send
        binding.tvSend.clickThrottle {

            val content = binding.etText.text.toString()
            // The regex matches only whitespace; "  \n" is rejected and "a " passes. An empty
            // string does not match "+", which is why isEmpty is checked separately.
            val shouldIgnore = content.matches(Regex("^[\\s\\n\\r]+$")) // 纯空白检测
            // 过滤条件
            if (content.isEmpty() || shouldIgnore) {
                ToastUtils.showAppToast("不可评论空白文本")
                return@clickThrottle
            }

            // content was read before the field is cleared, so both callbacks still get the full
            // text.
            binding.etText.setText(null)
            listener?.onResult(content)
            listener?.onComment(recordId, userId, targetName ?: "", content)
            dismiss()

            // After the dialog is dismissed, this also calls the listener's onDismiss and stops
            // the keyboard provider.
            closeKeyBoard()
        }

        // 初始化表情布局
        if (emojiFragment == null) {
            emojiFragment = EmojiFragment.newInstance().apply {
                onEmojiClick { item -> insertEmoji(item) }
            }
            obtainTransaction().add(R.id.layout_emoji1, emojiFragment!!)
            obtainTransaction().show(emojiFragment!!)

            // The commit runs 200 ms later inside lifecycleScope, so it is cancelled if the
            // dialog's lifecycle ends first.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(200)
                obtainTransaction().commit()

                delay(500)
                if ((emojiFragment as EmojiFragment?) != null) {
                    val location = IntArray(2)
                    binding.layoutEmoji1.getLocationOnScreen(location)
                }
            }
        }
        // Fades the mask's alpha from 0 to 0.4 over one second.
        showMaskAnimation()


        // 表情弹窗控制
        binding.etText.postDelayed({
            showSoftKeyboard()
        }, 100)
        // sendIcon switches between emoji panel and keyboard, the background closes the dialog,
        // and atIcon deletes one character.
        binding.sendIcon.setOnClickListener(::onEmojiToggleClick)
        binding.background.setOnClickListener(::onCloseClick)
        binding.atIcon.setOnClickListener(::onBackspaceClick)


        // 键盘弹起检测
        keyboardHelper = KeyboardHeightProvider(requireContext(), binding.clMain)
            .apply {
                setKeyboardListener(object : KeyboardHeightProvider.KeyboardListener {
                    override fun onHeightChanged(height: Int) {
                        DebugLog.debug("keyboard $height + ${binding.clInput.measuredHeight}")

                        // Stored so the watcher can add it when it reports a line change.
                        keyboardHeight = height
                        val navigationBarHeight =
                            ScreenUtil.getNavigationBarHeight(requireActivity())

                        // 设置键盘高度给表情面板
                        binding.layoutEmoji1.layoutParams =
                            (binding.layoutEmoji1.layoutParams as ConstraintLayout.LayoutParams)
                                .apply {
                                    if (this.height == height) {
                                        requireContext()
                                    }
                                    // The emoji area gets the keyboard height plus the navigation
                                    // bar height; for example, 800 + 48 gives 848 px.
                                    this.height = height + navigationBarHeight
                                }
                        binding.atIcon.layoutParams =
                            (binding.atIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                                setMargins(0, 0, 0, navigationBarHeight)
                            }


                        // 在这里执行布局高度变化后的操作
                        panelHeight = binding.clInput.measuredHeight
                        // For example, an input area of 150 px, a keyboard of 800 px and 20dp at
                        // density 3 (60 px) report 1010 px.
                        listener?.onKeyBoardHeight(
                            binding.clInput.measuredHeight + height + DensityUtils.dpToPx(
                                requireContext(),
                                20F
                            )
                        )
                    }

                    override fun onClosed() {
                        DebugLog.debug("这里执行关闭")
                        // Opening the emoji panel hides the keyboard with emojiState already at 1,
                        // so that close keeps the dialog open.
                        if (emojiState == 0) {
                            listener?.onDismiss()
                            keyboardHelper?.dismiss()
                            dismiss()
                        }
                    }
                })
            }
    }

    private fun obtainTransaction(): FragmentTransaction {
        return transactionLazy.value
    }

    //回调
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate, before the dialog is built, so the full-screen no-title
        // theme takes effect.
        setStyle(
            STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
    }

    override fun onStart() {
        super.onStart()
        // Adds a bottom-sheet animation and a light dim, and colors the navigation bar like the
        // dialog background.
        dialog?.window?.setWindowAnimations(BusinessR.style.BottomDialog_Animation)
        dialog?.window?.setDimAmount(0.2f)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.navigationBarColor = ColorCompat.getColor(
            requireContext(),
            if (isDark()) CommonR.color.bg_dark else CommonR.color.white
        )

    }

    private fun onEditTextClick(v: View) {
        // Tapping the field returns to keyboard mode and resets the toggle icon.
        emojiState = 0
        updateEmojiIcon()
    }

    private fun showSoftKeyboard() {
        val imm =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(binding.etText, 0)
    }

    private fun showMaskAnimation() {
        ObjectAnimator.ofFloat(binding.background, "alpha", 0f, 0.4f).apply {
            duration = 1000L
            start()
        }
    }

    private fun onEmojiToggleClick(v: View) {
        if (emojiState == 0) {
            // The state is set to 1 before the keyboard is hidden, so the onClosed triggered by
            // hiding it does not dismiss the dialog.
            emojiState = 1
            binding.layoutEmoji1.visibility = View.VISIBLE
            KeyboardUtils.hideKeyboard(requireContext(), binding.etText)
        } else {
            emojiState = 0
            KeyboardUtils.showKeyboard(requireContext(), binding.etText)
        }
        updateEmojiIcon()
    }

    private fun onCloseClick(v: View) {
        closeKeyBoard()
    }

    private fun onBackspaceClick(v: View) {
        // Removes the character before the cursor and does nothing at position 0. For example,
        // with the cursor at 5, index 4 is removed and the cursor is set to 4 after 100 ms.
        val currentPos = binding.etText.selectionStart
        val text = binding.etText.text
        if (currentPos > 0) {
            text?.delete(currentPos - 1, currentPos)
            binding.etText.postDelayed({ moveCursorBack(currentPos) }, 100)
        }
    }

    private fun updateEmojiIcon() {
        // Keyboard mode shows the emoji icon with no tint; emoji mode shows the keyboard icon
        // tinted with the text color.
        val icon = ResourceUtils.getDrawable(
            if (emojiState == 0) R.drawable.ic_msg_emoji_ugly else BusinessR.drawable.ic_action_keyboard
        )
        binding.sendIcon.setImageDrawable(icon)
        binding.sendIcon.imageTintList =
            if (emojiState != 0) ColorStateList.valueOf(
                ResourceUtils.getAppColor(
                    CommonR.color.text
                )
            ) else null
    }

    private fun insertEmoji(emoji: KeyValueEntity) {
        // Backslashes are removed from the key before it is inserted.
        val emojiText =
            emoji.key.replace("\\", "")
        val currentPosition = binding.etText.selectionStart
        val text = binding.etText.editableText
        // Inside the text the emoji is inserted at the cursor; at the end or at -1 it is appended.
        // For example, "xy" at cursor 1 in "abc" gives "axybc" with the cursor at 3.
        if (currentPosition >= 0 && currentPosition < text.length) {
            text.insert(currentPosition, emojiText)
        } else {
            text.append(emojiText)
        }
        binding.etText.postDelayed({ moveCursorAfter(currentPosition, emojiText) }, 100)
    }

    private fun moveCursorBack(currentPosition: Int) {
        binding.etText.setSelection(currentPosition - 1)
    }

    private fun moveCursorAfter(currentPosition: Int, emojiText: String) {
        binding.etText.setSelection(currentPosition + emojiText.length)
    }

    /**
     * Hides the keyboard and the main layout, notifies onDismiss, stops the provider and
     * dismisses. Any exception, such as requireContext after detach, is logged and ignored.
     */
    override fun closeKeyBoard() {
        try {
            DebugLog.debug("弹窗关闭111")
            KeyboardUtils.hideKeyboard(requireContext(), binding.etText)
            binding.clMain.visibility = View.GONE
            listener?.onDismiss()
            keyboardHelper?.dismiss()
            dismiss()
        } catch (e: Exception) {
            DebugLog.debug("tryIgnore ${e.message}")
        }
    }

    override fun dismiss() {
        super.dismiss()
        DebugLog.debug("弹窗关闭")
    }


    /**
     * Watches the input text, tinting the send button and passing line-count changes back to the
     * dialog.
     */
    class CommentTextWatcher(
        private val editText: EditText,
        private val dialog: CommentInputDialog
    ) :
        TextWatcher {

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // 通过 post 方法确保在 UI 线程中执行
            editText.post {
                checkLineCount(editText, dialog)
            }
            // Empty text gives the send button the translucent theme color, and any text gives the
            // full theme color.
            val sendColor = if (editable == null || editable.length == 0) {
                CommonR.color.theme_trans
            } else CommonR.color.theme
            dialog.binding.tvSend.backgroundTintList = ColorStateList.valueOf(
                ResourceUtils.getAppColor(sendColor)
            )
        }

        @SuppressLint("ResourceAsColor")
        private fun checkLineCount(editText: EditText, dialog: CommentInputDialog) {
            // The layout is null before the first layout pass, so nothing is checked then.
            val layout = editText.layout
            if (layout != null) {
                val lineCount = layout.lineCount
                // A count of 4 or more is never reported and does not update lastLineCount; after
                // 3 → 4 → 3, the return to 3 sends no report.
                if (lineCount != dialog.lastLineCount && lineCount <= 3) {
                    // 当行数发生变化时，执行你需要的操作
                    dialog.binding.etText.postDelayed({
                        adjustInputPosition(dialog, lineCount)
                    }, 150)
                }
            }
        }

        /**
         * Runs 150 ms after the check, reports the new input height with isRegisterAction set to
         * true, then records the line count.
         */
        private fun adjustInputPosition(dialog: CommentInputDialog, lineCount: Int) {
            DebugLog.debug(
                "LineChange ----- 文本换行，当前行数: $lineCount   " +
                        "需要移动${dialog.binding.clInput.measuredHeight - dialog.panelHeight}"
            )
            dialog.listener?.onKeyBoardHeight(
                dialog.binding.clInput.measuredHeight + dialog.keyboardHeight + DensityUtils.dpToPx(
                    dialog.requireContext(),
                    20F
                ),
                true
            )
            dialog.lastLineCount = lineCount
        }
    }
}
