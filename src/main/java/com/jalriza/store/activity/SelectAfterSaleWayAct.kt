/*
 * Lets the user choose an after-sales way for an order. The intent supplies the order id, price, a
 * JSON array of cart items and a status number. The status decides which ways are shown, and the
 * cart items are listed below them. Tapping a way calls the view model, and its callback opens
 * CommitAfterServiceAct carrying the order id, price and chosen type.
 */
package com.jalriza.store.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AfterSaleWayBinding
import app.store.adapter.CarInfoAdapter
import com.google.gson.Gson
import com.jalriza.store.data.CarBean
import com.jalriza.store.viewmodel.SelectAfterSaleWayViewModel
import com.jalriza.store.widget.TitlebarView
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class SelectAfterSaleWayAct :
    Hilt_SelectAfterSaleWayAct<AfterSaleWayBinding, SelectAfterSaleWayViewModel>() {
    private var carlist: MutableList<CarBean> = java.util.ArrayList()

    override fun initView() {
        binding.titleBar.setOnViewClick(object : TitlebarView.OnViewClickListener {
            override fun onActionClick() {}
            override fun onBackClick() {
                finish()
            }
        })

        val orderId = intent.getIntExtra("orderID", 0)
        val price = intent.getDoubleExtra("price", 0.0)
        val carlistStr = intent.getStringExtra("carlist")
        // Each array element is turned back into a string and parsed by Gson into a CarBean; the
        // !! throws if Gson yields null.
        val jsonArray = JSONArray(carlistStr)
        for (i in 0 until jsonArray.length()) {
            val obj: JSONObject = jsonArray.get(i) as JSONObject
            val car = Gson().fromJson(obj.toString(), CarBean::class.java)
            carlist.add(car!!)
        }
        // Example: status 1 shows only way1, status 2 or more shows all three, and 0 or below
        // hides all of them.
        val status = intent.getIntExtra("Int", 0)
        binding.way1.visibility = if (status >= 1) View.VISIBLE else View.GONE
        binding.way2.visibility = if (status > 1) View.VISIBLE else View.GONE
        binding.way3.visibility = if (status > 1) View.VISIBLE else View.GONE
        binding.way1.setOnClickListener(View.OnClickListener {
            afterService(orderId, price, AfterSale.REFUND_ONLY)
        })
        binding.way2.setOnClickListener(View.OnClickListener {
            afterService(orderId, price, AfterSale.RETURN_REFUND)
        })
        binding.way3.setOnClickListener(View.OnClickListener {
            afterService(orderId, price, AfterSale.EXCHANGE)
        })

        // The adapter is given the parsed cart items, in array order.
        val adapter = CarInfoAdapter()
        adapter.submitList(carlist)
        binding.rvReasons.adapter = (adapter)
        binding.rvReasons.layoutManager = (LinearLayoutManager(this))
    }

    private fun afterService(orderId: Int, price: Double, afterSaleType: AfterSale) {
        val params: MutableMap<String, String> = java.util.HashMap()
        params["order_id"] = orderId.toString()
        // Only order_id is sent; the next screen opens from the callback, so it waits for this
        // request.
        viewModel.afterService(params) {
            startActivity(
                Intent(this, CommitAfterServiceAct::class.java)
                    .putExtra("orderID", orderId)
                    .putExtra("price", price)
                    .putExtra("Int", afterSaleType.type)
            )
        }

    }

    override fun initData() {}
}
