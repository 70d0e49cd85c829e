/*
 * Provides an emoji keyboard panel: a text field whose system keyboard is suppressed, an
 * EmojiFragment supplying picks, and backspace, cursor and send buttons. Picks are inserted as
 * bracketed text at the cursor, backspace removes the character before it, and both report the new
 * text through OnEmojiInputListener. Cursor moves after an edit, and selections from
 * setTextSelection, are posted 100 ms later on the field. The context must be an
 * AppCompatActivity, whose fragment manager hosts the fragment.
 */
package com.jalriza.chat.widget.chat_keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.util.DebugLog
import util.ColorUtil
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.chat.R
import com.jalriza.chat.fragment.EmojiFragment
import databinding.ChatEmojiViewBinding

@SuppressLint("ClickableViewAccessibility")
class
ChatRoomEmojiView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    private lateinit var binding: ChatEmojiViewBinding
    internal var  maxLength: Int = Int.MAX_VALUE

    private var emojiFragment: Fragment? = null
    private var listener: OnEmojiInputListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatInputView)
        typedArray.recycle()
        binding = ChatEmojiViewBinding.inflate(LayoutInflater.from(context), this, true)
        val fragmentTransaction =
            (context as AppCompatActivity).supportFragmentManager.beginTransaction()
        binding.inputEdit.isFocusable = true
        // The field stays focusable, so it still shows a cursor, but focusing it never opens the
        // system keyboard.
        binding.inputEdit.showSoftInputOnFocus = false


        // A tap also hides any system keyboard already open for this window.
        binding.inputEdit.setOnClickListener { hideKeyboard(context,this, it) }


        if (emojiFragment == null) {
            // 创建表情 Fragment 实例
            emojiFragment = EmojiFragment.newInstance().apply { onEmojiClick { onEmojiSelected(it) } }
            val fragment = emojiFragment!!

            fragmentTransaction.b(R.id.flayout_emoji, fragment)
        }
        fragmentTransaction.v(emojiFragment!!)
        fragmentTransaction.h()
        apply {
            // refreshFragment runs one second after construction, through the view's message
            // queue.
            postDelayed({
                refreshFragment(context)
            }, 1000)
        }


        binding.backspaceButton.setOnClickListener { onBackspaceClick(it) }
        binding.cursorButton.setOnClickListener { onCursorClick(it) }
        binding.sendButton.setOnClickListener { onSendClick(it) }
        binding.emojiBody.setOnClickListener { onNoOpClick(it) }
    }

    // Measured height is 0 until the body has gone through a layout pass.
    fun getBodyHeight(): Int {
        return binding.emojiBody.measuredHeight
    }

    private fun refreshFragment(context: Context) {
        (emojiFragment as EmojiFragment?)?.run {
            refreshEmoji()
            setBodyPadding()
            setBodyBackgroundColor(ColorUtil.getColor(context, com.jalriza.common.R.color.transparent))
        }
    }

    private fun onEmojiSelected(emoji: KeyValueEntity) {
        insertEmoji(emoji)
    }

    // Example: text "ab", cursor 1, key \[微笑\] becomes "[微笑]", giving "a[微笑]b"; after 100 ms the
    // cursor moves to 1 + 4 = 5. The listener gets the full text at once.
    fun insertEmoji(emoji: KeyValueEntity) {
        val key = emoji.key.replace("\\","")
        val editText = binding.inputEdit

        // 获取当前光标位置
        val cursorPosition = editText.selectionStart

        // 获取可编辑文本
        val editable = editText.editableText
        // selectionStart is -1 when there is no selection; that or any out-of-range value appends
        // the key at the end.
        val insertPosition = if (cursorPosition in 0..editable.length) cursorPosition else editable.length

        // 安全插入逻辑
        if (cursorPosition in 0..editable.length) {
            editable.insert(cursorPosition, key)
        } else {
            editable.append(key)
        }

        editText.postDelayed(
            { restoreSelectionAfterInsert(insertPosition, key) },
            100
        )

        listener?.onTextChanged(binding.inputEdit.text.toString())
    }

    private fun restoreSelectionAfterInsert(cursorPosition: Int, key: String) {
        binding.inputEdit.setSelection(cursorPosition + key.length)
    }

    private fun onBackspaceClick(view: View) {
        deleteBeforeCursor()
    }

    // Removes one UTF-16 character, so a token like [微笑] takes four presses. With the cursor at 3,
    // index 2 is deleted and the cursor moves to 2 after 100 ms; at 0 nothing is deleted, yet the
    // listener is still called.
    fun deleteBeforeCursor() {

        DebugLog.log("当前光标位置 ${binding.inputEdit.selectionStart}")


        val cursor = binding.inputEdit.selectionStart

        val editable = binding.inputEdit.text
        // 安全删除逻辑
        if (cursor > 0) {
            editable?.delete(cursor - 1, cursor)

            binding.inputEdit.postDelayed(
                { moveCursorBack(cursor) },
                100
            )
        }



         listener?.onTextChanged(editable.toString())
    }

    private fun moveCursorBack(position: Int) {
        binding.inputEdit.setSelection(position - 1)
    }

    private fun onCursorClick(view: View) {
        // Passes -1 when the field has no selection.
        listener?.onCursorRequested(binding.inputEdit.selectionStart)
    }

    private fun onSendClick(view: View) {
        // The listener gets the text before the field is cleared; clearing does not call
        // onTextChanged.
        listener?.onSendText(binding.inputEdit.text.toString())
        binding.inputEdit.setText("")
    }

    private fun onNoOpClick(view: View) {
    }

    private fun hideKeyboard(context: Context,view:ChatRoomEmojiView,v:View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.binding.inputEdit.windowToken, 0)
    }

    fun setEmojiText(cacheText: String) {
        // Replaces the text without notifying the listener.
        binding.inputEdit.setText(cacheText)
    }

    // Host callbacks: the text to send, the cursor position on request, and the full text after
    // each insert or delete.
    interface OnEmojiInputListener {
        fun onSendText(text: String?)
        fun onCursorRequested(position: Int)
        fun onTextChanged(text: String?)
    }

    fun setOnChatRoomEmojiListener(listener: OnEmojiInputListener) {
        this.listener = listener
    }


     fun setTextSelection(selectionStart: Int) {
        try {
            // Applied 100 ms later, in step with the delayed cursor moves after insert and delete.
            binding.inputEdit.postDelayed(
                { binding.inputEdit.setSelection(selectionStart) },
                100
            )


        } catch (e: Exception) {

        }
    }

    // Does nothing if the fragment was never created.
    fun updateTabTouchHeight() {
        (emojiFragment as EmojiFragment?)?.setTabTouchHeight()
    }

}
