/*
 * Shows a video's comments in a bottom sheet dialog and lets the user post comments, reply to
 * first- or second-level comments, and like either level. The VideoItem argument seeds the note
 * id, comment count and optional header, and initData loads page one. Later pages load through the
 * trailing-load adapter built in initView, and NoteViewModel does every request. Reply dialogs
 * report the keyboard height, which becomes bottom padding and scroll offsets that lift the tapped
 * item above the keyboard. The saved scroll position comes back on dismiss, and sheet state, slide
 * position, keyboard height and the final count go out through DialogListener.
 */
package com.jalriza.square.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import drafts.CommentAdapter2
import drafts.VideoCommentAdapter
import app.base.BaseViewModel
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalriza.business.data.PageEntity
import com.jalriza.business.widget.LinearItemDecoration
import com.jalriza.common.R.color
import com.jalriza.common.R.dimen
import com.jalriza.square.R
import com.jalriza.square.data.CommentBean
import com.jalriza.square.data.VideoItem
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.square.binding.CommentDialogBinding2 as CommentDialogBinding
import app.util4.JsonUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.DebugLog
import app.util.OutlineHelper
import app.util.ResourceUtils
import com.google.android.material.R as MaterialR
import com.jalriza.business.R as BusinessR

@AndroidEntryPoint
class VideoCommentDialog : Hilt_VideoCommentDialog<CommentDialogBinding>() {
    /**
     * Fragment-scoped view model that runs every request here; initViewModel also hands it out.
     */
    private val noteViewModel by viewModels<NoteViewModel>()
    /**
     * Stays 0 until initVariable finds a VideoItem argument; it is sent as goods_id when posting
     * and as id when loading the list.
     */
    private var noteID: Long = 0L
    /**
     * Seeded from the VideoItem and then only raised locally after each successful post, never
     * re-read from the server; dismiss reports the final value.
     */
    private var commentCount: Int = 0
    private var videoItem: VideoItem? = null
    var listener: DialogListener? = null
    /**
     * Root layout height read 100 ms after initView; keyboard handling subtracts the keyboard
     * height from it to find the visible bottom, and it is 0 until that post runs.
     */
    var screenH = 0
    /**
     * Read from the "Boolean" argument; decides whether the video header adapter is placed before
     * the comment list.
     */
    private var isShowHeader = false

    /***
     * 评论头部
     */
    private val commentHeaderAdapter by lazy {
        VideoCommentAdapter()
    }

    /**
     * 评论多级适配器
     */
    private val noteAdapter by lazy {
        CommentAdapter2(padding = ResourceUtils.getDimensionSize(context, dimen.dp_10))
    }
    /**
     * Assigned in initView; requestCommentList writes its trailingLoadState, so it must exist
     * before any list response arrives.
     */
    private lateinit var adapterHelper: QuickAdapterHelper

    /**
     * Current page: reset by setRefresh(true) and advanced after each successful load.
     */
    private val page = PageEntity()
    /**
     * Scroll position of mainScroll, saved when the keyboard reports hidden and scrolled back to
     * when a reply dialog closes.
     */
    var commentScrollY = 0
    /**
     * Reused buffer for onSlide, so no new array is made on every slide frame.
     */
    val location = IntArray(2)

    /**
     * Lazy because requireActivity throws before the fragment is attached; the list padding is
     * reset to this value once the keyboard closes.
     */
    val padding by lazy {
        ResourceUtils.getDimensionSize(
            requireActivity(),
            dimen.dp_0
        )
    }

