/*
 * Shows a paged list of integral records with pull-to-refresh and load-more at the end of the
 * list. Both gestures go through setRefresh, which asks the view model for the current page;
 * refresh resets page to 1 first, while the trailing loader increments it. Results reach dealList,
 * which replaces the list on page 1 and appends otherwise, then records whether more pages remain.
 */
package com.jalriza.task.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.IntegralRecordsBinding
import com.chad.library.adapter4.QuickAdapterHelper
import com.jalriza.business.ext.setSchemeMainColor
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.store.widget.TitlebarView
import com.jalriza.task.data.IntegralRecord
import com.jalriza.task.viewmodel.IntegralRecordsViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter4.loadState.LoadState as AdapterLoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import widget.rating.UniformSpacingDecoration
import jd.IntegralRecordAdapter

@AndroidEntryPoint
class IntegralRecordsAct :
    Hilt_IntegralRecordsAct<IntegralRecordsBinding, IntegralRecordsViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created lazily so the same instance backs both this field and the helper built in initView.
     */
    private val adapter: IntegralRecordAdapter by lazy {
        IntegralRecordAdapter()
    }
    private lateinit var adapterHelper: QuickAdapterHelper

    override fun initData() {
    }

    override fun initView() {
        // RecyclerView 初始化
        adapterHelper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {
            }

            override fun onLoad() {
                page++
                setRefresh()
            }

        }).build()

        binding.rvIntegralRecord.addItemDecoration(UniformSpacingDecoration(10))
        binding.rvIntegralRecord.layoutManager = LinearLayoutManager(this)
        // The helper's adapter, which includes the footer, is attached instead of the raw one.
        binding.rvIntegralRecord.adapter = adapterHelper.adapter

        // 下拉刷新
        binding.swipeIntegral.setOnRefreshListener(this)
        binding.swipeIntegral.setSchemeMainColor()
        binding.titleBar.setOnViewClick(object : TitlebarView.OnViewClickListener {
            override fun onRightClick() {
            }

            override fun onBackClick() {
                finish()
            }
        })
        // Loads page 1 as soon as the screen opens.
        setRefresh()
    }

    override fun onRefresh() {
        page = 1
        setRefresh()
    }

    private var page = 1
    private fun setRefresh() {
        viewModel.getRecordList(mapOf("page" to page.toString()),
            {
                // Both callbacks stop the refresh spinner; only the first passes its result on to
                // dealList.
                binding.swipeIntegral.isRefreshing = false
                dealList(it)
            },
            {
                binding.swipeIntegral.isRefreshing = false
            })
    }

    private fun dealList(requestBase: ApiPageResult<IntegralRecord>) {
        if (page == 1) {
            adapter.submitList(requestBase.data)
        } else {
            adapter.addAll(requestBase.data)
        }
        // Marks the end of data when the server reports lastPage 0 or this page has reached it,
        // e.g. lastPage 3 and page 3 give true and stop further loads.
        adapterHelper.trailingLoadState = (
            AdapterLoadState.NotLoading(
                requestBase.lastPage == 0 || page >= requestBase.lastPage
            )
        )
    }
}
