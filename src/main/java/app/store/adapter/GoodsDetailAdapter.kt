/*
 * Binds goods entries into rows that show a picture, a name, a formatted price and a sales count.
 * The view holder inflates ListItemGoodWishBinding through its default parameter, so
 * onCreateViewHolder only passes the parent.
 */
package app.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemGoodWishBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.ext.formatPriceWithSymbol
import com.jalriza.store.data.GoodsDetailBean
import app.util.ImageLoader

class GoodsDetailAdapter : BaseQuickAdapter<GoodsDetailBean, GoodsDetailAdapter.GoodsDetailViewHolder>() {



    override fun onBindViewHolder(
        holder: GoodsDetailViewHolder,
        position: Int,
        item: GoodsDetailBean?
    ) {
         // A null item returns early and leaves the recycled row showing its previous content.
         val bean = item ?: return
        val binding = holder.binding
        ImageLoader.loadImage(context,bean.img,binding.ivGoodsPic)
        binding.tvGoodName.text =bean.name
        // price is converted to Double before formatPriceWithSymbol renders it.
        binding.tvGoodPrice.text = bean.price.toDouble().formatPriceWithSymbol()
        // The sales figure is appended after a fixed text prefix.
        binding.tvSalesNum.text = "已售 ${bean.sales}"
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): GoodsDetailViewHolder {
        return GoodsDetailViewHolder(parent)
    }

    class GoodsDetailViewHolder(
        parent: ViewGroup,
        val binding: ListItemGoodWishBinding = ListItemGoodWishBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
