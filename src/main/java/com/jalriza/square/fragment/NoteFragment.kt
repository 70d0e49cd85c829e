/*
 * Shows a paged, pull-to-refresh list of notes that is first filled from the local
 * SquareRepository cache and then from the server, and it sends row taps to detail, video,
 * profile, location and release screens. In initVariable the arguments become noteRequest and
 * itemUIType, the result launcher is registered and the shared-state listeners are attached.
 * initView then builds the adapter, the layout manager and the trailing load-more helper, and
 * initData shows cached rows and starts setRefresh(true). Each load goes through setRequestParam
 * into noteViewModel.loadNotes, and setResultToNote merges or appends the rows, sets the footer
 * state and advances page. Screens opened through launcher report back with result codes and
 * NoteCache maps, and those values are copied onto matching rows.
 */
package com.jalriza.square.fragment

import drafts.NoteListAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseViewModel
import app.square.binding.FragmentNoteBinding
import app.square.binding.NoteMoreBinding
import cache.BlockedUserCache
import com.bumptech.glide.Glide
import com.chad.library.adapter4.QuickAdapterHelper
import androidx.core.app.SharedElementCallback
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget
import androidx.activity.result.contract.ActivityResultContracts
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import androidx.core.app.ActivityOptionsCompat
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.loadState.LoadState
import androidx.activity.result.ActivityResultLauncher
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius
import com.flyjingfish.openimagelib.enums.ImageShapeType
import com.flyjingfish.openimagelib.enums.MediaType
import com.google.gson.Gson
import com.jalriza.business.data.EventName
import com.jalriza.business.data.PageEntity
import com.jalriza.business.data.VersionConfig
import com.jalriza.business.dialog.PhotoDialog
import com.jalriza.business.manager.ConfigManager
import com.jalriza.business.util.LocationUtil
import com.jalriza.business.widget.GridItemDecoration
import com.jalriza.business.widget.LinearItemDecoration
import com.jalriza.business.widget.StaggeredDividerItemDecoration
import com.jalriza.business.widget.cache.PreloadManager
import com.flyjingfish.openimagelib.OpenImage
import com.jalriza.business.widget.openImage.PhotoPreviewOwnActivity
import com.jalriza.common.data.MessageEvent
import com.jalriza.common.manager.AppManager
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.ApiResponse
import com.jalriza.square.R
import com.jalriza.square.data.CommentBean
import com.jalriza.square.data.VideoItem
import com.jalriza.square.db.entity.LikeUser
import com.jalriza.square.db.entity.NoteItem
import com.jalriza.square.dialog.CommentInputDialog
import com.jalriza.square.dialog.RealNameDialog
import com.jalriza.square.view.LocationNoteActivity
import com.jalriza.square.view.MyNoteActivity
import com.jalriza.square.view.ReleaseActivity
import com.jalriza.square.view.SquareNoteActivity
import com.jalriza.square.view.TopicNoteActivity
import com.jalriza.square.view.VideoPlayerActivity
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util4.JsonUtil
import network.ApiService
import app.square.repository.SquareRepository
import app.util.DebugLog
import app.util.ImageLoader
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util.clickRequireLoginThrottle
import app.util.requireLoginThen
import app.util.setItemChildClickRequireLogin
import video.VideoPlayHelper
import xyz.doikki.videoplayer.player.VideoView
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.jalriza.business.R as UiR
import com.jalriza.common.R as CommonR

