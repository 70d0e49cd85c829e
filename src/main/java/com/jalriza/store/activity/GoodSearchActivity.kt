/*
 * Runs a goods search screen: the user types a query, taps a related or history keyword, or is
 * handed a preset query, and results load page by page into rvGoods. Footprint searches go through
 * goodViewModel and ordinary searches through viewModel; only ordinary searches are written to the
 * history that MallSearchManager stores. The history chips are cut to two rows by measuring where
 * the laid-out children sit on screen, and a sentinel entry keyed "-1" is appended as the
 * expand/collapse toggle. initView reads isSearchFootprint and defaultSearchContent, which
 * initData sets from the intent extras, so both depend on initData having run first.
 */
package com.jalriza.store.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo

import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import app.databinding.ActivityGoodSearchBinding

import com.chad.library.adapter4.QuickAdapterHelper
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.business.R as BusinessR
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.widget.StaggeredDividerItemDecoration
import com.jalriza.common.R as CommonR
import com.jalriza.store.R
import com.jalriza.store.data.GoodsBean
import com.jalriza.store.manager.MallSearchManager
import com.jalriza.store.viewmodel.GoodsViewModel
import com.jalriza.store.viewmodel.SearchViewModel
import com.jalriza.store.widget.FlowLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import app.util4.toJson
import app.store.adapter.GoodsAdapter
import app.store.adapter.KeyValueAdapter
import app.util.DebugLog
import app.util.KeyboardUtils
import app.util.ResourceUtils
import app.util.ToastUtils

import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

import widget.rating.SpacingItemDecoration

