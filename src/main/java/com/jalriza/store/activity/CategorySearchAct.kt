/*
 * Lets the user pick a category and a price range, then loads the matching goods page by page into
 * a results list with pull-to-refresh and a load-more footer. initData fills the category list
 * from a JSON intent extra. initView shows those categories as selectable chips and wraps the
 * goods adapter in a QuickAdapterHelper whose footer asks for the next page. searchProduct builds
 * each request from the selected chip and the seek bar range. A first-page result replaces the
 * list and swaps the search panel for the results, while later pages append.
 */
package com.jalriza.store.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.databinding.CategorySearchBinding
import app.store.adapter.GoodsAdapter
import app.util.ResourceUtils
import app.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.bar.TitleBar
import com.jalriza.business.widget.StaggeredDividerItemDecoration
import com.jalriza.store.R
import com.jalriza.store.dao.Category
import com.jalriza.store.viewmodel.CategorySearchViewModel
import com.jalriza.store.widget.FlowLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter4.loadState.LoadState as AdapterLoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import widget.rating.SpacingItemDecoration

@AndroidEntryPoint
class CategorySearchAct : Hilt_CategorySearchAct<CategorySearchBinding, CategorySearchViewModel>() {
    /**
     * The chip adapter is given this same list, and searchProduct reads from it by the selected
     * index, so it must hold at least one category before a search.
     */
    private val categories: MutableList<Category> by lazy { mutableListOf<Category>() }
    private val adapter: GoodsAdapter by lazy { GoodsAdapter() }

    private lateinit var adapterHelper: QuickAdapterHelper

    /**
     * Last page number requested. The footer listener uses it to retry that page or to ask for the
     * next one.
     */
    private var page = 1

    /**
     * The toast is shown only from the view model's success callback.
     */
    private fun addCar(param: Map<String, String>) {
        viewModel.addCar(param) {
            Toast.makeText(this, "加入购物车", Toast.LENGTH_LONG).show()
        }
    }

    private fun searchProduct(page: Int) {
        this.page = page
        // Stays 0, the first category, if the chip list's adapter is not a CategoryItemAdapter and
        // the cast throws.
        var curIndex = 0
        try {
            curIndex = (binding.rvHistory.adapter as CategoryItemAdapter).selectedPosition
        } catch (ignore: Exception) {

        }
        // finalRange gives two bounds that are sent as "begin-end", so 10 and 200 become "10-200".
        val (beginPrice, endPrice) = binding.priceSeekBar.finalRange
        viewModel.loadGoodsList(
            mapOf(
                "flid" to categories[curIndex].id.toString(),
                "page" to this.page.toString(),
                "price" to "$beginPrice-$endPrice"
            ),
            onResult = {
            if (it == null) return@loadGoodsList
            if (page == 1) {
                // First page: hide the search panel, show the results, enable pull-to-refresh and
                // stop its spinner before replacing the list.
                binding.clSearch.visibility = View.GONE
                binding.swipeRefresh.visibility = View.VISIBLE
                binding.swipeRefresh.isEnabled = true
                binding.swipeRefresh.isRefreshing = false
                adapter.submitList(it.goodList)
            } else {
                // Later pages append. After either branch, the footer ends loading when total is 0
                // or when lastPage equals the page just loaded. With lastPage 3 and page 3, onLoad
                // is not called again.
                adapter.addAll(it.goodList)
            }
            adapterHelper.trailingLoadState =
                if (it.total == 0) AdapterLoadState.NotLoading(true)
                else AdapterLoadState.NotLoading(it.lastPage == page)
        }, onError = {
                ToastUtils.showAppToast(it.message)
                if (page == 1) {
                    // A first-page failure only stops the spinner. A later page puts the footer
                    // into its error state, so that onFailRetry asks for the same page again.
                    binding.swipeRefresh.isRefreshing = false
                } else {
                    adapterHelper.trailingLoadState = AdapterLoadState.Error(it)
                }
            })
    }

