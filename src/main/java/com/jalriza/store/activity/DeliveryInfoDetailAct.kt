/*
 * Shows the logistics of one order. It reads the order id and a first title from the intent, then
 * loads the logistics record. When that record arrives, its name replaces the title and its
 * entries fill the list.
 */
package com.jalriza.store.activity

import app.databinding.ActivityDeliveryInfoDetailBinding
import app.store.adapter.DeliveryLogisticsAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.store.viewmodel.DeliveryInfoDetailViewModel
import com.jalriza.store.widget.TitlebarView
import dagger.hilt.android.AndroidEntryPoint
import widget.rating.ZeroItemDecoration

@AndroidEntryPoint
@Route(path = "/store/DeliveryInfoDetailAct")
class DeliveryInfoDetailAct :
    Hilt_DeliveryInfoDetailAct<ActivityDeliveryInfoDetailBinding, DeliveryInfoDetailViewModel>() {
    private var orderID = 0
    private val adapter: DeliveryLogisticsAdapter by lazy {
        DeliveryLogisticsAdapter()
    }

    override fun initData() {
        // The "Int" id is read here and is used later by loadLogistics in initView.
        orderID = intent.getIntExtra("Int", 0)
        binding.titleBar.setTitle(intent.getStringExtra("String"))
    }

    override fun initView() {
        binding.titleBar.setOnViewClick(object : TitlebarView.OnViewClickListener {
            override fun onActionClick() {

            }

            override fun onBackClick() {
                finish()
            }
        })
        binding.rvDelivery.addItemDecoration(ZeroItemDecoration())
        binding.rvDelivery.adapter = adapter
        // On success the title from the intent is replaced by the name from the response.
        viewModel.loadLogistics(orderID, onResult = {
            binding.titleBar.setTitle(it.name)
            adapter.submitList(it.logistics)
        }, onError = {

        })
    }
}
