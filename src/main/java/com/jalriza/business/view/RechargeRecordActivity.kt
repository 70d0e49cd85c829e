/*
 * Shows a paged list of recharge records that can be filtered by a type chosen from a drop-down.
 * The first load sends an empty "type". The type names come as a JSON array in the "String" extra.
 * Tapping the header toggles the drop-down, a dimming mask and the arrow together. Picking a type
 * stores it in lastSelectedType and updates the label. It then resets paging and reloads the
 * source with that type. RecordTypeAdapter colours only the row at selectedPosition.
 */
package com.jalriza.business.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util.ScreenUtil
import app.util.ResourceUtils.getAppColor
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.adapter.RechargeRecordAdapter
import com.jalriza.business.databinding.ActivityRechargeRecordBinding
import com.jalriza.business.databinding.ItemRecordTypeBinding
import com.jalriza.business.ext.setPageLoadingSource
import com.jalriza.business.viewmodel.AccountViewModel
import com.jalriza.business.widget.LinearItemDecoration
import com.jalriza.common.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RechargeRecordActivity : Hilt_RechargeRecordActivity<ActivityRechargeRecordBinding, AccountViewModel>() {

    private val rechargeRecordAdapter by lazy { RechargeRecordAdapter() }

    private val typeAdapter by lazy { RecordTypeAdapter() }

    /**
     * Sent as the "type" parameter on every reload, and starts empty for the first load.
     */
    private var lastSelectedType = ""

    /**
     * Stays empty when the intent has no "String" extra, and the header click then does nothing.
     */
    private var types = mutableListOf<String>()

    override fun initData() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().init()
        val statusBarHeight = ScreenUtil.getStatusBarHeight(this@RechargeRecordActivity)
        // The value -1 is MATCH_PARENT. Because the status bar is transparent, this spacer takes
        // the status bar height so that content does not sit under it.
        binding.statusBar.layoutParams = ConstraintLayout.LayoutParams(-1, statusBarHeight)
        //页面
        binding.pageLoading.setPageAdapter(rechargeRecordAdapter)
        //接口
        setPageLoadingSource(binding.pageLoading, viewModel.loadRechargeRecordsSource)
        //刷新
        viewModel.loadRechargeRecordsSource.reload(mapOf("type" to lastSelectedType), isRefresh = true)
        //点击
        rechargeRecordAdapter.setOnItemClickListener { adapter, view, position ->
            val item = rechargeRecordAdapter.getItem(position)
            // Only records flagged isShowCheck react to taps, and each tap flips their check
            // state.
            if (item == null || !item.isShowCheck) {
                return@setOnItemClickListener
            }
            item.isCheck = !item.isCheck
        }
        binding.clType.setOnClickListener {
            if (types.isEmpty()) {
                return@setOnClickListener
            }
            // The drop-down is toggled first, and the mask and arrow then read its new visibility.
            // Changing this order would leave them out of step.
            binding.cvType.visibility = if (binding.cvType.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.bgMark.visibility = if (binding.cvType.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            binding.ivArrow.rotation = if (binding.cvType.visibility == View.VISIBLE) 180f else 0f

        }
        // Tapping the mask closes the drop-down just as the header does.
        binding.bgMark.setOnClickListener {
            binding.ivArrow.rotation = 0f
            binding.cvType.visibility = View.GONE
            binding.bgMark.visibility = View.GONE
        }
        binding.rvType.apply {
            typeAdapter.setOnItemClickListener { adapter, view, position ->
                typeAdapter.selectedPosition = position
                // Hiding is delayed by 100 ms so the new highlight is briefly visible before the
                // list closes.
                view.postDelayed({
                    binding.ivArrow.rotation = 0f
                    binding.cvType.visibility = View.GONE
                    binding.bgMark.visibility = View.GONE
                }, 100)
                val item = typeAdapter.getItem(position)
                if (item != null) {
                    lastSelectedType = item
                    // Only the label is replaced for the first entry; lastSelectedType still holds
                    // that entry's own text.
                    binding.tvType.text = when (position) {
                        0 -> "全部交易类型"
                        else -> item
                    }
                    // Paging is reset so that the reload starts again from the first page for the
                    // new type.
                    binding.pageLoading.page.reset()
                    viewModel.loadRechargeRecordsSource.reload(mapOf("type" to lastSelectedType), isRefresh = true)
                }
            }
            adapter = typeAdapter
        }
        binding.rvType.addItemDecoration(LinearItemDecoration(10, true))
        intent.getStringExtra("String")?.also {
            // Parsed with the same TypeToken approach as the image preview, keeping the element
            // type as String.
            types.addAll(Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type))
        }
        typeAdapter.submitList(types)
    }

    inner class RecordTypeAdapter : BaseQuickAdapter<String, RecordTypeAdapter.VH>() {

        /**
         * Starts at 0, so the first type is highlighted before any choice. The setter refreshes
         * both the old row and the new row. For example, moving from 0 to 2 rebinds rows 0 and 2,
         * leaving a single highlighted row.
         */
        var selectedPosition = 0
            set(value) {
                val old = field
                field = value
                // Negative old values are skipped, since they name no row.
                if (old >= 0) {
                    notifyItemChanged(old)
                }
                notifyItemChanged(value)
            }

        inner class VH(
            parent: ViewGroup, val binding: ItemRecordTypeBinding = ItemRecordTypeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
            if (item == null) {
                return
            }
            holder.binding.run {
                tvType.text = item
                tvType.setTextColor(
                    getAppColor(
                        when (selectedPosition) {
                            // The selected row is drawn in the theme colour and all other rows in
                            // black.
                            position -> R.color.theme
                            else -> R.color.black
                        }
                    )
                )
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }
    }
}
