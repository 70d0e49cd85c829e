/*
 * Shows local images, videos or both in a four-column grid, newest first, and lets the user check
 * items into a selection kept in a MediaPickViewModel shared with the activity. Each check change
 * updates choosePaths and is posted through postMediaPick tagged with this fragment's media type.
 * The observer applies posts from other types to the matching item, so sibling pickers stay in
 * step. Tapping an item opens MediaPreviewActivity with the current selection; its returned path
 * list is compared with the grid's check states, and an empty result clears every selection. The
 * mediaType read from arguments in initVariable decides which media initView loads.
 */
package com.jalriza.business.fragment

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.base.BaseViewModel
import app.util.DebugLog
import app.util4.JsonUtil
import app.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.business.databinding.FragmentMediaPickBinding
import com.jalriza.business.viewmodel.MediaPickViewModel
import com.jalriza.business.widget.mediaSelect.LoadMediaUtils
import com.jalriza.business.widget.mediaSelect.MediaEntity
import com.jalriza.business.widget.mediaSelect.MEDIA_TYPE_IMAGE
import com.jalriza.business.widget.mediaSelect.MEDIA_TYPE_IMAGE_AND_VIDEO
import com.jalriza.business.widget.mediaSelect.MEDIA_TYPE_VIDEO
import com.jalriza.business.widget.mediaSelect.MediaLocalAdapter
import com.jalriza.business.widget.mediaSelect.MediaPreviewActivity

class MediaPickFragment() : BaseFragment<FragmentMediaPickBinding, BaseViewModel>() {
    /**
     * Scoped to the activity, so every picker fragment in it shares choosePaths, checkedUrl,
     * maxCount and mediaPickLiveData.
     */
    private val mediaPickViewModel: MediaPickViewModel by activityViewModels()
    private val mediaAdapter: MediaLocalAdapter by lazy {
        MediaLocalAdapter()
    }
    private val mediaList = arrayListOf<MediaEntity>()
    private var mediaType = 0
    /**
     * The filtered, sorted list handed to the adapter; positions from adapter callbacks index
     * straight into it.
     */
    private var mediaSortList = arrayListOf<MediaEntity>()
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var isViewAll = true


    /**
     * Unchecks every checked item in the grid and in mediaSortList at the same index, posts each
     * change, and drops it from choosePaths by path, so entries with the same path but a different
     * object are removed too.
     */
    private fun closeSelect() {

        mediaAdapter.items.forEachIndexed { index, mediaEntity ->
            if (mediaEntity.isCheck) {
                mediaEntity.isCheck = false
                mediaAdapter.notifyItemChanged(index)
                mediaSortList[index].isCheck=false
                mediaPickViewModel.postMediaPick(mediaType, mediaEntity)
                mediaPickViewModel.choosePaths.removeAll { it.path == mediaEntity.path }

            }
        }

    }

    //同步预览修改页面
    private fun setSelect() {

        // Rebuilds check state from checkedUrl: an item is checked only if its path is listed, is
        // added to choosePaths when checked and removed when it was chosen but is no longer
        // listed, and is posted whenever either state holds.
        if (mediaPickViewModel.checkedUrl.isNotEmpty()) {
            mediaAdapter.items.forEachIndexed { index, mediaEntity ->
                var ischeck = mediaPickViewModel.checkedUrl.contains(mediaEntity.path)
                var chooseCheck = mediaPickViewModel.choosePaths.contains(mediaEntity)
                mediaEntity.isCheck = ischeck
                mediaSortList[index] = mediaEntity
                if (ischeck || chooseCheck) {
                    mediaPickViewModel.postMediaPick(mediaType, mediaEntity)
                }
                mediaPickViewModel.choosePaths.apply {
                    if (ischeck) {
                        //当前选中
                        add(mediaEntity)
                    } else if (chooseCheck) {
                        //已经选择
                        remove(mediaEntity)
                    }
                    reversed()
                }


                mediaAdapter.notifyItemChanged(index)

            }
        }


    }

    companion object {
        /**
         *
         * @param type 加载类型 图片 视频 全部
         * @param isViewAll 是否含有全部标签
         */
        @JvmStatic
        fun newInstance(type: Int, isViewAll: Boolean = true): MediaPickFragment {

            val bundle = Bundle()
            val mediaPickFragment = MediaPickFragment()
            bundle.apply {
                // These keys must match the ones read back in initVariable.
                putInt("Int",type)
                putBoolean("Boolean",isViewAll)
            }
            mediaPickFragment.arguments = bundle

            return mediaPickFragment
        }

    }


    override fun initData() {
        super.initData()

    }

