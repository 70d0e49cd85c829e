/*
 * Loads one article or message by id from the config API and shows it in a dialog: title, cropped
 * image, time, like count and an HTML body rendered by RichText. initVariable reads the id and the
 * `isProtocol` flag from the arguments. initData then sends both to `request`. Like taps reuse the
 * same id and adjust the count already on screen instead of reloading. Only the back button
 * notifies the listener.
 */
package com.jalriza.business.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.jalriza.business.R
import com.jalriza.business.databinding.DialogHtmlContentBinding
import com.jalriza.business.net.ConfigApi
import com.jalriza.business.view.HtmlImagePreviewActivity
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText
import app.util4.JsonUtil
import app.util.DateFormats
import app.util.DebugLog
import app.util.ImageLoader
import app.util.KeyboardUtils
import app.util.ScreenUtil
import app.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import base.BaseDialog

class HtmlContentDialog : BaseDialog() {
    
    private lateinit var binding: DialogHtmlContentBinding
    /**
     * True selects loadHtmlPage with type "pages". False selects loadSystemMsgDetailPage with type
     * "msg". It stays true when the argument is absent.
     */
    private var isProtocol = true
    /**
     * Stays 0 when there is no bundle or no "Long" key, and 0 is still sent to the server.
     */
    private var id = 0L
    private var listener: OnListener? = null
    
    override fun initView(view: View) {
        //设置状态栏高度
        binding.statusBar.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ScreenUtil.statusBarHeight(requireActivity())
        )
        // Only this path calls onResult; a cancel by other means dismisses without notifying the
        // listener.
        binding.btnBack.setOnClickListener {
            KeyboardUtils.hideKeyboard(context, it)
            listener?.onResult()
            dismiss()
        }
        binding.clLike.setOnClickListener {
            requestLike()
        }
    }
    
    override fun initData() {
        request(id)
    }
    
    /**
     * The parameter shadows the field of the same name; callers pass the field.
     */
    private fun request(id: Long) {
        val param = hashMapOf(
            "id" to "$id",
            "type" to if (isProtocol) "pages" else "msg",
        )
        // The coroutine runs in the dialog's lifecycleScope, so it is cancelled when the dialog is
        // destroyed.
        lifecycleScope.launch {
            try {
                val result = if (isProtocol) {
                    ConfigApi.getConfigApiService().loadHtmlPage(param)
                } else {
                    ConfigApi.getConfigApiService().loadSystemMsgDetailPage(param)
                }
                // On a non-success result nothing is filled in and no message is shown.
                if (result.isSuccess()) {
                    val data = result.data
                    binding.tvTitle.text = data.title
                    ImageLoader.loadImageCropped(requireContext(), data.image, binding.ivAvatar)
                    // createTime is treated as seconds and scaled to milliseconds, so 60 becomes
                    // 60000.
                    binding.tvTime.text = DateFormats.format(
                        data.createTime * 1000,
                        DateFormats.MINUTE_DATE_TIME
                    )
                    binding.tvLike.text = "${data.like}"
                    // Only a likeStatus of exactly 1 shows the liked state.
                    binding.ivLike.isSelected = data.likeStatus == 1
                    // Binding RichText to this dialog is what lets RichText.clear(this) in
                    // onDestroy release it.
                    RichText.from(data.detail)
                        .bind(this@HtmlContentDialog)
                        .autoFix(true)
                        .autoPlay(true)
                        .scaleType(ImageHolder.ScaleType.fit_center)
                        .showGif(true)
                        .imageClickListener { images, index ->
                            val intent =
                                Intent(requireActivity(), HtmlImagePreviewActivity::class.java)
                            // The preview activity gets the tapped index under "Int" and the image
                            // list as JSON under "String", and it must read the same keys.
                            intent.putExtra("Int", index)
                            intent.putExtra("String", JsonUtil.toJson(images))
                            startActivity(intent)
                        }.into(binding.tvContent)
                }
            } catch (e: Exception) {
                // Every exception, network failures included, is logged and otherwise ignored.
                DebugLog.log("tryIgnore ${e.message}")
            }
        }
    }
    
    private fun requestLike() {
        lifecycleScope.launch {
            try {
                val param = hashMapOf("wb_id" to "$id")
                val result = ConfigApi.getConfigApiService().requestHtmlLike(param)
                if (result.isSuccess()) {
                    // A data value of 1 means the item is now liked. The count is adjusted
                    // locally: "12" becomes "13" on like and "11" on unlike.
                    val status = result.data == 1
                    binding.ivLike.isSelected = status
                    // If the label is not numeric, toInt throws, and the catch below shows that
                    // message as a toast.
                    val like = binding.tvLike.text.toString().toInt()
                    binding.tvLike.text = "${if (status) (like + 1) else (like - 1)}"
                } else {
                    ToastUtils.showAppToast(result.msg)
                }
            } catch (e: Exception) {
                ToastUtils.showAppToast(e.message)
            }
        }
    }
    
    override fun initLayout(): View {
        val inflater = LayoutInflater.from(requireActivity())
        // `binding` is lateinit and is first assigned here, so this must run before initView or
        // request touch it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_html_content, null, false)
        return binding.root
    }
    
    override fun initVariable() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.jalriza.common.R.color.white)
            .statusBarDarkFont(true)
            .init()

        // Without a bundle, the defaults of id 0 and isProtocol true remain.
        arguments?.let {
            id = it.getLong("Long", 0L)
            isProtocol = it.getBoolean("Boolean", true)
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        RichText.clear(this)
    }
    
    companion object {
        @JvmStatic
        fun show(manager: FragmentManager?, bundle: Bundle?) =
            HtmlContentDialog().apply {
                // Both overloads force-unwrap the manager, so a null manager throws; they differ
                // only in attaching the listener.
                setCancel(true)
                arguments = bundle
            }.apply { show(manager!!, this::class.java.simpleName) }
        
        fun show(manager: FragmentManager?, bundle: Bundle?, listener: OnListener?) =
            HtmlContentDialog().apply {
                setCancel(true)
                arguments = bundle
                setListener(listener)
            }.apply { show(manager!!, this::class.java.simpleName) }
    }
    
    interface OnListener {
        /**
         * The empty default lets implementers skip the callback.
         */
        fun onResult() {}
    }
    
    fun setListener(listener: OnListener?) {
        this.listener = listener
    }
}
