/*
 * Lists the goods in an order. Each row is bound through a view binding that the holder inflates
 * from its parent. A bind loads the goods image and fills in the name, the spec and the quantity.
 */
package app.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.ListItemOrderGoodsBinding
import app.util.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.chat.data.OrderGoodsData

class OrderGoodsAdapter : BaseQuickAdapter<OrderGoodsData, OrderGoodsAdapter.OrderGoodsHolder>() {

    /**
     * The default argument inflates the layout without attaching it, because the RecyclerView adds
     * the row itself.
     */
    class OrderGoodsHolder(
        parent: ViewGroup,
        val binding: ListItemOrderGoodsBinding = ListItemOrderGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): OrderGoodsHolder {
        return OrderGoodsHolder(parent)
    }

    override fun onBindViewHolder(
        holder: OrderGoodsHolder,
        position: Int,
        item: OrderGoodsData?,
    ) {
        if (item == null) return

        val binding = holder.binding
        ImageLoader.loadImage(context,item.goodsImage, binding.ivGoods)
        binding.tvTitle.text = item.goodsName
        binding.tvSpec.text = item.spec
        // The price view shows the quantity with an "x" in front, so num 3 reads "x3".
        binding.tvPrice.text = "x${item.num}"
    }

}
