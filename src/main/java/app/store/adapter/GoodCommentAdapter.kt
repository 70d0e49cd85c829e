/*
 * Binds product comments into rows showing the author, rating, spec, text, like state and a nested
 * grid of comment images. Each row's grid gets a CommentImageAdapter on its first bind and reuses
 * it afterwards. Image clicks go through one listener field set by setOnImageClickListener. A
 * payload bind updates only the like views, so a like toggle refreshes a row without reloading its
 * images.
 */
package app.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemGoodCommentsBinding
import app.util4.JsonUtil
import app.util.ResourceUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.widget.GridItemDecoration
import com.jalriza.store.R
import com.jalriza.store.data.GoodCommentBean
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.viewholder.QuickViewHolder
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class GoodCommentAdapter : BaseQuickAdapter<GoodCommentBean, GoodCommentAdapter.GoodCommentViewHolder>() {
    class GoodCommentViewHolder(parent: ViewGroup, val binding: ItemGoodCommentsBinding = ItemGoodCommentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 图片点击监听器
     * recyclerView: 始终是image的RecyclerView
     * currentView: 是itemView
     * images: image列表
     * position: 始终是image的position
     */
    private var imageClickListener: ((
        recyclerView: RecyclerView,
        currentView: View,
        images: List<String>,
        position: Int
    ) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): GoodCommentViewHolder {
        return GoodCommentViewHolder(parent)
    }

    override fun onBindViewHolder(holder: GoodCommentViewHolder, position: Int, item: GoodCommentBean?) {
        val binding = holder.binding
        item?.let { comment ->
            // 绑定基本信息
            binding.tvUserName.text = comment.nickname
            binding.tvTime.text = comment.addtime
            binding.ratingBar.setRating(comment.rating)
          
            Glide
                .with(context)
                .load(comment.avatar)
                .into(binding.ivAvatar)
            binding.tvRating.text = comment.allRatingName
            binding.tvSpec.text = comment.spec
            binding.tvContent.text = comment.text
            
            // 绑定评论图片
            binding.rvCommentImage.isVisible = comment.image.isNotEmpty()
            // The grid's decoration and adapter are added only when no adapter exists yet, so a
            // recycled row never stacks a second GridItemDecoration. The grid is hidden when there
            // are no images, but the empty list is still submitted, so images from a previous
            // comment are cleared.
            if (binding.rvCommentImage.adapter == null) {
                val commentImageAdapter = CommentImageAdapter()
                commentImageAdapter.setOnItemClickListener { _, view, pos ->
                    imageClickListener?.invoke(binding.rvCommentImage, view, comment.image, pos)
                }
              
                // The decoration gets 3 columns and dp_2 spacing.
                binding.rvCommentImage.addItemDecoration(GridItemDecoration(
                    3,
                    ResourceUtils.getDimensionSize(
                        context,
                        com.jalriza.common.R.dimen.dp_2
                    ),
                    true))
              
                binding.rvCommentImage.adapter = commentImageAdapter
                commentImageAdapter.submitList(comment.image)
            } else {
                val commentImageAdapter= binding.rvCommentImage.adapter as CommentImageAdapter
                // The click listener is replaced on every bind because it captures this comment's
                // image list; keeping the old one would report an earlier comment's images for a
                // recycled row.
                commentImageAdapter.setOnItemClickListener { _, view, pos ->
                    imageClickListener?.invoke(binding.rvCommentImage, view, comment.image, pos)
                }
                commentImageAdapter.submitList(comment.image)
            }
            
            // 绑定点赞状态
            binding.tvLike.text = JsonUtil.formatCount(comment.likeCount)
            // Only isLike == 1 selects the like icon, and any other value leaves it unselected.
            // Below this, the divider is hidden only at itemCount - 1, for example position 9 of
            // 10 items.
            binding.ivLike.isSelected = comment.isLike == 1
            
            // 最后一项不显示底部分割线
            binding.line.isVisible = position != (itemCount - 1)
        }
    }
    
    override fun onBindViewHolder(
        holder: GoodCommentViewHolder,
        position: Int,
        item: GoodCommentBean?,
        payloads: List<Any>
    ) {
        // With no payloads this overload binds nothing. Any non-empty payload, whatever it holds,
        // refreshes only the like count and icon and leaves the text and images untouched.
        if(payloads.isEmpty()) return
        item?.let {
            holder.binding.tvLike.text = JsonUtil.formatCount(item.likeCount)
            holder.binding.ivLike.isSelected = item.isLike == 1
        }
    }
    
    override fun getItemId(position: Int): Long {
        // The id is the position itself, for example 3L for the fourth row, so ids shift with the
        // items when rows are inserted or removed.
        return position.toLong()
    }
    
    /**
     * 设置图片点击监听器
     */
    fun setOnImageClickListener(onImageClick: (RecyclerView, View, List<String>, Int) -> Unit) {
        // The field is read only when an image is clicked, so setting it after rows are bound
        // still takes effect; while it is null, image clicks do nothing.
        this.imageClickListener = onImageClick
    }
    
    /**
     * 评论图片列表适配器
     */
    inner class CommentImageAdapter :
        BaseQuickAdapter<String, QuickViewHolder>() {
        
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_good_comment_image, parent)
        }
        
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: String?
        ) {
            // Each image is center-cropped and then rounded with a radius of 5 on all corners and
            // no margin. The transformation is rebuilt on every bind.
            val transformation = MultiTransformation(
                CenterCrop(),
                RoundedCornersTransformation(
                    5,
                    0,
                    RoundedCornersTransformation.CornerType.ALL,
                )
            )
            val requestOptions = RequestOptions().transform(transformation)
            // DiskCacheStrategy.ALL stores both the source data and the transformed result on
            // disk, so scrolling back can reuse the cached crops.
            Glide.with(context).load(item).diskCacheStrategy(DiskCacheStrategy.ALL).apply(requestOptions)
                .into(holder.getView<ImageView>(R.id.iv_image))
        }
    
    }
}
