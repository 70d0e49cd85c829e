/*
 * Lists coupons the user can claim. Tapping a row's receive button claims that coupon and then
 * reloads the whole list, so every row's state comes from the fresh response. Loading starts in
 * initData, and each response installs a new ReceiveBenefitAdapter.
 */
package com.jalriza.store.activity

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityReceiveBenefitBinding
import app.store.adapter.ReceiveBenefitAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalriza.store.R
import com.jalriza.store.data.CouponItem
import com.jalriza.store.viewmodel.CouponListViewModel
import dagger.hilt.android.AndroidEntryPoint
import widget.rating.UniformSpacingDecoration

/**
 * 领取优惠券页
 */
@AndroidEntryPoint
@Route(path = "/store/CouponListAct")
class ReceiveBenefitActivity : Hilt_ReceiveBenefitActivity<ActivityReceiveBenefitBinding, CouponListViewModel>() {

    override fun initData() {
        getCouponList()
    }

    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(UniformSpacingDecoration(15))
    }

    private fun getCouponList() {
        viewModel.couponList {
            binding.recyclerView.adapter = ReceiveBenefitAdapter().apply {
                submitList(it)
                // The position is looked up in the adapter's current items. A row that is not a
                // CouponItem is ignored.
                addOnItemChildClickListener(id = R.id.btn_receive) { adapter, view, position ->
                    val item = adapter.getItem(position) as? CouponItem
                    item?.let {
                        getCoupon(it.id)
                    }
                }
            }
        }
    }

    /**
     * Sends the id as a string under the key "id". Whenever the view model calls back, the list is
     * fetched again and the adapter replaced.
     */
    private fun getCoupon(id: Int) {
        val param = hashMapOf<String, String>()
        param["id"] = id.toString()
        viewModel.getCoupon(param) {
            getCouponList()
        }
    }

}