    companion object {
        /**
         * 创建弹窗实例
         * @param bundle 传递给dialog的参数
         * @param listener 传递给dialog的监听
         * @return dialog实例
         */
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?,
            bundle: Bundle?,
            listener: DialogListener?
        ): VideoCommentDialog {
            // Arguments are set before show so initVariable can read them; a null fragmentManager
            // throws at the !! here.
            return VideoCommentDialog().apply {
                arguments = bundle
                this.listener = listener
                show(fragmentManager!!, VideoCommentDialog::class.java.simpleName)
            }
        }
    }

    private fun collapsedDialog() {
        // Collapses instead of dismissing: the sheet callback in onStart dismisses once the state
        // reaches COLLAPSED, so the close button, background tap and back key all close through
        // here.
        dialog?.findViewById<FrameLayout?>(MaterialR.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun initAdapter() {

        // The comment adapter is handed the hosting activity before any click can reach it.
        noteAdapter.activity = requireActivity()
        noteAdapter.setOnItemClickListener { _, view, position ->
            if (isLogin)
                return@setOnItemClickListener
            //item点击
            val item = noteAdapter.getItem(position)
            if (item != null) {
                val bundle = Bundle()
                // The input dialog gets the note id under "id" and the addressed nickname under
                // "name".
                bundle.putLong("id", noteID)
                bundle.putString("name", item.nickname)
                CommentInputDialog.show(
                    requireActivity().supportFragmentManager,
                    bundle, object : CommentInputDialog.CommentListener {
                        override fun onDismiss() {
                            super.onDismiss()
                            listener?.onStateChanged(0)
                            lifecycleScope.launch {
                                // Scrolls back to the saved position first; padding is dropped
                                // only after the delay, so the scroll runs while the extra bottom
                                // space still exists.
                                binding.mainScroll.smoothScrollTo(0, commentScrollY,150)
                                delay(300)
                                binding.commentList.setPadding(padding, padding, padding, padding)
                            }

                        }

                        // Example: screenH 2000 and height 800 give showH 1200; if tv_time sits at
                        // y 1500, which is below 1200, the list gets 800 of bottom padding and is
                        // scrolled by itemLoc[1] minus 1200 plus the content and time heights plus
                        // 10.
                        override fun onKeyBoardHeight(height: Int, isVisible: Boolean) {
                            listener?.onStateChanged(height)
                            if (!isVisible) {
                                // Saved only on a hidden report, so the position restored later is
                                // the one from before the keyboard pushed the list.
                                commentScrollY = binding.mainScroll.scrollY
                            }
                            DebugLog.debug("当前滚动位置 $commentScrollY")
                            val timeView = view?.findViewById<View?>(R.id.tv_time)
                            val timeLoc = IntArray(2)
                            timeView?.getLocationOnScreen(timeLoc)
                            val contentView = view?.findViewById<View>(R.id.tv_content)!!
                            val itemLoc = IntArray(2)
                            view?.getLocationOnScreen(itemLoc)
                            val showH = screenH - height

                            DebugLog.debug(
                                "当前Item的 坐标  ${JsonUtil.toJsonString(itemLoc)}  " +
                                        "屏幕高度 $showH  整个item 高度 ${contentView!!.measuredHeight}"
                            )
                            // The first branch handles an item whose time line falls below the
                            // keyboard top, and the else branch handles one already above it.
                            if (timeLoc[1] > showH) {

                                // The bottom padding gives the scroll view room to move the item
                                // up; the 100 ms delay lets the new layout apply before scrolling.
                                binding.commentList.setPadding(padding, padding, padding, height)
                                binding.mainScroll.requestLayout()
                                lifecycleScope.launch {
                                    delay(100)
                                    DebugLog.debug("需要移动的距离 ${itemLoc[1] - showH}")
                                    binding.mainScroll.smoothScrollBy(
                                        0,
                                        itemLoc[1] - showH + contentView.measuredHeight +
                                                timeView
                                                    ?.measuredHeight!! + 10
                                    )
                                }

                            } else {
                                // Only runs while the keyboard is showing; timeLoc[1] - showH is
                                // zero or negative here, e.g. 1000 - 1200 scrolls up by 200.
                                if (isVisible) {
                                    binding.commentList.setPadding(
                                        padding,
                                        padding,
                                        padding,
                                        height
                                    )
                                    binding.mainScroll.requestLayout()
                                    binding.mainScroll.smoothScrollBy(0, timeLoc[1] - showH)


                                }
                            }
                        }

                        // Replying to a first-level comment sends its id as pid and leaves vid at
                        // 0.
                        override fun onResult(result: String) {
                            super.onResult(result)
                            //评论
                            requestComment(result, item.id, 0L, item.nickname)
                        }

                    }
                )

            }
        }

        // A first-level like leaves parentID at 0, which sends the result to setCommentLikeResult.
        noteAdapter.addOnItemChildClickListener(R.id.tv_like) { _, _, position ->
            //点击一级评论点赞
            if (isLogin)
                return@addOnItemChildClickListener
            val item = noteAdapter.getItem(position)
            item?.let {
                requestCommentLike(it.id, position)
            }
        }

        // Second-level clicks come through this listener, which also supplies the id of the
        // first-level comment that owns the reply.
        noteAdapter.itemChildClickListener = object : CommentAdapter2.CommentItemClickListener {
            override fun onItemClick(view: View, firstCommentId: Long, bean: CommentBean?) {
                //二级评论点击
                if (isLogin)
                    return
                bean?.let {
                    val bundle = Bundle()
                    bundle.putLong("id", noteID)
                    bundle.putString("name", bean.nickname)
                    CommentInputDialog.show(
                        requireActivity().supportFragmentManager,
                        bundle, object : CommentInputDialog.CommentListener {
                            override fun onDismiss() {
                                super.onDismiss()
                                listener?.onStateChanged(0)
                                lifecycleScope.launch {
                                    binding.mainScroll.smoothScrollTo(0, commentScrollY, 300)
                                    delay(300)
                                    binding.commentList.setPadding(
                                        padding,
                                        padding,
                                        padding,
                                        padding
                                    )
                                }
                            }

                            override fun onKeyBoardHeight(height: Int, isVisible: Boolean) {
                                listener?.onStateChanged(height)
                                if (!isVisible) {
                                    commentScrollY = binding.mainScroll.scrollY
                                }
                                // Here view is the clicked reply view, so no null-safe call is
                                // needed on it, unlike the item-click path.
                                val timeView = view.findViewById<View?>(R.id.tv_time)
                                val timeLoc = IntArray(2)
                                timeView?.getLocationOnScreen(timeLoc)
                                val contentView = view.findViewById<View>(R.id.tv_content)!!
                                val itemLoc = IntArray(2)
                                view.getLocationOnScreen(itemLoc)
                                val showH = screenH - height
                                DebugLog.debug(
                                    "当前Item的 坐标  ${JsonUtil.toJsonString(itemLoc)}" +
                                            "  屏幕高度 $showH "
                                )
                                if (timeLoc[1] > showH) {
                                    binding.commentList.setPadding(
                                        padding,
                                        padding,
                                        padding,
                                        height
                                    )
                                    binding.mainScroll.requestLayout()
                                    lifecycleScope.launch {
                                        delay(100)
                                        DebugLog.debug("需要移动的距离 ${itemLoc[1] - showH}")
                                        // Same offset as the first-level path, but without the
                                        // extra 10.
                                        binding.mainScroll.smoothScrollBy(
                                            0,
                                            itemLoc[1] - showH + contentView.measuredHeight +
                                                    timeView?.measuredHeight!!
                                        )
                                    }
                                } else {
                                    if (isVisible) {
                                        binding.commentList.setPadding(
                                            padding,
                                            padding,
                                            padding,
                                            height
                                        )
                                        binding.mainScroll.requestLayout()
                                        binding.mainScroll.smoothScrollBy(0, timeLoc[1] - showH)
                                    }
                                }
                            }

                            override fun onResult(result: String) {
                                super.onResult(result)
                                // A reply to a reply sends the owning first-level id as pid and
                                // the reply's own id as vid.
                                requestComment(result, firstCommentId, bean.id, bean.nickname)
                            }

                        }
                    )

                }
            }

            // itemPos indexes the child adapter, and item.id is the parent id that
            // setChildLikeResult uses to find that adapter.
            override fun onChildLikeClick(
                position: Int,
                itemPos: Int,
                item: CommentBean,
                bean: CommentBean?
            ) {
                //二级评论点赞
                if (isLogin)
                    return
                bean?.let {
                    requestCommentLike(it.id, itemPos, item.id)
                }
            }
        }

    }

    /**
     * 评论
     */
    private fun requestComment(
        content: String,
        firstCommentId: Long = 0L,
        secondCommentId: Long = 0L,
        userName: String = ""
    ) {
        // Request fields: goods_id is the note, pid the first-level comment, vid the second-level
        // comment, to_name the addressed user; a top-level post sends 0, 0 and "".
        val map = mutableMapOf<String, String>()
        map["goods_id"] = noteID.toString()
        map["content"] = content
        map["pid"] = firstCommentId.toString()
        map["to_name"] = userName
        map["vid"] = secondCommentId.toString()
        // On success the list reloads from page one, dropping pages loaded earlier, and the header
        // count goes up by one.
        noteViewModel.launchComment(map) {
            setRefresh(true)
            commentCount++
            setCommentCount()
        }
    }

    /**
     * 请求点赞
     */
    private fun requestCommentLike(commentId: Long, itemPos: Int, parentID: Long = 0) {
        // Runs only on a successful response; the like state is then flipped locally rather than
        // taken from the returned data.
        noteViewModel.doLikeComment(mapOf("id" to commentId.toString())) { data ->
            DebugLog.debug("点赞评论成功，返回数据 ${JsonUtil.toJsonString(data)}")
            if (parentID == 0L)
                setCommentLikeResult(itemPos)
            else
                setChildLikeResult(itemPos, parentID)
        }
    }

    /**
     * 请求评论列表
     */
    private fun requestCommentList() {
        // The first page replaces the list and later pages append. The end is flagged when the
        // page just loaded has reached lastPage, e.g. page 3 of 3 gives NotLoading(true); the
        // counter then advances. The call passes only a success callback, so nothing here changes
        // on failure.
        noteViewModel.loadNoteComments(mapOf("id" to noteID.toString(), "page" to page.page.toString()),
            success = { result ->
                //处理页码
                val lastPage = result.lastPage
                if (page.isFirst) {
                    noteAdapter.submitList(result.data)
                } else {
                    noteAdapter.addAll(result.data)
                }
                adapterHelper.trailingLoadState = LoadState.NotLoading(page.page >= lastPage)
                page.next()
            }
        )
    }

    /**
     * 子评论点赞
     */
    private fun setChildLikeResult(itemPos: Int, parentID: Long) {
        // Child adapters are keyed by parent comment id; if none exists for parentID, the like
        // result changes nothing on screen.
        val commentBean = noteAdapter.childAdapters[parentID]
        if (commentBean != null) {
            val item = commentBean.getItem(itemPos)
            item?.apply {
                // Toggles from the cached value: not liked with 5 likes becomes liked with 6, and
                // the reverse goes back to 5.
                isLike = !isLike
                likeCount = if (isLike) likeCount + 1 else likeCount - 1
                commentBean.notifyDataSetChanged()
            }
        }
    }

    private fun setCommentCount() {
        // A count of 0 or less shows the plain label; otherwise the formatted number is followed
        // by the count suffix.
        binding.countText.text = if (commentCount > 0) JsonUtil.formatIntCount(
            commentCount
        ) + " 条评论" else "评论"
    }


    /**
     * 一级评论点赞
     */
    private fun setCommentLikeResult(tag: Int) {
        // The bounds check skips positions past the list; the "notify_like" payload lets the
        // adapter rebind just the like part.
        val items = noteAdapter.items
        DebugLog.debug("数量：${items.size}")

        if (tag < items.size) {
            items[tag].apply {
                isLike = !isLike
                likeCount = if (isLike) likeCount + 1 else likeCount - 1
                noteAdapter.notifyItemChanged(tag, "notify_like")
            }
        }
    }

    /**
     * 刷新数据列表
     */
    private fun setRefresh(refresh: Boolean) {
        // true restarts at page one; false continues from the current page, which is how the
        // trailing loader fetches more.
        if (refresh) {
            page.reset()
        }
        requestCommentList()
    }

    override fun dismiss() {
        // The listener runs before super.dismiss and receives the adapter's live item list
        // together with the locally updated count.
        listener?.onDismissed(commentCount, noteID, noteAdapter.items)
        super.dismiss()
    }

    /**
     * onStateChanged receives the keyboard height (0 once an input dialog closes),
     * onPositionChanged the body's screen y while sliding, and onSheetStateChanged a null view
     * when the dialog is dismissed.
     */
    interface DialogListener {
        fun onDismissed(count: Int, noteId: Long, items: List<CommentBean?>?)
        fun onSheetStateChanged(bottomView: View?, newState: Int)
        fun onPositionChanged(yPosition: Int)
        fun onStateChanged(yPosition: Int)
    }


    override fun initData() {
        setRefresh(true)
    }

    override fun initVariable() {
        arguments?.let {
            // The VideoItem is read from the "Serializable" key; if it is absent, the id and count
            // keep their defaults.
            val noteBean = it.getParcelable<VideoItem>("Serializable")
            noteBean?.let { bean ->
                videoItem = bean
                noteID = bean.noteID
                commentCount = bean.commentCount
            }
            isShowHeader = it.getBoolean("Boolean")
            setCommentCount()
        }
    }

    override fun initView() {
        // Delayed so the root layout has been measured; before this runs, screenH is still 0.
        binding.rootLayout.postDelayed({
            screenH = binding.rootLayout.measuredHeight
            DebugLog.debug("弹窗高度 $screenH")
        }, 100)


        // Background and text colours follow isDark.
        val backgroundColor = ResourceUtils.getColor(
            context,
            if (isDark()) color.bg_dark else color.white
        )
        val contentTextColor = ResourceUtils.getColor(
            context,
            if (isDark()) color.text else color.black
        )
        //内容背景
        binding.bodyLayout.backgroundTintList =
            ColorStateList.valueOf(backgroundColor)
        //评论数
        binding.countText.setTextColor(ColorStateList.valueOf(contentTextColor))
        binding.closeButton.imageTintList = ColorStateList.valueOf(contentTextColor)

        // Rounds the comment prompt using the dp_10 dimension as its radius.
        OutlineHelper.applyRoundRectOutline(
            ResourceUtils.getDimensionSize(context, dimen.dp_10).toFloat(),
            binding.tvText
        )

        binding.closeButton.setOnClickListener {
            collapsedDialog()
        }

        binding.backgroundLayout.setOnClickListener {
            collapsedDialog()
        }

        binding.commentList.apply {
            layoutManager = LinearLayoutManager(this@VideoCommentDialog.context)
            addItemDecoration(
                LinearItemDecoration(
                    ResourceUtils.getDimensionSize(this@VideoCommentDialog.context, dimen.dp_10)
                )
            )
        }

        initAdapter()
        // The trailing adapter asks for the next page on scroll-to-end; retry after failure does
        // nothing.
        adapterHelper = QuickAdapterHelper.Builder(noteAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() = Unit
                override fun onLoad() {
                    setRefresh(false)
                }
            }).build()
        if (isShowHeader) {
            adapterHelper.trailingLoadStateAdapter
            // The header adapter goes before the comment adapter and shows the VideoItem passed in
            // the arguments.
            adapterHelper.addBeforeAdapter(commentHeaderAdapter)
            commentHeaderAdapter.setItem(videoItem, null)
        }

        // The list uses the helper's combined adapter, so the header, comments and load footer
        // scroll together.
        binding.commentList.adapter = adapterHelper.adapter

        binding.tvText.setOnClickListener {
            if (isLogin)
                return@setOnClickListener
            //点击  评论
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val bundle = Bundle()
            bundle.putLong("id", noteID)
            // The top-level post uses childFragmentManager and passes no name, so requestComment
            // keeps its defaults of pid 0, vid 0 and an empty to_name.
            CommentInputDialog.show(
                childFragmentManager, bundle, object : CommentInputDialog.CommentListener {
                    override fun onDismiss() {
                        super.onDismiss()
                        listener?.onStateChanged(0)
                    }

                    override fun onKeyBoardHeight(height: Int, isVisible: Boolean) {
                        listener?.onStateChanged(height)
                    }

                    override fun onResult(result: String) {
                        closeKeyBoard()
                        requestComment(result)
                    }

                })
        }


    }

    override fun initViewModel(): BaseViewModel {
        return noteViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, BusinessR.style.video_dialog_style)
    }

    override fun onDialogDismiss() {
        // Routed through dismiss so onDismissed still reports the count and items.
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // No dimming behind the sheet, and custom enter animations.
        dialog?.window?.setDimAmount(0.0f)
        dialog?.window?.setWindowAnimations(BusinessR.style.video_dialog_style_enter)
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
        // The sheet is sized to displayHeight instead of wrapping its content.
        bottomSheet?.layoutParams?.height = displayHeight
        dialog?.setOnDismissListener {
            // Reports COLLAPSED with a null view once the dialog is gone.
            listener?.onSheetStateChanged(null, BottomSheetBehavior.STATE_COLLAPSED)
        }

        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                collapsedDialog()
                true
            } else {
                false // 其他按键事件继续传递
            }
        }
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dialog?.setCancelable(true)
        // Outside touches do not cancel the dialog; taps on backgroundLayout collapse it instead.
        dialog?.setCanceledOnTouchOutside(false)
        bottomSheet?.let {
            //最外层 背景在底部弹出的窗体
            BottomSheetBehavior.from(it).apply {
                // Opens expanded, with the peek height taken from the sheet's current height, and
                // tells the listener the sheet is expanded.
                state = BottomSheetBehavior.STATE_EXPANDED
                setPeekHeight(bottomSheet.height, true)
                listener?.onSheetStateChanged(binding.bodyLayout, BottomSheetBehavior.STATE_EXPANDED)
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Dragging down to COLLAPSED or HIDDEN dismisses, so collapsing is the
                        // single close path.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                            newState == BottomSheetBehavior.STATE_HIDDEN
                        ) {
                            dismiss()
                        }
                        listener?.onSheetStateChanged(binding.bodyLayout, newState)
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Sends the body's current screen y on every slide frame, reusing the
                        // shared location array.
                        binding.bodyLayout.getLocationOnScreen(location)
                        listener?.onPositionChanged(location[1])
                    }
                })
            }
        }
    }
}
