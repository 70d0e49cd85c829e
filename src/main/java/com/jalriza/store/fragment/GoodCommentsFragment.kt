/*
 * Shows a paged list of comments for one good, whose id arrives in the arguments under "Int".
 * loadCommentsList asks the activity-scoped view model for a page. Page 1 replaces the list and
 * re-adds the header adapter, while later pages are appended. The trailing load-state adapter asks
 * for the page after the last one requested and is told when no more pages remain. Tapping a
 * comment image opens a preview of that comment's images.
 */
package com.jalriza.store.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import app.databinding.FragmentGoodCommentsBinding
import app.store.adapter.CommentHeaderAdapter
import app.store.adapter.GoodCommentAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.flyjingfish.openimagelib.enums.MediaType
import com.flyjingfish.openimagelib.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewOwnActivity
import com.jalriza.store.R
import com.jalriza.store.viewmodel.GoodCommentsViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter4.loadState.LoadState as AdapterLoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

@AndroidEntryPoint
class GoodCommentsFragment : BaseBindingFragment<FragmentGoodCommentsBinding>() {

    /**
     * Scoped to the host activity, so the instance is shared with other users of that activity.
     */
    private val viewModel: GoodCommentsViewModel by activityViewModels()

    /**
     * Set from the arguments in onCreate; it stays 0 if the key is absent.
     */
    private var goodID = 0
    /**
     * The last page requested, recorded before the response arrives.
     */
    private var page = 1
    private val adapter: GoodCommentAdapter by lazy {
        GoodCommentAdapter()
    }
    private val goodCommentHeaderAdapter: CommentHeaderAdapter by lazy {
        CommentHeaderAdapter()
    }

    /**
     * Always null.
     */
    val actionListener: ActionListener?
        get() = null

    override fun initView() {
        // Preview thumbnails are found in the clicked recycler by R.id.iv_image and shown
        // center-cropped with 15F rounded corners.
        adapter.setOnImageClickListener { recycler, _, urlList, clickPosition ->
            OpenImage.with(requireActivity())
                .setImageUrlList(urlList, MediaType.IMAGE)
                .setClickRecyclerView(recycler) { _, _ -> R.id.iv_image }
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setClickPosition(clickPosition)
                .setImageShapeParams(ImageShapeType.RECTANGLE, RectangleConnerRadius(15F))
                .setOpenImageActivityCls(PhotoPreviewOwnActivity::class.java)
                .show()
        }
        // Scrolling to the end requests page + 1; retry after a failure does nothing.
        adapterHelper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                loadCommentsList(page + 1)
            }

            override fun onFailRetry() {}
        }).build()
        // The recycler is given the helper's combined adapter, so the header and the trailing load
        // state appear around the comments.
        binding.recyclerView.adapter = adapterHelper.adapter
    }

    override fun initVariable() {
    }

    override fun initData() {
        loadCommentsList()
    }

    fun loadCommentsList(pageNumber: Int = 1) {
        page = pageNumber
        val data = mapOf(
            "sp_id" to goodID.toString(),
            "page" to pageNumber.toString()
        )
        viewModel.loadGoodCommentsList(data, { info ->
            actionListener
            // A null result or a total of 0 leaves the current list unchanged.
            if (info != null && info.list.total != 0) {
                if (pageNumber == 1) {
                    adapter.submitList(info.list.data)
                    // Clearing first keeps the header from stacking when page 1 is reloaded.
                    adapterHelper.clearBeforeAdapters()
                    adapterHelper.addBeforeAdapter(goodCommentHeaderAdapter)
                } else {
                    adapter.addAll(info.list.data)
                }
            }
            // The end flag is true for a null result, a total of 0 or an empty page. For example,
            // if page 3 returns no rows while the total is 25, loading stops.
            adapterHelper.trailingLoadState = AdapterLoadState.NotLoading(info == null || info.list.total == 0 || info.list.data.isEmpty())
        }, { actionListener })
    }

    /**
     * Assigned in initView, which must run before loadCommentsList.
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    // The listener is not stored.
    fun setActionListener(actionListener: ActionListener?) {
    }

    interface ActionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            goodID = getInt("Int")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(id: Int, actionListener: ActionListener): GoodCommentsFragment {
            return GoodCommentsFragment().apply {
                setActionListener(actionListener)
                arguments = Bundle().apply { putInt("Int", id) }
            }
        }
    }

}
