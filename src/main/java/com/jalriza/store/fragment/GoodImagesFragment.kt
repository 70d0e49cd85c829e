/*
 * Shows a product's image URLs in a RecyclerView and opens a full-screen previewer when one is
 * tapped. The URLs come from the fragment arguments: newInstance stores them, and onCreate copies
 * them into imageUrls before initView gives that list to ImageAdapter. ImageAdapter loads each URL
 * into iv_image with Glide. A click passes the same list and the tapped position to OpenImage,
 * which animates from that item's iv_image into PhotoPreviewOwnActivity.
 */
package com.jalriza.store.fragment

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import app.databinding.GoodImagesBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.flyjingfish.openimagelib.enums.MediaType
import com.flyjingfish.openimagelib.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewOwnActivity
import com.jalriza.store.R
import com.jalriza.store.viewmodel.GoodsViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter4.viewholder.QuickViewHolder as ItemViewHolder
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer

@AndroidEntryPoint
class GoodImagesFragment : BaseBindingFragment<GoodImagesBinding>() {
    /**
     * Both the adapter and the previewer get this list, so an adapter position is also the index
     * of the tapped image's URL.
     */
    private val imageUrls = arrayListOf<String>()

    private val viewModel: GoodsViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(imageUrls:MutableList<String>) = GoodImagesFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList("List", ArrayList(imageUrls))
            }
        }

    }

    override fun initVariable() {}

    override fun initView() {
        binding.rvGoodImages.apply {
            // 创建适配器并设置数据
            val adapter = ImageAdapter().apply {
                submitList(imageUrls)
                // The setClickRecyclerView lambda returns iv_image for every item so the previewer
                // can find the view it opens from. setClickPosition starts the previewer on the
                // tapped URL.
                setOnItemClickListener { adapter, view, position ->
                    OpenImage.with(requireActivity())
                        .setClickRecyclerView(binding.rvGoodImages) { _: OpenImageUrl, _: Int ->  R.id.iv_image }
                        .setShowSrcImageView(true)
                        .setSrcImageViewScaleType(ImageView.ScaleType.FIT_XY,true)
                        .setImageShapeParams(ImageShapeType.RECTANGLE,RectangleConnerRadius(50f))
                        .setImageUrlList(imageUrls, MediaType.IMAGE)
                        .addPageTransformer(ScaleInTransformer())
                        .setClickPosition(position)
                        .setOpenImageActivityCls(PhotoPreviewOwnActivity::class.java)
                        .show()
                }
            }

            this.adapter = adapter
        }
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before the fragment's view exists, so the list is filled before initView
        // submits it. Without arguments the list stays empty.
        arguments?.getStringArrayList("List")?.let { args ->
            imageUrls.addAll(args)
        }
    }

    inner class ImageAdapter : BaseQuickAdapter<String, ItemViewHolder>() {
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int, item: String?) {
            Glide.with(context)
                .load(item)
                .into(holder.getView<ImageView>(R.id.iv_image))
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemViewHolder {
               // The item_good_detail_image layout must contain iv_image, since both
               // onBindViewHolder and the previewer look up that id.
               return ItemViewHolder(R.layout.item_good_detail_image,parent)
        }
    }
}
