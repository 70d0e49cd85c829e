/*
 * Shows one tab of a paged order list and keeps it in step with the detail screens it opens. The
 * tab filter and after-sales flag come from fragment arguments, and loadOrderList feeds either
 * view model endpoint into the shared onResult and onError callbacks, which rely on the page field
 * set just before the request. Results from an order detail screen patch or remove the matching
 * row in place, and RefreshDispatcher tells the other tabs to reload. When no pages exist, or the
 * list is emptied, a recommended-goods view is shown below the list.
 */
package com.jalriza.store.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.ActivityResultLauncher
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.business.ext.setSchemeMainColor
import com.jalriza.business.widget.LinearItemDecoration
import com.jalriza.store.activity.GoodsDetailAct
import com.jalriza.store.activity.NewOrderDetailActivity
import com.jalriza.store.activity.VipGoodOrderDetailAct
import com.jalriza.store.data.BasePageResult
import com.jalriza.store.data.CarBean
import com.jalriza.store.data.GoodsBean
import com.jalriza.store.data.OrderDetail
import com.jalriza.store.viewmodel.GoodsViewModel
import com.jalriza.store.viewmodel.OrderListViewModel
import com.jalriza.store.widget.GoodsRecommendView
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentOrderListBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.loadState.LoadState as AdapterLoadState
import app.store.adapter.LoadStateAdapter
import app.store.adapter.OrderAdapter

@AndroidEntryPoint
class OrderListFragment : Hilt_OrderListFragment<FragmentOrderListBinding>(), RefreshDispatcher.RefreshListener {

    /**
     * The page most recently requested, set before each request so onResult and onError know
     * whether to replace or append rows.
     */
    private var page = 1
    /**
     * The tab filter, read from arguments, sent as the "state" query value and compared with the
     * incoming tab in onRefresh.
     */
    private var state = 0
    private var isAfter = false
    private val goodViewModel: GoodsViewModel by viewModels()
    /**
     * This view model is scoped to the activity, so loadRecommendLiveData is shared by every
     * fragment of this type in the same activity.
     */
    private val viewModel: OrderListViewModel by activityViewModels()
    private val adapter: OrderAdapter by lazy { OrderAdapter() }
    private lateinit var adapterHelper: QuickAdapterHelper
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private lateinit var launcherForRecommend: ActivityResultLauncher<Intent>
    private lateinit var orderTrailingLoadStateAdapter: LoadStateAdapter

    companion object {
        @JvmStatic
        fun newInstance(state: Int, isAfter: Boolean): OrderListFragment {
            return OrderListFragment().apply {
                arguments = Bundle().apply {
                    putInt("Int", state)
                    putBoolean("Boolean", isAfter)
                }
            }
        }
    }

    /**
     * 推荐商品
     */
    private fun requestRecommend() {
        // Runs in lifecycleScope, so the delayed call is cancelled if the fragment is destroyed
        // first.
        lifecycleScope.launch {
            delay(150)
            binding.rvRecommend.apply {
                visibility = View.VISIBLE
                loadPage(true)
            }
        }
    }

    private fun loadRecommendGoodsList(onResult: (List<GoodsBean>) -> Unit) {
        goodViewModel.loadRecommendGoodsList({ onResult(it.data) })
        {

        }
    }

