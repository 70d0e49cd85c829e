/*
 * Shows the user's popularity balance and a paged list of popularity records, and opens
 * PopularityExchangeActivity to spend that balance. initView wires the list through
 * QuickAdapterHelper and fetches the config that fills in the balance and background, and every
 * onResume reloads page one. loadRecords and setResultToList share page and isRequesting: the
 * first marks a request as pending, and the second replaces or extends the list, sets the trailing
 * load state from lastPage and advances page.
 */
package com.jalriza.task.activity

import adapter.RecordAdapter
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.QuickAdapterHelper
import com.gyf.immersionbar.ImmersionBar
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jalriza.business.ext.bindEmptyView
import com.jalriza.common.R
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.task.data.PopularityBean
import com.jalriza.task.viewmodel.PopularityExchangeViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityPopularityRecordBinding
import app.util4.JsonUtil
import app.util.ImageLoader
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ScreenUtil
import app.util.ToastUtils

/**
 * 人气兑换
 */
@AndroidEntryPoint
@Route(path = "/store/PopularityExchangeActivity")
class PopularityRecordActivity : Hilt_PopularityRecordActivity<ActivityPopularityRecordBinding, PopularityExchangeViewModel>() {

    private val recordAdapter: RecordAdapter by lazy { RecordAdapter() }
    private lateinit var adapterHelper: QuickAdapterHelper
    /**
     * Next page to request; it starts at 1 and every refresh resets it to 1.
     */
    private var page = 1
    /**
     * True while a record request is pending; the load-more listener reads it so that scrolling
     * does not start a second request on top of it.
     */
    private var isRequesting = false
    private var popularity: Int = 0
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun initData() {
        // Registered in initData because an activity result launcher must be registered before the
        // activity is started. Only a returned "String" extra (the Int balance left) updates the
        // label and the stored popularity, so closing the exchange screen without data leaves
        // both unchanged.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.takeIf { it.hasExtra("String") }?.let {
                popularity = it.getIntExtra("String", popularity)
                binding.tvPopularity.text = JsonUtil.formatNumber(popularity)
            }
        }
    }

    override fun initView() {
        // immersive status bar setup
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().transparentNavigationBar().init()
        if (isDark()) binding.bgTask.alpha = 0.5f
        binding.tvExchange.setOnClickListener {
            // A zero or negative balance never opens the exchange screen; the user sees a toast
            // instead.
            if (popularity <= 0) {
                ToastUtils.showAppToast("暂无人气值可兑换")
                return@setOnClickListener
            }
            val exchangeIntent = Intent(this, PopularityExchangeActivity::class.java)
            // The balance goes out under the "Int" key, not the key the launcher reads back.
            exchangeIntent.putExtra("Int",popularity)
            launcher.launch(exchangeIntent)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Bound before the helper's adapter, which then holds the list (with its load-more row): the empty view's
        // observer, registered first, hears of a change last, when that adapter already counts the records.
        binding.rvPopularity.bindEmptyView(binding.clRvParent, recordAdapter)
        adapterHelper = QuickAdapterHelper.Builder(recordAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() = loadRecords()
                override fun isAllowLoading(): Boolean = !isRequesting
                override fun onFailRetry() = Unit
            }
            )
            .build()
        binding.rvPopularity.adapter = adapterHelper.adapter
        // Bottom padding equal to the navigation bar height keeps the last rows clear of the
        // transparent navigation bar set above.
        binding.rvPopularity.setPadding(0, 0, 0, ScreenUtil.getNavigationBarHeight(this))
        viewModel.getConfig {
            popularity = it.popularity
            ImageLoader.load(this, it.background, binding.bgTask)
            binding.tvPopularity.text = JsonUtil.formatNumber(popularity)
        }
        OutlineHelper.applyExtendedRoundRectOutline(ResourceUtils.getDimensionSize(this, R.dimen.dp_15).toFloat(), binding.clRvParent)
    }

    override fun onResume() {
        super.onResume()
        // Reloading page one on each resume also refreshes the list after the user returns from
        // the exchange screen.
        loadRecords(true)
    }

    private fun loadRecords(isRefresh: Boolean = false) {
        if (isRefresh) page = 1
        isRequesting = true
        viewModel.getPopularityRecordList(mapOf("page" to "$page")) { setResultToList(it) }
    }

    private fun setResultToList(result: ApiPageResult<PopularityBean>) {
        isRequesting = false
        // Page one replaces the list, so a refresh drops old rows; later pages are appended.
        if (page == 1) recordAdapter.submitList(result.data) else recordAdapter.addAll(result.data)
        // Example with lastPage 3: pages 1 and 2 leave NotLoading(false), so scrolling loads more,
        // and page 3 sets None, which stops loading.
        adapterHelper.trailingLoadState = if (page >= result.lastPage) LoadState.None else LoadState.NotLoading(false)
        // Incremented after each result is shown, so page always names the next page to fetch.
        page++
    }

}
