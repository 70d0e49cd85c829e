/*
 * Shows a fixed list of store menu titles. The adapter renders each title, and a tap is turned by
 * its position into an ARouter route.
 */
package com.jalriza.store.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewModel
import app.databinding.StoreActivityListBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.common.base.BaseActivity

class StoreListActivity :
    BaseActivity<StoreActivityListBinding, BaseViewModel>() {

    val menuTitles = arrayListOf("任务中心","购物车","优惠券","商城订单","售后订单")
    val listAdapter = StoreListAdapter()
    companion object {
        // Positions follow the menuTitles order; any position outside 0..4 matches no branch and
        // does nothing.
        fun navigateToItem(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when(position) {
                0 -> {
                    ARouter.getInstance().build("/store/CheckoutAct").navigation()
                }
                1 -> {
                    ARouter.getInstance().build("/store/CarListActivity").navigation()
                }
                2 -> {
                    ARouter.getInstance().build("/store/CouponListAct").navigation()
                }
                3 -> {
                    // Entries 3 and 4 open the same route, and the isAfter flag (false here, true
                    // below) selects the kind of order list.
                    ARouter.getInstance().build("/store/MyOrderListAct").withBoolean("isAfter",false).navigation()
                }
                4 -> {
                    ARouter.getInstance().build("/store/MyOrderListAct").withBoolean("isAfter",true).navigation()
                }

            }
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = listAdapter
        listAdapter.submitList(menuTitles)

        listAdapter.setOnItemClickListener { adapter, view, position ->
            navigateToItem(adapter, view, position)
        }
    }

    override fun initData() {
    }


}
