/*
 * Shows a list of image URLs as carousel pages, loading each into the item's ivCarousel with Glide
 * and reporting taps to the caller. Each bound ImageView is appended to imageViews, and that
 * shared list is passed to onItemClick with the tapped view and its position.
 */
package app.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemGoodDetailCarouselBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * 轮播图片适配器
 */
class BannerAdapter(
    private var images: List<String>,
    private var context: Context,
    private val onItemClick: (ImageView, Int, List<ImageView>) -> Unit
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    /**
     * Filled only by onBindViewHolder, in bind order. The click callback receives this same list.
     */
    private val imageViews = mutableListOf<ImageView>()

    init {
        imageViews.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemGoodDetailCarouselBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return BannerViewHolder(binding.root)
    }

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // getBinding finds the binding created by the data binding inflate in onCreateViewHolder.
        // If it returns null, the row is left unbound.
        DataBindingUtil.getBinding<ItemGoodDetailCarouselBinding>(holder.itemView)?.apply {
            Glide.with(context)
                .load(images[position])
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivCarousel)
            imageViews.add(this.ivCarousel)
            // 点击事件
            ivCarousel.setOnClickListener {
                // position is the value captured when the row was bound, not re-read when the tap
                // happens.
                onItemClick(ivCarousel, position, imageViews)
            }
        }
    }

    class BannerViewHolder(itemView: android.view.View) :
        RecyclerView.ViewHolder(itemView)
}
