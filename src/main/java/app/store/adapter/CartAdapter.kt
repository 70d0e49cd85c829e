/*
 * Shows cart entries (CarBean) as rows from ItemVipGoodBinding, loading the goods image and
 * writing the name, spec, quantity and formatted price into the row's views.
 */
package app.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemVipGoodBinding
import app.util.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.ext.formatPriceWithSymbol
import com.jalriza.store.data.CarBean

class CartAdapter : BaseQuickAdapter<CarBean, CartAdapter.CartViewHolder>() {
    class CartViewHolder(parent: ViewGroup, val binding: ItemVipGoodBinding = ItemVipGoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CartViewHolder {
        return CartViewHolder(parent)
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int, item: CarBean?) {
        val binding = holder.binding
        // Only a non-null item is bound; with null, the recycled row keeps its old image and text.
        item?.let { data ->
            ImageLoader.load(context, data.goods_img, binding.ivGood)
            binding.tvGoodName.text = data.goods_name
            // guige is written into tvGoodPrice, the quantity into tvGoodSpec and the formatted
            // price into tvGoodNum.
            binding.tvGoodPrice.text = data.guige
            // A num of 2 shows as "x2".
            binding.tvGoodSpec.text = "x" + data.num
            binding.tvGoodNum.text = data.price.formatPriceWithSymbol()
        }
    }
}
