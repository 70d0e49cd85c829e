/*
 * Shows recommended goods in a two-column staggered grid inside a scroll view, and fetches another
 * page as the user scrolls near the bottom. A scroll listener measures how much content is left
 * below the visible area and calls loadPage, which runs requestPage's API call on the IO
 * dispatcher and hands the page back on the main thread. The isLoading flag is shared by
 * requestPage, the scroll trigger and the trailing load-state adapter so that these triggers do
 * not start overlapping requests. Item clicks are forwarded to the listener registered through
 * setOnItemClickListener.
 */
package com.jalriza.store.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver.OnScrollChangedListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.api.ApiManager
import app.databinding.WidgetRecommendGoodsBinding
import app.store.adapter.GoodsAdapter
import app.store.adapter.RecommendHeaderAdapter
import app.util.DebugLog
import app.util.ResourceUtils
import app.util.ToastUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.jalriza.business.widget.StaggeredDividerItemDecoration
import com.jalriza.common.R
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.store.R.styleable
import com.jalriza.store.data.GoodsBean
import com.chad.library.adapter4.loadState.LoadState as AdapterLoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoodsRecommendView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  /**
   * Inflated with attachToParent true, so the layout is already a child of this view when init
   * runs.
   */
  private val binding = WidgetRecommendGoodsBinding.inflate(LayoutInflater.from(context), this, true)

  private val mallGoodsAdapter: GoodsAdapter by lazy {
    GoodsAdapter().apply {
    }
  }

  private val headerAdapter: RecommendHeaderAdapter by lazy() {
    RecommendHeaderAdapter().apply {

    }
  }
  /**
   * Assigned in init; its wrapped adapter, not mallGoodsAdapter itself, is what the RecyclerView
   * shows, so the trailing load-state footer appears.
   */
  private lateinit var adapterHelper: QuickAdapterHelper
  /**
   * Set when requestPage starts and cleared when its coroutine ends; read by the scroll listener
   * and isAllowLoading.
   */
  private var isLoading = false
  private var onItemClickListener: OnItemClickListener? = null

  init {
    init(context, attrs)
  }

  private fun init(context: Context, attrs: AttributeSet?) {
    // 获取自定义属性
    val typedArray = context.obtainStyledAttributes(attrs, styleable.GoodsRecommend)
    val showHeader = typedArray.getBoolean(styleable.GoodsRecommend_isShowHeader, false)

    adapterHelper = QuickAdapterHelper.Builder(mallGoodsAdapter)
      .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
        override fun onLoad() {
        }

        override fun onFailRetry() {

        }
        // The trailing footer may start a load only while no request is running.
        override fun isAllowLoading(): Boolean {
          return !isLoading
        }
      }).build()

    binding.header.root.visibility = if (showHeader) {
      View.VISIBLE
    } else {
      View.GONE
    }

    binding.svRecommend.viewTreeObserver.addOnScrollChangedListener(OnScrollChangedListener {
      // gap is the distance from the bottom of the visible area to the bottom of the last child;
      // e.g. child bottom 2400, height 1800 and scrollY 450 give 150, which triggers a load.
      var gap = binding.svRecommend.getChildAt(binding.svRecommend.childCount - 1)
        .bottom - (binding.svRecommend.height + binding.svRecommend.scrollY)
      // Loads only within 300 px of the end; a gap of 0, meaning already fully scrolled, or one of
      // 300 or more does nothing.
      if (gap >= 1 && gap < 300) {
        if (isLoading) {
          return@OnScrollChangedListener

        }
        DebugLog.debug("这里触发加载拉")
        loadPage()
      }
    })

    mallGoodsAdapter.setOnItemClickListener { adapter, view, position ->
      val item = mallGoodsAdapter.getItem(position)
      if (null != item) {
        onItemClickListener?.onItemClick(item)
      }
    }

    binding.rvRecommend.apply {
      layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
      addItemDecoration(StaggeredDividerItemDecoration(context, ResourceUtils.getDimensionSize(context, R.dimen.dp_5)))
      adapter = adapterHelper.adapter
      setHasFixedSize(true)
      // The outer scroll view handles all scrolling, so its listener, not the RecyclerView, drives
      // paging.
      isNestedScrollingEnabled = false
    }

    // 回收TypedArray
    typedArray.recycle()
  }

  fun loadPage(isRefresh: Boolean = false) {
    requestPage { pageResult ->
      val data = pageResult.data
      // A first page or a refresh replaces the list and scrolls back to the top; later pages are
      // appended.
      if (mallGoodsAdapter.itemCount == 0 || isRefresh) {
        binding.svRecommend.smoothScrollTo(0,0)
        mallGoodsAdapter.submitList(data)
      } else {
        mallGoodsAdapter.addAll(data)
      }
      // An empty page marks the end of the data, so the footer stops offering more loads.
      adapterHelper.trailingLoadState = AdapterLoadState.NotLoading(data.isEmpty())
      invalidate()
    }
  }


  /**
   * 这里使用挂起函数来写
   */
  private fun requestPage(success: (pageResult: ApiPageResult<GoodsBean>) -> Unit) {
    isLoading = true
    // Runs in the hosting screen's view lifecycle, so it ends when that view is destroyed.
    (findViewTreeLifecycleOwner()?.lifecycleScope ?: CoroutineScope(Dispatchers.IO)).launch(Dispatchers.IO) {
      try {
        val response = ApiManager.getApiServiceLazy().getRecommendedGoods()
        withContext(Dispatchers.Main) {
          if (response.isSuccess()) {
            success(response.data)
          } else {
            ToastUtils.showAppToast(response.msg)
          }
        }
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        // Any other failure, from the request or from the success callback inside withContext, is
        // shown as a toast with its message.
        ToastUtils.showAppToast(e.message)
      } finally {
        // Runs on success, failure and cancellation, so later scrolls can trigger loading again.
        isLoading = false
      }
    }
  }

  fun setOnItemClickListener(listener: OnItemClickListener) {
    onItemClickListener = listener
  }

  interface OnItemClickListener {
    fun onItemClick(bean: GoodsBean)
  }
}
