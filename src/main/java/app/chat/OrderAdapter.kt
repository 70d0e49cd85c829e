/*
 * Renders OrderData cards with order number, status text, an action button, a total price and a
 * nested OrderGoodsAdapter for the car list. isSendMode is read only during a bind, so rows
 * already on screen keep their old button label until they are bound again.
 */
package app.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ChooseOrderItemBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.chat.data.OrderData
import java.text.DecimalFormat

class OrderAdapter : BaseQuickAdapter<OrderData, OrderAdapter.OrderViewHolder>() {

    var isSendMode: Boolean = false

    /**
     * "0.00" always prints two decimals with at least one integer digit: 5 gives "5.00" and 0.5 gives
     * "0.50".
     */
    private val priceFormat = DecimalFormat("0.00")

    class OrderViewHolder(
        parent: ViewGroup,
        val binding: ChooseOrderItemBinding = ChooseOrderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): OrderViewHolder {
        return OrderViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: OrderViewHolder,
        position: Int,
        item: OrderData?
    ) {
        val data = item ?: return
        val binding = holder.binding

        binding.tvCode.text = "订单编号：${data.orderNo}"
        // A non-empty status wins; a null or empty status falls back to status1.
        binding.tvStatus.text = data.status?.takeIf { it.isNotEmpty() } ?: data.status1
        binding.btnSend.text = if (isSendMode) "发送" else "找人代付"

        // A price of 12.5 shows as "共计:12.50元".
        binding.tvOrderPrice.text =
            "共计:${priceFormat.format(data.price.toDouble())}元"

        // Each holder creates its nested adapter on the first bind and reuses it afterwards, only
        // swapping the list.
        if (binding.rvGoods.adapter == null) {
            val orderAdapter = OrderGoodsAdapter()
            binding.rvGoods.adapter = orderAdapter
            orderAdapter.submitList(data.car)
            binding.rvGoods.setHasFixedSize(true)
        } else {
            (binding.rvGoods.adapter as OrderGoodsAdapter?)?.submitList(data.car)
        }
    }
}