    override fun initVariable() {
        // Any return from a recommended goods detail sets the shared flag, whatever the result, so
        // the observer below can reload.
        launcherForRecommend = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.loadRecommendLiveData.value = true
        }

        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only result codes 101 or 1001 that carry data patch the list, and any other result
            // leaves it unchanged.
            if (it != null && (it.resultCode == 101 || it.resultCode == 1001)) {
                it.data?.let {
                    val orderID = it.getIntExtra("Int", 0)
                    // A missing "String" extra makes Gson return null, so carList is null and the
                    // existing cars are kept.
                    val carList = Gson().fromJson<List<CarBean>>(
                        it.getStringExtra("String"),
                        object : TypeToken<List<CarBean>>() {}.type
                    )
                    // Walks from the last row to the first, and the breaks stop the loop at the
                    // first matching order_id.
                    for (i in adapter.itemCount - 1 downTo 0) {
                        val order = adapter.items[i]
                        if (order.order_id == orderID) {
                            if (!carList.isNullOrEmpty()) {
                                order.car.clear()
                                order.car.addAll(carList)
                            }
                            // Defaults to -1, which differs from any stored state2, so a missing
                            // extra also triggers the refresh. For example, with stored 1 and
                            // returned 3 on tab 1, the row is removed and the loop ends without
                            // relabelling.
                            val state2 = it.getIntExtra("Other", -1)
                            if (order.state2 != state2) {
                                // Passing this tab's own state means onRefresh below skips the
                                // reload here, while other tabs reload page 1.
                                RefreshDispatcher.notifyRefresh(state)
                                when (state) {
                                    1, 3 -> {
                                        adapter.removeAt(i)
                                        break
                                    }
                                }
                            }
                            // Values other than 1, 3, 7 and 10 keep the current label.
                            order.status = when (state2) {
                                1 -> "待发货"
                                3 -> "已完成"
                                7, 10 -> "已取消"
                                else -> order.status
                            }
                            adapter.notifyItemChanged(i)
                            break
                        }
                    }
                    // An empty list after removal gets the same footer and recommendations that
                    // onResult gives when lastPage is 0.
                    if (adapter.itemCount == 0) {
                        adapterHelper.trailingLoadState = AdapterLoadState.NotLoading.Incomplete
                        requestRecommend()
                    }
                }
            }
        }
        // Bound to the fragment's lifecycle, and only the tab whose state is 1 reloads.
        viewModel.loadRecommendLiveData.observe(this) {
            if (state == 1) {
                loadOrderList()
            }
        }
    }

    override fun initView() {
        orderTrailingLoadStateAdapter = LoadStateAdapter().apply {
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                }

                override fun onLoad() {
                    loadOrderList(page + 1)
                }
            })
        }
        // The helper adds a load-more footer, and its onLoad asks for the page after the last one
        // requested.
        adapterHelper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // Asks again for the page that failed.
                override fun onFailRetry() {
                    loadOrderList(page)
                }

                override fun onLoad() {
                    loadOrderList(page + 1)
                }
            })
            .build()
        binding.rvOrders.addItemDecoration(LinearItemDecoration(10, true, true))
        // The RecyclerView needs the helper's adapter, not the bare one, for the footer to appear.
        binding.rvOrders.adapter = adapterHelper.adapter
        // isVipGood chooses which detail screen opens, and launcher receives its result to patch
        // this row.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            val vip = item.isVipGood > 0
            val intent = Intent(requireActivity(), if (vip) VipGoodOrderDetailAct::class.java else NewOrderDetailActivity::class.java)
                .putExtra("orderID", item.order_id)
                .putExtra("daifu", item.daifu)
                .putExtra("isAfterSales", isAfter)
                .putExtra("Int", item.state2)
            launcher.launch(intent)
        }
        binding.swipeRefresh.setOnRefreshListener { loadOrderList() }
        binding.swipeRefresh.setSchemeMainColor()
        binding.rvRecommend.setOnItemClickListener(object : GoodsRecommendView.OnItemClickListener {
            override fun onItemClick(goodsBean: GoodsBean) {
                val intent = Intent(requireActivity(), GoodsDetailAct::class.java)
                intent.putExtra("Int", goodsBean.id)
                intent.putExtra("Boolean", goodsBean.isVipGood > 0)
                launcherForRecommend.launch(intent)
            }
        })
    }

    /**
     * The listener is registered here and removed only in onDestroy, so it lasts for the
     * fragment's whole lifetime.
     */
    override fun initData() {
        loadOrderList()
        RefreshDispatcher.addListener(this)
    }

    /**
     * Only page 1 turns the swipe spinner on, because later pages show progress in the footer.
     */
    fun loadOrderList(page: Int = 1) {
        if (page == 1 && !binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = true
        }
        this.page = page
        val map = mapOf("page" to page.toString(), "state" to state.toString())
        if (isAfter) {
            viewModel.loadAfterOrderList(map, ::onResult, ::onError)
        } else {
            viewModel.loadOrderList(map, ::onResult, ::onError)
        }
    }

    /**
     * Missing arguments leave state at 0 and isAfter at false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            isAfter = getBoolean("Boolean", false)
            state = getInt("Int")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RefreshDispatcher.removeListener(this)
    }

    /**
     * A failed first page only stops the spinner and keeps the old rows. A failed later page puts
     * the footer in Error, which leads to onFailRetry.
     */
    fun onError() {
        if (page == 1) {
            binding.swipeRefresh.isRefreshing = false
        } else {
            adapterHelper.trailingLoadState = AdapterLoadState.Error(Throwable())
        }
    }

    /**
     * Negative tabs are ignored, and so is a notice for this tab's own state.
     */
    override fun onRefresh(tab: Int) {
        if (tab >= 0 && tab != state) {
            loadOrderList()
        }
    }

    fun onResult(pageResult: BasePageResult<OrderDetail>?) {
        if (pageResult == null) {
            return
        }
        binding.swipeRefresh.isRefreshing = false

        if (page == 1) {
            // submitList replaces all rows on page 1, while later pages are appended.
            adapter.submitList(pageResult.data)
        } else {
            adapter.addAll(pageResult.data)
        }

        // A lastPage of 0 leaves the footer Incomplete. Otherwise loading ends when total is 0 or
        // the page equals lastPage. For example, with lastPage 3, page 2 gives NotLoading(false)
        // so more pages can load, and page 3 gives NotLoading(true).
        adapterHelper.trailingLoadState = if (pageResult.lastPage == 0) {
                AdapterLoadState.NotLoading.Incomplete
            } else {
                AdapterLoadState.NotLoading(pageResult.total == 0 || pageResult.lastPage == page)
            }
        // Recommendations appear only when lastPage is 0, and are hidden for any real result.
        if (pageResult.lastPage == 0) {
            requestRecommend()
        } else {
            binding.rvRecommend.isVisible = false
        }
    }

}
