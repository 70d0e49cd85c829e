/*
 * Shows a product's comments in a bottom-sheet dialog with paged loading, replies and likes.
 * initVariable reads the product id and starting count from the arguments, initData loads the
 * first page, and the trailing load-state footer asks for each later page through
 * setRefresh(false). Every page request goes through loadComments, which reads pageInfo, replaces
 * or appends rows in noteAdapter and then advances the page. Posting a comment resets pageInfo and
 * reloads from the first page before raising the count label. Likes call the view model and, on
 * success, flip the like flag and count on the matching bean in place.
 */
package com.jalriza.square.dialog

import drafts.CommentAdapter2 as NoteAdapter
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingDialog
import app.square.binding.CommentDialogBinding2 as CommentDialogBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalriza.business.data.PageEntity
import com.jalriza.business.widget.LinearItemDecoration
import com.jalriza.square.R
import com.jalriza.square.data.CommentBean
import com.jalriza.square.viewmodel.NoteViewModel
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ToastUtils.showAppToast

class CommentDialog : BaseBindingDialog<CommentDialogBinding>() {

    /**
     * Scoped to this dialog by viewModels(); getViewmodel resolves it on first access.
     */
    private val viewModelDelegate = viewModels<NoteViewModel>()

    private val getViewmodel : NoteViewModel get() = viewModelDelegate.value

    /**
     * Created on first access, so initAdapter, adapterHelper and likeComment all share this one
     * instance.
     */
    private val noteAdapterDelegate = lazy {
        NoteAdapter()
    }

    val noteAdapter: NoteAdapter
        get() = noteAdapterDelegate.value

    /**
     * isFirst chooses between replacing and appending rows, next() advances after each successful
     * load, and reset() returns to the first page.
     */
    private val pageInfo = PageEntity()
    private lateinit var adapterHelper: QuickAdapterHelper
    /**
     * Stays 0 until initVariable reads the "id" argument; it is sent with both page loads and new
     * comments.
     */
    private var goodsId = 0L
    private var commentCount = 0

    override fun initVariable() {
        arguments?.run {
            goodsId = getLong("id")
            // Bundle.getInt returns 0 when the "Int" key is absent, so the label then starts at
            // zero.
            commentCount = getInt("Int")
            setCommentCount()
        }
    }

    override fun initView() {
        binding.apply {
            // Sheet background and text/icon tint follow isDark(), switching between dark and
            // light resource colors.
            binding.bodyLayout.backgroundTintList = ColorStateList.valueOf(if (isDark())
                ResourceUtils.getColor(
                    context, com.jalriza.common.R.color.bg_dark
                ) else ResourceUtils.getColor(context, com.jalriza.common.R.color.white))
            val textColor = ColorStateList.valueOf(if (isDark())
                ResourceUtils.getColor(
                    context,
                    com.jalriza.common.R.color.text
                ) else ResourceUtils.getColor(context, com.jalriza.common.R.color.black))
            countText.setTextColor(textColor)
            closeButton.imageTintList = textColor
            OutlineHelper.applyRoundRectOutline(
                ResourceUtils.getDimension(
                    context,
                    com.jalriza.common.R.dimen.dp_10
                ), tvText
            )
            // Both the area around the sheet and the close button dismiss the dialog.
            rootLayout.setOnClickListener { dismiss() }
            closeButton.setOnClickListener { dismiss() }
            commentList.layoutManager = LinearLayoutManager(context)
            commentList.addItemDecoration(
                LinearItemDecoration(
                    ResourceUtils.getDimensionSize(
                        context,
                        com.jalriza.common.R.dimen.dp_10
                    )
                )
            )
            initAdapter()
            // The footer's onLoad fires when the list reaches its end and loads the next page
            // without resetting; the helper's wrapped adapter, not noteAdapter, must go on the
            // RecyclerView for the footer to show.
            adapterHelper =
                QuickAdapterHelper.Builder(noteAdapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        setRefresh(false)
                    }

                    override fun onFailRetry() {
                    }
                }).build()
            commentList.adapter = adapterHelper.adapter

