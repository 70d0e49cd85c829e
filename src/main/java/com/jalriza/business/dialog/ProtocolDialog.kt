/*
 * Shows a cancelable dialog that loads an item by id from ConfigApi and renders its title and
 * rich-text detail. The bundle arguments choose the id, which endpoint to call, and an optional
 * label for a second button. initVariable reads those arguments, initView wires the buttons, and
 * initData starts the request, so the request depends on initVariable having run first. Back
 * notifies an optional listener before dismissing, while the labelled button only dismisses.
 */
package com.jalriza.business.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.util.DebugLog
import app.util.KeyboardUtils
import app.util.ToastUtils
import base.BaseDialog
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.R
import com.jalriza.business.databinding.DialogProtocolBinding
import com.jalriza.business.net.ConfigApi
import com.jalriza.common.R.color
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText
import kotlinx.coroutines.launch

class ProtocolDialog : BaseDialog() {

    private lateinit var binding: DialogProtocolBinding

    /**
     * These defaults apply when the bundle is null or a key is absent: id 0, the pages endpoint,
     * and a hidden control button.
     */
    private var id: Long = 0
    private var isProtocol: Boolean = true
    private var btnContent = ""

    // 侦听器
    private var listener: OnListener? = null

    companion object {

        /**
         * Only the id has a named key. The flag and the label are read under the literal keys
         * "Boolean" and "String", so callers must use exactly those keys.
         */
        const val KEY_ID = "id"

        /**
         * 显示对话框
         */
        @JvmStatic
        fun show(manager: FragmentManager?, bundle: Bundle?): ProtocolDialog {
            // The two overloads differ only in attaching a listener; without one, back still
            // dismisses but nothing is notified.
            return ProtocolDialog().apply {
                setCancel(true)
                arguments = bundle
                show(manager!!, ProtocolDialog::class.java.simpleName)
            }
        }

        /**
         * 显示对话框
         */
        fun show(manager: FragmentManager?, bundle: Bundle?, listener: OnListener?): ProtocolDialog {
            return ProtocolDialog().apply {
                setCancel(true)
                arguments = bundle
                setListener(listener)
                show(manager!!, ProtocolDialog::class.java.simpleName)
            }
        }

    }

    override fun initVariable() {
        // Gives the dialog a white status bar with dark icons and a transparent navigation bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(color.white)
            .transparentNavigationBar()
            .init()

        arguments?.run {
            id = this.getLong(KEY_ID, 0)
            isProtocol = this.getBoolean("Boolean", true)
            btnContent = this.getString("String", "")
        }
    }

    override fun initLayout(): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_protocol,
            null,
            false
        )
        return binding.root
    }

    override fun initData() {
        request(id)
    }

    override fun initView(view: View) {
        binding.btnBack.setOnClickListener {
            KeyboardUtils.hideKeyboard(context, it)
            listener?.onResult()
            dismiss()
        }

        binding.btnControl.also {
            // Setting isVisible to false hides the button as GONE, so it appears only when a
            // non-empty label was passed.
            it.isVisible = btnContent.isNotEmpty()
            it.text = btnContent
            it.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun request(id: Long) {
        // Both values travel as strings. For example, id 7 with isProtocol false gives {id=7,
        // type=msg} and calls the system-message endpoint.
        val map = mapOf(
            "id" to id.toString(),
            "type" to if (isProtocol) "pages" else "msg"
        )

        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the dialog
        // is destroyed.
        lifecycleScope.launch {
            try {
                val response = if (isProtocol) {
                    ConfigApi.getConfigApiService().loadHtmlPage(map)
                } else {
                    ConfigApi.getConfigApiService().loadSystemMsgDetailPage(map)
                }
                // When the response is not successful nothing is written, and the title and body
                // keep their layout defaults.
                if (response.isSuccess()) {
                    val retData = response.data
                    binding.tvTitle.text = retData.title

                    // 以富文本渲染详情内容
                    RichText.from(retData.detail)
                        .autoPlay(true)
                        .showGif(true)
                        .scaleType(ImageHolder.ScaleType.fit_center)
                        .autoFix(true)
                        .imageClickListener { imageUrls, position ->
                            ToastUtils.showAppToast("点击了图片")
                        }
                        .into(binding.tvContent)
                }
            } catch (e: Exception) {
                // Any failure is only logged, which leaves the dialog open with empty content.
                DebugLog.debug("tryIgnore ${e.message}")
            }
        }
    }

    /**
     * The field is read only when back is tapped, so it may be set after show.
     */
    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    interface OnListener {
        fun onResult() {}
    }
}
