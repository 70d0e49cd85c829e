/*
 * Full-screen picker dialog that loads local images and/or videos, lets the user tick up to
 * maxCount of them, and hands the chosen MediaEntity list to an OnListener. initVariable reads the
 * arguments: the media type under "Int", the limit under "Other" and preselected paths as JSON
 * under "String". initView then loads and sorts the media, builds the folder menu and preselects
 * matching entries. mediaSortList holds every loaded entry and carries the isCheck flags. The
 * adapter shows either that list or a folder-filtered list of the same objects, while choosePaths
 * keeps the chosen entries in tap order. MediaPreviewActivity is launched through resultLauncher,
 * and the path list it returns rebuilds the selection.
 */
package com.jalriza.business.widget.mediaSelect

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.business.data.MediaPickMenu
import com.jalriza.business.databinding.ActivityMediaPickBinding
import com.jalriza.business.dialog.RechargeDialog
import com.jalriza.common.R
import app.util.DebugLog
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util4.JsonUtil
import base.BaseDialog

/**
 * Values of the "Int" argument that decide which media LoadMediaUtils loads in initView; any other
 * value loads nothing.
 */
const val MEDIA_TYPE_IMAGE = 1
const val MEDIA_TYPE_VIDEO = 2
const val MEDIA_TYPE_IMAGE_AND_VIDEO = 3

/**
 * Result code from the preview screen meaning the user finished there, so the dialog returns its
 * rebuilt selection at once.
 */
const val RESULT_CODE_COMPLETE = 10002

@SuppressLint("ResourceType", "MissingInflatedId", "SetTextI18n")
public class MediaPickDialog() : BaseDialog() {

    private lateinit var binding: ActivityMediaPickBinding
    private var mediaType = 0 // 1 图片 2 视频 3 图片和视频
    private var maxCount = 0 // 最多可选多少
    private val mediaList: ArrayList<MediaEntity> = ArrayList()
    private val menus: ArrayList<MediaPickMenu> = ArrayList()
    /**
     * Entries in the order they were chosen. Its size drives the send button and the limit check,
     * and setFinishResult hands it to the listener.
     */
    private val choosePaths = ArrayList<MediaEntity>() //选择的资源列表
    private val mediaAdapter by lazy { MediaLocalAdapter() }
    private val menuAdapter by lazy { MediaPickMenuAdapter() }
    private var listener: OnListener? = null
    /**
     * Paths treated as selected. They come from the "String" argument at start and are replaced by
     * the preview result. Matching against them is done on MediaEntity.path.
     */
    private val checkedUrl: ArrayList<String> = ArrayList() // 选择过的图片
    private var menuPopupWindow: PopupWindow? = null
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * All loaded entries, sorted by addTime ascending with long videos removed. It is the source
     * for the recent view, the folder filters and the preview start index.
     */
    private var mediaSortList = ArrayList<MediaEntity>()

    public companion object {
        // Creates the dialog, makes it cancelable, sets the listener and animation, attaches the
        // bundle and shows it. manager must be non-null or the call throws.
        public fun show(
            manager: FragmentManager?,
            bundle: Bundle?,
            listener: OnListener?
        ): MediaPickDialog {
            val fragment = MediaPickDialog()
            fragment.setCancel(true)
            fragment.setListener(listener)
            fragment.setAnimation(com.jalriza.business.R.style.DialogFragmentAnim)
            fragment.arguments = bundle
            fragment.show(manager!!, RechargeDialog::class.java.simpleName)
            return fragment
        }
    }

    public interface OnListener {
        /**
         * The default empty body lets implementers ignore the result.
         */
        public fun onResult(paths: List<MediaEntity>) {}
    }

    // 动态控制背景透明
    @SuppressLint("ObjectAnimatorBinding", "Recycle")
    private fun bgAlpha(bg_view: View, visibility: Boolean) {
        // Showing fades from 0 to 1 over 400 ms; hiding fades from 1 to 0 over 100 ms.
        val objectAnim = ObjectAnimator.ofFloat(
            bg_view,
            "alpha",
            if (visibility) 0f else 1f,
            if (visibility) 1f else 0f
        )
        objectAnim.duration = if (visibility) 400L else 100L
        objectAnim.start()
    }