            tvText.setOnClickListener {
                if (isLogin) return@setOnClickListener
                val bundle = Bundle().apply {
                    putLong("id", goodsId)
                }
                // Hosted in childFragmentManager; the result closes the keyboard and posts a
                // top-level comment, with pid and vid 0 and an empty to_name.
                CommentInputDialog.show(
                    childFragmentManager,
                    bundle,
                    object : CommentInputDialog.CommentListener {
                        override fun onResult(content: String) {
                            closeKeyBoard()
                            requestComment(content)
                        }
                    })
            }
        }
    }

    /**
     * Only the success callback is handled. For example, page 3 with lastPage 3 sets
     * NotLoading(true), which marks the end so the footer stops asking, and next() then moves
     * pageInfo on.
     */
    private fun loadComments(id: Long) {
        getViewmodel.loadNoteComments(
            mapOf("id" to id.toString(), "page" to pageInfo.page.toString()), {
                val lastPage = it.lastPage
                if (pageInfo.isFirst) {
                    noteAdapter.submitList(it.data)
                } else {
                    noteAdapter.addAll(it.data)
                }
                adapterHelper.trailingLoadState = LoadState.NotLoading(pageInfo.page >= lastPage)
                pageInfo.next()
            })
    }

    /**
     * fid becomes pid, did becomes vid and name becomes to_name; all values are sent as strings,
     * so the defaults send "0", "0" and "".
     */
    private fun requestComment(
        content: String,
        fid: Long = 0,
        did: Long = 0,
        name: String = ""
    ) {
        getViewmodel.launchComment(mapOf("goods_id" to goodsId.toString(), "content" to content, "pid" to fid.toString(), "to_name" to name, "vid" to did.toString())) {
            // Reloading from page one makes the new comment appear before the count label is
            // raised by one.
            setRefresh(true)
            commentCount++
            setCommentCount()
        }
    }

    /**
     * true resets paging first, so the first page replaces the list; false continues from the
     * current page.
     */
    private fun setRefresh(isRefresh: Boolean) {
        if (isRefresh) {
            pageInfo.reset()
        }
        loadComments(goodsId)
    }

    /**
     * Runs only after the like request succeeds. The count follows the new flag, e.g. isLike false
     * with count 5 becomes true with count 6. With child true, position indexes noteAdapter;
     * otherwise it is a key into childAdapters and subposition indexes that nested adapter.
     */
    fun likeComment(id: Long, position: Int, subposition: Int, child: Boolean) {
        viewModelDelegate.value.doLikeComment(mapOf("id" to id.toString())) {
            if (child) {
                val bean =
                    noteAdapter.getItem(position)
                bean?.run {
                    isLike = !isLike
                    likeCount = if (isLike) likeCount.plus(1) else likeCount.minus(1)
                    // The row is found again by indexOf so the notified position matches the
                    // bean's place in items.
                    noteAdapter.notifyItemChanged(noteAdapter.items.indexOf(this))
                }
            } else {
                val adapter =
                    noteAdapter.childAdapters[position.toLong()]
                adapter?.run {
                    val bean = getItem(subposition)
                    bean?.run {
                        isLike = !isLike
                        likeCount = if (isLike) likeCount.plus(1) else likeCount.minus(1)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun initAdapter() {
        noteAdapter.run {
            setItemAnimation(BaseQuickAdapter.AnimationType.ScaleIn)
            // Replying to a top-level comment prefills the input with its nickname and posts with
            // that comment's id as pid and vid left at 0.
            setOnItemClickListener { adapter, view, position ->
                if (isLogin) return@setOnItemClickListener
                val bean = getItem(position)
                bean?.run {
                    val bundle = Bundle().apply {
                        putLong("id", goodsId)
                        putString("name", nickname)
                    }
                    CommentInputDialog.show(
                        requireActivity().supportFragmentManager,
                        bundle,
                        object : CommentInputDialog.CommentListener {
                            override fun onResult(content: String) {
                                super.onResult(content)
                                requestComment(content, id, name = nickname)
                            }
                        })
                }
            }
            // A tap on a nested reply posts with the id from the adapter as pid, the reply's own
            // id as vid and its nickname as to_name; a null bean is ignored.
            itemChildClickListener = object : NoteAdapter.CommentItemClickListener {
                override fun onItemClick(view: View, id: Long, bean: CommentBean?) {
                    if (isLogin) return
                    bean ?: return
                    val bundle = Bundle().apply {
                        putLong("id", goodsId)
                        putString("name", bean.nickname)
                    }
                    CommentInputDialog.show(
                        requireActivity().supportFragmentManager,
                        bundle,
                        object : CommentInputDialog.CommentListener {
                            override fun onResult(content: String) {
                                super.onResult(content)
                                requestComment(content, id, bean.id, bean.nickname)
                            }
                        })
                }

                override fun onChildLikeClick(
                    itemPosition: Int,
                    subitemPosition: Int,
                    item: CommentBean,
                    bean: CommentBean?
                ) {
                    if (isLogin) return
                    bean?.run {
                        // The parent item's id is passed as position, so likeComment looks up the
                        // nested adapter stored under that id.
                        likeComment(id, item.id.toInt(), subitemPosition, false)
                    }
                }

            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun setCommentCount() {
        // Formats the comment_value string resource with the current count.
        binding.countText.text = ResourceUtils.wrapString(context, R.string.comment_value, commentCount)
    }

    companion object {}

    override fun onDialogDismiss() {
        super.onDialogDismiss()
        // A dismissal reported by the base class also closes this dialog.
        dismiss()
    }

    override fun doLogin() {
        super.doLogin()
        // Shows a toast after the base login handling.
        showAppToast("写个扩展，拉起登录")
    }

    override fun initData() {
        // The first load starts from a reset page.
        setRefresh(true)
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<FrameLayout?>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        bottomSheet!!.run {
            // The sheet container is sized to two-thirds of the display height, e.g. 2400 px gives
            // 4800 / 3 = 1600 px, and is forced into the expanded state so it opens at full size.
            layoutParams.height = getDisplayHeight() * 2 / 3
            val behavior = BottomSheetBehavior.from(this)
            behavior.peekHeight = 3000
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

}
