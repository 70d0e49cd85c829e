/*
 * Runs a daily check-in screen: a seven-column day grid, a task list, the check-in count and the
 * points text. Each resume reloads the daily task data and redraws these views. Tapping an
 * unchecked day calls checkout, and claiming a task prize calls getPrize. Both reload the data
 * when their callback returns.
 */
package com.jalriza.task.activity

import adapter.DailyAdapter
import adapter.TaskAdapter
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.task.viewmodel.CheckoutViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityCheckoutBinding
import widget.rating.UniformSpacingDecoration
import app.util.ImageLoader

@AndroidEntryPoint
@Route(path = "/store/CheckoutAct")
class CheckoutAct : Hilt_CheckoutAct<ActivityCheckoutBinding, CheckoutViewModel>() {


    private val signDailyAdapter by lazy {
        DailyAdapter()
    }
    private val signTaskAdapter by lazy {
        TaskAdapter()
    }


    private fun checkout() {
        viewModel.checkout {
            getEveryDayTask()
        }
    }


    fun getEveryDayTask() {
        viewModel.getDailyTaskData {

            signTaskAdapter.submitList(it.taskArray)

            // The day grid is marked with the checked count before its list is submitted, so the
            // items bind with that count already set.
            val checkOutDay = viewModel.checkOutDay
            signDailyAdapter.markChecked(checkOutDay)
            signDailyAdapter.submitList(it.dayArray)

            binding.tvSignedIn.text = "已签到${checkOutDay}天"
            binding.tvIntegral.text = viewModel.integralStr

            ImageLoader.loadImage(this, it.background, binding.bgTask)
        }
    }

    override fun initData() {

        signDailyAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            if (viewModel.checkOutDay < position + 1) {
                checkout()
            }
        }

    }

    override fun initView() {

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .transparentNavigationBar()
            .init()

        // When isDark() is true, the background image is drawn at half opacity.
        if (isDark()) {
            binding.bgTask.alpha = 0.5f
        }

        binding.tvExchange.setOnClickListener {
            startActivity(Intent(this@CheckoutAct, CashWithdrawalAct::class.java))
        }

        binding.rvTask.layoutManager = LinearLayoutManager(this)
        binding.rvTask.adapter = signTaskAdapter
        binding.rvTask.addItemDecoration(UniformSpacingDecoration(20))

        signTaskAdapter.setOnPrizeClick {
            viewModel.getPrize(it) {
                getEveryDayTask()
            }
        }

        binding.rvDaily.adapter = signDailyAdapter
        binding.rvDaily.addItemDecoration(UniformSpacingDecoration(8))
        binding.rvDaily.layoutManager = StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL)

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivIntegralRecord.setOnClickListener {
            startActivity(Intent(this@CheckoutAct, IntegralRecordsAct::class.java))
        }

    }

    /**
     * Refetches on every return to the foreground, so the data reloads after coming back from the
     * exchange or records screens.
     */
    override fun onResume() {
        super.onResume()
        getEveryDayTask()
    }
}
