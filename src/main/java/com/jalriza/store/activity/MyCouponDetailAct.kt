/*
 * Shows the user's received coupons in a list, with the first coupon of the full coupon list above
 * it as a featured card that has a receive button. Both lists load in initView. Both reload
 * whenever ReceiveBenefitActivity or MallMainActivity, started through the shared launcher,
 * returns. Claiming the featured coupon updates its button in place and reloads only the received
 * list. Both exits, the title bar's back and the hardware back key, go through setFinishResult.
 */
package com.jalriza.store.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.view.KeyEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityCouponListBinding
import app.store.adapter.CouponDetailAdapter
import app.util.ImageLoader
import app.util.ResourceUtils
import app.util.clickThrottle
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalriza.common.R.color
import com.jalriza.store.R
import com.jalriza.store.data.CouponItem
import com.jalriza.store.viewmodel.CouponListViewModel
import dagger.hilt.android.AndroidEntryPoint
import widget.rating.UniformSpacingDecoration

/**
 * 我的优惠券列表
 */
@AndroidEntryPoint
@Route(path = "/store/CouponListAct")
class MyCouponDetailAct : Hilt_MyCouponDetailAct<ActivityCouponListBinding, CouponListViewModel>() {

    /**
     * Set from the first entry of each non-empty full coupon list; an empty reload leaves the
     * previous value in place.
     */
    private var firstCoupon: CouponItem? = null

    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun initData() {

    }

    override fun initView() {
        // Registered during setup because AndroidX requires result launchers to be registered
        // before the activity is started. The callback ignores the result and just refreshes both
        // lists.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            getMyCouponList()
            getAllCouponList()
        }
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                setFinishResult()
            }
        })
        binding.tvView.clickThrottle {
            launcher.launch(Intent(this, ReceiveBenefitActivity::class.java))
        }
        binding.rvCoupon.layoutManager = LinearLayoutManager(this)
        // Adds 15 units of uniform spacing between coupon rows.
        binding.rvCoupon.addItemDecoration(UniformSpacingDecoration(15))

        getMyCouponList()
        getAllCouponList()
    }

    /**
     * 获取所有优惠券列表
     */
    @SuppressLint("SetTextI18n")
    private fun getAllCouponList() {
        // A null list is treated like an empty one and shows the empty view instead of the
        // featured card.
        viewModel.couponList { list ->
            val coupons = list.orEmpty()
            if (coupons.isNotEmpty()) {
                firstCoupon = coupons[0]
                binding.clEmpty.isVisible = false
                binding.itemGoodCoupon.apply {
                    root.isVisible = true
                    ImageLoader.load(this@MyCouponDetailAct, coupons[0].image, ivCoupon)
                    tvCouponPrice.text = coupons[0].j_money.toString() + "元"
                    tvCouponDesc.text = coupons[0].name
                    tvCouponTime.text = "${coupons[0].kstime} - ${coupons[0].jstime}"
                    // The button is enabled and themed only when lqstate equals "领取". Any other
                    // state disables it and colors it level_5. The label always shows lqstate as
                    // received.
                    val isReceive = coupons[0].lqstate == "领取"
                    val btnColor =
                        ResourceUtils.getAppColor(if (isReceive) color.theme else color.level_5)
                    btnReceive.isEnabled = isReceive
                    btnReceive.setBackgroundColor(btnColor)
                    // Uses the fill color for the outline so the border blends with the
                    // background.
                    btnReceive.strokeColor = ColorStateList.valueOf(btnColor)
                    btnReceive.text = coupons[0].lqstate
                    // The click handler is set again on every reload, so it always claims the
                    // coupon currently shown.
                    btnReceive.clickThrottle {
                        getCoupon(coupons[0].id) {
                            // After a claim, only this button changes locally. Only the received
                            // list is fetched again, so the new coupon appears there.
                            btnReceive.isEnabled = false
                            btnReceive.setBackgroundColor(
                                ResourceUtils.getAppColor(color.level_5)
                            )
                            btnReceive.text = "已领取"
                            getMyCouponList()
                        }
                    }
                }
            } else {
                binding.itemGoodCoupon.root.isVisible = false
                binding.clEmpty.isVisible = true
            }
        }
    }

    /**
     * 领取优惠券
     */
    fun getCoupon(id: Int, onResult: () -> Unit) {
        val param = hashMapOf<String, String>()
        param["id"] = id.toString()
        viewModel.getCoupon(param) {
            onResult.invoke()
        }
    }

    fun getMyCouponList() {
        viewModel.myReceiveCoupon {
            // Each response installs a fresh adapter instead of updating the old one. Its button
            // opens MallMainActivity through the launcher, so returning reloads both lists.
            binding.rvCoupon.adapter = CouponDetailAdapter().apply {
                submitList(it)
                addOnItemChildClickListener(id = R.id.btn_receive) { _, _, _ ->
                    launcher.launch(Intent(this@MyCouponDetailAct, MallMainActivity::class.java))
                }
            }
        }
    }

    private fun setFinishResult() {
        // Returns result code 102 to the caller before closing.
        setResult(102)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the down event is handled. Returning true consumes it, so the default back handling
        // does not also finish the activity without the result code.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            setFinishResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
