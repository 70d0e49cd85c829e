/*
 * Lists redeem records, fetched in a single request, with pull-to-refresh. initView sets up item
 * spacing, a linear layout and a QuickAdapterHelper whose load-more listener does nothing, then
 * makes the first request, and onRefresh repeats that same request. Each result replaces the whole
 * list rather than appending to it.
 */
package com.jalriza.task.activity

import adapter.PopularityRecordAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jalriza.business.widget.LinearItemDecoration
import com.jalriza.common.R
import com.jalriza.task.viewmodel.WithdrawalRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityWithdrawalRecordBinding
import app.util.ResourceUtils

@AndroidEntryPoint
class WithdrawalRecordAct : Hilt_WithdrawalRecordAct<ActivityWithdrawalRecordBinding, WithdrawalRecordViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    private val adapter: PopularityRecordAdapter by lazy { PopularityRecordAdapter() }
    private lateinit var adapterHelper: QuickAdapterHelper

    override fun initData() {

    }

    override fun initView() {
        adapterHelper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // No further pages are ever requested; the whole list comes from getRedeem.
                override fun onLoad() = Unit

                override fun onFailRetry() = Unit
            }).build()

        //间距装饰
        binding.rvRecords.addItemDecoration(LinearItemDecoration(ResourceUtils.getDimensionSize(this,R.dimen.dp_10),true, true))
        //线性布局
        binding.rvRecords.layoutManager = LinearLayoutManager(this)
        binding.rvRecords.adapter = adapterHelper.adapter

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(this)
        getRecordList()
    }

    private fun getRecordList() {
        viewModel.getRedeem({
            // The first callback only clears the pull-to-refresh spinner.
            binding.refreshLayout.isRefreshing = false
        }, {
            adapter.submitList(it)
            // NotLoading(true) marks pagination as finished, which matches a list that arrives in
            // one request.
            adapterHelper.trailingLoadState = LoadState.NotLoading(true)
        })
    }

    override fun onRefresh() {
        getRecordList()
    }
}