@AndroidEntryPoint
class NoteFragment :
    Hilt_NoteFragment<FragmentNoteBinding, BaseViewModel>(),
    BlockedUserCache.UserRemoveListener {

    companion object {
        /**
         * Builds the fragment with the request stored under "param_request" and the layout variant
         * under "Int". initVariable reads these same two keys back, so the keys must stay the same
         * in both places.
         */
        @JvmStatic
        fun newInstance(request: NoteRequest, type: Int = 0): NoteFragment {
            val fragment = NoteFragment()
            val args = Bundle()
            args.putSerializable("param_request", request)
            args.putInt("Int", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Layout variant taken from the "Int" argument. Value 4 gives a three-column grid and 5 gives
     * a two-column staggered grid; any other value gives a linear list. It also picks the
     * transition style and the footer load-state rule.
     */
    private var itemUIType = 0
    /**
     * True while a video snapshot is loading to work out the aspect ratio. Any further open
     * attempt returns early until the load succeeds or fails.
     */
    private var isCalculateScale = false
    /**
     * Set when a row open starts and cleared once the activity is launched, so a quick double tap
     * cannot start two screens.
     */
    private var isHasClick = false
    private lateinit var onNoteNameChangeListener: BlockedUserCache.NameChangeListener
    /**
     * Scoped to the activity, so transitionBundle, pageDragLiveData and the note-info streams are
     * shared with every other fragment of the same activity.
     */
    private val noteViewModel by activityViewModels<NoteViewModel>()
    /**
     * Stays at its default until initVariable replaces it from the arguments. Anything read before
     * that point, including the lazy adapter, sees the default.
     */
    internal var noteRequest: NoteRequest = NoteRequest()
    /**
     * Filled by setRequestParam only while it is empty, then reused for every page, with only
     * "page" rewritten. Clearing it (result code 101) forces the filters to be rebuilt from
     * noteRequest.
     */
    var requestParam: MutableMap<String, String> = mutableMapOf()
    /**
     * Server page counter. setRefresh(true) resets it, setResultToNote advances it after each
     * response, and requestJustSaw moves it past every page it fetches.
     */
    private val page = PageEntity()
    /**
     * Created lazily, so it captures itemUIType and whether the listed user is the current user at
     * the moment of first access. Both values must already be set from the arguments by then.
     */
    internal val noteItemAdapter by lazy { NoteListAdapter(itemUIType, noteRequest.noteUserId == AppManager.userId.toString()) }
    /**
     * Drives the inline video preview while scrolling. It is created in initView and released on
     * pull-to-refresh and in onPause.
     */
    private var helper: VideoPlayHelper? = null
    private lateinit var adapterHelper: QuickAdapterHelper
    /**
     * Every screen opened from this fragment goes through this launcher, so its results reach the
     * result-code handler in initVariable. While it is null, the launch calls do nothing.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Index of the row the user last acted on. setComment uses it to find the row for a new
     * comment, so each handler that opens a dialog stores it first.
     */
    private var itemPosition: Int = 0
    /**
     * A single popup is reused for every row. Only its content view is swapped on each show.
     */
    private var morePopup: PopupWindow? = null
    private var downTime: Long = 0L
    /**
     * True from the start of any server load until it finishes or fails. While it is true,
     * pull-to-refresh, load-more and the just-saw jump are refused.
     */
    private var isRequesting: Boolean = false
    /**
     * True while the first page loads. Row opens are ignored until it clears.
     */
    private var isLoadingFirstPage: Boolean = false

    /**
     * Adapter position of the row holding the note last viewed for this author, or -1 when it is
     * not among the loaded rows. scrollToJustSaw chooses a direct scroll or a server search from
     * this value.
     */
    private var justSawPos = -1
    private lateinit var onNoteInfoChangeListener: BlockedUserCache.InfoChangeListener
    /**
     * Latched: it copies pageDragLiveData only while it is still false, so once it becomes true
     * later emissions are ignored.
     */
    var isPageDrag: Boolean? = false
    var feedbackPop: PopupWindow? = null


    /**
     * Toggles the empty view after any full change, insert or removal. It is registered only when
     * noteRequest.isObserver is set, and item updates through notifyItemChanged do not reach it.
     */
    private val recycleAdapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            checkIfEmpty()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }
    }

    /**
     * Callbacks to the host. The default bodies do nothing, so a host overrides only what it
     * needs. setLoadingState is passed position 1 when the just-saw search starts and 0 everywhere
     * else.
     */
    interface FragmentResult {
        fun onResult() {}
        fun onVisitTime(time: Long) {}
        fun setLoadingState(visible: Boolean, position: Int) {}
        fun onFragmentCheck() {}
    }

    var onFragmentResult: FragmentResult? = null
    /**
     * Set to true in onResume and false in onPause. The host can read it to tell whether this page
     * is in front.
     */
    var isPageVisible: Boolean = false

    /**
     * Refreshes one row with the "notify_other" payload. The direct notifyItemChanged calls
     * elsewhere in this class pass the same payload, so the adapter sees one partial-update
     * signal.
     */
    private fun notifyItem(position: Int) {
        noteItemAdapter.notifyItemChanged(position, "notify_other")
    }

    /**
     * Maps a noteID to whether the more-popup is currently open for it. A second tap on the same
     * row's button then closes the popup instead of reopening it.
     */
    private var popupShowMap: MutableMap<Long, Boolean> = mutableMapOf()

    /**
     * Used only by requestJustSaw. It refreshes the "page" key from the current counter and calls
     * ApiService directly, so the view model's callbacks and the refresh spinner are not involved.
     */
    private suspend fun requestNoteList(): ApiResponse<ApiPageResult<NoteItem>> {
        requestParam = setRequestParam(page.page)
        return ApiService.instance.getNoteList(
            com.jalriza.corelib.http.serverUrl("https://a1.app.example/api/"), noteRequest.requestUrl, requestParam
        )
    }

    /**
     * Copies each non-empty noteRequest field into the map under its server key; isSelf is added
     * only when it is 0 or more, so a negative value leaves it out. For example, city "X" with
     * paging at page 3 gives {city=X, page=3}, and the next call with page 4 changes only "page".
     * Because the block runs only on an empty map, later changes to noteRequest take effect only
     * after requestParam is cleared.
     */
    private fun setRequestParam(pageNum: Int): MutableMap<String, String> {
        if (requestParam.isEmpty()) {
            if (noteRequest.rand.isNotEmpty()) {
                requestParam["rand"] = noteRequest.rand
            }
            if (noteRequest.city.isNotEmpty()) {
                requestParam["city"] = noteRequest.city
            }
            if (noteRequest.cityOrder.isNotEmpty()) {
                requestParam["city_order"] = noteRequest.cityOrder
            }
            if (noteRequest.tagsIds.isNotEmpty()) {
                requestParam["tags_ids"] = noteRequest.tagsIds
            }
            if (noteRequest.lat.isNotEmpty()) {
                requestParam["lat"] = noteRequest.lat
            }
            if (noteRequest.lon.isNotEmpty()) {
                requestParam["lon"] = noteRequest.lon
            }
            if (noteRequest.hotType.isNotEmpty()) {
                requestParam["hot_type"] = noteRequest.hotType
            }
            if (noteRequest.concern.isNotEmpty()) {
                requestParam["guanzhu"] = noteRequest.concern
            }
            if (noteRequest.noteUserId.isNotEmpty()) {
                requestParam["to_id"] = noteRequest.noteUserId
            }
            if (noteRequest.isSelf >= 0) {
                requestParam["ziji"] = noteRequest.isSelf.toString()
            }
            if (noteRequest.media.isNotEmpty()) {
                requestParam["xz"] = noteRequest.media
            }
            // Replaces every filter set above with the device location fields, so the other
            // noteRequest values are not sent on this kind of request.
            if (noteRequest.isOtherRequest) {
                requestParam.clear()
                requestParam["rand"] = "1"
                requestParam["lat"] = LocationUtil.latitude.toString()
                requestParam["lon"] = LocationUtil.longitude.toString()
                requestParam["sheng"] = LocationUtil.localProvince
                requestParam["shi"] = LocationUtil.localCity
                requestParam["qu"] = LocationUtil.localArea
            }
            // Runs after the branch above, so a location-note request always sends its own
            // lat/lon, together with a fixed "km" of "0.1".
            if (noteRequest.isLocationNoteRequest) {
                requestParam["lat"] = noteRequest.lat
                requestParam["lon"] = noteRequest.lon
                requestParam["km"] = "0.1"
            }
            if (noteRequest.chanelName == NoteModule.MODULE_BROWSE.moduleName) {
                requestParam["days"] = "7"
            }
        }
        // Written on every call, even when the map already existed, so each request carries the
        // current page number.
        if (noteRequest.isNeedPage) {
            requestParam["page"] = pageNum.toString()
        }
        return requestParam
    }

    /**
     * Queues a preload of the note's video from offset 0 before opening. A normal open animates
     * the row's play_view as the shared element "photo"; a forwarded note opens without a
     * transition because its views are not the row's own.
     */
    private fun launchToActivity(
        item: NoteItem, isForward: Boolean, parentView: View, launchIntent: Intent
    ) {
        PreloadManager.getInstance(requireContext()).addPreloadTask(item.videoURL, 0)
        if (!isForward) {
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(), androidx.core.util.Pair<View, String>(parentView.findViewById(R.id.play_view), "photo")
                )
            launcher?.launch(launchIntent, options)
        } else {
            launcher?.launch(launchIntent)
        }
    }

    /**
     * Becomes true after the first scroll state change or a successful jump. After that,
     * setCurrentView no longer raises the loading indicator.
     */
    private var isHadShowJustSaw: Boolean = false

    /**
     * Reads the last-visited noteID for the author of the last loaded row from
     * NoteCache.statusRecords, then fetches pages from the current counter on until one contains
     * it. Every page fetched is passed to onSuccess, and the caller appends them. For example,
     * from page 3 with the note on page 5, pages 3, 4 and 5 are fetched and the counter ends at 6.
     * It stops without a match on a failed call, an empty page or passing lastPage.
     */
    private fun requestJustSaw(
        onSuccess: (MutableList<NoteItem>, Long) -> Unit, onError: (String) -> Unit
    ) {
        lifecycleScope.launch {
            try {
                onFragmentResult?.setLoadingState(true, 1)
                val item = noteItemAdapter.items.lastOrNull()
                val userId = item?.userId
                val lastVisitId = NoteCache.statusRecords[userId]
                // Without a stored visit there is nothing to search for, so it fails before any
                // request and leaves isRequesting untouched.
                if (lastVisitId == null) {
                    onError("找不到刚刚看过的帖子ID")
                    return@launch
                }
                // Set before the wait and the fetch loop, so refresh and load-more stay blocked
                // for the whole search.
                isRequesting = true
                delay(5000)
                val noteItemList = mutableListOf<NoteItem>()
                var pageNum = page.page
                while (pageNum < Int.MAX_VALUE) {
                    val result = requestNoteList()
                    if (result.isSuccess()) {
                        // A missing data payload throws here. The exception is handled by the
                        // catch below, which reports its message through onError.
                        val list = result.data?.data!!
                        // Advances the shared counter, so a later load-more continues after the
                        // pages consumed here instead of fetching them again.
                        page.next()
                        noteItemList.addAll(list)
                        val noteIds = list.map { it.noteID }
                        if (noteIds.contains(lastVisitId)) {
                            onSuccess(noteItemList, lastVisitId)
                            isRequesting = false
                            isLoadingFirstPage = false
                            return@launch
                        }
                        // With lastPage 5, fetching page 5 moves the counter to 6, which is
                        // greater than 5, so the search ends.
                        if (list.isEmpty() || page.page > (result.data?.lastPage ?: 0)) break
                    } else {
                        break
                    }
                    // Only limits the loop; requestNoteList reads page.page, not pageNum, to
                    // decide what to fetch.
                    pageNum++
                }
                // The pages fetched on the way are shown, as the page counter has moved past them.
                noteItemAdapter.addAll(noteItemList)
                onError("找不到刚刚看过的帖子ID")
                isRequesting = false
                isLoadingFirstPage = false
            } catch (e: Exception) {
                onError(e.message ?: "")
                isRequesting = false
                isLoadingFirstPage = false
            }
        }
    }

    /**
     * Flips the follow flag on every loaded row whose author matches the row at itemPosition, so
     * all of that author's notes show the same state.
     */
    private fun setConcern() {
        val noteItem = noteItemAdapter.getItem(itemPosition)
        noteItem?.let {
            for (item: NoteItem in noteItemAdapter.items) {
                if (item.userId == it.userId) {
                    item.isConcern = !item.isConcern
                    noteItemAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Wires every child click of a row. Handlers that may open a screen or dialog store
     * itemPosition first, so results and comments can later find the row. The view passed on to
     * toContentActivityOrViewVideo must be the row container, because the shared-element views are
     * looked up inside it.
     */
    private fun initAdapter() {
        noteItemAdapter.setEnabled(noteRequest.isShowConcern)
        noteItemAdapter.setAutoPlay(noteRequest.isShowAddAndChat)
        if (itemUIType != 4 && noteRequest.chanelName != NoteModule.MODULE_MY_PAGE.moduleName) {
            noteRequest.chanelName == NoteModule.MODULE_AUTHOR.moduleName
        }
        noteItemAdapter.setActivity(requireActivity())
        // On a user's own list, tapping that user's avatar does nothing. Otherwise the profile
        // opens with the avatar and name as shared elements, plus the two VIP views when the
        // author is flagged isCommentVip.
        noteItemAdapter.addOnItemChildClickListener(id = R.id.iv_avatar) { _, view, position ->
            itemPosition = position
            val item = noteItemAdapter.getItem(position) as NoteItem
            //如果是个人主页，点击自己头像不跳转
            if (noteRequest.noteUserId.isNotEmpty() && item.userId == noteRequest.noteUserId.toLong()) return@addOnItemChildClickListener
            val parent = view.parent as View
            val args = Bundle().apply {
                putLong("Long", item.userId)
                putSerializable("Serializable", item)
            }
            val arrayList = mutableListOf(
                androidx.core.util.Pair<View, String>(parent.findViewById(R.id.iv_avatar), "avatar"),
                androidx.core.util.Pair<View, String>(parent.findViewById(R.id.tv_name), "name")
            )
            if (item.isCommentVip) {
                arrayList.add(androidx.core.util.Pair(parent.findViewById(R.id.iv_vip), "vip"))
                arrayList.add(androidx.core.util.Pair(parent.findViewById(R.id.tv_vip), "tv_vip"))
            }
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                *arrayList.toTypedArray()
            )
            // Passes whether the author is a friend (friend == 1) and whether the author is the
            // current user, along with the row item and the transition.
            navigateToFriendHomePage(
                requireActivity(),
                launcher,
                item.friend == 1,
                item.userId == AppManager.userId,
                args,
                options
            )
        }
        // The text view's parent is the row container that the transition lookups need. cl_body is
        // passed as-is, and cl_comment goes up two levels for the same reason.
        noteItemAdapter.addOnItemChildClickListener(id = R.id.tv_content) { _, view, position ->
            itemPosition = position
            val item = noteItemAdapter.getItem(position) as NoteItem
            val parent = view.parent as View
            toContentActivityOrViewVideo(parent, item)
        }
        noteItemAdapter.addOnItemChildClickListener(id = R.id.cl_body) { _, view, position ->
            itemPosition = position
            val item = noteItemAdapter.getItem(position) as NoteItem
            toContentActivityOrViewVideo(view, item)
        }
        noteItemAdapter.addOnItemChildClickListener(id = R.id.cl_comment) { _, view, position ->
            itemPosition = position
            val item = noteItemAdapter.getItem(position) as NoteItem
            val parent = view.parent.parent as View
            // Opens the detail screen with isNeedShowComment set, so the comments are requested
            // there.
            toContentActivityOrViewVideo(parent, item, isClickMoreComment = true)
        }
        noteItemAdapter.addOnItemChildClickListener(id = R.id.btn_share) { _, _, position ->
            val item = noteItemAdapter.getItem(position) as NoteItem
            clickToShare(position, item)
        }
        // Three like targets share one path, so login gating and the server call behave the same
        // whichever one is tapped.
        noteItemAdapter.addOnItemChildClickListener(id = R.id.btn_like) { _, _, position ->
            val item = noteItemAdapter.getItem(position) as NoteItem
            clickToLike(position, item)
        }
        noteItemAdapter.addOnItemChildClickListener(id = R.id.cl_like) { _, _, position ->
            val item = noteItemAdapter.getItem(position) as NoteItem
            clickToLike(position, item)
        }
        noteItemAdapter.addOnItemChildClickListener(id = R.id.iv_like) { _, _, position ->
            val item = noteItemAdapter.getItem(position) as NoteItem
            clickToLike(position, item)
        }
        noteItemAdapter.addOnItemChildClickListener(id = R.id.btn_comment) { _, _, position ->
            val item = noteItemAdapter.getItem(position) as NoteItem
            clickToComment(position, item)
        }
        noteItemAdapter.addOnItemChildClickListener(id = R.id.iv_comment) { _, _, position ->
            val item = noteItemAdapter.getItem(position) as NoteItem
            clickToComment(position, item)
        }
        // Opens the forwarded note rather than the outer one. isForward makes the launch skip the
        // shared-element transition, and a row with no forwardItem ignores the tap.
        noteItemAdapter.addOnItemChildClickListener(id = R.id.cl_forward) { _, view, position ->
            itemPosition = position
            val item = noteItemAdapter.getItem(position) as NoteItem
            item.forwardItem?.let { forwardItem ->
                val parent = view.parent as View
                toContentActivityOrViewVideo(parent, forwardItem, isForward = true)
            }
        }
        // Login-gated: the real-name dialog gets only the author's verified flag, and its result
        // callback is left empty.
        noteItemAdapter.setItemChildClickRequireLogin(
            R.id.iv_authenticated, requireActivity().supportFragmentManager
        ) { _, _, position ->
            itemPosition = position
            val item = noteItemAdapter.getItem(position) as NoteItem
            RealNameDialog.show(
                requireActivity().supportFragmentManager,
                Bundle().apply {
                    putBoolean("Boolean", item.isAuthenticated)
                }, object : RealNameDialog.OnResultListener {
                    override fun onResult() {
                    }
                })
        }
        // Both coordinates must be present. The note goes to LocationNoteActivity through
        // launcher, so its result code is handled like the other screens.
        noteItemAdapter.addOnItemChildClickListener(id = R.id.tv_location) { _, _, position ->
            val item = noteItemAdapter.getItem(position)
            if (item?.latitude.isNullOrEmpty() || item?.longitude.isNullOrEmpty()) {
                ToastUtils.showAppToast("获取定位失败!")
                return@addOnItemChildClickListener
            }
            launcher?.let {
                val intent = Intent(requireActivity(), LocationNoteActivity::class.java).apply {
                    putExtra("Serializable", item)
                }
                it.launch(intent)
            }
        }
        // A second tap while this note's popup is open closes it. iv_note_more uses gravity 0,
        // which places the popup farther left than iv_more.
        noteItemAdapter.addOnItemChildClickListener(id = R.id.iv_note_more) { _, view, position ->
            val item = noteItemAdapter.getItem(position) as NoteItem
            if (popupShowMap[item.noteID] == true) {
                morePopup?.dismiss()
                popupShowMap[item.noteID] = false
                return@addOnItemChildClickListener
            }
            createNoteMorePop(view, item.isLike, item.noteID,
                onLike = {
                    clickToLike(position, item)
                },
                onComment = {
                    clickToComment(position, item)
                })
        }
        // Same toggle as above. Gravity.BOTTOM matters only as a non-zero value, which shifts the
        // popup by one anchor width instead of two.
        noteItemAdapter.addOnItemChildClickListener(id = R.id.iv_more) { _, view, position ->
            val item = noteItemAdapter.getItem(position) as NoteItem
            if (popupShowMap[item.noteID] == true) {
                morePopup?.dismiss()
                popupShowMap[item.noteID] = false
                return@addOnItemChildClickListener
            }
            createNoteMorePop(view, item.isLike, item.noteID, Gravity.BOTTOM,
                onLike = {
                    clickToLike(position, item)
                },
                onComment = {
                    clickToComment(position, item)
                })
        }
        // Returns true, so the long press is consumed and does not also act as a normal click.
        noteItemAdapter.addOnItemChildLongClickListener(id = R.id.tv_exposure) { adapter, _, position ->
            val item = adapter.getItem(position)
            item?.let { ToastUtils.showAppToast("曝光数 ${it.exposure}") }
            true
        }
        noteItemAdapter.setListener(object : NoteListAdapter.OnNoteActionListener {
            // Records this note as the author's last visited note in NoteCache.statusRecords,
            // which setCurrentView and requestJustSaw read later. It then opens the image viewer
            // at the tapped image. A viewer failure is only logged, and the visit is reported
            // either way.
            override fun onImageGridClick(
                parentView: View, subViews: List<View>, clickPosition: Int, imageUrls: List<String>, noteItem: NoteItem
            ) {
                try {
                    NoteCache.statusRecords[noteItem.userId] = noteItem.noteID
                    OpenImage.with(requireActivity())
                        .setOpenImageActivityCls(PhotoPreviewOwnActivity::class.java)
                        .setImageUrlList(
                            imageUrls, MediaType.IMAGE
                        ).setClickImageViews(subViews)
                        .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                        .addPageTransformer(ScaleInTransformer()).setClickPosition(clickPosition)
                        .setImageShapeParams(
                            ImageShapeType.RECTANGLE, RectangleConnerRadius(10f)
                        ).show()
                } catch (e: Exception) {
                    DebugLog.debug("tryIgnore ${e.message}")
                }
                //埋点
                noteViewModel.visitNoteVideoOrImage(mapOf("id" to noteItem.noteID.toString()))
            }

            // Opens the profile of a user from the like list, without a transition. The friend
            // flag comes from the note, not from that user.
            override fun onLikeUserClick(userId: Long, noteItem: NoteItem, position: Int) {
                itemPosition = position
                val args = Bundle().apply {
                    putLong("Long", userId)
                }
                navigateToFriendHomePage(
                    requireActivity(),
                    launcher,
                    noteItem.friend == 1,
                    userId == AppManager.userId,
                    args
                )
            }

            override fun onContentClick(parentView: View, noteItem: NoteItem) {
                super.onContentClick(parentView, noteItem)
                toContentActivityOrViewVideo(parentView, noteItem)
            }

            // The current playback position goes to the detail screen as "Other" so playback can
            // continue there. The row container is one level above parentView.
            override fun onPlayClick(
                parentView: View, videoView: VideoView?, noteItem: NoteItem, position: Int
            ) {
                super.onPlayClick(parentView, videoView, noteItem, position)
                val curPlayTime = videoView?.getCurrentPosition() ?: 0L
                DebugLog.debug("当前视频播放到第${curPlayTime}秒")
                val v = parentView.parent as View
                toContentActivityOrViewVideo(v, noteItem, curPlayTime)
            }

            override fun onCheck() {
                super.onCheck()
                onFragmentResult?.onFragmentCheck()
            }
        })
        // The observer exists only for requests with isObserver. onDestroy's unregister is wrapped
        // in try because an observer that was never registered makes RecyclerView's unregister
        // throw.
        if (noteRequest.isObserver) noteItemAdapter.registerAdapterDataObserver(recycleAdapterObserver)
    }

    /**
     * Inflates a new content binding on each call, but the PopupWindow itself is built only once.
     * The touch interceptor measures the content and treats a touch with x or y at or below 0, or
     * below the content's height, as outside. It then marks every popup closed in popupShowMap and
     * returns false, so the window still handles the touch and dismisses itself.
     */
    @SuppressLint("ClickableViewAccessibility", "UseCompatTextViewDrawableApis")
    private fun createNoteMorePop(
        parentView: View, isLike: Boolean, noteID: Long, gravity: Int = 0,
        // 外部注入的点击回调
        onLike: () -> Unit, onComment: () -> Unit
    ) {
        val popBinding = NoteMoreBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
        if (morePopup == null) {
            morePopup = PopupWindow(
                popBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                isOutsideTouchable = true
                // A background drawable is set so that, together with isOutsideTouchable, a touch
                // outside dismisses the window.
                setBackgroundDrawable(BitmapDrawable())
                animationStyle = UiR.style.popup_window_anim
                setTouchInterceptor { _, event ->
                    popBinding.root.measure(
                        View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
                    )
                    val measuredHeight = popBinding.root.measuredHeight
                    val measuredWidth = popBinding.root.measuredWidth
                    DebugLog.debug("点击位置: ${event?.x} ${event?.y}   pop宽高 $measuredWidth")
                    //点击pop外处理逻辑
                    if ((event?.x ?: 0F) <= 0F || (event?.y ?: 0F) <= 0F || (event?.y ?: 0F) > measuredHeight) {
                        for (entry in popupShowMap.entries) {
                            popupShowMap[entry.key] = false
                        }
                    }
                    false
                }
            }
        }
        //设置点赞状态
        val drawable = ResourceUtils.getDrawable(
            requireContext(),
            if (isLike) UiR.drawable.ic_global_like_select else UiR.drawable.ic_global_like_un_select
        )?.apply {
            // Sizes the like icon to 38 by 44 pixels, since relative compound drawables are drawn
            // at their bounds.
            setBounds(0, 0, 38, 44) // 设置大小
        }
        //赋值
        popBinding.tvLike.apply {
            popBinding.tvLike.setCompoundDrawablesRelative(drawable, null, null, null)
            // The unliked icon is tinted white; the liked icon keeps its own colors.
            popBinding.tvLike.compoundDrawableTintList = if (isLike) {
                null
            } else {
                ColorStateList.valueOf(
                    ResourceUtils.getColor(
                        requireContext(), CommonR.color.white
                    )
                )
            }
            text = if (isLike) "取消" else "赞"
            // 取消/赞：只触发外部传入的 onLike 回调并收起
            setOnClickListener {
                onLike()
                popupShowMap[noteID] = false
                morePopup?.dismiss()
            }
        }
        //评论事件，点击之后直接关闭dialog，显示评论dialog
        popBinding.tvComment.setOnClickListener {
            onComment()
            popupShowMap[noteID] = false
            morePopup?.dismiss()
        }
        // 设置内容视图
        morePopup?.contentView = popBinding.root
        popBinding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val measuredHeight = popBinding.root.measuredHeight
        val measuredWidth = popBinding.root.measuredWidth
        val locations = IntArray(2)
        parentView.getLocationOnScreen(locations)
        //计算偏移位置
        val offsetX: Int
        val offsetY: Int
        DebugLog.debug("pop 宽度 $measuredWidth")
        // The popup is centered vertically on the anchor and placed to its left. With the anchor
        // at (900, 400) and 60 by 60 in size, and the popup 300 by 100, gravity 0 gives x = 900 -
        // 300 - 120 = 480 and y = 400 - 20 = 380; any other gravity gives x = 540.
        when (gravity) {
            0 -> {
                offsetX = locations[0] - measuredWidth - parentView.width * 2
                offsetY = locations[1] - (measuredHeight - parentView.height) / 2
            }

            else -> {
                offsetX = locations[0] - measuredWidth - parentView.width
                offsetY = locations[1] - (measuredHeight - parentView.height) / 2
            }
        }
        // 显示 PopupWindow
        morePopup?.showAtLocation(
            parentView, Gravity.NO_GRAVITY, offsetX, offsetY
        )
        // Recorded after showing, so the next tap on this note's button closes the popup.
        popupShowMap[noteID] = true
    }

    /**
     * Returns early while a snapshot loads, the first page loads or another open is in progress. A
     * note with no images and a video goes to VideoPlayerActivity. Topic and my-page channels go
     * to MyNoteActivity, and an author page set to isUserHomePageToTopicAct goes to
     * TopicNoteActivity. Everything else goes to SquareNoteActivity.
     */
    private fun toContentActivityOrViewVideo(
        parentView: View, item: NoteItem, playPos: Long = 0L, isForward: Boolean = false,
        isClickMoreComment: Boolean = false
    ) {
        if (isCalculateScale || isLoadingFirstPage || isHasClick) return
        isHasClick = true
        val hasVideo = item.imageCount == 0 && item.isHasVideo
        val intentClazz = if (hasVideo) {
            VideoPlayerActivity::class.java
        } else if (noteRequest.chanelName == NoteModule.MODULE_TOPIC.moduleName || noteRequest.chanelName == NoteModule.MODULE_MY_PAGE.moduleName) {
            MyNoteActivity::class.java
        } else if (noteRequest.chanelName == NoteModule.MODULE_AUTHOR.moduleName && noteRequest.isUserHomePageToTopicAct) {
            TopicNoteActivity::class.java
        } else {
            SquareNoteActivity::class.java
        }
        val args = Bundle().apply {
            putLong("userID", item.userId)
            putLong("Long", item.noteID)
            putLong("Other", playPos)
            putBoolean("Boolean", item.friend == 1)
            putSerializable("Serializable", item)
            putString("String", noteRequest.chanelName)
            // "is_matching" is true only when the list is the collection channel.
            putBoolean("is_matching", noteRequest.chanelName == NoteModule.MODULE_COLLECTION.moduleName)
            putBoolean("isNeedShowComment", isClickMoreComment)
        }
        val launchIntent = Intent(requireActivity(), intentClazz)
        launchIntent.putExtras(args)
        if (hasVideo) {
            // A scale of 0.0 means no aspect ratio is known. A first-second JPEG frame is loaded
            // through Glide, and the launch waits for it to load or fail.
            if (item.videoScale == 0.0) {
                isCalculateScale = true
                Glide.with(requireActivity()).asBitmap()
                    .load(item.videoURL + "?x-oss-process=video/snapshot,t_1,f_jpg,ar_auto").into(
                        object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap, transition: Transition<in Bitmap>?
                            ) {
                                isCalculateScale = false
                                val width = resource.width
                                val height = resource.height
                                // For a 1080 by 1920 frame, 1080 / 1920 = 0.5625, which rounds
                                // half-up to 0.56 and is stored on the item.
                                val scale = BigDecimal(width / (height * 1.0)).setScale(
                                    2, RoundingMode.HALF_UP
                                ).toDouble()
                                item.videoScale = scale
                                DebugLog.debug(
                                    "列表未保存视频宽高,重新获取 : width $width  height $height  scale $scale"
                                )
                                // isHasClick is cleared only after launching, so taps during the
                                // snapshot load are still ignored.
                                launchToActivity(item, isForward, parentView, launchIntent)
                                isHasClick = false
                            }

                            // Without a snapshot the player opens with the ratio unknown (0.0).
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                isCalculateScale = false
                                launchToActivity(item, isForward, parentView, launchIntent)
                                isHasClick = false
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
            } else {
                launchToActivity(item, isForward, parentView, launchIntent)
                isHasClick = false
            }
        } else {
            // Forwarded notes and the three-column grid open without a shared-element transition.
            if (isForward || itemUIType == 4) {
                launcher?.launch(launchIntent)
            } else {
                // Variants 2 and 5 animate only the content text. Other variants animate the
                // real-name badge, avatar, name and content, plus the two VIP views when isNickVip
                // is set.
                val options = when (itemUIType) {
                    2, 5 -> ActivityOptionsCompat.makeSceneTransitionAnimation(
                        requireActivity(), androidx.core.util.Pair<View, String>(parentView.findViewById(R.id.tv_content), "content")
                    )

                    else -> {
                        val arrayList = mutableListOf(
                            androidx.core.util.Pair<View, String>(parentView.findViewById(R.id.iv_authenticated), "real_name"),
                            androidx.core.util.Pair<View, String>(parentView.findViewById(R.id.iv_avatar), "avatar"),
                            androidx.core.util.Pair<View, String>(parentView.findViewById(R.id.tv_name), "name"),
                            androidx.core.util.Pair<View, String>(parentView.findViewById(R.id.tv_content), "content")
                        )
                        if (item.isNickVip) {
                            arrayList.add(androidx.core.util.Pair(parentView.findViewById(R.id.iv_vip), "vip"))
                            arrayList.add(androidx.core.util.Pair(parentView.findViewById(R.id.tv_vip), "tv_vip"))
                        }
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                            requireActivity(), *arrayList.toTypedArray()
                        )
                    }
                }
                // Installs an exit callback with no views, so any earlier image mapping on the
                // activity is replaced by one that leaves the default shared elements untouched.
                setSharedElementCallback(emptyList(), emptyList())
                launcher?.launch(launchIntent, options)
            }
            isHasClick = false
        }
        //浏览打开帖子就更新时间
        if (noteRequest.chanelName == NoteModule.MODULE_BROWSE.moduleName) {
            // Runs right after the open has started or been queued. For a video whose snapshot is
            // still loading, the read time is stored before the screen opens. The time is stored
            // in seconds.
            SquareRepository.getInstance().updateReadState(item.noteID, System.currentTimeMillis() / 1000)
        }
    }

    /**
     * When the returning screen maps shared elements, it reads "index_url" from the shared
     * transitionBundle. If that URL matches one in urls and a view exists at the same index, all
     * shared elements are replaced by that view under "photo". The bundle is then nulled, so the
     * mapping applies only once.
     */
    private fun setSharedElementCallback(views: List<View>, urls: List<String>) {
        this.requireActivity().setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>) {
                val url =
                    noteViewModel.transitionBundle?.getString("index_url", "") ?: return
                if (url.isEmpty()) return
                for ((pos, value) in urls.withIndex()) {
                    if (value == url && pos < views.size) {
                        DebugLog.debug("图片下标:$pos")
                        sharedElements.clear()
                        sharedElements.put("photo", views[pos])
                        noteViewModel.transitionBundle = null
                    }
                }
            }
        })
    }

    /**
     * Login-gated. ReleaseActivity opens with this note through launcher, and itemPosition is set
     * only after login passes.
     */
    private fun clickToShare(pos: Int, item: NoteItem) {
        requireLoginThen(childFragmentManager) {
            itemPosition = pos
            val Serializable = Bundle().apply { putSerializable("Serializable", item) }
            val intent = Intent(getActivity(), ReleaseActivity::class.java)
            intent.putExtras(Serializable)
            launcher?.launch(intent)
        }
    }

    /**
     * Login-gated, so itemPosition changes only when the like request will actually be sent.
     */
    internal fun clickToLike(pos: Int, item: NoteItem) {
        requireLoginThen(childFragmentManager) {
            itemPosition = pos
            requestLike(item.noteID)
        }
    }

    /**
     * The dialog returns the comment it replies to (first and second level) and the name replied
     * to. The note ID comes from the row captured when the dialog opened.
     */
    internal fun clickToComment(pos: Int, noteItem: NoteItem) {
        requireLoginThen(childFragmentManager) {
            itemPosition = pos
            val bundle = Bundle()
            bundle.putLong("id", noteItem.noteID)
            CommentInputDialog.show(
                requireActivity().supportFragmentManager, bundle,
                object : CommentInputDialog.CommentListener {
                    override fun onComment(
                        itemID: Long, secondCommentId: Long, userName: String, content: String
                    ) {
                        requestComment(noteItem.noteID, content, itemID, secondCommentId, userName)
                    }
                },
            )
        }
    }

    /**
     * After the server accepts the like, the row is found by noteID rather than by the tapped
     * position. If the note has left the list, nothing local changes.
     */
    private fun requestLike(id: Long) {
        noteViewModel.likeNote(id) {
            val index = noteItemAdapter.items.indexOfFirst { note -> note.noteID == id }
            if (index >= 0) setResultToLike(index)
        }
    }

    /**
     * "pid" and "vid" are the first- and second-level comment being replied to. The defaults of 0
     * and "" send a top-level comment. The reply is turned into JSON and read back as a
     * CommentBean, then added to the row at itemPosition.
     */
    internal fun requestComment(
        id: Long, content: String, firstCommentId: Long = 0, secondCommentId: Long = 0,
        userName: String = ""
    ) {
        val map: MutableMap<String, String> = mutableMapOf()
        map["goods_id"] = id.toString()
        map["content"] = content
        map["pid"] = firstCommentId.toString() // 评论id
        map["to_name"] = userName
        map["vid"] = secondCommentId.toString() // 二级评论id
        noteViewModel.launchComment(map) {
            val json = JsonUtil.toJson(it)
            val bean = Gson().fromJson(json, CommentBean::class.java)
            ToastUtils.showAppToast("已发表评论")
            setComment(bean)
        }
    }

    /**
     * On success it shows the server message and removes the first row with this note's ID. A null
     * note removes nothing.
     */
    internal fun requestFeedBack(
        noteItem: NoteItem?, feedback: VersionConfig.ChildFeedback
    ) {
        val info = mapOf(
            "id" to noteItem?.noteID.toString(),
            "aid" to feedback.aid.toString(),
            "bid" to feedback.bid.toString()
        )
        noteViewModel.requestFeedBack(info) { msg: String ->
            //隐藏当前item
            ToastUtils.showAppToast(msg)
            for ((index, value) in noteItemAdapter.items.withIndex()) {
                if (noteItem != null && value.noteID == noteItem.noteID) {
                    noteItemAdapter.removeAt(index)
                    break
                }
            }
        }
    }

    /**
     * Walks backward, so removeAt does not shift rows that have not been checked yet. Notes in
     * releaseRecords are removed on every page; notes in userRecords are removed only on the
     * collection page.
     */
    private fun refreshNoteDelete() {
        for (i in noteItemAdapter.itemCount - 1 downTo 0) {
            val item = noteItemAdapter.getItem(i)
            if (item != null) {
                if (NoteCache.releaseRecords[item.noteID] != null) noteItemAdapter.removeAt(i)
                else if (noteRequest.isCollectionPage() && NoteCache.userRecords[item.noteID] != null) noteItemAdapter.removeAt(
                    i
                )
            }
        }
    }

    val adapter: NoteListAdapter
        get() = noteItemAdapter
    val listData: List<NoteItem>
        get() = noteItemAdapter.items
    val recycler: RecyclerView
        get() = binding.rvList

    /**
     * Registers for user removal, then shows cached notes for the channel on non-location pages,
     * keeping only the listed user's notes when noteUserId is set. The browse page sorts by
     * visitTime, newest first, and reports the newest time. After 100 ms the spinner appears when
     * the list is empty or the channel is neither my page nor author, and a full refresh starts.
     */
    override fun initData() {
        BlockedUserCache.register(this)
        if (!noteRequest.isLocationPage()) {
            val noteList = SquareRepository.getInstance().loadNotes(noteRequest.chanelName).orEmpty()
                .filter { item ->
                    if (noteRequest.noteUserId.isNotEmpty()) {
                        return@filter item.userId == noteRequest.noteUserId.toLong()
                    }
                    true
                }
            var savedJustSaw: Long? = null
            // On an author page, the first cached row's author gives the last-visited noteID. The
            // matching row is flagged and its position stored; with cached rows A, B, C and B last
            // seen, justSawPos becomes 1.
            if (noteRequest.isAuthorPage() && noteList.isNotEmpty()) {
                savedJustSaw = NoteCache.statusRecords[noteList[0].userId]
                for ((pos, item) in noteList.withIndex()) {
                    if (item.noteID == savedJustSaw) {
                        justSawPos = pos
                        item.isCurrentViewNote = true
                        break
                    }
                }
            }
            if (noteRequest.isBrowsePage()) {
                //加载历史浏览帖子,要按照时间降序排列
                val arrayList = noteList.sortedWith { o1, o2 -> o2.visitTime.compareTo(o1.visitTime) }.toMutableList()
                noteItemAdapter.submitList(arrayList)
                arrayList.let {
                    if (it.isNotEmpty()) {
                        onFragmentResult?.onVisitTime(it[0].visitTime)
                    }
                }
            } else {
                noteItemAdapter.submitList(noteList)
            }
            if (noteRequest.isAuthorPage()) {
                // Waits for the first layout with a real size, then removes itself. If a visit was
                // stored but no child is at justSawPos, the loading state is raised.
                binding.rvList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val width = binding.rvList.width
                        val height = binding.rvList.height
                        if (width <= 0 || height <= 0) return
                        binding.rvList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        //LinearLayoutManager (适用于回到之前帖子)
                        val justSawChild =
                            binding.rvList.layoutManager?.getChildAt(justSawPos)
                        val location = IntArray(2)
                        justSawChild?.getLocationOnScreen(location)
                        if (savedJustSaw != null && justSawChild == null) onFragmentResult?.setLoadingState(
                            true, 0
                        )
                    }
                })
            }
        }
        DebugLog.debug("广场分页加载-进入界面时加载")
        // The short delay lets the view finish setting up before the spinner and the network load
        // start.
        lifecycleScope.launch {
            delay(100)
            binding.refreshLayout.isRefreshing =
                noteItemAdapter.items.isEmpty() || (noteRequest.chanelName != NoteModule.MODULE_MY_PAGE.moduleName && noteRequest.chanelName != NoteModule.MODULE_AUTHOR.moduleName)
            setRefresh(true)
        }
    }

    /**
     * Every result first calls onResult. Code 101 takes a new city from "String", clears
     * requestParam so it is rebuilt and reloads. Codes 102 and 103 copy changes from NoteCache
     * onto matching rows. Code 104 removes the row whose ID comes back as "Long".
     */
    override fun initVariable() {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFragmentResult?.onResult()
            if (it == null) return@registerForActivityResult
            when (it.resultCode) {
                101 -> {
                    noteRequest.city = it.data?.getStringExtra("String").orEmpty()
                    requestParam.clear()
                    DebugLog.debug("广场分页加载-返回时加载")
                    setRefresh(true)
                }

                102, 103 -> {
                    for ((pos, item) in noteItemAdapter.items.withIndex()) {
                        val newNote = NoteCache.noteItems[item.noteID]
                        newNote?.let {
                            item.likeUser = it.likeUser
                            // The like flag is set before setLikeUsers, because that method
                            // decides from item.isLike whether to add or remove the current user.
                            if (it.isLike != item.isLike) {
                                item.isLike = it.isLike
                                setLikeUsers(item)
                            }
                            item.commentCount = it.commentCount
                            item.forwardCount = it.forwardCount
                            item.isLike = it.isLike
                            item.likeCount = it.likeCount
                            item.isConcern = it.isConcern
                            item.isCollection = it.isCollection
                            item.collectionCount = it.collectionCount
                            item.browseCount = it.browseCount
                            item.concernCount = it.concernCount
                            item.fansCount = it.fansCount
                            item.comments = it.comments
                            item.visibleRang = it.visibleRang
                            DebugLog.debug("界面返回设置可见范围 ${item.visibleRang}")
                            notifyItem(pos)
                        }
                        // A follow state from NoteCache.checkStates overrides the one just copied,
                        // for every row by that user.
                        NoteCache.checkStates[item.userId]?.let {
                            item.isConcern = it
                            notifyItem(pos)
                        }
                        if (noteRequest.chanelName == NoteModule.MODULE_COLLECTION.moduleName || noteRequest.chanelName == NoteModule.MODULE_MY_PAGE.moduleName) {
                            (NoteCache.tagRecords[item.noteID] as VideoItem?)?.let {
                                item.isLike = it.isLike == 1
                                item.likeCount = it.likeCount
                                item.visibleRang = it.visibleRang
                                notifyItem(pos)
                            }
                        }
                        if (noteRequest.isRecommendPage() || noteRequest.isNearbyPage()) {
                            (NoteCache.tagRecords[item.noteID] as VideoItem?)?.let {
                                item.comments = JsonUtil.toJson(it.comments)
                                notifyItem(pos)
                            }
                        }
                    }
                    // Reloads only when "Boolean" is true and "Int" is above 0.
                    if (it.data?.getBooleanExtra("Boolean", false) == true && (it.data?.getIntExtra(
                            "Int", 0
                        ) ?: 0) > 0
                    ) loadNewNote()
                    // Cleared after use, so values from this screen return are not applied again
                    // on the next result.
                    NoteCache.tagRecords.clear()
                }

                104 -> {
                    for ((index, item) in noteItemAdapter.items.withIndex()) {
                        if (item.noteID == it.data?.getLongExtra("Long", 0L)) {
                            noteItemAdapter.removeAt(index)
                            break
                        }
                    }
                }
            }
        }
        // Replaces the defaults before the lazy adapter reads noteRequest and itemUIType.
        arguments?.let { args ->
            args.getSerializable("param_request")?.let {
                noteRequest = it as NoteRequest
            }
            itemUIType = args.getInt("Int")
        }
        // On the my-place list, the empty view shows only when the emitted location value prints
        // as empty and there are no rows.
        lifecycleScope.launch {
            noteViewModel.updateLocationStateFlow.collect {
                if (noteRequest.isMyPlace) {
                    // The district stays empty until a location is had.
                    binding.emptyView.clEmptyView.isVisible =
                        it.toString().isEmpty() && noteItemAdapter.items.isEmpty()
                }
            }
        }
        // The first element of the emitted list carries the changed follow state. It is applied to
        // every row by the same user.
        lifecycleScope.launch {
            noteViewModel.updateNoteInfoStateFlow.collect { value ->
                //关注状态的监听
                val info = (value as List<*>?)?.firstOrNull() as NoteItem?
                for (item: NoteItem in noteItemAdapter.items) {
                    if (info != null && item.userId == info.userId) {
                        item.isConcern = info.isConcern
                        notifyItem(noteItemAdapter.items.indexOf(item))
                    }
                }
            }
        }
        // Updates follow flags without a row refresh, then sets the LiveData back to null. The
        // observer then receives null and skips, so each change is applied once.
        noteViewModel.updateNoteInfoLiveData.observe(this) {
            it?.apply {
                for (item: NoteItem in noteItemAdapter.items) {
                    if (item.userId == this.userId) item.isConcern = this.isConcern
                }
                noteViewModel.updateNoteInfo(null)
            }
        }
        // Latches on the first true value; later emissions are logged but do not change
        // isPageDrag.
        noteViewModel.pageDragLiveData.observe(this) {
            if (isPageDrag == false) isPageDrag = it
            DebugLog.debug("滑动标识 $it  局部标识 $isPageDrag")
        }
        // Renames the author on matching rows. On the topic channel it also renames the first
        // matching entry in each row's like list and writes the list back as JSON. Changed rows
        // are saved through SquareRepository and refreshed.
        onNoteNameChangeListener = object : BlockedUserCache.NameChangeListener {
            override fun onNoteChange(value: Pair<Long, String>) {
                super.onNoteChange(value)
                val uid = value.first
                val newName = value.second
                for ((pos, item) in noteItemAdapter.items.withIndex()) {
                    //循环判断是否需要修改
                    var isNeedNotify = false
                    if (item.userId == uid) {
                        item.noteName = newName
                        isNeedNotify = true
                    }
                    if (noteRequest.chanelName == NoteModule.MODULE_TOPIC.moduleName) {//点赞列表名字修改
                        val likeUsers = item.getLikeUsers()
                        for (otherItem in likeUsers) {
                            if (otherItem.userID == uid) {
                                otherItem.noteName = newName
                                item.likeUser = JsonUtil.toJson(likeUsers)
                                isNeedNotify = true
                                break
                            }
                        }
                    }
                    if (isNeedNotify) {
                        SquareRepository.getInstance().updateLike(
                            item.userId,
                            item.noteName,
                            item.likeUser
                        )
                        noteItemAdapter.notifyItemChanged(pos, "notify_other")
                    }
                }
            }
        }
        BlockedUserCache.addNameChangeListener(onNoteNameChangeListener)
        // Copies the new collection flag and count onto every row with that noteID.
        onNoteInfoChangeListener = object : BlockedUserCache.InfoChangeListener {
            override fun onCollectionChange(noteId: Long, isCollection: Boolean, count: Int) {
                super.onCollectionChange(noteId, isCollection, count)
                for ((pos, item) in noteItemAdapter.items.withIndex()) {
                    if (item.noteID == noteId) {
                        item.isCollection = isCollection
                        item.collectionCount = count
                        notifyItem(pos)
                    }
                }
            }
        }
        BlockedUserCache.addInfoChangeListener(onNoteInfoChangeListener)
    }

    /**
     * Applies the empty-view config (background only when the color is above 0, top constraint,
     * texts, image), then sets up pull-to-refresh, the adapter, the layout manager for itemUIType
     * and the load-more footer. My-home and collection lists get 200 px of bottom padding.
     */
    override fun initView() {
        noteRequest.emptyViewConfig?.let {
            if (it.emptyBgColor > 0) binding.emptyView.clEmptyView.setBackgroundColor(it.getColor())
            if (it.isConstraintTop) applyEmptyView(
                binding.emptyView.clEmptyView, UiR.id.iv_no_content, UiR.id.gl_top
            )
            binding.emptyView.apply {
                btnControl.text = it.btnText
                tvNoContent.text = it.emptyContent
                if (it.emptySrc > 0) {
                    ivNoContent.setImageResource(it.emptySrc)
                }
            }
            if (noteRequest.isMyHomePage() || noteRequest.isCollectionPage()) {
                binding.rvList.setPadding(0, 0, 0, 200)
            }
        }
        binding.refreshLayout.isEnabled = noteRequest.isEnableSwipe
        binding.refreshLayout.setColorSchemeColors(
            ResourceUtils.getColor(
                requireActivity(), CommonR.color.theme
            )
        )
        binding.refreshLayout.setOnRefreshListener {
            // A refresh during another load just stops the spinner, so requests never overlap.
            if (isRequesting) {
                binding.refreshLayout.isRefreshing = false
                return@setOnRefreshListener
            }
            // Releases the inline preview before reloading. Cover views are shown again so rows do
            // not show a stale frame.
            helper?.videoView?.release()
            helper?.videoView = null
            helper?.coverView?.visibility = View.VISIBLE
            try {
                // An empty noteUserId makes toLong throw NumberFormatException. The try lets pages
                // without a user skip this step.
                NoteCache.statusRecords.remove(noteRequest.noteUserId.toLong())
            } catch (e: Exception) {
                DebugLog.debug("tryIgnore ${e.message}")
            }
            setRefresh(true)
            DebugLog.debug("广场分页加载-下拉刷新")
        }
        initAdapter()
        when (itemUIType) {
            4 -> {
                binding.rvList.layoutManager = GridLayoutManager(requireActivity(), 3)
                binding.rvList.addItemDecoration(GridItemDecoration(3, 10, true))
            }

            5 -> {
                val layoutManager = StaggeredGridLayoutManager(2, GridLayoutManager.VERTICAL)
                layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                binding.rvList.layoutManager = layoutManager
                binding.rvList.addItemDecoration(
                    StaggeredDividerItemDecoration(
                        requireContext(),
                        ResourceUtils.getDimensionSize(context, CommonR.dimen.dp_5)
                    )
                )
            }

            else -> {
                // Sets the list's minimum height to 1.5 times the screen height; a 2400 px screen
                // gives 3600 px.
                val scale = (resources.displayMetrics.heightPixels * 1.5).toInt()
                binding.rvList.minimumHeight = scale
                binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
                binding.rvList.addItemDecoration(
                    LinearItemDecoration(
                        ResourceUtils.getDimensionSize(
                            requireActivity(), CommonR.dimen.dp_0
                        )
                    )
                )
            }
        }
        // Loading more is allowed only while no request runs, and it asks for the next page with
        // setRefresh(false). The RecyclerView gets the helper's adapter, which includes the
        // footer, not noteItemAdapter directly.
        adapterHelper =
            QuickAdapterHelper.Builder(noteItemAdapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onFailRetry() {

                    }

                    override fun isAllowLoading(): Boolean {
                        return !isRequesting
                    }

                    override fun onLoad() {
                        DebugLog.debug("广场分页加载-加载更多")
                        setRefresh(false)
                    }
                }).build()
        binding.rvList.adapter = adapterHelper.adapter
        adapterHelper.trailingLoadStateAdapter
        helper = VideoPlayHelper(R.id.video_view, R.id.cl_play_view)
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The staggered manager is not a LinearLayoutManager, so it takes its own branch.
                // The grid extends LinearLayoutManager, so it uses the video path.
                if (itemUIType == 5) {
                    checkTitleDate(recyclerView)
                } else {
                    val manager = recyclerView.layoutManager as LinearLayoutManager?
                    if (manager != null) helper?.handleScrolled(
                        manager.findFirstVisibleItemPosition(),
                        manager.findLastVisibleItemPosition(),
                        manager.findLastVisibleItemPosition() - manager.findFirstVisibleItemPosition()
                    )
                }
            }

            // Any scroll state change hides the loading indicator and marks the just-saw hint as
            // shown.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                helper?.handleScrollStateChanged(recyclerView, newState)
                onFragmentResult?.setLoadingState(false, 0)
                isHadShowJustSaw = true
                if (noteRequest.chanelName == NoteModule.MODULE_BROWSE.moduleName) {
                    (recyclerView.layoutManager as StaggeredGridLayoutManager?)?.invalidateSpanAssignments()
                }
            }
        })
        var view: View? = null
        var stop = false
        // Only recommend and nearby lists record the press time and the child under the finger.
        // The listener never intercepts, so scrolling and clicks are unchanged.
        if (noteRequest.isRecommendPage() || noteRequest.isNearbyPage()) {
            binding.rvList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    if (e.action == MotionEvent.ACTION_DOWN) {
                        downTime = System.currentTimeMillis()
                        stop = false
                        view = rv.findChildViewUnder(e.x, e.y)
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
        // Login-gated and throttled. Only my-page and topic lists act: they offer two choices,
        // where camera opens release type 0 and gallery opens type 1.
        binding.emptyView.btnControl.clickRequireLoginThrottle(childFragmentManager) {
            if (noteRequest.chanelName == NoteModule.MODULE_MY_PAGE.moduleName || noteRequest.chanelName == NoteModule.MODULE_TOPIC.moduleName) {
                val args = Bundle().apply {
                    putString("String", "发布心情")
                    putString("Other", "发布视频")
                }
                PhotoDialog.show(
                    childFragmentManager, object : PhotoDialog.OnListener {
                        override fun onCamera() = toReleaseActivity(0)
                        override fun onGallery() = toReleaseActivity(1)
                    }, args
                )
            }
        }
    }

    /**
     * Takes the first visible position of each staggered span and reads the index stored in the
     * row body's tag. A missing tag falls back to index 0. The smaller visitTime of the two rows
     * is reported; for times 500 and 420 it reports 420. When the second row is missing, the first
     * row's time is reported alone.
     */
    fun checkTitleDate(recyclerView: RecyclerView = binding.rvList) {
        val staggeredLayoutManager =
            recyclerView.layoutManager as StaggeredGridLayoutManager?
        val firstPositions = staggeredLayoutManager?.findFirstVisibleItemPositions(null)
        if (firstPositions != null) {
            val firstPosition = firstPositions[0]
            var secondPosition = -1
            if (firstPositions.size == 2) {
                secondPosition = firstPositions[1]
            }
            val firstView = staggeredLayoutManager.findViewByPosition(firstPosition)
            val firstBody =
                firstView?.findViewById<ConstraintLayout>(R.id.cl_body)
            val firstIndex = firstBody?.tag as Int?
            val secondView = staggeredLayoutManager.findViewByPosition(secondPosition)
            val secondBody =
                secondView?.findViewById<ConstraintLayout>(R.id.cl_body)
            val secondIndex = secondBody?.tag as Int?
            val item1 = noteItemAdapter.getItem(firstIndex ?: 0)
            val item2 = noteItemAdapter.getItem(secondIndex ?: 0)
            item1?.let { item ->
                item2?.let { item ->
                    onFragmentResult?.onVisitTime(min(item1.visitTime, item2.visitTime))
                } ?: onFragmentResult?.onVisitTime(item1.visitTime)
            }
        }
    }

    /**
     * Clears the author's last-visit record so no just-saw row is flagged, then reloads from the
     * first page.
     */
    fun loadNewNote() {
        try {
            NoteCache.statusRecords.remove(noteRequest.noteUserId.toLong())
        } catch (e: Exception) {
            DebugLog.debug("tryIgnore ${e.message}")
        }
        setRefresh(true)
    }

    /**
     * Closes the popup and detaches every BlockedUserCache listener registered in initData and
     * initVariable, so this fragment no longer receives cache events.
     */
    override fun onDestroy() {
        super.onDestroy()
        morePopup?.dismiss()
        popupShowMap.clear()
        try {
            NoteCache.statusRecords.remove(noteRequest.noteUserId.toLong())
        } catch (e: Exception) {
            DebugLog.debug("tryIgnore ${e.message}")
        }
        BlockedUserCache.removeNameChangeListener(onNoteNameChangeListener)
        BlockedUserCache.unregister(this)
        BlockedUserCache.removeInfoChangeListener(onNoteInfoChangeListener)
        try {
            noteItemAdapter.unregisterAdapterDataObserver(recycleAdapterObserver)
        } catch (e: Exception) {
            DebugLog.debug("tryIgnore ${e.message}")
        }
    }

    /**
     * Walks backward so removals do not skip rows. The author's stored notes are deleted for each
     * matching row removed.
     */
    override fun onNoteRemove(userId: Long) {
        for (i in noteItemAdapter.itemCount - 1 downTo 0) {
            val item = noteItemAdapter.getItem(i)
            item?.let {
                if (it.userId == userId) {
                    SquareRepository.getInstance().deleteNotes(userId)
                    noteItemAdapter.removeAt(i)
                }
            }
        }
    }

    /**
     * Stops a playing preview and shows its cover. On the my-place list it also stops location
     * updates.
     */
    override fun onPause() {
        super.onPause()
        DebugLog.debug("----------------    " + noteRequest.chanelName + "停止     ----------------------")
        isPageVisible = false
        feedbackPop?.dismiss()
        if (helper?.videoView?.isPlaying == true) {
            helper?.videoView?.release()
            helper?.coverView?.visibility = View.VISIBLE
            DebugLog.debug("已经关闭视频预览播放")
        }
        if (noteRequest.isMyPlace) LocationUtil.removeUpdates()
    }

    /**
     * Drops notes deleted or uncollected elsewhere. An empty my-home list takes its empty-view
     * text and image from the remote config, and follow states from NoteCache.checkStates are
     * applied to every row.
     */
    override fun onResume() {
        super.onResume()
        isPageVisible = true
        feedbackPop?.dismiss()
        refreshNoteDelete()
        DebugLog.debug("----------------    " + noteRequest.chanelName + "可见     ----------------------")
        if (noteRequest.isMyHomePage() && noteItemAdapter.items.isEmpty()) {
            ConfigManager.versionConfig?.randDynamic?.let {
                binding.emptyView.apply {
                    btnControl.text = it.button
                    tvNoContent.text = it.text
                    ImageLoader.load(requireContext(), it.img, ivNoContent)
                }
            }
        }
        for ((pos, item: NoteItem) in noteItemAdapter.items.withIndex()) {
            NoteCache.checkStates[item.userId]?.let {
                item.isConcern = it
                notifyItem(pos)
            }
        }
    }

    /**
     * Type 0 is the camera path and 1 the gallery path from the empty-view dialog. The release
     * screen returns through launcher.
     */
    internal fun toReleaseActivity(type: Int) {
        val Serializable = Bundle().apply { putInt("Int", type) }
        val intent = Intent(requireActivity(), ReleaseActivity::class.java)
        intent.putExtras(Serializable)
        launcher?.launch(intent)
    }

    /**
     * Shows the spinner first, so the user sees the full reload.
     */
    fun reload() {
        DebugLog.debug("广场分页加载-调用重新加载")
        binding.refreshLayout.isRefreshing = true
        setRefresh(true)
    }

    /**
     * Only topic and my-page lists keep a like-user list. On unlike, the list is searched from the
     * end and the current user's entry is removed; on like, the user is added only if absent. For
     * example, likes [u1, me] become [u1] after an unlike, and [u1] becomes [u1, me] after a like.
     */
    private fun setLikeUsers(item: NoteItem) {
        if (noteRequest.chanelName == NoteModule.MODULE_TOPIC.moduleName || noteRequest.chanelName == NoteModule.MODULE_MY_PAGE.moduleName) {
            val likeUsers = item.getLikeUsers().toMutableList()
            val userIds = likeUsers.map { it.userID }
            if (!item.isLike) {
                for (i in likeUsers.size - 1 downTo 0) {
                    val likeUser = likeUsers[i]
                    if (likeUser.userID == AppManager.userId) {
                        likeUsers.removeAt(i)
                        break
                    }
                }
            } else {
                val myUserID = AppManager.userId
                if (!userIds.contains(myUserID)) {
                    likeUsers.add(
                        LikeUser(
                            AppManager.userAvatar, "", AppManager.userName, myUserID
                        )
                    )
                }
            }
            item.likeUser = JsonUtil.toJson(likeUsers)
        }
    }

    /**
     * Bumps the count of the row at itemPosition by one and puts the new comment first, so it
     * shows at the top. The row is stored in NoteCache, so other screens see the change.
     */
    private fun setComment(bean: CommentBean) {
        val item = noteItemAdapter.getItem(itemPosition)
        item?.let { it ->
            it.commentCount = it.commentCount + 1
            val arrayList = it.commentList.toMutableList()
            arrayList.add(0, bean)
            it.comments = JsonUtil.toJson(arrayList)
            notifyItem(noteItemAdapter.items.indexOf(it))
            NoteCache.putNoteItem(it.noteID, it)
        }
    }

    /**
     * A refresh resets the counter and marks the first-page load. The parameters are rebuilt with
     * the current page. On success the spinner stops; the topic channel also posts a heartRedPoint
     * event with code "0", and setResultToNote clears isRequesting. On failure all three flags are
     * reset here.
     */
    internal fun setRefresh(refresh: Boolean) {
        if (refresh) {
            page.reset()
            isLoadingFirstPage = true
        }
        isRequesting = true
        requestParam = setRequestParam(page.page)
        noteViewModel.loadNotes(
            noteRequest.requestUrl,
            requestParam,
            { result ->
                isLoadingFirstPage = false
                binding.refreshLayout.isRefreshing = false
                if (noteRequest.chanelName == NoteModule.MODULE_TOPIC.moduleName) {
                    val e = MessageEvent()
                    e.name = EventName.heartRedPoint
                    e.code = "0"
                    EventBus.getDefault().post(e)
                }
                setResultToNote(result)
            }, {
                isRequesting = false
                isLoadingFirstPage = false
                binding.refreshLayout.isRefreshing = false
            })
    }

    /**
     * The like is toggled locally after the server accepts it, on the row that now holds the liked
     * note.
     */
    private fun setResultToLike(position: Int) {
        val item = noteItemAdapter.getItem(position)
        item?.let {
            it.isLike = !it.isLike
            ToastUtils.showAppToast(if (it.isLike) "点赞成功" else "取消成功")
            // The count moves with the new flag: 10 becomes 11 after a like, or 9 after an unlike.
            it.likeCount = if (it.isLike) it.likeCount + 1 else it.likeCount - 1
            setLikeUsers(it)
            notifyItem(noteItemAdapter.items.indexOf(it))
            // The changed note is saved and cached, so later cache loads and detail screens show
            // the new like state.
            SquareRepository.getInstance().saveNotes(listOf(it))
            NoteCache.putNoteItem(it.noteID, it)
        }
    }

    /**
     * Tags rows with the channel. On the first page the channel's cache is cleared and the rows
     * are merged or replaced, then saved. Later pages are appended. It ends by setting the footer
     * state and advancing the counter.
     */
    private fun setResultToNote(result: ApiPageResult<NoteItem>) {
        val lastPage = result.lastPage
        val data = result.data
        for (item in data) {
            item.channelName = noteRequest.chanelName
            item.channelId = noteRequest.chanelId
        }
        if (page.isFirst) {
            SquareRepository.getInstance().clearChannel(noteRequest.chanelName)
            val oldListData = noteItemAdapter.items
            //数量和首项一致时逐项比对更新，否则整体替换
            val areElementsEqual =
                oldListData.isNotEmpty() && data.isNotEmpty() && data.size == oldListData.size && data[0].noteID == oldListData[0].noteID && noteRequest.chanelName != NoteModule.MODULE_COLLECTION.moduleName
            if (areElementsEqual) {
                val originalNoteIDs = data.map { it.noteID }
                // Goes backward so removeAt does not shift unvisited rows. Only a fixed set of
                // fields is copied onto the existing items.
                for (i in noteItemAdapter.itemCount - 1 downTo 0) {//倒序
                    val oldItem = noteItemAdapter.items[i]
                    if (!originalNoteIDs.contains(oldItem.noteID)) {
                        noteItemAdapter.removeAt(i)
                        //没有的要删掉
                        SquareRepository.getInstance().removeNote(oldItem.noteID)
                    } else {
                        //存在的要更新
                        val newItem = data[originalNoteIDs.indexOf(oldItem.noteID)]
                        oldItem.isLike = newItem.isLike
                        oldItem.name = newItem.name
                        oldItem.likeCount = newItem.likeCount
                        oldItem.likeUser = newItem.likeUser
                        oldItem.comments = newItem.comments
                        oldItem.isConcern = newItem.isConcern
                        oldItem.forwardCount = newItem.forwardCount
                        oldItem.visibleRang = newItem.visibleRang
                        notifyItem(i)
                        SquareRepository.getInstance().saveNotes(listOf(newItem))
                        DebugLog.debug("接口返回 刷新每一项存在的")
                    }
                }
                val oldNoteIDs = noteItemAdapter.items.map { it.noteID }
                // Inserts at the response index. Surviving rows keep their order, so the result
                // follows the new order.
                for ((i, newItem) in data.withIndex()) {
                    if (!oldNoteIDs.contains(newItem.noteID)) {
                        //有些是旧列表没有的要插入
                        noteItemAdapter.add(i, newItem)
                    }
                }
            } else {
                noteItemAdapter.submitList(data)
            }
            if (data.isNotEmpty() && noteRequest.chanelName == NoteModule.MODULE_BROWSE.moduleName) {
                onFragmentResult?.onVisitTime(data[0].visitTime)
            }
            if (noteRequest.chanelName.isNotEmpty()) {
                SquareRepository.getInstance().saveNotes(data)
            }
        } else {
            noteItemAdapter.addAll(data)
        }
        // Author pages look for the last-viewed note after each load.
        if (noteRequest.chanelName == NoteModule.MODULE_AUTHOR.moduleName) {
            setCurrentView()
        }
        // When paging is off, the state depends only on whether this response was empty. The grid,
        // the staggered list and the user's own "my page" list pass None once page.page reaches
        // lastPage. Every other list passes true at or past lastPage and false before it.
        adapterHelper.trailingLoadState = (
            if (!noteRequest.isNeedPage) LoadState.NotLoading(data.isEmpty()) else {
                if (itemUIType == 4 || itemUIType == 5 || (noteRequest.chanelName == NoteModule.MODULE_MY_PAGE.moduleName && noteRequest.noteUserId == AppManager.userId.toString())) {
                    if (page.page >= lastPage) LoadState.None else LoadState.NotLoading(
                        false
                    )
                } else {
                    LoadState.NotLoading(if (page.page < lastPage) false else true)
                }
            }
        )
        // The footer state is judged before the counter moves: page 1 with lastPage 1 ends
        // loading, then the counter becomes 2.
        page.next()
        isRequesting = false
    }

    /**
     * After the next layout with a real size, it looks up the last-visited note for the first
     * row's author. It flags that row and stores its position, raising the loading state if no
     * child is there and the hint was not shown before. The row is then refreshed. When the note
     * is not among the loaded rows, the loading state is raised so the user can start the search.
     */
    private fun setCurrentView() {
        binding.rvList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val width = binding.rvList.width
                val height = binding.rvList.height
                if (width <= 0 || height <= 0) return
                binding.rvList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                //自动设置最近查看的帖子的标识
                noteItemAdapter.getItem(0)?.userId?.let { userId ->
                    val lastVisitId = NoteCache.statusRecords[userId]
                    DebugLog.debug("最近浏览的帖子ID $lastVisitId")
                    if (lastVisitId == null) return
                    for (i in 0 until noteItemAdapter.itemCount) {
                        val item: NoteItem? = noteItemAdapter.getItem(i)
                        if (item != null && item.noteID == lastVisitId) {
                            justSawPos = i
                            if (!item.isCurrentViewNote) {
                                item.isCurrentViewNote = true
                                val targetView = binding.rvList.layoutManager?.getChildAt(
                                    justSawPos
                                )
                                if (targetView == null && !isHadShowJustSaw) onFragmentResult?.setLoadingState(
                                    true, 0
                                )
                                DebugLog.debug("定位到了,刷新  targetView $targetView")
                                isHadShowJustSaw = true
                                requireActivity().runOnUiThread {
                                    noteItemAdapter.notifyItemChanged(i, "notify_other")
                                }
                            }
                            return
                        }
                    }
                    DebugLog.debug("第一次请求接口，第一版没找到目标数据，显示按钮")
                    onFragmentResult?.setLoadingState(true, 0)
                }
            }
        })
    }

    /**
     * A justSawPos of 0 or more scrolls directly. Only -1 (not found) goes through the network
     * search.
     */
    fun scrollToJustSaw() {
        // Refuses to start while a load runs, so the search cannot race a refresh over the shared
        // counter.
        if (isRequesting) return
        DebugLog.debug("目标帖子位置 $justSawPos")
        if (justSawPos >= 0) {
            onFragmentResult?.setLoadingState(false, 0)
            val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(justSawPos, 0)
        } else {
            // On success the fetched pages are appended and the note's new index is found. The row
            // is flagged and refreshed through set, then scrolled to the top. On failure the
            // loading state is cleared and the error is logged.
            requestJustSaw({ items, lastVisitId ->
                isHadShowJustSaw = true
                onFragmentResult?.setLoadingState(false, 0)
                noteItemAdapter.addAll(items)
                val index =
                    noteItemAdapter.items.map { item -> item.noteID }.indexOf(lastVisitId)
                val item = noteItemAdapter.getItem(index)
                item?.let { lastVisit ->
                    lastVisit.isCurrentViewNote = true
                    noteItemAdapter.set(index, lastVisit)
                }
                val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(index, 0)
            }, {
                //出错处理
                onFragmentResult?.setLoadingState(false, 0)
                DebugLog.debug("加载刚刚看过的帖子出错 $it")
            })
        }
    }

    /**
     * Stops any fling before jumping to the top, then refreshes with the spinner after 100 ms.
     */
    fun scrollToTopAndReload() {
        binding.rvList.stopScroll()
        (binding.rvList.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
            0, 0
        )
        lifecycleScope.launch {
            delay(100)
            binding.refreshLayout.isRefreshing = true
            setRefresh(true)
        }
    }

    private fun applyEmptyView(clEmptyView: ConstraintLayout, viewId: Int, guideId: Int) {
        val set = ConstraintSet()
        set.clone(clEmptyView)                 // 复制当前约束
        set.connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(viewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        // The view is tied to both parent sides and to the top of guideId, with its bottom cleared,
        // so it hangs below that anchor.
        set.connect(viewId, ConstraintSet.TOP, guideId, ConstraintSet.TOP)
        set.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.UNSET, ConstraintSet.BOTTOM)
        // Only my-home moves the guide to 4 percent of the height, raising the empty image.
        if (noteRequest.isMyHomePage()) set.setGuidelinePercent(guideId, 0.04f)
        set.applyTo(clEmptyView)                    // 应用修改
    }

    /**
     * The control button needs isShowBtn in the config as well as an empty list.
     */
    private fun checkIfEmpty() {
        binding.emptyView.root.isVisible = noteItemAdapter.itemCount == 0
        binding.emptyView.btnControl.isVisible = noteRequest.emptyViewConfig?.isShowBtn == true && noteItemAdapter.itemCount == 0
    }

    /**
     * With permission granted, location not yet known (latitude 0.0) and rows present, a fix is
     * requested and written into the parameters when it arrives. The current values are also
     * written at once. Writing makes requestParam non-empty, so setRequestParam will not rebuild
     * the other filters until the map is cleared. onRequest runs last either way.
     */
    fun showRequestLocationUI(hasPermission: Boolean, onRequest: (() -> Unit)? = null) {
        lifecycleScope.launch {
            //如果有权限
            if (hasPermission) {
                //如果还没有定位，而且列表已经有数据了
                if (LocationUtil.latitude == 0.0 && noteItemAdapter.items.isNotEmpty()) LocationUtil.getLocation(requireActivity()) { _, _ ->
                    requestParam["lat"] = LocationUtil.latitude.toString()
                    requestParam["lon"] = LocationUtil.longitude.toString()
                }
                requestParam["lat"] = LocationUtil.latitude.toString()
                requestParam["lon"] = LocationUtil.longitude.toString()
            }
            onRequest?.invoke()
        }
    }
}
