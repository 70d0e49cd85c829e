/*
 * Lists orders, one row per OrderDetail, each showing a price, the order kind, a status, an item
 * count and a nested list of its cart lines. bindOrder fills a row and gives the nested
 * RecyclerView a new CarInfoAdapter built from the order's car list. handleTouch turns a finished
 * tap on that nested list into a click on the whole row.
 */
package app.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemOrderBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.ext.formatPriceWithSymbol
import com.jalriza.store.data.OrderDetail

class OrderAdapter : BaseQuickAdapter<OrderDetail, OrderAdapter.OrderHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): OrderHolder {
        return OrderHolder(parent)
    }

    override fun onBindViewHolder(context: OrderHolder, position: Int, item: OrderDetail?) {
        // A null item leaves the row unbound.
        item?.bindOrder(context,position)
    }

    class OrderHolder(parent: ViewGroup,
                            val binding: ListItemOrderBinding = ListItemOrderBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            ),
    ) : RecyclerView.ViewHolder(binding.root)

    private fun OrderDetail.bindOrder(holder: OrderHolder, position: Int){
        val binding = holder.binding
        binding.run {
            tvDate.text = price.formatPriceWithSymbol()
            tvAction.text = if (daifu == 1) "代付订单" else "普通订单"
            // An empty car list shows "售后中" in place of the status field.
            tvStatus.text = if (car.isNullOrEmpty()) "售后中" else status

            // Sums the quantity of every cart line. Lines with num 2 and 3 give "5 件", and an
            // empty list gives "0 件".
            tvTotal.text = car.map { it.num }.sum().toString() + " 件"

            val carList = car
            val adapter = CarInfoAdapter()
            adapter.submitList(carList)
            rvGoods.adapter = adapter

            // The listener returns false, so the nested list still receives and handles the touch
            // itself.
            rvGoods.setOnTouchListener { view, motionEvent ->
                handleTouch(binding,view,motionEvent)
            }

            // context here is the adapter's context, because the binding receiver has none.
            rvGoods.layoutManager = LinearLayoutManager(context)
            rvGoods.adapter?.notifyDataSetChanged()
        }
    }

    // Forwards a finished tap on the goods list to the whole item
    private fun handleTouch(binding:ListItemOrderBinding,view: View, motionEvent: MotionEvent): Boolean {
        // Only an ACTION_UP while the list is not being dragged counts, so a drag does not click the row.
        if (motionEvent.action == MotionEvent.ACTION_UP && (view as RecyclerView).scrollState == RecyclerView.SCROLL_STATE_IDLE) binding.root.performClick()
        return false
    }
}
