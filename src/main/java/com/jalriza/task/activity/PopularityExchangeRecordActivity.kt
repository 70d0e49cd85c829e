package com.jalriza.task.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.PopularityExchangeRecordBinding
import com.chad.library.adapter4.c_2
import com.jalriza.business.widget.LinearItemDecoration
import com.jalriza.common.R
import com.jalriza.task.viewmodel.PopularityExchangeViewModel
import dagger.hilt.android.AndroidEntryPoint
import e8.AdapterLoadState
import app.util.ResourceUtils
import g8.LoadStateHelper
import jd.PopularityRecordAdapter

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
    private lateinit var adapterHelper: c_2

    private var page = 1
    override fun initData() {
    }

    override fun initView() {
        adapterHelper = c_2.c_3(adapter).d(object : LoadStateHelper.LoadStateListener {
            override fun onFailRetry() {
            }

            override fun onLoad() {
            }
        }).a()
        binding.recordList.addItemDecoration(
            LinearItemDecoration(
                ResourceUtils.getDimensionSize(this, R.dimen.dp_10), true, true
            )
        )
        binding.recordList.layoutManager = LinearLayoutManager(this)
        binding.recordList.adapter = adapterHelper.e()
        binding.refreshLayout.setOnRefreshListener(this)


        getRecordList()
    }

    private fun getRecordList() {
        // The first callback only clears the refresh spinner, and the second receives the page
        // result.
        viewModel.getExchangeRecord(
            mapOf("page" to page.toString()),
            {
                binding.refreshLayout.isRefreshing = false
            },
            {
                // Page 1 replaces the list and later pages append.
                if (page == 1) {
                    adapter.submitList(it.data)
                } else {
                    adapter.addAll(it.data)
                }
                // Paging ends once this page reaches lastPage.
                adapterHelper.i(AdapterLoadState.ScrollLoadState(page >= it.lastPage))
                // The page advances after each result, so it holds the next page to request. After
                // page 1 loads it is 2.
                page++
            })
    }

    override fun onRefresh() {
        // Resetting to 1 makes the next result replace the list.
        page = 1
        getRecordList()
    }
}
