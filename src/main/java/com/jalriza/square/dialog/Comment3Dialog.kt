/*
 * Shows one top-level comment as a header row above a paged list of its replies, in a bottom
 * sheet, with an input box for posting replies and like toggles on every row. The arguments bundle
 * supplies the id sent as "goods_id" and the parent comment, whose id keys every page request.
 * setRefresh resets or keeps the page and calls loadComments, which replaces or appends rows and
 * sets the trailing load state whose onLoad asks for the next page. Posting and liking go through
 * the shared view model; on success they update local counters or like state, and the listener
 * receives the counters when the dialog is closed.
 */
package com.jalriza.square.dialog

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import drafts.NoteCommentAdapter
import drafts.NoteCommentHeaderAdapter
import base.BaseBindingDialog
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalriza.business.data.PageEntity
import com.jalriza.business.manager.ARouteManager
import com.jalriza.common.R as CommonR
import com.jalriza.square.R
import com.jalriza.square.data.CommentBean
import com.jalriza.square.viewmodel.NoteViewModel
import app.square.binding.DialogComment3Binding
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.loadState.LoadState
import app.util.DebugLog
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ToastUtils

class Comment3Dialog : BaseBindingDialog<DialogComment3Binding>() {

    /**
     * Callback with an empty default body, so implementers override it only when they need the
     * result.
     */
    interface Listener {
        fun onChanged(commentCount: Int, viewCount: Int, isLike: Boolean?) {}
    }

    companion object {
        /**
         * Builds the dialog, attaches the listener and arguments, then shows it; a null manager
         * throws at the !! on show.
         */
        fun show(
            manager: FragmentManager?,
            data: Bundle?,
            listener: Listener?,
        ): Comment3Dialog {
            val dialog = Comment3Dialog()
            dialog.setListener(listener)
            dialog.arguments = data
            dialog.dialog?.setCancelable(true)
            dialog.dialog?.setCanceledOnTouchOutside(true)
            dialog.show(manager!!, Comment3Dialog::class.java.simpleName)
            return dialog
        }
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    // the host screen's (Hilt makes it there; this dialog is no Hilt entry point)
    val viewmodel: NoteViewModel by activityViewModels()

    private lateinit var adapterHelper: QuickAdapterHelper
    private lateinit var headerAdapter: NoteCommentHeaderAdapter

    /**
     * Parent comment from "entity"; while it is null no page is loaded, since setRefresh needs its
     * id.
     */
    private var commentEntity: CommentBean? = null

    private var commentId: Long = 0

    /**
     * Starts at the parent's child count plus newChild in initData and rises by one per successful
     * post.
     */
    private var commentCount: Int = 0

    /**
     * Counts only replies posted while this dialog is open; it starts at zero each time.
     */
    private var replyCount: Int = 0

    /**
     * Paging cursor; isFirst decides whether a response replaces or extends the list.
     */
    private val page = PageEntity()

    val friends by lazy {
        ARouteManager.friendInfoInstance.getFriendsInfo()
    }

    /**
     * Property initialisers run at construction, so reading friends here resolves the lazy value
     * before any view exists.
     */
    private val commentAdapter = NoteCommentAdapter(friends)

    override fun initVariable() {
        arguments?.let {
            commentId = it.getLong("id")
            commentEntity = it.getParcelable("entity")
            // Gives the adapter the note author's id, or 0 when the parent comment carries none.
            commentAdapter.setCurrentUserId(commentEntity?.noteUserId ?: 0L)
        }
    }

    override fun initView() {
        OutlineHelper.applyRoundRectOutline(ResourceUtils.getDimension(context, CommonR.dimen.dp_20), binding.tvText)
        // Both the root and the close button report the counters and the parent's like state
        // before dismissing.
        binding.rootLayout.setOnClickListener {
            listener?.onChanged(replyCount, commentCount, commentEntity?.isLike)
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            listener?.onChanged(replyCount, commentCount, commentEntity?.isLike)
            dismiss()
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        initAdapter()

        // The trailing adapter's onLoad fetches the next page without resetting the cursor; retry
        // after a failure does nothing.
        adapterHelper = QuickAdapterHelper.Builder(commentAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                }

                override fun onLoad() {
                    setRefresh(false)
                }
            })
            .build()
        binding.rvList.adapter = adapterHelper.adapter

        headerAdapter = NoteCommentHeaderAdapter(friends)
        // Position -1 tells likeComment to update the header's parent comment instead of a list
        // row.
        headerAdapter.addOnItemChildClickListener(R.id.tv_like) { adapter, view, position ->
            val item = headerAdapter.item
            item?.let {
                likeComment(it.id, -1)
            }
        }
        commentEntity?.let {
            headerAdapter.setItem(it, null)
        }

        // Registered before the list adapter so the parent comment renders above the replies.
        adapterHelper.addBeforeAdapter(headerAdapter)
        binding.tvText.setOnClickListener {
            val data = Bundle()
            data.putLong("id", commentId)
            // A reply to the parent sends pid as the parent id, vid as 0 and to_name as the
            // parent's nickname.
            CommentInputDialog.show(requireActivity().supportFragmentManager, data, object : CommentInputDialog.CommentListener {
                override fun onResult(content: String) {
                    closeKeyBoard()
                    if (commentEntity == null) {
                        ToastUtils.showAppToast("一级评论数据不能为空")
                        return
                    }
                    val entity = commentEntity!!
                    val pid = entity.id
                    requestComment(content, pid, userName = entity.nickname)
                }
            })
        }
    }

