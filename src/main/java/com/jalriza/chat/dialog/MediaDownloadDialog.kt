/*
 * Downloads a batch of chat media, one item at a time, and shows a saving percentage while it
 * runs. The list comes as JSON in the "String" argument, and the first download is started on an
 * IO coroutine. Each success or failure callback moves to the next index until the last item is
 * done. Then a completion toast is shown and the dialog closes. Each image that saves successfully
 * is also stored in ReplaceImage.replaceMaps, keyed by its message id, as a ChatImageOpenUrl.
 */
package com.jalriza.chat.dialog

import app.util4.JsonUtil
import android.icu.text.DecimalFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.chat.binding.MediaDownloadDialogBinding
import app.util.DebugLog
import app.util.MediaFileHelper
import app.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.chat.data.ChatImageOpenUrl
import com.jalriza.chat.data.ChatMediaOpenUrl
import com.jalriza.chat.data.ReplaceImage
import com.jalriza.common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 批量下载dialog
 * @property binding MediaDownloadDialogBinding
 */
class MediaDownloadDialog : DialogFragment() {
    companion object {
        //显示dialog
        fun showDialog(
            manager: FragmentManager?,
            bundle: Bundle
        ): MediaDownloadDialog {
            val dialog = MediaDownloadDialog()
            dialog.arguments = bundle
            // A null manager throws here before anything is shown.
            dialog.show(manager!!, MediaDownloadDialog::class.java.simpleName)
            return dialog
        }

        // 开始下载
        private fun MediaDownloadDialog.startDownload() {
            downloadCurrent()
        }

        // 单个下载完成后回调
        private fun MediaDownloadDialog.onItemFinished() {
            moveToNext()
        }

        // 更新进度文本
        private fun MediaDownloadDialog.updateProgressText() {
            // The percentage counts the items before the current one. For example, with 3 items
            // and currentIndex 1 it shows "33.3 %", and the first item always shows 0.
            binding.tvMessage.text = "正在保存 ${decimalFormat.format((currentIndex * 1.0 / mediaList.size) * 100)} %"
        }

        private fun MediaDownloadDialog.showSaveCompleteToast() {
            ToastUtils.showAppToast("保存完成")
        }
    }

    lateinit var binding: MediaDownloadDialogBinding

    private val mediaList = mutableListOf<ChatMediaOpenUrl>()
    /**
     * The "#.#" pattern keeps at most one decimal digit.
     */
    private val decimalFormat: DecimalFormat = DecimalFormat("#.#")

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(
            STYLE_NO_FRAME,
            R.style.AppTransparentDialog
        )
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MediaDownloadDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        // If the argument is absent or the parsed list is null, no download starts and the dialog
        // stays open.
        arguments?.getString("String")?.let {
            val type = object : TypeToken<List<ChatMediaOpenUrl>>() {}.type
            val list = Gson().fromJson<List<ChatMediaOpenUrl>>(it, type)
            list?.let {
                mediaList.addAll(list)
                lifecycleScope.launch(Dispatchers.IO) {
                    startDownload()
                }
            }
        }
    }

    // 当前进度
    private var currentIndex = 0

    // 在主线程更新进度
    private fun updateProgress() {
        // Downloads start off the main thread, so view updates are posted to the UI thread.
        requireActivity().runOnUiThread {
            updateProgressText()
        }
    }

    // 下载当前文件
    private fun downloadCurrent() {
        // Ends the chain once the fragment is detached, because requireContext and requireActivity
        // would throw.
        if (!isAdded) return
        updateProgress()
        try {
            val item = mediaList[currentIndex]
            // Uses the last URL segment as the file name, so ".../a/b.jpg" gives "b.jpg". A URL
            // ending in "/" gives an empty segment, and the current time is used instead.
            val fileName = item.originalUrl.split("/").last().ifEmpty {
                System.currentTimeMillis().toString()
            }
            if (item.isTypeImage) {
                MediaFileHelper.downloadAndSaveImage(requireContext(), item.originalUrl, fileName, false) {
                    DebugLog.debug("开始下一个图片")
                    onItemFinished()
                    // The flag is true only when the image was saved.
                    if (it) {
                        ReplaceImage.replaceMaps[item.messageId] =
                            Gson().fromJson(JsonUtil.toJson(item), ChatImageOpenUrl::class.java)
                    }
                }
            } else {
                //视频
                MediaFileHelper.downloadVideo(requireContext(), item.originalUrl, fileName, {
                    DebugLog.debug("开始下一个视频")
                    onItemFinished()
                }, { e ->
                    DebugLog.debug("开始下一个视频 报错 $e")
                    // Failed videos still advance, so one error does not stop the batch.
                    onItemFinished()
                })
            }
        } catch (e: Exception) {
            // Catches synchronous failures, such as indexing an empty list, and continues with the
            // next step. For an empty list, this finishes and closes the dialog at once.
            DebugLog.debug("开始下一个文件 报错 ${e.message}")
            moveToNext()
        }
    }

    // 移动到下一个
    private fun moveToNext() {
        if (!isAdded) return
        // With 3 items, indices 0 and 1 advance to the next item, while index 2 ends the batch.
        if (currentIndex < mediaList.size - 1) {
            ++currentIndex
            DebugLog.debug("开始下载 $currentIndex")
            downloadCurrent()
        } else {
            requireActivity().runOnUiThread {
                showSaveCompleteToast()
            }
            dismiss()
        }
    }
}
