/*
 * A LinearLayout that hosts a swipe-to-refresh RecyclerView with loading, empty and failure panels
 * and drives paged loading through a caller-supplied listener. The caller registers an adapter
 * with setPageAdapter and a listener with setOnPageLoadingListener. Refreshes and trailing loads
 * call that listener, and the caller feeds each ApiResult back into setPageResult. setPageResult
 * submits or appends records, sets the trailing load state and advances the shared page counter.
 * setPage switches the panels (0 loading, 1 empty, 2 failure, 3 list), and an adapter observer
 * reselects empty or list whenever items change. setPageAdapter must run before any SUCCESS result
 * because adapterHelper is lateinit.
 */
package com.jalriza.business.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.jalriza.business.R
import com.jalriza.business.data.PageEntity
import com.jalriza.business.databinding.WidgetPageLoadingBinding
import com.jalriza.business.ext.setSchemeMainColor
import com.jalriza.business.net.ApiResult
import com.jalriza.business.net.ApiStatus
import com.jalriza.corelib.http.ApiPageResult
import app.util.clickThrottle
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

class PageLoadingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SwipeRefreshLayout.OnRefreshListener {

    /**
     * A value of 1 selects a LinearLayoutManager, and any other value from rvLayoutManager gives a
     * two-column GridLayoutManager.
     */
    private var layoutManager = 1

    /**
     * When false, state 0 keeps clLoading hidden. reLoad and trailing loads clear it, and tapping
     * the empty panel sets it again.
     */
    private var isShowLoadingPage = true
    private var emptyViewSrc = 0
    private var emptyViewContent = "暂无数据"
    private var emptyViewBtnText = ""

    /**
     * When true, setRefresh empties the adapter before requesting. Set it to false to keep the
     * current items on screen during a reload.
     */
    var isNeedClear = true

    private var noHeaderList = mutableListOf<Any>()

    private var onBtnClick: (() -> Unit)? = null

    private var withoutHeader = false
    private var isHasCache = false
    private var isShowNoMore = false