    fun initAdapter() {
        commentAdapter.animationEnable = true
        commentAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        commentAdapter.addOnItemChildClickListener(R.id.tv_like) { adapter, view, position ->
            val item = adapter.getItem(position) as CommentBean
            likeComment(item.id, position)
        }
        // Tapping a reply still posts under the parent (pid), with vid and to_name taken from the
        // tapped reply.
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            val item = commentAdapter.getItem(position)
            item?.let {
                val data = Bundle()
                data.putLong("id", it.id)
                data.putString("name", it.nickname)
                CommentInputDialog.show(
                    requireActivity().supportFragmentManager,
                    data,
                    object : CommentInputDialog.CommentListener {
                        override fun onResult(content: String) {
                            closeKeyBoard()
                            val entity = commentEntity!!
                            val pid = entity.id
                            requestComment(content, pid, it.id, it.nickname)
                        }
                    })
            }
        }
    }

    override fun initData() {
        commentEntity?.let {
            // For example, 3 loaded child comments and newChild of 2 give a shown count of 5.
            commentCount = it.child.size + it.newChild
            binding.tvCount.text =
                ResourceUtils.getFormattedInt(requireActivity(), R.string.comment_value, commentCount)
            binding.tvText.hint = "回复 @${it.nickname}"
        }
        setRefresh(true)
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
        // The sheet takes three quarters of displayHeight, e.g. 2400 px gives 1800 px, and is then
        // forced to the expanded state.
        bottomSheet!!.layoutParams.height = (displayHeight * 3) / 4
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setPeekHeight(3000)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationBarColor(CommonR.color.white)
    }

    /**
     * The success block runs only on a response; the load state is set before page.next(), so the
     * end check uses the page just received.
     */
    fun loadComments(pid: Long) {
        viewmodel.loadNoteComments4(
            mapOf(
                "pid" to pid.toString(),
                "page" to page.page.toString()
            ), {
                val lastPage = it.lastPage
                if (page.isFirst) {
                    commentAdapter.submitList(it.data)
                } else {
                    commentAdapter.addAll(it.data)
                }
                // End of data when the loaded page reaches lastPage, e.g. page 3 with lastPage 3
                // stops further onLoad calls.
                adapterHelper.trailingLoadState = LoadState.NotLoading(page.page >= lastPage)
                page.next()
            }
        )
    }

    /**
     * true starts again from the first page (used on open and after posting); false continues from
     * the current cursor.
     */
    fun setRefresh(isRefresh: Boolean) {
        if (isRefresh) {
            page.reset()
        }
        commentEntity?.let {
            loadComments(it.id)
        }
    }

    /**
     * 评论
     */
    fun requestComment(content: String?, firstCommentId: Long = 0L, secondCommentId: Long = 0L, userName: String?) {
        // goods_id is the dialog's id argument, pid the parent comment, vid the replied-to reply
        // or 0; null content or name become empty strings.
        viewmodel.launchComment(mapOf(Pair("goods_id", commentId.toString()), Pair("content", content.orEmpty()),
            Pair("pid", firstCommentId.toString()), Pair("to_name", userName.orEmpty()), Pair("vid", secondCommentId.toString())),
            {
                replyCount++
                commentCount++
                updateCommentCount(commentCount)
                // Reloading from the first page makes the new reply appear, because the first
                // response replaces the whole list.
                setRefresh(true)
            }
        )
    }

    fun updateCommentCount(count: Int) {
        binding.tvCount.text = ResourceUtils.getFormattedInt(this.context, R.string.comment_value, count)
    }

    /**
     * 点赞
     */
    fun likeComment(id: Long, position: Int) {
        viewmodel.doLikeComment(mapOf(Pair("id", id.toString())), {
            val list = commentAdapter.items
            DebugLog.debug("数量：${list.size}")
            // Header path: a parent not liked with 10 likes becomes liked with 11, then setItem
            // rebinds the header.
            if (position == -1) {
                commentEntity?.let {
                    val isChecked = it.isLike
                    val likeCount = it.likeCount
                    it.isLike = !isChecked
                    it.likeCount = if (!isChecked) likeCount + 1 else likeCount - 1
                }
                commentEntity?.let {
                    headerAdapter.setItem(it, null)
                }
            } else {
                // A refresh can replace the list before the response arrives, so the row is
                // found again by id and ignored if it is no longer there.
                val item = list.firstOrNull { it.id == id }
                if (item != null) {
                    val isChecked = item.isLike
                    item.isLike = !isChecked
                    val likeCount = item.likeCount
                    item.likeCount = if (!isChecked) likeCount + 1 else likeCount - 1
                    // Rebinds every row, since the changed row's index is not looked up.
                    commentAdapter.notifyDataSetChanged()
                }
            }
        })
    }
}
