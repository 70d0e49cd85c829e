/*
 * Shows a product's comments in a paged list with a rating header, image preview and like
 * toggling. initData reads the product id, a count for the title and an optional JSON triple from
 * the intent. initView then wires the click handlers, builds the adapter helper with a trailing
 * loader and loads page 1. loadCommentsList stores the requested page in page, so a retry asks for
 * that page again and onLoad asks for the next one. Page 1 replaces the list and re-adds the
 * header, while later pages are appended.
 */
package com.jalriza.store.activity

import android.widget.ImageView
import app.store.adapter.CommentHeaderAdapter
import app.store.adapter.GoodCommentAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.flyjingfish.openimagelib.enums.MediaType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.flyjingfish.openimagelib.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewOwnActivity
import com.jalriza.store.R
import com.jalriza.store.data.RatingLevel
import com.jalriza.store.viewmodel.GoodCommentsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityGoodCommentsBinding
import com.chad.library.adapter4.loadState.LoadState as AdapterLoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import app.util.tryIgnore

@AndroidEntryPoint
class GoodCommentsActivity : Hilt_GoodCommentsActivity<ActivityGoodCommentsBinding,GoodCommentsViewModel>() {

    /**
     * Product id sent as "sp_id" with every list request; it is 0 when the intent has no "Int"
     * extra.
     */
    private var goodID = 0

    /**
     * Holds the last requested page and is set before the response arrives, so if page 3 fails it
     * stays 3 and onFailRetry loads page 3 again.
     */
    private var page = 1

    private lateinit var adapterHelper: com.chad.library.adapter4.QuickAdapterHelper

    private val commentsAdapter by lazy {
        GoodCommentAdapter()
    }

    private val goodCommentHeaderAdapter by lazy { CommentHeaderAdapter() }

    /**
     * Header data decoded in initData; it stays null when the extra is missing or parsing throws,
     * because tryIgnore swallows the error.
     */
    private var triple:Triple<Double, String, List<RatingLevel>>?=null
    override fun initData() {
        goodID = intent.getIntExtra("Int",0)
        binding.titleBar.setTitle("商品评价·${intent.getIntExtra("Other",0)}")
        val jsonTripe = intent.getStringExtra("String")
        if (jsonTripe!=null){
            tryIgnore {
                val type = object : TypeToken<Triple<Double, String, List<RatingLevel>>>() {}.type
                triple = Gson().fromJson(jsonTripe, type)
            }
        }

    }

    override fun initView() {
        commentsAdapter.setOnImageClickListener { recyclerView, _, manyImageViewLoader, position ->
            OpenImage.with(this)
                .setImageUrlList(manyImageViewLoader, MediaType.IMAGE)
                .setClickRecyclerView(recyclerView) { _, _ ->
                    R.id.iv_image
                }
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setClickPosition(position)
                .setImageShapeParams(ImageShapeType.RECTANGLE, RectangleConnerRadius(15f))
                .setOpenImageActivityCls(PhotoPreviewOwnActivity::class.java)
                .show()
        }
        commentsAdapter.addOnItemChildClickListener(R.id.cl_like) { _, _, pos ->
            commentsAdapter.getItem(pos)?.let { comment ->
                viewModel.requestGoodCommentLike(mapOf("plid" to comment.id.toString()),{
                    // The callback value is the new like state; 1 adds one to the count and any
                    // other value subtracts one, so 4 likes becomes 5 or 3.
                    comment.isLike = it
                    comment.likeCount+= if (it==1) 1 else -1
                    // Refreshes only this row and passes a payload the adapter can use to limit
                    // the rebind.
                    commentsAdapter.notifyItemChanged(pos,"notify_like")
                })
            }
        }
        adapterHelper = QuickAdapterHelper.Builder(commentsAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // Asks again for the page that failed.
                override fun onFailRetry() {
                    loadCommentsList(page)
                }

                override fun onLoad() {
                    loadCommentsList(page + 1)
                }
            })
            .build()
        binding.rvComments.adapter = adapterHelper.adapter
        loadCommentsList()
    }




    fun loadCommentsList(pageNo:Int=1){
        page = pageNo
        val params = mapOf("sp_id" to goodID.toString(),
            "page" to pageNo.toString())
        viewModel.loadGoodCommentsList(params,{ listDetails->
            if (null!=listDetails&&listDetails.list.total!=0){
                if (pageNo==1){
                    commentsAdapter.submitList(listDetails.list.data)
                    // Clearing the before adapters first keeps the header from being added twice
                    // when page 1 is loaded again.
                    adapterHelper.clearBeforeAdapters()
                    adapterHelper.addBeforeAdapter(goodCommentHeaderAdapter)
                    goodCommentHeaderAdapter.setItem(triple,null)
                }else{
                    commentsAdapter.addAll(listDetails.list.data)
                }
                // With lastPage 3, loading page 3 marks the list complete, while page 2 leaves it
                // open so onLoad can fetch page 3.
                adapterHelper.trailingLoadState = if (page>=listDetails.list.lastPage) AdapterLoadState.NotLoading.Complete else AdapterLoadState.NotLoading(false)
            }else{
                // A null result or a total of 0 stops loading with the end flag set and leaves the
                // current items unchanged.
                adapterHelper.trailingLoadState = AdapterLoadState.NotLoading(true)
            }
        },{
            // A failure on page 1 leaves the trailing state unchanged, so only later pages show
            // the retry state.
            if (pageNo > 1) {
                adapterHelper.trailingLoadState = AdapterLoadState.Error(it)
            }
        })
    }
}
