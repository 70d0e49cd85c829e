/*
 * Shows one category's goods in a two-column staggered grid, first from a locally cached copy and
 * then from paged network loads through GoodsViewModel. Page 1 replaces the list and refreshes the
 * cache, while later pages are appended when the trailing load-state adapter asks for more.
 * Tapping an item opens GoodsDetailAct through an activity-result launcher, and the cart icon adds
 * one unit to the cart. The host learns of these events through the two callbacks passed to
 * newInstance, and it shares refresh state through the activity-scoped MallViewModel.
 */
package com.jalriza.store.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.GoodsFragmentBinding
import app.store.adapter.GoodsAdapter
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util4.JsonUtil
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.business.widget.StaggeredDividerItemDecoration
import com.jalriza.common.R as CommonR
import com.jalriza.store.R
import com.jalriza.store.activity.GoodsDetailAct
import com.jalriza.store.dao.Category
import com.jalriza.store.dao.CategoryProductBean
import com.jalriza.store.data.GoodsBean
import com.jalriza.store.database.StoreDataBase
import com.jalriza.store.viewmodel.GoodsViewModel
import com.jalriza.store.viewmodel.MallViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoodsFragment: Hilt_GoodsFragment<GoodsFragmentBinding>() {
    companion object{
        @JvmStatic
        fun newInstance(category: Category, isEnableScroll: Boolean, onReEnter:(Boolean)->Unit, onAddCar: (Boolean) -> Unit): GoodsFragment {
            return GoodsFragment().apply {
                this.onReEnter = onReEnter
                this.onAddCar = onAddCar
                val bundle = Bundle()
                bundle.putSerializable("Serializable", category)
                bundle.putBoolean("Boolean", isEnableScroll)
                arguments = bundle
            }
        }
    }

    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var onReEnter: ((Boolean) -> Unit)? = null
    private var onAddCar: ((Boolean) -> Unit)? = null
    /**
     * Holds the page number of the most recent request, set when the request starts rather than
     * when it succeeds. onLoad asks for this value plus one.
     */
    private var page: Int = 1
    private lateinit var adapterHelper: QuickAdapterHelper
    val viewModel: MallViewModel by  activityViewModels()
    private val goodsViewModel: GoodsViewModel by viewModels()
    val mallGoodsAdapter by lazy {
        GoodsAdapter()
    }
    internal var category: Category? = null
    var isEnableScroll: Boolean = true

    private fun addCar(param: Map<String, String>){
        goodsViewModel.addCar(param, {
            ToastUtils.showAppToast("加入购物车")
            onAddCar?.invoke(true)
        })
    }

    override fun initData() {
        loadGoodsList()
    }

    override fun initVariable() {
        // The result contents are ignored. Any return from the detail screen reports false, which
        // pairs with the true reported just before launch.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onReEnter?.invoke(false)
        }
    }

    override fun initView() {
        // onLoad fires when the list nears its end while the trailing state is NotLoading. After
        // page 2 is requested, the next trigger asks for page 3.
        adapterHelper = QuickAdapterHelper.Builder(mallGoodsAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    loadGoodsList(page + 1)
                }

                override fun onFailRetry() {

                }
            }).build()
        binding.apply {
            rvGoods.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rvGoods.addItemDecoration(StaggeredDividerItemDecoration(requireContext(), ResourceUtils.getDimensionSize(rvGoods.context, CommonR.dimen.dp_5)))
            rvGoods.adapter = adapterHelper.adapter
            // When scrolling is disabled, the grid leaves nested scrolling to the parent and shows
            // no overscroll glow.
            rvGoods.isNestedScrollingEnabled = isEnableScroll
            if(!isEnableScroll)
                rvGoods.overScrollMode = View.OVER_SCROLL_NEVER
            mallGoodsAdapter.setOnItemClickListener { _, _, position ->
                val bean = mallGoodsAdapter.getItem(position)
                bean?.also {
                    onReEnter?.invoke(true)
                    val intent = Intent(requireActivity(), GoodsDetailAct::class.java)
                    intent.putExtra("Int", it.id)
                    // Any positive isVipGood value is passed as true.
                    intent.putExtra("Boolean", it.isVipGood > 0)
                    launcher.launch(intent)
                }

            }
            mallGoodsAdapter.addOnItemChildClickListener(R.id.iv_car){ _, _, position ->
                val bean = mallGoodsAdapter.getItem(position)
                bean?.also {
                    // Sends the item's spec id and id with a fixed quantity of 1.
                    addCar(mapOf("gg" to it.specId, "id" to it.id.toString(), "num" to "1"))
                }

            }
        }
        // Show the cached products of this category until the first page arrives
        val categoryProductDao = StoreDataBase.getDatabase(requireContext()).getCategoryProductDao()
        // category!! requires that the fragment was created through newInstance, so that onCreate
        // has filled category from its arguments.
        val categoryProduct = categoryProductDao.getSomeProduct(category!!.id)
        categoryProduct?.also {
            val type = object : TypeToken<List<GoodsBean>>() {}.type
            val data = Gson().fromJson<List<GoodsBean>>(categoryProduct.products, type)
            mallGoodsAdapter.submitList(data)
        }
    }

    fun loadGoodsList(page: Int = 1) {
        this.page = page
        val map = mapOf("flid" to category?.id.toString(), "page" to page.toString(),
            "msg" to "", "price" to "", "sort" to "", "search" to "")
        goodsViewModel.loadGoodsList(map, {
            // A null response returns early, leaving both the list and the trailing state
            // unchanged.
            it ?: return@loadGoodsList
            if(page == 1) {
                // Page 1 is reported to the shared view model both on success and on failure.
                viewModel.setRefreshing(true)
                mallGoodsAdapter.submitList(it.goodList)
                val categoryProductDao = StoreDataBase.getDatabase(requireContext()).getCategoryProductDao()
                // Only the first page is cached, keyed by category id, so the next initView shows
                // exactly that page.
                categoryProductDao.insertProducts(CategoryProductBean(category!!.id, JsonUtil.toJson(it.goodList)))
            }
            else {
                mallGoodsAdapter.addAll(it.goodList)
            }

            adapterHelper.trailingLoadState =
                if(it.total == 0 || it.lastPage == page) LoadState.None
                else LoadState.NotLoading(false)
        }, {
            if(page == 1) {
                viewModel.setRefreshing(true)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            category = it.getSerializable("Serializable") as Category
            isEnableScroll = it.getBoolean("Boolean")
        }
    }

    fun setRecycleNestedScrolling(isEnable: Boolean){
        // Posting defers the change until after pending layout work, and clearing focus keeps a
        // focused child from pulling the list's scroll position.
        binding.rvGoods.post {
            binding.rvGoods.isNestedScrollingEnabled = isEnable
            binding.rvGoods.clearFocus()
        }
    }
}
