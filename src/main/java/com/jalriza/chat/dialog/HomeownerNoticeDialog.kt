/*
 * Shows a centred notice that the user cannot dismiss by back press or outside tap. Its body is
 * one spannable text with three tappable, theme-coloured links. The factory configures the dialog
 * and shows it. initView rounds the panel, wires the confirm button and sets a movement method so
 * the ClickableSpans get taps. Each link calls showProtocol with its own numeric id, which opens a
 * ProtocolDialog in this dialog's child fragment manager. The confirm button only dismisses the
 * dialog.
 */
package com.jalriza.chat.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.jalriza.business.dialog.ProtocolDialog
import com.jalriza.chat.R
import com.jalriza.common.R as CommonR
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.SpannableBuilder
import app.AppContextHolder
import app.chat.binding.DialogHomeownerNoticeBinding
import base.BaseDialog

class HomeownerNoticeDialog : BaseDialog() {

    class HomeownerNoticeFactory {

        /**
         * manager must be non-null, because the !! throws NullPointerException otherwise.
         */
        fun showDialog(manager: FragmentManager?, bundle: Bundle?, listener: DialogCallback?): HomeownerNoticeDialog {
            val dialog: HomeownerNoticeDialog = HomeownerNoticeDialog()
            dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.setGravity(Gravity.CENTER)
            dialog.setCancel(false)
            dialog.setTouchOutsideCancel(false)
            dialog.setArguments(bundle)
            dialog.setListener(listener)
            dialog.show(manager!!, HomeownerNoticeDialog::class.java.getSimpleName())
            return dialog
        }
    }

    interface DialogCallback {

    }

    companion object {
        @JvmField
        val creator = HomeownerNoticeFactory()
    }

    /**
     * Resolved once, from the application context, when the instance is constructed. All three
     * spans read it in updateDrawState.
     */
    private val themeColor = ResourceUtils.getColor(AppContextHolder.getAppContext(), CommonR.color.theme)

    private lateinit var binding: DialogHomeownerNoticeBinding

    override fun initLayout(): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.dialog_homeowner_notice, null, false)
        return binding.root
    }

    override fun initVariable() {
        getArguments()
    }

    override fun initView(view: View) {
        // Rounds clContent with the dp_10 dimension, read as a pixel size and widened to Float.
        OutlineHelper.applyRoundRectOutline(ResourceUtils.getDimensionSize(requireActivity(), CommonR.dimen.dp_10).toFloat(), binding.clContent)
        binding.btnConfirm.setOnClickListener(View.OnClickListener { v: View? -> onCloseClick(v) })
        // Without a LinkMovementMethod, the ClickableSpans in tvTitle would not react to taps.
        // This subclass also hides the tap highlight.
        binding.tvTitle.setMovementMethod(NoHighlightLinkMovementMethod())
        binding.tvTitle.setText(
            SpannableBuilder()
                .append("1.群主应当履行对群聊房间的监督管理职责，严格依据相关法律法规、")
                .append("悦声用户协议", object : ClickableSpan() {
                    // Opens the protocol linked to this label via showProtocol with id 41. The
                    // next two spans use 48 and 49 in the same way.
                    override fun onClick(widget: View) {
                        showProtocol(41)
                    }
                    // super applies the default link style first. Then the colour is replaced with
                    // themeColor and the underline is removed. The other two spans repeat this.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = themeColor
                        ds.isUnderlineText = false
                    }
                })
                .append("、")
                .append("悦声用户行为规范", object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        showProtocol(48)
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = themeColor
                        ds.isUnderlineText = false
                    }
                })
                .append("、")
                .append("悦声群聊派对用户行为条例", object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        showProtocol(49)
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = themeColor
                        ds.isUnderlineText = false
                    }
                })
                .append("等相关规定规范群成员的行为和信息发布；\n\n2.为了维护平台健康生态,请避免使用低俗擦边、传播不良价值观以及违背公序良俗的派对名称;请勿使用猎奇或夸张的房名来吸引点击，平台会对此行为进行适度调控。使用积极健康、高价值的房名会持续吸引更多人参与群聊房间。")
                .text
        )
    }

    /**
     * Only dismisses. No callback is made.
     */
    private fun onCloseClick(view: View?) {
        dismiss()
    }

    override fun initData() {
    }

    fun setListener(listener: DialogCallback?) {
    }

    class NoHighlightLinkMovementMethod : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            // Set on every touch before delegating, so a tapped span draws no highlight
            // background. The parent class then finds the span under the touch and calls its
            // onClick.
            widget.setHighlightColor(Color.TRANSPARENT)
            return super.onTouchEvent(widget, buffer, event)
        }
    }

    /**
     * The id is stored under the key "id" as a Long. The Int-looking literals at the call sites
     * are typed as Long here.
     */
    fun showProtocol(id: Long) {
        val bundle = Bundle()
        bundle.putLong("id", id)
        // The child fragment manager nests the protocol dialog under this dialog's fragment, so it
        // opens on top of this notice.
        ProtocolDialog.show(getChildFragmentManager(), bundle)
    }
}
