/*
 * Shows recommended goods in a two-column staggered grid that loads more pages as it scrolls.
 * initView sets up the adapter with a load-more footer and first fills the list from a database
 * row stored under MAIN_CATEGORY_ID. initData then requests page one, which replaces the list and
 * rewrites that row, while later pages are appended. The page counter and isRequesting flag are
 * shared by the load, footer and reload paths. Item taps open the detail screen through the
 * launcher registered in initVariable, and its result and cart additions reach the host through
 * the callbacks passed to newInstance.
 */
package com.jalriza.store.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.GoodsFragmentBinding
import app.store.adapter.GoodsAdapter
import app.util.ResourceUtils
import app.util.ToastUtils
import androidx.activity.result.ActivityResultLauncher
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.business.widget.StaggeredDividerItemDecoration
import com.jalriza.store.R
import com.jalriza.store.activity.GoodsDetailAct
import com.jalriza.store.dao.Category
import com.jalriza.store.dao.CategoryProductBean
import com.jalriza.store.data.GoodsBean
import com.jalriza.store.database.StoreDataBase
import com.jalriza.store.viewmodel.GoodsViewModel
import com.jalriza.store.viewmodel.MallViewModel
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import app.util4.JsonUtil

/**
 * @Description: 推荐
 */
@AndroidEntryPoint
class GoodsRecommendFragment : Hilt_GoodsRecommendFragment<GoodsFragmentBinding>() {

    private val viewModel by activityViewModels<MallViewModel>()

    private val goodsViewModel by viewModels<GoodsViewModel>()

    /**
     * Key of the cached product row. initView reads it and every successful page-one load
     * overwrites it.
     */
    private val MAIN_CATEGORY_ID = 9999

    /**
     * Next page to request. It starts at 1, rises after each successful load and is reset by
     * reload. A failure leaves it unchanged, so a retry asks for the same page again.
     */
    private var page: Int = 1

    /** 页面分类 */
    private var category: Category? = null

    private val mallGoodsAdapter by lazy { GoodsAdapter() }

    private var onLoadFinish: (() -> Unit)? = null
    private var onAddCar: ((Boolean) -> Unit)? = null
    private var onSetCarPoint: ((Boolean) -> Unit)? = null

    /**
     * True while a request is in flight. isAllowLoading returns its negation so the footer cannot
     * start a second load meanwhile.
     */
    private var isRequesting: Boolean = false

    private lateinit var adapterHelper: QuickAdapterHelper

    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun initVariable() {

        // The launcher must exist before any item click calls launch.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            // Result code 101 passes whether the returned "Int" extra is positive to
            // onSetCarPoint. A missing intent gives null and a missing extra gives 0, so both
            // report false. Any other result code, including a cancel, calls onAddCar(true).
            if (it.resultCode == 101) {
                val payType = it.data?.getIntExtra("Int", 0)
                onSetCarPoint?.invoke(payType != null && payType > 0)
            } else {
                onAddCar?.invoke(true)
            }

        }
    }

    override fun initView() {
        adapterHelper = QuickAdapterHelper.Builder(mallGoodsAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun isAllowLoading(): Boolean {
                    return !isRequesting
                }

                // Retry and load-more share one loader. Since a failed load does not advance page,
                // a retry fetches that same page.
                override fun onFailRetry() {
                    loadRecommendPageGoods()
                }

                override fun onLoad() {
                    loadRecommendPageGoods()
                }
            }).build()

        binding.rvGoods.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        binding.rvGoods.addItemDecoration(
            StaggeredDividerItemDecoration(requireContext(), ResourceUtils.getDimensionSize(context, com.jalriza.common.R.dimen.dp_5))
        )
        binding.rvGoods.adapter = adapterHelper.adapter

        // Sends the item id as "Int" and isVipGood > 0 as "Boolean". Launching through launcher
        // makes the initVariable callback run when the detail screen returns.
        mallGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            mallGoodsAdapter.getItem(position)?.run {
                val intent = Intent(requireActivity(), GoodsDetailAct::class.java).apply {
                    putExtra("Int", id)
                    putExtra("Boolean", isVipGood > 0)
                }
                launcher.launch(intent)
            }
        }

        // The cart icon adds one unit, sending specId as "gg" and the id as a string.
        mallGoodsAdapter.addOnItemChildClickListener(R.id.iv_car) { adapter, view, position ->
            mallGoodsAdapter.getItem(position)?.run {
                addCar(
                    mapOf(
                        Pair("gg", specId),
                        Pair("id", id.toString()),
                        Pair("num", "1")
                    )
                )
            }
        }

        // 获取数据
        val products = StoreDataBase.getDatabase(requireContext()).getCategoryProductDao()
            .getSomeProduct(MAIN_CATEGORY_ID)

        // A cached row is parsed from JSON and shown at once, before the network reply. Without a
        // row the list stays empty until page one arrives.
        products?.let {
            mallGoodsAdapter.submitList(Gson().fromJson(it.products, object : TypeToken<List<GoodsBean>>() {}.type))
        }

    }

    override fun initData() {
        loadRecommendPageGoods()
    }

    private fun loadRecommendPageGoods() {
        isRequesting = true
        goodsViewModel.loadRecommendGoodsList({
            isRequesting = false
            onLoadFinish?.invoke()

            // Page one, including after reload, replaces the list and is saved as the cached row.
            // Every later page is appended instead.
            if (page == 1) {
                mallGoodsAdapter.submitList(it.data)
                // 缓存第一页数据
                StoreDataBase.getDatabase(requireContext()).getCategoryProductDao()
                    .insertProducts(CategoryProductBean(MAIN_CATEGORY_ID, JsonUtil.toJson(it.data)))
            } else {
                mallGoodsAdapter.addAll(it.data)
            }
            // An empty page passes true, marking the end of the data, so the footer stops asking
            // for more. A non-empty page allows another load.
            adapterHelper.trailingLoadState = LoadState.NotLoading(it.data.isEmpty())
            page++
        }, {
            isRequesting = false
            onLoadFinish?.invoke()
            // A first-page failure leaves the footer untouched, and only later pages show the
            // error state with retry.
            if (page > 1) {
                adapterHelper.trailingLoadState = LoadState.Error(it)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            category = getSerializable("Serializable") as Category
        }
    }

    private fun addCar(param: Map<String, String>) {
        goodsViewModel.addCar(param) {
            ToastUtils.showAppToast("加入购物车")
            onAddCar?.invoke(true)
        }
    }

    /**
     * Resetting page makes the next success replace the list and the cache rather than append.
     */
    fun reload() {
        page = 1
        loadRecommendPageGoods()
    }

    fun setRecycleNestedScrolling(isEnable: Boolean) {
        // Posting delays the change until the view's queued work has run.
        binding.rvGoods.post {
            binding.rvGoods.isNestedScrollingEnabled = isEnable
            binding.rvGoods.clearFocus()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            onLoadFinish: () -> Unit,
            onAddCar: (Boolean) -> Unit,
            onSetCarPoint: (Boolean) -> Unit
        ): GoodsRecommendFragment {
            return GoodsRecommendFragment().apply {
                this.onLoadFinish = onLoadFinish
                this.onAddCar = onAddCar
                this.onSetCarPoint = onSetCarPoint
            }
        }
    }

}
