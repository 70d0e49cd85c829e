/*
 * Shows a bottom sheet that lists footprint entries page by page and sends the one the user taps
 * into a chat session. launch attaches the listener and arguments and shows the sheet.
 * initVariable reads the user and session ids, and initView wires the list, pull-to-refresh and
 * paging before loading the first page. setRefresh and the paging callbacks share page and
 * isRequesting, so loads never overlap and each success moves to the next page. A tap posts the
 * item through ChatViewModel, hands the resulting chat to the listener and closes the sheet.
 */
package com.jalriza.chat.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.chat.FootprintAdapter
import app.chat.binding.ChooseGoodsDialogBinding
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalriza.business.data.PageEntity
import com.jalriza.chat.data.FootprintDetail
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.chat.viewmodel.OrderViewModel
import com.jalriza.common.manager.AppManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseGoodsDialog : Hilt_ChooseGoodsDialog<ChooseGoodsDialogBinding>() {

    /**
     * Set by launch; requestSendGoods calls it on success, so the dialog must be created through
     * launch or setListener before an item is tapped.
     */
    private lateinit var listener: OnGoodsSelectedListener

    private val chatViewModel: ChatViewModel by viewModels()
    private val viewModel: OrderViewModel by viewModels()
    private var mUserId = 0L
    private var mSessionId = 0L
    private val adapter: FootprintAdapter by lazy {
        FootprintAdapter()
    }
    /**
     * Read once when the dialog is constructed; it decides both the query parameters in setRefresh
     * and whether list items are selectable.
     */
    private var mIsService = AppManager.isService
    private val page = PageEntity()
    private lateinit var adapterHelper: QuickAdapterHelper
    private var isRequesting = false

    companion object {
        fun launch(manager: FragmentManager?, bundle: Bundle, listener: OnGoodsSelectedListener): ChooseGoodsDialog {
            val dialog = ChooseGoodsDialog()
            dialog.dialog?.setCancelable(true)
            dialog.dialog?.setCanceledOnTouchOutside(true)
            dialog.setListener(listener)
            dialog.arguments = bundle
            dialog.show(manager!!, ChooseGoodsDialog::class.java.simpleName)
            return dialog
        }
    }

    fun setListener(listener: OnGoodsSelectedListener) {
        this.listener = listener
    }

    override fun initVariable() {
        arguments?.apply {
            mUserId = getLong("userID")
            mSessionId = getLong("session_id")
        }
    }

    override fun initData() {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding.closeImage.setOnClickListener {
            dismiss()
        }
        // isAllowLoading returns false while a request is running, so scrolling to the end cannot
        // start a second page load. onLoad calls setRefresh without a reset, so the next page is
        // appended.
        adapterHelper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun isAllowLoading(): Boolean {
                return !isRequesting
            }

            override fun onFailRetry() {

            }

            override fun onLoad() {
                setRefresh()
            }
        }).build()

        binding.goodsList.adapter = adapterHelper.adapter
        adapter.selectable = mIsService
        adapter.setOnFootprintClickListener(object : FootprintAdapter.OnFootprintClickListener {
            override fun onFootprintClick(detail: FootprintDetail) {

                requestSendGoods(detail.id)
            }
        })
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = true
            // Passing true resets paging so the list is replaced from the first page.
            setRefresh(true)
        }
        // 允许该表列表项的监听事件触发的时候父控件不拦截
        binding.goodsList.setOnTouchListener { _, _ ->
            // 说明recyclerView已经到顶
            if (!binding.goodsList.canScrollVertically(-1)) {
                // 说明此时需要用户上滑需要触发swiperefresh组件的下拉刷新操作
                binding.swipeRefresh.isEnabled = true
                // 父控件拦截该事件
                binding.goodsList.requestDisallowInterceptTouchEvent(false)
            } else {
                // Away from the top, refresh is disabled and the parent may not intercept, so
                // vertical drags scroll the list. Returning false leaves the touch for the list to
                // handle as usual.
                binding.swipeRefresh.isEnabled = false
                binding.goodsList.requestDisallowInterceptTouchEvent(true)
            }
            return@setOnTouchListener false
        }
        setRefresh(true)
    }

    private fun setRefresh(isRefresh: Boolean = false) {
        if (isRefresh) {
            page.reset()
        }
        isRequesting = true
        // Service mode queries one user's items by uid. Otherwise it asks for the last 30 days.
        val params = if (mIsService) {
            mapOf<String, String>("uid" to mUserId.toString(), "page" to page.page.toString())
        } else {
            mapOf<String, String>("page" to page.page.toString(), "days" to "30")
        }
        viewModel.loadGoodsByType(mIsService, params, onResult = { result ->
            // newest footprints first
            val data = result.orEmpty().sortedByDescending { footprint -> footprint.date }.toMutableList()
            if (page.isFirst) {
                // A reset page replaces the whole list, while later pages are appended. Sorting
                // only orders items within the page just received.
                adapter.submitList(data)
            } else {
                adapter.addAll(data)
            }
            binding.swipeRefresh.isRefreshing = false
            isRequesting = false
            adapterHelper.trailingLoadState = LoadState.NotLoading(data.isEmpty())
            page.next()
        }, onError = {
            binding.swipeRefresh.isRefreshing = false
            isRequesting = false
        })
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        // the bottom sheet takes three quarters of the screen and opens expanded
        val view = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        // On a 2400-pixel-tall screen this gives 2400 * 3 / 4 = 1800 pixels.
        view.layoutParams.height = resources.displayMetrics.heightPixels * 3 / 4
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(view)
        // The large peek height and expanded state open the sheet at full height instead of partly
        // collapsed.
        behavior.peekHeight = 3000
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    interface OnGoodsSelectedListener {
        fun onGoodsSelected(chat: MergerChat)
    }

    /**
     * LinkedHashMap keeps news_id before commodity_id in insertion order. On error nothing happens
     * and the dialog stays open, so the user can tap again.
     */
    fun requestSendGoods(commodityId: Int) {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["news_id"] = mSessionId.toString()
        params["commodity_id"] = commodityId.toString()
        chatViewModel.sendMsg(true, params, onResult = {
            listener.onGoodsSelected(it)
            dismiss()
        }, onError = {
        })
    }
}
