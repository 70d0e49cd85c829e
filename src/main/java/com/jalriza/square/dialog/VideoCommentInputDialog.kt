/*
 * Bottom comment entry box that focuses its text field, opens the soft keyboard, and closes again
 * if the keyboard hides while the field is empty. initVariable reads the target comment id, user
 * name and user id from arguments. initView themes the box for dark or light mode, shows a reply
 * hint with the name, and hooks up the send action, the keyboard listener and the decor touch
 * handler. onStart dims the background to 0.2 and watches layout until the visible frame shrinks
 * by more than 200px. Every dismissal also closes the keyboard.
 */
package com.jalriza.square.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import base.BaseBindingDialog
import com.jalriza.business.widget.SoftKeyBoardListener
import app.square.binding.CommentDialogBinding
import app.util.DebugLog
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.StringUtils

class VideoCommentInputDialog : BaseBindingDialog<CommentDialogBinding>() {
    interface CommentInputListener {
    }
    /**
     * Filled from the argument keys "id", "name" and "user_id"; these stay 0 or null when no
     * arguments are given.
     */
    var commentId: Long = 0
    var userName: String? = null
    var userId: Long = 0

    override fun initVariable() {
        if (arguments == null) {
            return
        }
        arguments?.let {
            commentId = it.getLong("id")
            userName = it.getString("name")
            userId = it.getLong("user_id")
        }
    }

    override fun initData() {}

    override fun initView() {
        // One tint, bg_dark in dark mode and white otherwise, goes on both the container and the
        // field; the text colour is the opposite one.
        val color =
            ColorStateList.valueOf(
                ResourceUtils.getColor(
                    context, if (isDark()) com.jalriza.common.R.color.bg_dark else com.jalriza.common.R.color.white
                )
            )
        binding.clInput.setBackgroundTintList(color)
        binding.etText.setBackgroundTintList(color)
        binding.etText.setTextColor(
            ColorStateList.valueOf(
                ResourceUtils.getColor(
                    context, if (isDark()) com.jalriza.common.R.color.white else com.jalriza.common.R.color.text
                )
            )
        )
        OutlineHelper.applyRoundRectOutline(20F, binding.etText)
        // A null or empty name keeps the layout's default hint.
        if (!userName.isNullOrEmpty()) {
            binding.etText.hint = "回复 @" + userName
        }
        binding.etText.setOnEditorActionListener( this::onEditorAction )

        binding.etText.requestFocus()
        // Runs 100 ms after requestFocus, so the keyboard request comes after the field takes
        // focus.
        binding.etText.postDelayed({ this.showKeyboard() }, 100)

        SoftKeyBoardListener.setListener(requireActivity(), object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {}
            // Hiding the keyboard with no text closes the dialog; typed text keeps it open.
            override fun keyBoardHide(height: Int) {
                val e = binding.etText.getText().toString()
                if (e.isEmpty()) {
                    this@VideoCommentInputDialog.dismiss()
                }
            }
        })
        setTouchListener()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rotation = Rect()
                dialog?.window?.decorView?.getWindowVisibleDisplayFrame(rotation)
                // Height hidden below the visible frame, e.g. screen 2000 with frame 0..1200 gives
                // 800, above the 200 threshold, so the keyboard counts as shown.
                val space = resources.displayMetrics.heightPixels - (rotation.bottom - rotation.top)
                if (space > 200) {
                    DebugLog.debug("弹窗高度  " + (binding.clInput.getMeasuredHeight() + space) + "   --- " + binding.clInput.getMeasuredHeight() + "  " + space)
                    this@VideoCommentInputDialog.listener
                    // Removed after the first match, so the check runs once per onStart.
                    dialog?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            }
        })
        dialog?.window?.setDimAmount(0.2F)
    }

    private fun showKeyboard() {
        val manager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (manager != null) {
            manager.showSoftInput(binding.etText, 0)
        }
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // Send with empty text is consumed and the dialog stays open.
            if (StringUtils.isEmpty(v.getText().toString())) {
                return true
            }
            val listener = this.listener
            // The field is cleared before the dialog is dismissed.
            v.setText(null as CharSequence?)
            listener
            this.dismiss()
            closeKeyBoard()
            return true
        }
        return false
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the base dismiss on every path, including send and keyboard hide.
        closeKeyBoard()
    }

    private fun setTouchListener() {
        dialog?.window?.decorView?.setOnTouchListener(
              this::onDecorTouch
        )
    }

    private fun onDecorTouch(view: View?, event: MotionEvent?): Boolean {
        // event is read with !!; only ACTION_DOWN closes the keyboard.
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                closeKeyBoard()
            }
        }
        // Returning false leaves the touch to other handlers.
        return false
    }
    private val listener: CommentInputListener?
        get() = null

    companion object
}