    // 清空选择
    private fun closeSelect() {
        // Only the flags are reset; the caller empties choosePaths separately.
        mediaSortList.forEachIndexed { index, mediaEntity ->
            mediaSortList[index].isCheck = false
        }
    }

    private fun refreshProgress() {
        // The label is 发送 followed by the selected count, e.g. three chosen entries give "发送(3)".
        binding.btnFinish.text = "发送(${choosePaths.size})"
        setPreviewEnable(choosePaths.isNotEmpty())
    }

    /**
     * 菜单动画
     */
    private fun setBtnAnim(view: View, isShow: Boolean) {
        // When shown, translationY is 0. When hidden, the menu moves up by its own height plus the
        // title's, which puts it fully above the title bar. This is the same offset initView
        // applies at start, and the bucket click reads a negative translationY as hidden.
        view.animate()
            .translationY(
                if (isShow)
                    0f
                else
                    -(binding.clMenu.measuredHeight + binding.clTitle.measuredHeight).toFloat()
            )
            .setDuration(if (isShow) 200L else 400L)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    private fun setFinishResult() {
        // The listener receives the choosePaths list object itself, then the dialog closes.
        listener?.onResult(choosePaths)
        dismiss()
    }

    private fun setPreviewEnable(isEnable: Boolean) {
        binding.tvPreview.setTextColor(ResourceUtils.getAppColor(if (isEnable) R.color.white else R.color.text))
    }

    private fun setResultFinish() {
        // With nothing selected, the dialog only shows a toast and stays open.
        if (choosePaths.isEmpty()) {
            ToastUtils.showAppToast("请选择图片或视频")
            return
        }
        setFinishResult()
    }

    // 选择图片
    private fun setSelect() {
        // Expects choosePaths to be empty beforehand, as the result callback ensures. Otherwise
        // matching entries would be appended a second time.
        if (checkedUrl.isNotEmpty()) {
            mediaSortList.forEach { item ->
                if (checkedUrl.contains(item.path)) {
                    item.isCheck = true
                    choosePaths.add(item)
                }
            }
        }

        // Flags on the displayed items are set from checkedUrl and each row is rebound. With
        // change animations off, the cells redraw without a cross-fade.
        mediaAdapter.items.forEachIndexed { index, item ->
            item.isCheck = checkedUrl.contains(item.path)
            mediaAdapter.notifyItemChanged(index)
        }
    }

    /**
     * 切换文件夹
     */
    private fun setSelectBuket(item: MediaPickMenu) {
        // 最近项目
        if (item.type == -1) {
            // type -1 marks the synthetic recent entry built in initView and shows the whole
            // sorted list. Any other entry shows a new list holding only that folder's entries.
            // These are the same objects, so isCheck stays shared.
            mediaAdapter.submitList(mediaSortList)
        } else {
            // 指定文件夹
            mediaAdapter.submitList(mediaSortList.filter { it.folder == item.buketName }.toMutableList())
        }

        scrollToBottom()
    }

    private fun scrollToBottom() {
        // Posted so the scroll runs after the new list is laid out, landing on the newest items,
        // which sort last.
        binding.rvMedia.post {
            binding.rvMedia.scrollToPosition(mediaAdapter.itemCount - 1)
        }
    }

    private fun showMenu(parentView: View, onResult: (data: MediaPickMenu) -> Unit) {
        // Adapter, list and click listener are set again each time the menu opens. A tap on a
        // folder row passes that folder to onResult.
        binding.rvMenu.adapter = menuAdapter
        menuAdapter.submitList(menus)
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            menuAdapter.getItem(position)?.let {
                onResult.invoke(it)
            }
        }

        setBtnAnim(binding.clMenu, true)

        bgAlpha(binding.bg, true)
    }

