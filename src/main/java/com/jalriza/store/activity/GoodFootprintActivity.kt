/*
 * Shows browsed goods grouped by date in a paged list, with a manage mode for picking and deleting
 * entries. initView wires the adapter listener, the trailing-load helper and the buttons, then
 * loads the first page through setRefresh(true). Later pages come from the helper calling
 * setRefresh(false), and the isRequesting flag keeps two of these requests from overlapping.
 * notifyWithManager switches manage mode on and off, while checkDeleteEnable recomputes the delete
 * button and the select-all mark after any check change. A delete request goes to the view model,
 * and on success the groups are pruned locally using a map keyed by date.
 */
package com.jalriza.store.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.GoodFootprintBinding
import app.store.adapter.GoodsFootprintAdapter
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util.DebugLog
import app.util.clickThrottle
import app.util4.JsonUtil
import com.chad.library.adapter4.QuickAdapterHelper
import com.jalriza.business.data.PageEntity
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.store.data.FootprintDetail
import com.jalriza.store.viewmodel.GoodsViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter4.loadState.LoadState as AdapterLoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

@AndroidEntryPoint
class GoodFootprintActivity :
    Hilt_GoodFootprintActivity<GoodFootprintBinding, GoodsViewModel>() {
    val adapter: GoodsFootprintAdapter by lazy {
        GoodsFootprintAdapter()
    }
    lateinit var adapterHelper: QuickAdapterHelper
    private val page = PageEntity()
    /**
     * Set before each load and cleared in both callbacks; isAllowLoading returns its negation, so
     * the trailing loader cannot start a second page while one is in flight.
     */
    private var isRequesting = false
    override fun initView() {
        // Runs while the adapter is still empty, so the delete button starts disabled and tinted
        // light red.
        checkDeleteEnable()
        adapter.setListener(object : GoodsFootprintAdapter.OnFootprintListener {
            override fun onItemClick(item: FootprintDetail?) {
                item ?: return
                startActivity(Intent(this@GoodFootprintActivity, GoodsDetailAct::class.java).apply {
                    putExtra("Int", item.id)
                    // The Boolean extra is true only when isVipGood is positive.
                    putExtra("Boolean", item.detail.isVipGood > 0)
                })
            }

            override fun onCheck() {
                checkDeleteEnable()
            }
        })

        adapterHelper =
            QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun isAllowLoading(): Boolean = !isRequesting

                    // Both a normal trailing load and a retry after failure request the next page
                    // without resetting the page counter.
                    override fun onLoad() = setRefresh(false)
                    override fun onFailRetry() = setRefresh(false)
                }).build()

        // The helper's wrapped adapter, which adds the trailing load footer, goes on the
        // RecyclerView instead of the raw footprint adapter.
        binding.rvFootprint.adapter = adapterHelper.adapter
        binding.rvFootprint.layoutManager = LinearLayoutManager(this)
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(this, com.jalriza.business.R.layout.include_empty_view_1)

        binding.ivSearch.clickThrottle {
            startActivity(Intent(this@GoodFootprintActivity, GoodSearchActivity::class.java).apply {
                putExtra("Boolean", true)
            })
        }

        binding.ivManager.clickThrottle {
            // itemCount counts date groups, so manage mode opens only when at least one group is
            // loaded.
            if (adapter.itemCount == 0) return@clickThrottle
            notifyWithManager(true)
        }

        binding.tvFinish.clickThrottle {
            notifyWithManager(false)
        }

        binding.tvCancel.clickThrottle {
            notifyWithManager(false)
        }
        binding.btnDelete.clickThrottle {
            // recyclerview已全选删除
            val checkAll = binding.ivAll.isSelected
            // Maps each group's date string to its checked ids and drops groups with none checked;
            // the success callback uses it to prune the list.
            val checkMap = adapter.items.associate { goodsFootprint ->
                goodsFootprint.date.toString() to goodsFootprint.footprints.filter { it.isCheck }
                    .map { footprint -> footprint.id }
            }.filter { it.value.isNotEmpty() }

            val checkState = adapter.items.flatMap { it.footprints }.filter { it.isCheck }
                .map { it.id }
            // With nothing checked, no dialog is shown.
            if (checkState.isEmpty()) return@clickThrottle
            DebugLog.debug("已勾选 ${JsonUtil.toJson(checkState)}")
            val activity = this@GoodFootprintActivity
            // With checkAll the request sends ids "0" and an all flag from JsonUtil.boolToInt;
            // otherwise the ids are joined, e.g. 5 and 8 become "5,8".
            activity.showRemindDialog(content = "是否删除浏览记录？", onDefine = {
                // 请求删除网络接口
                activity.viewModel.deleteGoodFootprints(
                    mapOf(
                        "type" to "1",
                        "day" to "30",
                        "ids" to if (checkAll) "0" else checkState.joinToString(","),
                        "all" to JsonUtil.boolToInt(checkAll).toString()
                    ),
                    onResult = {
                        ToastUtils.showAppToast(it)
                        for (i in (activity.adapter.itemCount - 1) downTo 0) {
                            val goodsFootprint = activity.adapter.items[i]
                            checkMap[goodsFootprint.date.toString()]?.let { delList ->
                                goodsFootprint.footprints =
                                    goodsFootprint.footprints.filter { !delList.contains(it.id) }
                                // A group left with no footprints is removed; otherwise only its
                                // inner list is refreshed with the "notify-list" payload.
                                if (goodsFootprint.footprints.isEmpty()) {
                                    activity.adapter.removeAt(i)
                                } else {
                                    activity.adapter.notifyItemChanged(i, "notify-list")
                                }
                            }
                        }
                        if (activity.adapter.items.isEmpty()) {
                            activity.notifyWithManager(false)
                            activity.adapterHelper.trailingLoadState = AdapterLoadState.None
                        }
                    }, onError = {
                        ToastUtils.showAppToast(it)
                    })
            })
        }

        binding.clAll.setOnClickListener {
            // Toggling select-all also forces every checkbox visible; notifyItemChanged runs once
            // per footprint, repeating the same group index.
            binding.ivAll.isSelected = !binding.ivAll.isSelected
            adapter.items.forEachIndexed { index, goodsFootprint ->
                goodsFootprint.footprints.forEach {
                    it.isCheck = binding.ivAll.isSelected
                    it.isShowCheck = true
                    adapter.notifyItemChanged(index, "notify")
                }
            }
            checkDeleteEnable()
        }

        setRefresh(true)
    }

    private fun checkDeleteEnable() {
        // Select-all shows as selected only when every footprint is checked and at least one
        // exists: 3 of 3 checked gives selected, while 0 of 0 does not.
        val dataSet = adapter.items.flatMap { it.footprints }
        val dataList = dataSet.filter { it.isCheck }
        val enable = dataList.isNotEmpty()
        val bgColor = ResourceUtils.getColor(
            this@GoodFootprintActivity, if (enable) {
                com.jalriza.common.R.color.red
            } else {
                com.jalriza.common.R.color.red_light
            }
        )
        binding.btnDelete.isEnabled = enable
        binding.btnDelete.backgroundTintList = ColorStateList.valueOf(bgColor)
        binding.btnDelete.strokeColor = ColorStateList.valueOf(bgColor)
        binding.ivAll.isSelected = dataSet.size == dataList.size && dataSet.isNotEmpty()
        // 更新删除状态
    }

    /**
     * Shows the bottom bar by sliding it up from one own-height below, or hides it by sliding it
     * down by its own height, each over 500 ms.
     */
    private fun setBtnAnim(view: View, isShow: Boolean) {
        view.clearAnimation()
        val anim: Animation
        if (isShow) {
            anim = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f
            )
            anim.duration = 500
        } else {
            anim = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                1.0f
            )
            anim.duration = 500
        }
        anim.repeatMode = Animation.REVERSE

        // Parsed as (visibility == VISIBLE) == isShow, so the call returns early, after clearing
        // any running animation, when the bar is already in the requested state.
        if (view.visibility == View.VISIBLE == isShow) {
            return
        }
        view.startAnimation(anim)
        view.visibility = if (isShow) View.VISIBLE else View.GONE
        // When hiding, the bar ends INVISIBLE rather than GONE, so it keeps its layout space.
        if (!isShow) {
            view.visibility = View.INVISIBLE
        }
    }

    /**
     * Enters or leaves manage mode by swapping the title bar controls, retitling, and animating
     * the bottom bar. It clears every check and sets checkbox visibility to match isShow.
     */
    fun notifyWithManager(isShow: Boolean) {
        binding.ivManager.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.tvFinish.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tvCancel.visibility = if (isShow) View.VISIBLE else View.GONE

        binding.ivSearch.isSelected = !isShow
        binding.ivManager.isSelected = !isShow

        setBtnAnim(binding.clBottomBtn, isShow)
        binding.titleBar.setTitle((if (isShow) "管理" else "") + "商品足迹")

        binding.ivAll.isSelected = false
        adapter.items.forEachIndexed { index, goodsFootprint ->
            goodsFootprint.footprints.forEach {
                it.isCheck = false
                it.isShowCheck = isShow
            }
            adapter.notifyItemRangeChanged(index, adapter.itemCount, "notify")
        }
        checkDeleteEnable()
    }

    override fun initData() {
    }

    private fun setRefresh(isRefresh: Boolean = false) {
        if (isRefresh) {
            // Only a refresh resets the page counter; a trailing load continues from the page
            // after the last success.
            page.reset()
        }
        isRequesting = true
        viewModel.loadGoodFootprints(mapOf("page" to page.page.toString(), "days" to "30"), {
            // newest date first
            val sortedData = it.data.sortedWith { o1, o2 ->
                compareValues(o2.date, o1.date)
            }.toMutableList()

            // The first page replaces the list and later pages append to it.
            if (page.isFirst) {
                adapter.submitList(sortedData)
            } else {
                adapter.addAll(sortedData)
            }

            isRequesting = false
            // Marks the end when the page just loaded reaches lastPage (page 3 of 3 ends paging);
            // page.next() runs after this check.
            adapterHelper.trailingLoadState = AdapterLoadState.NotLoading(page.page >= it.lastPage)
            page.next()
        }, {
            isRequesting = false
            // A failure on the first page leaves the trailing state unchanged, and only later
            // pages show the error footer with retry.
            if (!page.isFirst) {
                adapterHelper.trailingLoadState = AdapterLoadState.Error(Throwable())
            }
        })
    }
}
