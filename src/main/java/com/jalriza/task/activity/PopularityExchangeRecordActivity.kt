/*
 * Shows the exchange record list with pull-to-refresh. getRecordList requests the current page
 * and, on a result, replaces the list for page 1 or appends otherwise, then sets the footer state
 * and advances page. Refresh resets page to 1 before requesting again.
 */
package com.jalriza.task.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.PopularityExchangeRecordBinding
import com.chad.library.adapter4.QuickAdapterHelper
import com.jalriza.business.widget.LinearItemDecoration
import com.jalriza.common.R
import com.jalriza.task.viewmodel.PopularityExchangeViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter4.loadState.LoadState as AdapterLoadState
import app.util.ResourceUtils
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import adapter.PopularityRecordAdapter

/**
 * 兑换记录
 *
 */
@AndroidEntryPoint
class PopularityExchangeRecordActivity :
    Hilt_PopularityExchangeRecordActivity<PopularityExchangeRecordBinding, PopularityExchangeViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {

    private val adapter by lazy {
        PopularityRecordAdapter(
            state = false
        )
    }
    private lateinit var adapterHelper: QuickAdapterHelper

    private var page = 1
    override fun initData() {
    }

    override fun initView() {
        // The helper adds the trailing load-state footer, whose state is set after each result in
        // getRecordList.
        adapterHelper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {
            }

            override fun onLoad() {
            }
        }).build()
        binding.recordList.addItemDecoration(
            LinearItemDecoration(
                ResourceUtils.getDimensionSize(this, R.dimen.dp_10), true, true
            )
        )
        binding.recordList.layoutManager = LinearLayoutManager(this)
        binding.recordList.adapter = adapterHelper.adapter
        binding.refreshLayout.setOnRefreshListener(this)


        getRecordList()
    }

    private fun getRecordList() {
        viewModel.getExchangeRecord(
            mapOf("page" to page.toString()),
            {
                // The first callback only stops the refresh spinner.
                binding.refreshLayout.isRefreshing = false
            },
            {
                if (page == 1) {
                    adapter.submitList(it.data)
                } else {
                    adapter.addAll(it.data)
                }
                // Marks the end when page has reached lastPage, e.g. page 2 with lastPage 2 gives
                // true; page is then advanced, so the next request asks for page 3.
                adapterHelper.trailingLoadState = AdapterLoadState.NotLoading(page >= it.lastPage)
                page++
            })
    }

    override fun onRefresh() {
        // Resets to the first page so the result replaces the list instead of being appended.
        page = 1
        getRecordList()
    }
}