    override fun initVariable() {
        super.initVariable()
        arguments?.apply {
            mediaType = getInt("Int")
            isViewAll = getBoolean("Boolean")
        }
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->


                var resultIntent = result.data
                // The preview returns the chosen paths as a JSON string list under "String"; a
                // missing or empty value takes the else branch.
                var choosePathJson = resultIntent?.getStringExtra("String")
                if (!choosePathJson.isNullOrEmpty()) {
                    var choosePath =
                        Gson().fromJson<List<String>>(
                            choosePathJson,
                            object : TypeToken<List<String>>() {}.type
                        )
                    // Compares each item with the returned paths: if a checked item's path is
                    // missing, it is unchecked and removed from choosePaths by its path's index;
                    // if an unchecked item's path is present, it is checked and added. For
                    // example, with A checked and the result ["B"], A is unchecked and B is
                    // checked.
                    mediaAdapter.items.forEachIndexed { index, mediaEntity ->
                        var chooseBack = choosePath.contains(mediaEntity.path)
                        if (mediaEntity.isCheck && !chooseBack) {
                            mediaEntity.isCheck = false
                            mediaAdapter.notifyItemChanged(index)
                            //选择取消
                            mediaPickViewModel.postMediaPick(mediaType, mediaEntity)
                            val removeIndex =
                                mediaPickViewModel.choosePaths.map { it.path }
                                    .indexOf(mediaEntity.path)
                            mediaPickViewModel.choosePaths.removeAt(   removeIndex)

                        } else if (!mediaEntity.isCheck && chooseBack) {
                            //选择状态
                            mediaEntity.isCheck = true
                            mediaAdapter.notifyItemChanged(index)

                            mediaPickViewModel.postMediaPick(mediaType, mediaEntity)
                            DebugLog.debug("设置" + JsonUtil.toJson(mediaEntity))

                            mediaPickViewModel.choosePaths.add(mediaEntity)
                        }
                    }

                    mediaPickViewModel.refreshProgress()
                    result.resultCode
                } else {
                    //返回数据为空
                    closeSelect()
                    mediaPickViewModel.refreshProgress()
                }

            }


        mediaPickViewModel.mediaPickLiveData.observe(this) {
            if (it == null) return@observe
            DebugLog.debug("来自${it.first}更新 当前${mediaType}   ${JsonUtil.toJson(it.second)}")
            // Changes posted by this fragment's own type are skipped because they already happened
            // here; only the first item with the same path is updated.
            if (it.first != mediaType) {
                mediaAdapter.items.withIndex().find { fi ->
                    fi.value.path == it.second.path
                }?.apply {
                    this.value.isCheck = it.second.isCheck
                    mediaAdapter.notifyItemChanged(index)
                }
            }


        }

    }


    override fun initView() {
        super.initView()
        //        设置recyclerView
        binding.rvMedia.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator().apply {
                // Turning off change animations stops the cross-fade on each notifyItemChanged
                // when a check toggles.
                setSupportsChangeAnimations(false)
            }
            adapter = mediaAdapter
        }
        when (mediaType) {
            MEDIA_TYPE_IMAGE -> {
                mediaList.addAll(LoadMediaUtils.loadImage(requireContext()))
            }
            MEDIA_TYPE_VIDEO -> {
                mediaList.addAll(LoadMediaUtils.loadVideo(requireContext()))
            }
            MEDIA_TYPE_IMAGE_AND_VIDEO -> {
                mediaList.addAll(LoadMediaUtils.loadImage(requireContext()))
                mediaList.addAll(LoadMediaUtils.loadVideo(requireContext()))
            }
        }

        // Sorts by addTime, newest first, then keeps items whose duration is below 5*60*1000.
        mediaList.sortedByDescending { it.addTime }
            .filter { it.duration < 5 * 60 * 1000 }.apply {
            mediaSortList.addAll(this)

        }

        // Pre-checks items whose paths are in checkedUrl, adding them to choosePaths only when no
        // entry with that path is there yet, so entering twice adds no duplicates.
        if (mediaPickViewModel.checkedUrl.isNotEmpty()) {
            mediaSortList.forEach {
                if (mediaPickViewModel.checkedUrl.contains(it.path)) {
                    it.isCheck = true
                    if (mediaPickViewModel.choosePaths.none { c -> c.path == it.path }) {
                        mediaPickViewModel.choosePaths.add(it)
                    }
                }
            }
        }
        // A maxCount of 0 is replaced by the number of listed items; with 37 items the limit
        // becomes 37.
        if (mediaPickViewModel.maxCount == 0) {
            mediaPickViewModel.maxCount = mediaSortList.size
        }
        mediaPickViewModel.refreshProgress()

        mediaAdapter.submitList(mediaSortList)


        mediaAdapter.setOnCheckResult(onAdd = { position, item ->
            if (mediaPickViewModel.isCanChoose()) {
                ToastUtils.showAppToast("超出可选")
                false
            } else {
                mediaPickViewModel.choosePaths.add(item)
                mediaSortList[position].isCheck = true
                mediaPickViewModel.postMediaPick(mediaType,item)
                true
            }
        }, onDelete = { position, item ->
            mediaPickViewModel.choosePaths.remove(item)
            mediaSortList[position].isCheck = false
            mediaPickViewModel.postMediaPick(mediaType,item)
        })
        // Sends the media type, the tapped position, the current selection as JSON and maxCount to
        // the preview; the result comes back to the launcher registered in initVariable.
        mediaAdapter.setOnItemClickListener { adapter, view, position ->
           val  intent= Intent(requireActivity(),MediaPreviewActivity::class.java).apply {
                putExtra("type",mediaType)
                putExtra("Int",position)

                putExtra("String",Gson().toJson(mediaPickViewModel.choosePaths))
                putExtra("Other",mediaPickViewModel.maxCount)
            }
            resultLauncher.launch(intent)
        }

    }
}