    override fun initClick() {
        super.initClick()
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(bar: TitleBar?) {
                super.onLeftClick(bar)
                finish()
            }

            // Reopens the search panel over the results without clearing them, so the next search
            // can change the filters.
            override fun onRightClick(bar: TitleBar?) {
                super.onRightClick(bar)
                binding.clSearch.visibility = View.VISIBLE
                binding.swipeRefresh.visibility = View.GONE
            }
        })
        binding.btnSearch.setOnClickListener {
            // The old results are dropped before the first page of a new search is requested.
            adapter.submitList(null)
            searchProduct(1)
        }

        binding.swipeRefresh.setOnRefreshListener {
            searchProduct(1)
        }
    }

    override fun initData() {
        // The "String" extra must hold a JSON array of categories, because the !! throws if
        // parsing yields null.
        getIntent()?.let {
            val list = Gson().fromJson<MutableList<Category>>(it.getStringExtra("String"), object :
                TypeToken<MutableList<Category>>() {}.type)
            categories.addAll(list!!)
        }
    }

    override fun initView() {
        with(binding.rvHistory) {
            layoutManager = FlowLayoutManager().also {
                it.setAutoMeasureEnabled(true)
            }
            addItemDecoration(SpacingItemDecoration(15))
            adapter = CategoryItemAdapter().apply {
                // Tapping a chip only moves the highlight. The search runs when btnSearch is
                // pressed, using this position.
                setOnItemClickListener { _, _, position ->
                    selectedPosition = position
                }
                submitList(categories)
            }
        }
        // The helper adds a trailing load-state footer around the goods adapter. onLoad asks for
        // page + 1 and onFailRetry repeats the stored page.
        adapterHelper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            // Asks again for the page that failed.
            override fun onFailRetry() {
                searchProduct(page)
            }

            override fun onLoad() {
                searchProduct(page + 1)
            }
        }).build()
        binding.rvHot.addItemDecoration(
            StaggeredDividerItemDecoration(
                this,
                ResourceUtils.getDimensionSize(
                    this,
                    com.jalriza.common.R.dimen.dp_15
                )
            )
        )
        // The helper's combined adapter is attached rather than the goods adapter, so the footer
        // appears under the goods.
        binding.rvHot.adapter = adapterHelper.adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) ?: return@setOnItemClickListener
            val intent = Intent(this, GoodsDetailAct::class.java).apply {
                // The detail screen gets the VIP flag as a boolean (isVipGood > 0) and the goods
                // id, under the keys "Boolean" and "Int".
                putExtra("Boolean", bean.isVipGood > 0)
                putExtra("Int", bean.id)
            }
            startActivity(intent)
        }
        // The cart icon adds one unit of the item's specId, using the same view model call as
        // addCar.
        adapter.addOnItemChildClickListener(R.id.iv_car, { adapter, _, position ->
            val bean = adapter.getItem(position) ?: return@addOnItemChildClickListener
            addCar(
                mapOf(
                    "gg" to bean.specId.toString(),
                    "id" to bean.id.toString(),
                    "num" to "1"
                )
            )
        })
    }

    class CategoryItemAdapter : BaseQuickAdapter<Category, BaseViewHolder>() {

        /**
         * Starts at 0, so the first chip is highlighted at the start. The setter redraws both the
         * old row and the new row, and skips the old one when it is negative.
         */
        var selectedPosition = 0
            set(value) {
                val origin = field
                field = value
                if (origin >= 0) {
                    notifyItemChanged(origin)
                }
                notifyItemChanged(value)
            }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            return BaseViewHolder(R.layout.item_category_search, parent)
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder,
            position: Int,
            item: Category?
        ) {
            item?.also {
                // The selected chip gets white text and isSelected true, and every other chip gets
                // the level_3 colour.
                val selected = position == selectedPosition
                with(holder.getView<TextView>(R.id.tv_spec)) {
                    text = it.name
                    setTextColor(
                        this@CategoryItemAdapter.context.resources.getColor(
                            if (selected) com.jalriza.common.R.color.white else com.jalriza.common.R.color.level_3
                        )
                    )
                    isSelected = selected
                }
            }
        }
    }
}