    private var binding: WidgetPageLoadingBinding

    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.widget_page_loading, this, true)
        }

        binding = WidgetPageLoadingBinding.inflate(LayoutInflater.from(context), this, true)

        // This must run after binding is assigned, because it configures the bound views.
        initTypedArray(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initTypedArray(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageLoadingLayout)
        withoutHeader = typedArray.getBoolean(
            R.styleable.PageLoadingLayout_withoutHeader, false
        )
        isShowNoMore = typedArray.getBoolean(
            R.styleable.PageLoadingLayout_isShowNoMore, true
        )
        isHasCache = typedArray.getBoolean(
            R.styleable.PageLoadingLayout_isHasCache, false
        )
        layoutManager = typedArray.getInt(
            R.styleable.PageLoadingLayout_rvLayoutManager, 1
        )
        emptyViewSrc =
            typedArray.getResourceId(R.styleable.PageLoadingLayout_pageEmptyViewSrc, 0)
        emptyViewContent =
            typedArray.getString(R.styleable.PageLoadingLayout_pageEmptyViewContent)
                ?: emptyViewContent
        emptyViewBtnText =
            typedArray.getString(R.styleable.PageLoadingLayout_pageEmptyViewBtn)
                ?: ""

        typedArray.recycle()

        binding.rvList.layoutManager = if (layoutManager == 1) {
            LinearLayoutManager(context)
        } else {
            GridLayoutManager(context, 2)
        }

        binding.refreshLayout.setSchemeMainColor()

        // Tapping the empty panel re-enables the full-page loading panel and restarts from a reset
        // page.
        binding.clEmpty.clickThrottle {
            isShowLoadingPage = true
            setRefresh(true)
        }

        binding.clFailure.clickThrottle {
            // Forcing isSwipeRefresh to false makes state 0 show clLoading instead of the swipe
            // spinner.
            isSwipeRefresh = false
            setRefresh(true)
        }

        if (emptyViewSrc > 0) {
            binding.ivNoContent.setImageResource(emptyViewSrc)
        }

        if (emptyViewContent.isNotEmpty()) {
            binding.tvNoContent.text = emptyViewContent
        }

        binding.btnControl.apply {
            visibility = if (emptyViewBtnText.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = emptyViewBtnText
            clickThrottle {
                onBtnClick?.invoke()
            }
        }
        binding.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * isShowLoadingPage is cleared only after setRefresh returns. So a LOADING result delivered
     * inside the listener's onRefresh call still sees the earlier value, while results delivered
     * later leave clLoading hidden.
     */
    fun reLoad(isSwipeRefresh: Boolean = false) {
        this.isSwipeRefresh = isSwipeRefresh
        setRefresh(true)
        isShowLoadingPage = false
    }

    /**
     * Every refresh resets this counter, page.next() advances it after each successful result, and
     * its page value is passed to onLoadMore.
     */
    val page = PageEntity()
    private var isSwipeRefresh = false
    /**
     * Blocks trailing loads through isAllowLoading. It is set when a request starts and cleared
     * only by SUCCESS or ERROR, never by LOADING.
     */
    private var isRequesting = false
    /**
     * Receives the raw records, and its return value is cast unchecked to the adapter's list, so
     * it must return a list of the adapter's item type.
     */
    var onDealData: ((Any) -> Any)? = null
    private var onResult: ((Any?) -> Unit)? = null

    private fun requestPage() {
        isRequesting = true
        onPageLoadingListener?.onRefresh()
    }

    /**
     * With refresh false, nothing is cleared or reset, but the listener is still asked to refresh.
     */
    private fun setRefresh(refresh: Boolean) {
        if (refresh) {
            if (this.isNeedClear) {
                isRequesting = true
                adapter?.submitList(null)
                noHeaderList.clear()
            }
            page.reset()
        }
        requestPage()
    }

    fun getList() = binding.rvList

    /**
     * A swipe neither clears the adapter nor sets isRequesting, so the old items stay visible
     * until the result arrives.
     */
    override fun onRefresh() {
        isSwipeRefresh = true
        page.reset()
        onPageLoadingListener?.onRefresh()
    }

    fun setOnBtnClickListener(onBtnClick: () -> Unit) {
        this.onBtnClick = onBtnClick
    }

    private var onPageLoadingListener: OnPageLoadingListener? = null

    fun setOnPageLoadingListener(listener: OnPageLoadingListener) {
        onPageLoadingListener = listener
    }

    fun setPage(page: Int) {
        when (page) {
            0 -> {
                // The loading panel shows only for a non-swipe request while isShowLoadingPage is
                // true.
                binding.clLoading.visibility =
                    if (isSwipeRefresh || !isShowLoadingPage) View.GONE else View.VISIBLE
                binding.refreshLayout.isRefreshing = isSwipeRefresh
                binding.clEmpty.visibility = View.GONE
                binding.clFailure.visibility = View.GONE
            }

            1 -> {
                binding.refreshLayout.isRefreshing = false
                binding.refreshLayout.visibility = View.VISIBLE
                binding.clEmpty.visibility = View.VISIBLE
                binding.clLoading.visibility = View.GONE
            }

            2 -> {
                binding.refreshLayout.isRefreshing = false
                // With isHasCache, a failure keeps the list visible and hides the failure panel.
                binding.refreshLayout.visibility = if (isHasCache) View.VISIBLE else View.GONE
                binding.clFailure.visibility = if (isHasCache) View.GONE else View.VISIBLE
                binding.clLoading.visibility = View.GONE
                binding.clEmpty.visibility = View.GONE
            }

            3 -> {
                binding.refreshLayout.isRefreshing = false
                binding.refreshLayout.visibility = View.VISIBLE
                binding.clLoading.visibility = View.GONE
                binding.clEmpty.visibility = View.GONE
                binding.clFailure.visibility = View.GONE
            }
        }
    }

    private var adapter: BaseQuickAdapter<*, *>? = null
    private lateinit var adapterHelper: QuickAdapterHelper

    /**
     * Each insertion, removal or full change re-evaluates emptiness. It is registered on the inner
     * adapter, so the trailing footer is never counted.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            checkIfEmpty()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }
    }

    /**
     * With no adapter, itemCount is null and the else branch shows the list. With zero items the
     * empty panel shows, for example after submitList(null).
     */
    private fun checkIfEmpty() {
        setPage(
            when (adapter?.itemCount) {
                0 -> 1

                else -> 3
            }
        )
    }

    fun <T : Any> setPageAdapter(adapter: BaseQuickAdapter<T, *>) {
        this.adapter = adapter
        // The RecyclerView gets the helper's wrapping adapter, which adds the trailing load-state
        // footer.
        adapterHelper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                isShowLoadingPage = false
                onPageLoadingListener?.onLoadMore(page.page)
            }

            override fun onFailRetry() {
            }

            override fun isAllowLoading(): Boolean {
                return !isRequesting
            }
        }).build()
        binding.rvList.adapter = adapterHelper.adapter
        adapter.registerAdapterDataObserver(observer)
    }

    fun <T> setPageResult(
        it: ApiResult<ApiPageResult<T>>
    ) {
        val data = it.data

        when (it.status) {
            ApiStatus.LOADING -> {
                // A LOADING result on a list that already has items leaves the list on screen, so
                // load-more does not flash the loading panel.
                if (adapter?.items.isNullOrEmpty()) {
                    setPage(0)
                }
            }

            ApiStatus.SUCCESS -> {
                isRequesting = false
                var records = data?.data

                // An empty first page shows the empty panel and returns early, so the page counter
                // and trailing state stay as they were.
                if (page.isFirst) {
                    if (records.isNullOrEmpty()) {
                        setPage(1)
                        return
                    }

                    adapter?.submitList(
                        if (onDealData != null) {
                            onDealData!!.invoke(records) as List<Nothing>?
                        } else {
                            records as List<Nothing>
                        }
                    )
                } else {
                    // On later pages, null records skip onDealData entirely.
                    records = if (onDealData != null) {
                        records?.let { onDealData!!.invoke(it) } as List<Nothing>?
                    } else {
                        records as List<Nothing>?
                    }

                    // A later page without records, or a null result from onDealData, adds nothing.
                    if (records != null) {
                        adapter?.addAll(records as Collection<Nothing>)
                    }
                }

                setPage(3)

                // true once no further page can be loaded
                val isLastPage = if (data?.lastPage == -1) {
                    data.data.isEmpty()
                } else {
                    page.page >= (data?.lastPage ?: 1)
                }


                // With isShowNoMore off, LoadState.None removes the footer at the end. With it on,
                // NotLoading(true) marks the end so the footer can show that nothing more remains.
                if (!isShowNoMore) {
                    adapterHelper.trailingLoadState =
                        if (isLastPage) {
                            LoadState.None
                        } else {
                            LoadState.NotLoading(false)
                        }
                } else {
                    adapterHelper.trailingLoadState = LoadState.NotLoading(isLastPage)
                }
                // This advances only after the state is set, so the next onLoad asks for the
                // following page.
                page.next()
            }

            ApiStatus.ERROR -> {
                // Clearing isRequesting re-allows trailing loads. The trailing state is left
                // unchanged.
                isRequesting = false
                setPage(2)
            }
        }

    }

    interface OnPageLoadingListener {
        fun onLoadMore(page: Int)

        fun onRefresh()

        fun onReload()
    }
}
