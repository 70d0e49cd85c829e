/*
 * Shows a paged list loaded through the view model's list source and gates navigation from its
 * rows on a VIP check. On every resume refreshVipStatus asks for the user's VIP records. It shows
 * the activate button unless a type-99 record has not yet expired, and passes the result to the
 * adapter. Because onPause stores the button's visibility in lastStatus, a resume after VIP became
 * active also reloads the list. The activate button starts a VIP purchase whose success repeats
 * the same check.
 */
package com.jalriza.main.view

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.util.DebugLog
import app.util.ToastUtils
import app.util.clickThrottle
import com.alibaba.android.arouter.launcher.ARouter
import com.jalriza.business.data.CreateOrderRequest
import com.jalriza.business.data.OrderPayType
import com.jalriza.business.data.OrderType
import com.jalriza.business.ext.setPageLoadingSource
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.util.PayUtil
import com.jalriza.main.R
import com.jalriza.main.adapter.ViewMeAdapter
import com.jalriza.main.databinding.ActivityViewMeBinding
import com.jalriza.main.viewmodel.InfoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewMeActivity : Hilt_ViewMeActivity<ActivityViewMeBinding, InfoViewModel>() {

    private val adapter: ViewMeAdapter by lazy { ViewMeAdapter() }

    override fun initView() {
        binding.pageLoading.setPageAdapter(adapter)
        setPageLoadingSource(binding.pageLoading, viewModel.loadViewMeListSource)
        // The first load passes type "0"; later reloads in refreshVipStatus pass only isRefresh =
        // true.
        viewModel.loadViewMeListSource.reload(mapOf("type" to "0"), true)
    }

    override fun initData() {

    }

    override fun initClick() {
        super.initClick()
        adapter.addOnItemChildClickListener(R.id.btn_navigation) { adapter, view, position ->
            if (binding.btnActivate.isVisible) {
                ToastUtils.showAppToast("请先开通看看会员")
                return@addOnItemChildClickListener
            }
            val data = adapter.getItem(position)
            data?.let { item ->
                when (item.type) {
                    // Types 1–3 open the chat page with the uid and -1L, types 4–6 open the friend
                    // home page, and any other type does nothing.
                    1, 2, 3 -> {
                        ARouteManager.otherToChatInstance
                            ?.squareToChatPage(this, item.uid, -1L)
                    }

                    4, 5, 6 -> {
                        ARouter.getInstance()
                            .build("/chat/FriendHomePageActivity")
                            .withLong("Long", item.uid)
                            .withBoolean(
                                "Boolean",
                                item.isFriend == 1
                            )
                            .navigation()
                    }
                }
            }
        }
        binding.btnActivate.clickThrottle {
            startToBuy()
        }
    }

    /**
     * Null until the first pause, so the first resume can never trigger the reload in
     * refreshVipStatus.
     */
    private var lastStatus: Boolean? = null

    override fun onPause() {
        super.onPause()
        lastStatus = binding.btnActivate.isVisible
    }

    override fun onResume() {
        super.onResume()
        refreshVipStatus()
    }

    private fun refreshVipStatus() {
        viewModel.loadUserVips {
            val item = it?.data?.find { item ->
                item.type == 99
            }
            // Expiry is compared in epoch seconds: a record whose time equals the current second
            // still counts as valid. A null response or a missing type-99 record shows the button.
            binding.btnActivate.isVisible =
                !(item != null && item.time >= System.currentTimeMillis() / 1000)
            adapter.isViewVip = !binding.btnActivate.isVisible
            // The "notify" payload rebinds every row so each picks up the new isViewVip value.
            adapter.notifyItemRangeChanged(
                0,
                adapter.itemCount,
                "notify"
            )
            // The reload happens only when the button was visible at the last pause and is hidden
            // now; e.g. true then false reloads, while false then false does not.
            if (lastStatus == true && lastStatus != binding.btnActivate.isVisible) {
                DebugLog.debug("会员已开通")
                viewModel.loadViewMeListSource.reload(isRefresh = true)
            }
        }
    }

    private fun startToBuy() {
        PayUtil.createOrderAndGetAllPayWay(
            lifecycleScope,
            this,
            CreateOrderRequest(
                type = OrderType.VipOrder,
                payType = OrderPayType.VipOrder.orderPayType,
                isVip = true,
                vipId = "28"
            ),
            onSucc = {
                DebugLog.debug("购买成功，刷新界面")
                refreshVipStatus()
            }
        )
    }

}
