/*
 * Wraps an emoji panel, with an optional text field and back, keyboard and send buttons, inside a
 * FrameLayout. The constructor reads the isShowInput attribute, inflates the layout, wires the
 * buttons and, when input is shown, starts showEmojiPanel. Taps in the EmojiFragment go to
 * inputEmoji, and the back button goes to onBackSpace. Both edit the field at its cursor and
 * report the new text through OnChatRoomEmojiListener. The fragment is added through the host
 * activity's support FragmentManager, so the view's context must be an AppCompatActivity.
 */
package com.jalriza.business.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jalriza.business.R
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.databinding.ViewChatRoomEmojiBinding
import com.jalriza.business.fragment.EmojiFragment
import app.util.DebugLog

@SuppressLint("ClickableViewAccessibility")
class GlobalEmojiView : FrameLayout {
    /**
     * When false, the input row is hidden, and emoji taps and back presses are ignored.
     */
    private var isShowInput: Boolean = true

    /**
     * 最大长度
     */
    internal var maxLength: Int = Integer.MAX_VALUE

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The attribute is read before inflating because it decides the input row's visibility and
        // whether the panel is shown at construction.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.EmojiInputView)
        isShowInput = ta.getBoolean(R.styleable.EmojiInputView_isShowInput, true)
        ta.recycle()
        binding = ViewChatRoomEmojiBinding.inflate(LayoutInflater.from(context), this, true)
        binding.clInput.visibility = if (isShowInput) View.VISIBLE else View.GONE
        if (isShowInput) {
            binding.etEmoji.run {
                isFocusable = true
                // Focus keeps the cursor visible for insertions without raising the soft keyboard,
                // since the emoji panel is the input.
                showSoftInputOnFocus = false
                setOnClickListener {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(binding.etEmoji.windowToken, 0)
                }
            }
            showEmojiPanel()
        }
        // The 1 s delay comes after the 350 ms delayed add in showEmojiPanel, so refreshEmoji
        // normally runs on an attached fragment; when no panel was created the safe call does
        // nothing.
        postDelayed({
            (emojiFragment as EmojiFragment?)?.refreshEmoji()
        }, 1000)
        binding.tvBack.setOnClickListener {
            if (isShowInput) {
                onBackSpace()
            }
        }

        binding.ivKeyboard.setOnClickListener {
            onEmojiListener?.onKeyboard(binding.etEmoji.selectionStart)
        }
        binding.tvSend.setOnClickListener {
            onEmojiListener?.onSend(binding.etEmoji.text.toString())
            // The field is cleared only after the listener has received the text.
            binding.etEmoji.setText("")
        }
        // An empty click listener makes the root clickable, so taps on blank areas are consumed by
        // the panel.
        binding.root.setOnClickListener {

        }

    }


    interface OnChatRoomEmojiListener {
        //关掉键盘，回调当前光标位置
        fun onKeyboard(selectionStart: Int)

        //内容改变
        fun onEmojiTextChange(change: String)

        //发送
        fun onSend(emoji: String)
    }


    private lateinit var binding: ViewChatRoomEmojiBinding
    private var emojiFragment: Fragment? = null
    private var onEmojiListener: OnChatRoomEmojiListener? = null
    private var isFragmentAdded = false

    fun setEmojiText(text: String) {
        binding.etEmoji.setText(text)
    }

    fun setOnChatRoomEmojiListener(listener: OnChatRoomEmojiListener) {
        onEmojiListener = listener
    }

    //插入表情
    private fun inputEmoji(emoji: KeyValueEntity) {
        // Backslashes are stripped from the key before insertion. When the cursor is missing or at
        // the end, the text is appended, otherwise it is inserted at the cursor. Example: "ab",
        // cursor 1, emoji "x" gives "axb" and the cursor moves to 2.
        val emojiInputStr = emoji.key.replace("\\", "")
        val start = binding.etEmoji.selectionStart
        val editable = binding.etEmoji.editableText

        if (start < 0 || start >= editable.length) {
            editable.append(emojiInputStr)
        } else {
            editable.insert(start, emojiInputStr)
        }

        // The cursor is moved after a 100 ms delay rather than immediately.
        binding.etEmoji.postDelayed({ binding.etEmoji.setSelection(start + emojiInputStr.length) }, 100)
        onEmojiListener?.onEmojiTextChange(binding.etEmoji.text.toString())
    }

    //删除键
    private fun onBackSpace() {
        DebugLog.debug("当前光标位置 " + binding.etEmoji.selectionStart)
        //获取当前光标位置
        val start = binding.etEmoji.selectionStart
        val editable = binding.etEmoji.text
        if (start > 0) {
            editable?.delete(start - 1, start)
            /**
             * 延时100毫秒设置
             */
            binding.etEmoji.postDelayed({ binding.etEmoji.setSelection(start - 1) }, 100)
        }
        onEmojiListener?.onEmojiTextChange(editable.toString())
    }

    fun showEmojiPanel() {
        try {
            val fm = (context as AppCompatActivity).supportFragmentManager
            // A transaction after the state is saved would throw, so the call returns without
            // showing anything.
            if (fm.isStateSaved) return
            val ft = fm.beginTransaction()
            if (emojiFragment == null) {
                val fragment = EmojiFragment.newInstance()
                fragment.onEmojiClick {
                    if (isShowInput) {
                        inputEmoji(it)
                    }
                }
                emojiFragment = fragment
                // The transaction is built now but added and committed 350 ms later. emojiFragment
                // is set at once, so a later call takes the show branch.
                postDelayed({
                    ft.add(R.id.layout_emoji, emojiFragment!!)
                    ft.show(emojiFragment!!)
                    ft.commitAllowingStateLoss()
                }, 350)

            } else {
                ft.show(emojiFragment!!)
                ft.commit()
            }
        } catch (e: Exception) {
            // Any failure, including a context that is not an AppCompatActivity, is only logged.
            DebugLog.debug("tryIgnore " + e.message)
        }
    }


    fun setTextSelection(position: Int) {
        try {
            binding.etEmoji.postDelayed({ binding.etEmoji.setSelection(position) }, 100)
        } catch (e: Exception) {
        }
    }


    fun setTouchMaxHeight() {

    }

    /**
     * Reads the last measured height, which is 0 before the first layout pass.
     */
    val bodyHeight: Int
        get() = binding.root.measuredHeight

}