@AndroidEntryPoint
class GoodSearchActivity :
    Hilt_GoodSearchActivity<ActivityGoodSearchBinding, SearchViewModel>() {
    // 是否足迹搜索
    private var isSearchFootprint = false
    /**
     * Built in initView around adapter; it adds a trailing load-state footer whose onLoad asks for
     * page + 1 using the current text in the search box.
     */
    private lateinit var adapterHelper: QuickAdapterHelper
    private val goodViewModel: GoodsViewModel by viewModels()
    /**
     * The page most recently requested; searchProduct sets it when the request is sent, not when
     * the response arrives.
     */
    private var page = 1
    /**
     * When non-empty, initView searches for it straight away and initData leaves the history list
     * unfilled.
     */
    private var defaultSearchContent: String = ""

    private val adapter by lazy { GoodsAdapter() }

    /**
     * Both chip lists hold KeyValueEntity items; clicks act on item.value, and the key matters
     * only for the "-1" toggle sentinel in the history list.
     */
    private val historyAdapter by lazy { KeyValueAdapter() }
    private val relatedAdapter by lazy { KeyValueAdapter() }


    override fun initData() {
        // Defaults to false, which means an ordinary search that is also saved to history.
        isSearchFootprint = intent.getBooleanExtra("Boolean", false)
        defaultSearchContent = intent.getStringExtra("String").orEmpty()
        // Auto-measure lets the flow layout report its own height, so the chip list wraps its
        // content.
        binding.rvRelated.layoutManager = FlowLayoutManager().apply {
            this.setAutoMeasureEnabled(true)
        }
        binding.rvRelated.addItemDecoration(SpacingItemDecoration(15))
        // A tapped related keyword fills the box with the cursor at the end and loads page 1;
        // outside footprint mode that also saves it to history.
        relatedAdapter.setOnItemClickListener { adapter, view, position ->
            val item = relatedAdapter.getItem(position)
            if (item != null) {
                val searchTxt = item.value.toString()
                binding.etSearch.apply {
                    setText(searchTxt)
                    setSelection(searchTxt.length)
                }
                binding.rvGoods.isVisible = true
                searchProduct(1, searchTxt)
            }
        }
        binding.rvRelated.adapter = relatedAdapter
        loadRelateConfig()
        binding.rvHistory.layoutManager = FlowLayoutManager().apply {
            this.setAutoMeasureEnabled(true)
        }
        binding.rvHistory.addItemDecoration(SpacingItemDecoration(15))
        binding.rvHistory.adapter = historyAdapter
        // checkHistoryData runs after the full list is submitted, because it measures the laid-out
        // chips to decide where to cut.
        if (defaultSearchContent.isEmpty()) {
            historyAdapter.submitList(histories)
            checkHistoryData()
        }
        // The 200 ms delay is longer than the 150 ms measurement delay in getKeywordsLine.
        binding.rvHistory.postDelayed({ binding.rvHistory.isVisible = true }, 200)
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val item = historyAdapter.getItem(position)
            if (item != null) {
                // A last item with key "-1" is the toggle. Expanding shows up to 20 entries plus
                // the toggle, so 30 saved entries display as 20 plus the toggle. Collapsing
                // measures the rows again and trims to two.
                if (position == historyAdapter.itemCount - 1 && item.key == "-1") {
                    historyAdapter.isExpanded = !historyAdapter.isExpanded
                    if (historyAdapter.isExpanded) {
                        historyAdapter.submitList(histories.take(20).toMutableList())
                        historyAdapter.add(KeyValueEntity("-1", ""))
                    } else {
                        checkHistoryData()
                    }
                } else {
                    // ivClear is hidden while in edit mode (see setItemControl), so tapping a chip
                    // searches only outside edit mode.
                    if (binding.ivClear.isVisible) {
                        val searchTxt = item.value.toString()
                        binding.etSearch.apply {
                            setText(searchTxt)
                            setSelection(searchTxt.length)
                        }
                        binding.rvGoods.isVisible = true
                        searchProduct(1, searchTxt)
                    }

                }
            }
        }
        // Removes every entry with the same value, saves the result and shows it again. In edit
        // mode (btnClear visible) the shown list is capped at 20.
        historyAdapter.addOnItemChildClickListener(BusinessR.id.iv_delete) { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                val currentSearchData = histories.toMutableList()
                // Walking from the end keeps removeAt from shifting entries that have not been
                // checked yet.
                for (index in currentSearchData.lastIndex downTo 0) {
                    if (currentSearchData[index].value == item.value) {
                        currentSearchData.removeAt(index)
                    }
                }
                MallSearchManager.saveSearchHistory(currentSearchData)
                historyAdapter.submitList(
                    if (binding.btnClear.isVisible) currentSearchData.take(20)
                        .toMutableList() else currentSearchData.toMutableList()
                )
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().init()
        binding.ivBack.setOnClickListener { finish() }
        // Clears the text, the hint and the results, then brings back the history and related
        // panels unless this is a footprint search.
        binding.ivDelete.setOnClickListener {
            binding.etSearch.setText("")
            binding.etSearch.hint = ""
            adapter.submitList(emptyList())
            binding.rvGoods.isVisible = false
            binding.clHistory.isVisible = !isSearchFootprint
            binding.clRelated.isVisible = !isSearchFootprint
        }
        // Returns false after searching, so the event is not reported as consumed.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
            }
            false
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // isInvisible hides the icon while keeping its layout space, so the row does not shift
            // as text appears.
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (text.isNullOrEmpty()) {
                    binding.ivDelete.isInvisible = true
                } else {
                    binding.ivDelete.isVisible = true
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        binding.btnSearch.setOnClickListener { doSearch() }
        adapterHelper =
            QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Reads the box at load time, so the next page uses whatever text the box
                    // holds then.
                    searchProduct(page + 1, binding.etSearch.text.toString())
                }

                override fun onFailRetry() {

                }
            }).build()
        binding.rvGoods.addItemDecoration(
            StaggeredDividerItemDecoration(
                this,
                ResourceUtils.getDimensionSize(this, CommonR.dimen.dp_8)
            )
        )
        binding.rvGoods.adapter = adapterHelper.adapter
        // Opens the detail screen with the goods id under "Int" and a VIP flag under "Boolean"
        // that is true when isVipGood > 0.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position)
            if (bean != null) {
                startActivity(Intent(this, GoodsDetailAct::class.java).apply {
                    putExtra("Int", bean.id)
                    putExtra("Boolean", bean.isVipGood > 0)
                })
            }
        }
        adapter.addOnItemChildClickListener(R.id.iv_car) { adapter, view, position ->
            val item = adapter.getItem(position)
            item?.let {
                // Adds one unit: specId is sent as "gg" and the id as a string.
                addCar(mapOf("gg" to it.specId, "id" to item.id.toString(), "num" to "1"))
            }
        }
        // 判断是否需要展示相关搜索词和搜索历史
        binding.clHistory.isVisible = histories.isNotEmpty() && !isSearchFootprint
        binding.clRelated.isVisible = !isSearchFootprint
        // Hides the keyboard and switches the history list into edit mode.
        binding.ivClear.setOnClickListener {
            KeyboardUtils.hideKeyboard(this, binding.etSearch)
            setItemControl(true)
        }
        binding.btnFinish.setOnClickListener { setItemControl(false) }
        // Saves an empty history and then leaves edit mode; setItemControl reads the now-empty
        // list again.
        binding.btnClear.setOnClickListener {
            MallSearchManager.saveSearchHistory(emptyList())
            setItemControl(false)
        }
        // A preset query is placed in the box and page 1 is searched at once, so the results show
        // on opening.
        if (defaultSearchContent.isNotEmpty()) {
            binding.etSearch.setText(defaultSearchContent)
            binding.etSearch.setSelection(defaultSearchContent.length)
            binding.rvGoods.isVisible = true
            searchProduct(1, defaultSearchContent)
        }
        // The "Other" extra becomes the hint. doSearch falls back to the hint when the box is
        // empty, so submitting an empty box searches for this word.
        val searchHintWord = intent.getStringExtra("Other")
        if (searchHintWord != null) {
            binding.etSearch.hint = searchHintWord
            binding.etSearch.isFocusable = true
            binding.etSearch.isFocusableInTouchMode = true
            binding.etSearch.requestFocus()
            KeyboardUtils.showKeyboard(this, binding.etSearch)
        }
    }

    /**
     * Page 1 replaces the results; any later page is appended to them.
     */
    private fun dealData(page: Int, goodList: List<GoodsBean>) {
        if (page == 1) {
            adapter.submitList(goodList)
        } else {
            adapter.addAll(goodList)
        }
    }

    private fun addCar(param: Map<String, String>) {
        // The toast shows only in the success callback.
        viewModel.addCar(param) {
            ToastUtils.showAppToast("已加入购物车")
        }
    }

    /**
     * If the box is empty and the hint reads "shoes", the box is set to "shoes" and page 1 of
     * "shoes" is searched. If both are empty, nothing happens.
     */
    private fun doSearch() {
        val searchTxt = binding.etSearch.text.toString()
        val defaultTxt = binding.etSearch.hint?.toString() ?: ""
        if (searchTxt.isEmpty() && defaultTxt.isEmpty()) {
            return
        }
        binding.rvGoods.isVisible = true
        KeyboardUtils.hideKeyboard(this, binding.etSearch)
        // A new search always starts from page 1, whatever page the list had reached.
        page = 1
        if (searchTxt.isEmpty()) {
            binding.etSearch.apply {
                setText(defaultTxt)
                setSelection(defaultTxt.length)
            }
        }
        searchProduct(
            page,
            if (searchTxt.isEmpty()) defaultTxt else searchTxt
        )
    }

    /**
     * Public entry point for every search on this screen. It records page first, so the trailing
     * loader later asks for page + 1.
     */
    fun searchProduct(page: Int, search: String) {
        binding.clHistory.isVisible = !isSearchFootprint
        this.page = page
        if (isSearchFootprint) {
            goodViewModel.loadGoodFootprintSearch(
                mapOf("name" to search, "page" to page.toString(), "days" to "30"),
                { result ->
                    dealData(page, result.data)
                    // Passes true as the end-of-pagination flag on every footprint response.
                    adapterHelper.trailingLoadState = LoadState.NotLoading(true)
                },
                {})
        } else {
            // The keyword is saved before the request is sent, whether or not the request then
            // succeeds.
            saveSearchKeywords(search)
            viewModel.loadGoodsList(
                mapOf("search" to search, "page" to page.toString()),
                { result ->
                    if (result == null) return@loadGoodsList
                    dealData(page, result.goodList)
                    // Sets the end flag when there are no results or this page is the last one;
                    // for example, lastPage 3 on page 3 stops loading. A null result changes
                    // nothing.
                    adapterHelper.trailingLoadState = LoadState.NotLoading(result.total == 0 || result.lastPage == page)
                },
                {}
            )
        }

    }

    /**
     * Reads MallSearchManager again on every access instead of caching, so it always returns the
     * most recently saved list.
     */
    private val histories: List<KeyValueEntity>
        get() {
            return MallSearchManager.getSearchHistory()
        }

    /**
     * Moves the keyword to the front without duplicates: searching "b" with history [a, b] gives
     * [b, a]. The new entry is keyed by the current time, and empty keywords are skipped.
     */
    private fun saveSearchKeywords(keywords: String) {
        if (keywords.isEmpty()) {
            return
        }
        val currentSearchData = histories.toMutableList()
        for (index in currentSearchData.lastIndex downTo 0) {
            if (currentSearchData[index].value == keywords) {
                currentSearchData.removeAt(index)
            }
        }
        currentSearchData.add(
            0, KeyValueEntity(System.currentTimeMillis().toString(), keywords)
        )
        MallSearchManager.saveSearchHistory(currentSearchData)
        historyAdapter.submitList(histories.take(20).toMutableList())
        // After 100 ms, either adds the toggle back to the expanded list or measures the rows
        // again to cut the list to two.
        binding.rvHistory.postDelayed({
            if (historyAdapter.isExpanded) {
                historyAdapter.add(KeyValueEntity("-1", ""))
            } else {
                checkHistoryData()
            }
        }, 100)

    }

    /**
     * A negative lastRow means no children were laid out (childCount 0 gives -1), and that case is
     * ignored. When a third row exists, only the chips before it are kept and the toggle is added.
     * If children sit at y 100, 100, 160, 160 and 220, index 4 starts row three, so take(4) keeps
     * four chips.
     */
    private fun checkHistoryData() {
        getKeywordsLine { lineCount, lastRow ->
            if (lastRow < 0) return@getKeywordsLine
            runOnUiThread {
                val adapter = historyAdapter
                DebugLog.debug("返回 $lineCount 行 ")
                if (lastRow < histories.size && lineCount > 2) {
                    DebugLog.debug(
                        "take " + histories.take(lastRow).toJson()
                    )
                    adapter.submitList(histories.take(lastRow).toMutableList())
                    adapter.add(KeyValueEntity("-1", ""))
                } else {
                    adapter.submitList(histories)
                }
            }
        }
    }

    /**
     * After 150 ms, walks the laid-out chips in order and starts a new row when a chip's screen y
     * is more than 5 px below the current row's y. It stops at the first chip of the third row and
     * reports that chip's index.
     */
    private fun getKeywordsLine(onLineResult: (lineCount: Int, lastRow: Int) -> Unit) {
        binding.rvHistory.postDelayed({
            val lm = binding.rvHistory.layoutManager!!
            DebugLog.debug("总共有 ${lm.childCount}个")
            var lineY = 0
            var lineCount = 0
            for (index in 0 until lm.childCount) {
                val child = lm.getChildAt(index) ?: continue
                val loc = IntArray(2)
                child.getLocationOnScreen(loc)
                DebugLog.debug("lineY $lineY  lc ${loc.toJson()}")
                if (lineY == 0 || loc[1] > (lineY + 5)) {
                    lineY = loc[1]
                    lineCount++
                    if (lineCount > 2) {
                        DebugLog.debug("行数 超2行了 $lineCount $index")
                        onLineResult(lineCount, index)
                        return@postDelayed
                    }
                }
            }
            // Fewer than three rows were found, so it reports their count and the index of the
            // last child.
            onLineResult(lineCount, lm.childCount - 1)
        }, 150)
    }

    /**
     * In edit mode the delete icons show and up to 20 entries are listed without a toggle. Leaving
     * edit mode restores the expanded view or the two-row trimmed view.
     */
    private fun setItemControl(isEditing: Boolean) {
        binding.btnFinish.isVisible = isEditing
        binding.btnClear.isVisible = isEditing
        binding.ivClear.isVisible = !isEditing
        historyAdapter.showDelete = isEditing
        if (isEditing) {
            historyAdapter.submitList(histories.take(20).toMutableList())
        } else {
            // Rebinds the rows already shown so that the change to showDelete takes effect on
            // them.
            historyAdapter.notifyDataSetChanged()
            if (historyAdapter.isExpanded) {
                historyAdapter.submitList(histories.take(20).toMutableList())
                historyAdapter.add(KeyValueEntity("-1", ""))
            } else {
                checkHistoryData()
            }
        }

    }

    /**
     * Fills the related chips from guessSearch. Each key is the time in milliseconds when the
     * entry is built, so keys can repeat, and clicks use only the value.
     */
    private fun loadRelateConfig() {
        viewModel.getGoodsConfig(
            { data ->
                val drawableList = data.guessSearch
                relatedAdapter.submitList(buildList {
                    for (drawable in drawableList) {
                        addAll(
                            listOf(
                                KeyValueEntity(
                                    System.currentTimeMillis().toString(), drawable
                                )
                            )
                        )
                    }
                })
            }, {}
        )
    }
}
