/*
 * Displays a goods feed where items with a negative id become a header row and all other items
 * become product cards. onItemViewType maps each position to type 0 or 1 through getItemType.
 * BaseMultiItemAdapter then sends view creation and binding to the listener registered for that
 * type. Header rows bind nothing. Product cards get rounded corners, name, sales count, formatted
 * price and image.
 */
package app.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemGoodRecommendHeaderBinding
import app.databinding.MallGoodsItemBinding
import app.util.ImageLoader
import app.util.OutlineHelper
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.jalriza.business.ext.formatPriceWithSymbol
import com.jalriza.store.data.GoodsBean

class GoodsAdapter:BaseMultiItemAdapter<GoodsBean>() {
    init {
        // Type 0 is the header. Its layout is static, so its onBind does nothing.
        addItemType(0,object :BaseMultiItemAdapter.OnMultiItemAdapterListener<GoodsBean, EmptyHolder> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): EmptyHolder {
                return EmptyHolder(ItemGoodRecommendHeaderBinding.inflate(LayoutInflater.from(context),parent,false))
            }

            override fun onBind(
                holder: EmptyHolder,
                position: Int,
                item: GoodsBean?,
            ) = Unit
        })

        // Type 1 is the product card, filled from the GoodsBean fields.
        addItemType(1,object : BaseMultiItemAdapter.OnMultiItemAdapterListener<GoodsBean, GoodsHolder> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): GoodsHolder {
                return GoodsHolder(MallGoodsItemBinding.inflate(LayoutInflater.from(context),parent,false))
            }

            override fun onBind(
                holder: GoodsHolder,
                position: Int,
                item: GoodsBean?,
            ) {
                val binding = holder.binding
                item?.run {
                    // Sets the 4F round-rect outline on the card root again on every bind.
                    OutlineHelper.applyRoundRectOutline(4F,binding.root)

                    binding.run {
                        tvTitle.apply {
                           text = name
                        }

                        tvSubTitle.apply {
                            // For example, sales 12 shows "已售 12".
                            text = "已售 $sales"
                        }

                        tvPrice.apply {
                            text = price.formatPriceWithSymbol()
                        }

                        // The image loader gets the adapter's context, not the binding's.
                        ImageLoader.loadImage(this@GoodsAdapter.context,img,ivGood)
                    }
                }
            }

            override fun onBind(
                holder: GoodsHolder,
                position: Int,
                item: GoodsBean?,
                payloads: List<Any>,
            ) {
                super.onBind(holder, position, item, payloads)
                if (payloads.isEmpty()){
                }else{
                }
            }


        })

        // Entries with a negative id use the header layout
        onItemViewType { position, _ -> getItemType(position) }
    }

    private fun getItemType(position: Int):Int{
        // Example: an id of -1 gives type 0 (header), while an id of 0 or 5 gives type 1. An id of
        // 0 therefore counts as a product.
        return when(items[position].id < 0){
            true -> 0
            else -> 1
        }
    }

    /**
     * Ids equal the position, so an item's id changes whenever it moves in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter instance.
     */
    inner class GoodsHolder(val binding: MallGoodsItemBinding):RecyclerView.ViewHolder(binding.root)
    inner class EmptyHolder(val binding: ItemGoodRecommendHeaderBinding):RecyclerView.ViewHolder(binding.root)
}
