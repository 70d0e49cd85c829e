/*
 * Shows a list of coupons in a RecyclerView and lets the user claim one. initView sets up the
 * title bar and the list layout, then loads coupons through the view model. Tapping an item claims
 * it by id, and the claim's callback loads the list again.
 */
package com.jalriza.store.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.store.viewmodel.CouponListViewModel
import com.jalriza.store.widget.TitlebarView
import dagger.hilt.android.AndroidEntryPoint
import widget.rating.UniformSpacingDecoration
import adapter.CouponAdapter
import binding.CouponListBinding

@AndroidEntryPoint
@Route(path = "/store/CouponListAct")
class CouponListAct : Hilt_CouponListAct<CouponListBinding, CouponListViewModel>() {
    // Claims the coupon, then reloads the list
    fun getCoupon(id: Int) {
      viewModel.getCoupon(hashMapOf("id" to id.toString() )){
        getCouponList()
      }

    }
    private fun getCouponList(){
        viewModel.couponList {
            // Each load builds a fresh adapter whose click handler claims the tapped item's id, so
            // the reloaded list replaces the old adapter entirely.
            binding.rv.adapter = CouponAdapter{
                getCoupon(id = it.id)
            }.apply { submitList(it) }
        }
    }
    override fun initData() {

    }

    override fun initView() {
        initUI()
        getCouponList()
    }

     fun initUI() {
        binding.titleBar.setOnViewClick(object : TitlebarView.OnViewClickListener {
            override fun onRightClick() {

            }

            override fun onLeftClick() {
               finish()
            }
        })
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.addItemDecoration(UniformSpacingDecoration(10))
    }
}
