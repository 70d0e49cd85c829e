/*
 * Shows a bottom-sheet dialog that lists the user's orders page by page and sends a chosen order,
 * or its logistics, into a chat session. showDialog attaches the listener and arguments,
 * initVariable reads the arguments, and initView wires the adapter and then loads the first page
 * through setRefresh. setRefresh asks OrderViewModel for a page, and the shared isRequesting flag
 * blocks overlapping loads. Tapping a row's send button calls ChatViewModel.sendMsg, and a
 * successful result reaches the listener before the dialog closes.
 */
package com.jalriza.chat.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.chat.OrderAdapter
import app.chat.binding.ChooseOrderDialogBinding
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalriza.business.data.PageEntity
import com.jalriza.chat.R
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.chat.viewmodel.OrderViewModel
import com.jalriza.common.manager.AppManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseOrderDialog : Hilt_ChooseOrderDialog<ChooseOrderDialogBinding>() {
    private val chatViewModel by viewModels<ChatViewModel>()
    private val viewModel by viewModels<OrderViewModel>()
    private val adapter by lazy { OrderAdapter() }
    private val page = PageEntity()
    /**
     * Set before each page request and cleared on the success, null and error paths, so the
     * trailing loader cannot start a second load while one is running.
     */
    private var isRequesting = false
    private var listener: OrderSelectListener? = null

    //用户id
    private var mUserId: Long = 0

    //咨询id
    private var mSessionId: Long = 0

    //是否是客服
    private var mChatIsService: Int = 0
    /**
     * Read once when the dialog is created. It decides the shape of the query in setRefresh and,
     * together with mChatIsService, whether rows show a send button.
     */
    private val isService = AppManager.isService

    //类型（0：订单，3：订单物流）
    private var mType = 0

    /**
     * Assigned in initAdapter. Page results write its trailingLoadState, so initAdapter must run
     * before the first setRefresh, as initView does.
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    companion object {
        fun showDialog(
            manager: FragmentManager?,
            bundle: Bundle,
            listener: OrderSelectListener
        ): ChooseOrderDialog {
            val dialog = ChooseOrderDialog()
            dialog.dialog?.setCancelable(true)
            dialog.dialog?.setCanceledOnTouchOutside(true)
            // The listener is held only by this instance and is not in the arguments.
            dialog.setListener(listener)
            dialog.arguments = bundle
            dialog.show(manager!!, ChooseOrderDialog::class.java.simpleName)
            return dialog
        }
    }

    interface OrderSelectListener {
        fun onOrderSelected(chat: MergerChat)
    }

    // ========== 初始化相关方法 ==========
    override fun initVariable() {
        arguments?.let {
            mUserId = it.getLong("userID")
            mSessionId = it.getLong("session_id")
            mChatIsService = it.getInt("is_service")
            // A key missing from the bundle reads as 0, so mType falls back to order mode. Only 3
            // changes the title and the send parameter.
            mType = it.getInt("Int")
        }
        if (mType == 3) {
            binding.titleText.text = "发送订单物流信息"
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.rootLayout.setOnClickListener { dismiss() }
        initAdapter()
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = true
            setRefresh(true)
        }
        // When the list is already at its top, the parent may intercept the gesture, so a downward
        // drag moves the sheet. Otherwise the list keeps the gesture. Returning false still lets
        // the list handle the touch.
        binding.orderList.setOnTouchListener { _, _ ->
            if (!binding.orderList.canScrollVertically(-1)) {
                binding.orderList.requestDisallowInterceptTouchEvent(false)
            } else {
                binding.orderList.requestDisallowInterceptTouchEvent(true)
            }
            false
        }
        setRefresh(true)
    }

    override fun initData() {
        // 数据通过setRefresh方法加载
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet =
            dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        // The sheet is fixed at three quarters of the screen, for example 1800 px on a 2400 px
        // display. A peek height above that opens the sheet fully, and the state is then forced to
        // expanded.
        bottomSheet.layoutParams.height = resources.displayMetrics.heightPixels * 3 / 4
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setPeekHeight(3000)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    // ========== 内部方法 ==========
    private fun initAdapter() {
        adapterHelper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener{
                // Trailing loads are refused while any request, refresh or next page, is still in
                // flight.
                override fun isAllowLoading(): Boolean {
                    return !isRequesting
                }

                override fun onFailRetry() {

                }

                override fun onLoad() {
                    setRefresh()
                }
            })
            .build()
        binding.orderList.adapter = adapterHelper.adapter
        // Rows show a send button when the current user is service staff or the chat is marked as
        // a service chat.
        adapter.isSendMode = isService || mChatIsService == 1
        adapter.addOnItemChildClickListener(R.id.btn_send) { _, _, position ->
            val item = adapter.getItem(position)
            item?.let { requestSendOrder(it.orderId) }
        }
    }

    /**
     * The id goes under oid for type 0 and under logistics_oid for type 3. Any other type sends
     * only news_id.
     */
    private fun requestSendOrder(orderId: Int) {
        val params = mutableMapOf<String, String>()
        params["news_id"] = mSessionId.toString()
        if (mType == 0) {
            params["oid"] = orderId.toString()
        }
        if (mType == 3) {
            params["logistics_oid"] = orderId.toString()
        }
        chatViewModel.sendMsg(true, params, onResult = {
            listener?.onOrderSelected(it)
            dismiss()
        }, onError = {
        })
    }

    private fun setRefresh(isRefresh: Boolean = false) {
        // The page is reset before the query is built, so a refresh always asks for the first
        // page.
        if (isRefresh) page.reset()
        isRequesting = true
        // Service staff query by the chat user's id and by mType as the state. Other users send
        // only the page number.
        val queryMap = if (isService) {
            mapOf(
                "eid" to mUserId.toString(),
                "state" to mType.toString(),
                "page" to page.page.toString()
            )
        } else {
            mapOf("page" to page.page.toString())
        }
        viewModel.loadOrdersByType(
            isServiceRole = isService,
            isToService = mChatIsService == 1,
            param = queryMap,
            onResult = { result ->
                val data = result ?: run {
                    // A null result only stops the spinner and clears the flag. The list and the
                    // page counter stay as they were.
                    binding.refreshLayout.isRefreshing = false
                    isRequesting = false
                    return@loadOrdersByType
                }
                val list = data.data.toMutableList()
                list.sortWith { o1, o2 -> compareValues(o2.orderId, o1.orderId) }
                if (page.isFirst) {
                    // Each page is sorted by orderId, descending, on its own. The first page
                    // replaces the list, so a refresh drops the old rows.
                    adapter.submitList(list)
                } else {
                    // Later pages are appended. The end-of-list state compares page.page with
                    // lastPage before page.next() advances the counter.
                    adapter.addAll(list)
                }
                binding.refreshLayout.isRefreshing = false
                adapterHelper.trailingLoadState = LoadState.NotLoading(page.page >= data.lastPage)
                isRequesting = false
                page.next()
            },
            onError = {
            binding.refreshLayout.isRefreshing = false
            isRequesting = false
            }
        )
    }

    /**
     * This must be called before the dialog can send anything, because a null listener silently
     * drops the selected message.
     */
    fun setListener(listener: OrderSelectListener) {
        this.listener = listener
    }
}