    override fun initData() {
    }

    override fun initLayout(): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            com.jalriza.business.R.layout.activity_media_pick,
            null,
            false
        )
        return binding.root
    }

    override fun initVariable() {
        // The result carries a JSON list of paths under "String". A missing or empty extra leaves
        // the current selection untouched, even for RESULT_CODE_COMPLETE.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val returnData = it.data?.getStringExtra("String")
            if (returnData != null && returnData.isNotEmpty()) {
                val paths: List<String> = Gson().fromJson(
                    returnData,
                    object : TypeToken<List<String>>() {}.type
                )
                // The order matters. The path set is replaced, choosePaths emptied and every flag
                // cleared before re-marking, so deselections made in the preview are dropped.
                checkedUrl.clear()
                checkedUrl.addAll(paths )
                choosePaths.clear()
                closeSelect()
                setSelect()
                refreshProgress()
                // The selection is already rebuilt from the preview before it is returned.
                if (it.resultCode == RESULT_CODE_COMPLETE) {
                    setFinishResult()
                }
            }
        }
        arguments?.let {
            // Missing keys default to 0. A maxCount of 0 is later replaced by the number of loaded
            // entries.
            mediaType = it.getInt("Int", 0)
            maxCount = it.getInt("Other", 0)
            it.getString("String")?.let { paths ->
                if (paths.isNotEmpty()) {
                    checkedUrl.addAll(
                        Gson().fromJson(
                            paths,
                            object : TypeToken<List<String>>() {}.type
                        )
                    )
                }
            }
        }
    }

    override fun initView(view: View) {
        ImmersionBar.with(this).statusBarColor(R.color.bg_dark).transparentNavigationBar().init()

        binding.ivBack.setOnClickListener {
            dismiss()
        }

        binding.rvMedia.apply {
            // Four-column grid. Change animations are off, so notifyItemChanged after a toggle
            // redraws the cell without a cross-fade.
            layoutManager = GridLayoutManager(requireContext(), 4)
            setHasFixedSize(true)
            val animator: SimpleItemAnimator = DefaultItemAnimator()
            animator.supportsChangeAnimations = false
            itemAnimator = animator
            adapter = mediaAdapter
        }

        // A mediaType of 0, or any unknown value, leaves mediaList empty.
        when (mediaType) {
            MEDIA_TYPE_IMAGE -> mediaList.addAll(LoadMediaUtils.loadImage(requireContext()))
            MEDIA_TYPE_VIDEO -> mediaList.addAll(LoadMediaUtils.loadVideo(requireContext()))
            MEDIA_TYPE_IMAGE_AND_VIDEO -> {
                mediaList.addAll(LoadMediaUtils.loadImage(requireContext()))
                mediaList.addAll(LoadMediaUtils.loadVideo(requireContext()))
            }
        }

        // Ascending addTime puts the newest media at the end, which scrollToBottom then brings
        // into view.
        mediaSortList.addAll(mediaList.sortedBy { it.addTime }.filter {
            // 限制视频不能超过5分钟
            it.duration < 300000L
        })

        DebugLog.debugLong("debugtools", "所有图片 ${JsonUtil.toJson(mediaSortList)}")
        // groupBy keeps folders in the order they first appear. Each menu entry uses the folder's
        // oldest path as its thumbnail and its entry count, e.g. a folder with 12 entries shows
        // 12.
        val folders = mediaSortList.groupBy {
            it.folder
        }.flatMap {
            listOf(
                MediaPickMenu(
                    it.key,
                    it.value.firstOrNull()?.path ?: "",
                    it.value.size,
                    false
                )
            )
        }
        menus.addAll(folders)
        // The synthetic first entry covers the whole list. Its type of -1 makes setSelectBuket
        // show everything.
        menus.add(
            0,
            MediaPickMenu(
                "最近项目",
                mediaSortList.firstOrNull()?.path ?: "",
                mediaSortList.size,
                false,
                -1
            )
        )
        DebugLog.debug("文件夹 ${JsonUtil.toJson(folders)}")

        // 最大可选择
        if (maxCount == 0) {
            // A limit of 0 becomes the number of loaded entries, e.g. 40 entries give maxCount 40.
            maxCount = mediaSortList.size
        }

        // Paths with no loaded entry are skipped, so choosePaths can end up shorter than
        // checkedUrl.
        if (checkedUrl.isNotEmpty()) {
            mediaSortList.forEach { item ->
                if (checkedUrl.contains(item.path)) {
                    item.isCheck = true
                    choosePaths.add(item)
                }
            }
        }
        mediaAdapter.submitList(mediaSortList)

        // Limit check: with maxCount 9 and 9 already chosen, 9 + 1 > 9, so the toast shows and
        // false keeps the cell unselected.
        mediaAdapter.setOnCheckResult(onAdd = { position, data ->
            if (choosePaths.size + 1 > maxCount) {
                ToastUtils.showAppToast("超出可选")
                false
            } else {
                // 最近项目
                mediaSortList.indexOf(data)
                    .takeIf { it >= 0 }
                    ?.let {
                        mediaSortList[it].isCheck = true
                    }
                data.isCheck = true
                choosePaths.add(data)
                refreshProgress()
                true
            }
        }, onDelete = { position, data ->
            // 最近项目
            mediaSortList.indexOf(data)
                .takeIf { it >= 0 }
                ?.let {
                    mediaSortList[it].isCheck = false
                }
            choosePaths.remove(data)
            refreshProgress()
        })
        // Opens the preview at the item's index in the full sorted list, even while a folder
        // filter is active. It passes the media type, the chosen entities as JSON and the limit.
        mediaAdapter.setOnItemClickListener { adapter, view, position ->
            mediaAdapter.getItem(position)?.let {
                val intent = Intent(requireActivity(), MediaPreviewActivity::class.java)
                intent.putExtra("type", mediaType)
                intent.putExtra("Int", mediaSortList.indexOf(it))
                intent.putExtra("String", Gson().toJson(choosePaths))
                intent.putExtra("Other", maxCount)
                resultLauncher.launch(intent)
            }
        }

        scrollToBottom()

        refreshProgress()

        binding.clMenu.post {
            // Runs after layout, when the measured heights are known, so the menu starts hidden
            // above the title.
            binding.clMenu.translationY =
                -(binding.clMenu.measuredHeight + binding.clTitle.measuredHeight).toFloat()
        }

        // A negative translationY means the menu is hidden, so the tap opens it; otherwise the tap
        // closes it. Picking a folder renames the bucket label, closes the menu and switches the
        // grid's list.
        binding.clBucket.setOnClickListener { clickView ->
            if (binding.clMenu.translationY < 0) {
                showMenu(clickView) {
                    binding.tvBucketName.text = it.buketName
                    setBtnAnim(binding.clMenu, false)
                    bgAlpha(binding.bg, false)
                    setSelectBuket(it)
                }
            } else {
                setBtnAnim(binding.clMenu, false)
                bgAlpha(binding.bg, false)
            }

        }

        binding.btnFinish.setOnClickListener {
            setResultFinish()
        }

        // Tapping the dimmed background closes the menu.
        binding.bg.setOnClickListener {
            setBtnAnim(binding.clMenu, false)
            bgAlpha(binding.bg, false)
        }

        binding.tvPreview.setOnClickListener {
            if (choosePaths.isEmpty()) {
                return@setOnClickListener
            }

            val intent = Intent(requireActivity(), MediaPreviewActivity::class.java)
            intent.putExtra("type", mediaType)
            // The preview starts at the first chosen entry's position in the full sorted list.
            intent.putExtra("Int", mediaSortList.indexOf(choosePaths[0]))
            intent.putExtra("String", Gson().toJson(choosePaths))
            intent.putExtra("Other", maxCount)
            resultLauncher.launch(intent)
        }
    }

    public fun setListener(listener: MediaPickDialog.OnListener?) {
        this.listener = listener
    }
}
