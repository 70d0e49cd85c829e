/*
 * Shows one user's follow list (type 1) or fan list (type 2) as a paged, searchable list where
 * each row can be followed, unfollowed or blocked. Loading goes from setRefresh to doRequest,
 * whose callbacks fill the adapter, set the trailing load-more state and rewrite the header count
 * held in allCount. Concern taps call requestConcern, and its success path runs refreshItem, which
 * toggles the row's flag, adjusts allCount and tells the optional FragmentListener.
 * updateUserConcern runs on resume and after returning from a friend page, and copies cached
 * concern states back onto the rows. The lifecycle hooks must run in the order initVariable,
 * initView, initData, because later steps use what earlier ones set.
 */
package com.jalriza.square.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.square.binding.FanFollowFragmentBinding
import app.util.DebugLog
import app.util.KeyboardUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jalriza.business.data.PageEntity
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.manager.ARouteManager
import com.jalriza.business.manager.InfoManager
import com.jalriza.square.R
import com.jalriza.square.data.FanFollowItem
import com.jalriza.square.dialog.ConcernMenuDialog
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import drafts.FanFollowAdapter
import app.util4.JsonUtil
import cache.BlockedUserCache

@AndroidEntryPoint
class FanFollowFragment : Hilt_FanFollowFragment<FanFollowFragmentBinding, NoteViewModel>(),
    BlockedUserCache.Listener {
    /**
     * Read from the arguments in initVariable. It picks the search hint, the header label, the
     * list flag the buttons use (isConcernUser for 1, isConcern otherwise) and the Boolean passed
     * to loadUserFanFollow.
     */
    var type = 1 // 1 关注 2 粉丝
        private set

    private var userID: Long = 0// 用户ID
    private val page = PageEntity()                         // 分页管理
    private var isRequesting = false                        // 是否在请求
    private var launcher: ActivityResultLauncher<Intent>? = null           // 用于处理好友主页界面返回的数据
    private var onFragmentListener: FragmentListener? = null    // 用于处理是否关注/取关
    /**
     * Starts as the server total from each response, then moves by one on local follow or unfollow
     * changes, so the header stays correct without reloading.
     */
    private var allCount = 0
    /**
     * Assigned in initView; the doRequest callbacks write to it, so initView must run before the
     * first request.
     */
    private lateinit var adapterHelper: QuickAdapterHelper


    /**
     * Pairs with addListener in initData, so the cache stops calling back into a destroyed
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        BlockedUserCache.removeListener(this)
    }

    /**
     * The return leaves onNoteRemove itself, because forEachIndexed is inline, so only the first
     * row with that id is marked blocked. This path never clears isBlock.
     */
    override fun onNoteRemove(userId: Long) {
        adapter.items.forEachIndexed { index, item ->
            if (item.id == userId) {
                item.isBlock = 1
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    companion object {
        /**
         * The keys "Long" and "Int" must match what initVariable reads. The listener goes into a
         * field, not the Bundle.
         */
        fun newInstance(userId: Long, type: Int, listener: FragmentListener?): FanFollowFragment {
            val args = Bundle()
            args.putLong(
                "Long",
                userId
            )
            args.putInt(
                "Int",
                type
            ) // 1 关注 2 粉丝
            val fragment = FanFollowFragment()
            fragment.onFragmentListener = listener
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 关注/取消关注其他用户
     */
    fun requestConcern(userId: Long, itemPosition: Int, type: Int) {
        // The same call both follows and unfollows; the row flag is toggled only on success, in
        // refreshItem. Here type is refreshItem's operation code (0 or 1), not the list type. On
        // failure nothing changes.
        val concernMap = mapOf("user_id" to userId.toString())
        viewModel.concernUser(concernMap, onSuccess = { _ ->
            refreshItem(
                itemPosition,
                type
            )
        })
    }

    /**
     * 是否刷新
     * @param isRefresh Boolean
     */
    private fun setRefresh(isRefresh: Boolean = false) {
        // Resetting makes page.isFirst true, so doRequest replaces the list instead of appending
        // to it.
        if (isRefresh) {          // 刷新
            page.reset()
        }
        doRequest()
    }

    /**
     * 执行列表请求
     */
    private fun doRequest() {
        val params: MutableMap<String, String> = mutableMapOf(
            "user_id" to userID.toString(),
            "page" to page.page.toString()
        )
        val keyword = binding.etSearch.text.toString()
        // A non-empty search box filters the server query through "con"; an empty one loads the
        // full list.
        if (keyword.isNotEmpty()) {
            params["con"] = keyword
        }
        // On failure the footer shows an error. page.next() was not called, so the retry asks for
        // the same page again.
        viewModel.loadUserFanFollow(
            type == 1,
            params,
            onSuccess = {
                allCount = it.total
                binding.tvUserNum.text =
                    "我的${if (type == 1) "关注" else "粉丝"}（$allCount" + "）"
                val isEmpty = it.data.isEmpty()
                if (isEmpty && page.isFirst) {
                    // An empty first page clears the list and marks paging as ended. The early
                    // return skips page.next(), so the next refresh starts on the same first page.
                    adapter.submitList(it.data)
                    adapterHelper.trailingLoadState = LoadState.NotLoading(true)
                    binding.swipeRefresh.setRefreshing(false)
                    return@loadUserFanFollow
                }
                val lastPage = it.lastPage
                if (page.isFirst) {
                    // The first page replaces the rows and later pages are appended. Then the end
                    // of paging is decided: when lastPage is -1, an empty page ends it; otherwise,
                    // for example, page 2 with lastPage 3 keeps loading open and page 3 closes it,
                    // and after that page.next() advances the page.
                    adapter.submitList(it.data)
                } else {
                    adapter.addAll(it.data)
                }
                adapterHelper.trailingLoadState = LoadState.NotLoading(
                    if (lastPage == -1) it.data.isEmpty() else page.page >= lastPage
                )
                page.next()
                binding.swipeRefresh.setRefreshing(false)
            },
            onFailure = {
                adapterHelper.trailingLoadState = LoadState.Error(Throwable(it))
                binding.swipeRefresh.setRefreshing(false)
            })
    }

    /**
     * The lazy value captures type on first access, so initVariable must set type before initView
     * touches the adapter; otherwise the adapter keeps the default 1.
     */
    private val adapter: FanFollowAdapter by lazy { FanFollowAdapter(friends, type) }
    /**
     * Fetched once on first use and handed to the adapter; later changes are not reloaded.
     */
    private val friends: Map<Long, String> by lazy {
        ARouteManager.friendInfoInstance.getFriendsInfo()
    }

    override fun initView() {
        binding.etSearch.hint = if (type == 1) "搜索已关注的人" else "搜索我的粉丝"
        binding.swipeRefresh.setOnRefreshListener { this.setRefresh(true) }
        // Scrolling to the footer (onLoad) and tapping retry (onFailRetry) both request the
        // current page without a reset. isAllowLoading returns true only while isRequesting is
        // false.
        adapterHelper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(
                object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun isAllowLoading(): Boolean {
                        return !isRequesting
                    }

                    override fun onLoad() {
                        setRefresh(false)
                    }

                    override fun onFailRetry() {
                        setRefresh(false)
                    }
                }).build()
        binding.rvUser.adapter = adapterHelper.adapter
        // Hides the keyboard on any touch of the list. Returning false lets scrolling and clicks
        // go on as usual.
        binding.rvUser.setOnTouchListener { _: View?, _: MotionEvent? ->
            KeyboardUtils.hideKeyboard(requireContext(), binding.etSearch)
            false
        }

        // Only the IME search action hides the keyboard and reloads from the first page with the
        // typed keyword. Returning false keeps the default editor handling.
        binding.etSearch.setOnEditorActionListener(OnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 在这里处理搜索逻辑
                KeyboardUtils.hideKeyboard(requireActivity(), binding.etSearch)
                this.setRefresh(true)
            }
            false
        })

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is visible only while the box has text.
                binding.ivClose.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        // Clearing the text first makes the reload go out without "con", so the unfiltered list
        // comes back.
        binding.ivClose.setOnClickListener {
            binding.etSearch.setText("")
            this.setRefresh(true)
        }
    }

    override fun initVariable() {
        // Runs a cached-state sync whatever the result code is. registerForActivityResult must be
        // called before the fragment is started, which is why it happens here.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            this.updateUserConcern()
        }
        // Without arguments, userID stays 0 and type stays 1.
        arguments?.let {
            userID = it.getLong(
                "Long"
            )
            type = it.getInt("Int")
        }
    }

    override fun initData() {
        // Removed again in onDestroy.
        BlockedUserCache.addListener(this)

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                val data = Bundle()
                // Passed with the launcher so that returning from the friend page triggers
                // updateUserConcern.
                data.putLong("Long", item.id)
                data.putString("userAvatar", item.avatar)
                navigateToFriendHomePage(requireActivity(), launcher, false, false, data)
            }
        }


        // 关注按钮
        adapter.addOnItemChildClickListener(R.id.btn_concern) { adapterRef, _, position ->
            KeyboardUtils.hideKeyboard(requireActivity(), binding.etSearch)
            val item = adapterRef.getItem(position)
            if (item != null) {
                // On the follow list, a row that is not followed is followed at once, while
                // unfollowing asks for confirmation first. The fan list applies the same rule to
                // isConcern. Operation code 0 is used for the follow list and 1 for the fan list.
                if (type == 1) {
                    if (item.isConcernUser == 0) {
                        requestConcern(item.id, position, 0) // 关注
                    } else {
                        showRemindDialog {
                            requestConcern(item.id, position, 0) // 取消关注
                        }
                    }
                } else {
                    if (item.isConcern == 1) {
                        showRemindDialog { requestConcern(item.id, position, 1) } // 取消关注
                    } else {
                        requestConcern(item.id, position, 1) // 关注
                    }
                }
            }
        }

        // 展示更多操作弹窗
        adapter.addOnItemChildClickListener(R.id.iv_more) { adapter, _, position ->
            KeyboardUtils.hideKeyboard(requireActivity(), binding.etSearch)
            val item = adapter.getItem(position)
            if (item != null) {
                // The menu gets the block state, id, nickname, and whether the current user
                // follows this row, using the same flag choice as the concern button.
                val data = Bundle().apply {
                    putBoolean("Boolean", item.isBlock == 1)
                    putLong(
                        "Long", item.id
                    )
                    putString("String", item.nickname)
                    val isConcerned = if (type == 1) item.isConcernUser == 1 else {
                        item.isConcern == 1
                    }
                    putBoolean("Other", isConcerned)
                }
                ConcernMenuDialog.show(
                    childFragmentManager, data,
                    object : ConcernMenuDialog.ConcernListener {
                        // Updates the shared block cache, then mirrors the choice on the row as an
                        // int flag and redraws it.
                        override fun onBlockChanged(isBlock: Boolean) {
                            if (isBlock) {
                                BlockedUserCache.addBlockedUser(item.id)
                            } else {
                                BlockedUserCache.getBlockedUserIds().remove(item.id)
                            }
                            item.isBlock = JsonUtil.toInt(isBlock)
                            adapter.notifyItemChanged(position)
                        }

                        // Always goes through requestConcern with the list's operation code, so
                        // the flag toggles whatever the row's current state is.
                        override fun onConcernChanged() {
                            super.onConcernChanged()
                            if (type == 1) {
                                requestConcern(item.id, position, 0) // 取消关注
                            } else {
                                requestConcern(item.id, position, 1) // 取消关注
                            }
                        }
                    }
                )
            }
        }
        // First load, after both listeners are attached.
        setRefresh(true)
    }

    /**
     * 刷新item
     * @param itemPosition 当前item的position
     * @param type 0 对关注列表的处理 1 对粉丝列表的处理
     */
    @SuppressLint("SetTextI18n")
    private fun refreshItem(itemPosition: Int, type: Int) {
        // For code 0 (follow list): the listener is told first, then isConcernUser flips and
        // allCount moves with it. For example, a followed row (1) becomes 0, and a total of 10
        // becomes 9.
        DebugLog.debug("操作类型 $type")
        if (type == 0) {                // 关注列表
            val item = adapter.getItem(itemPosition)
            if (item != null) {
                onFragmentListener?.onConcernUserChanged(item.id)
                item.isConcernUser = if (item.isConcernUser != 1) 1 else 0
                val count = if (item.isConcernUser == 0) -1 else 1
                allCount += count
                adapter.notifyItemChanged(itemPosition)
            }

            // Always rewritten, even when the row was not found.
            binding.tvUserNum.text = "我的${if (this.type == 1) "关注" else "粉丝"}（$allCount）"
        } else {                        // 粉丝列表
            val item = adapter.getItem(itemPosition)
            // For code 1 (fan list) isConcern flips. The entry for the same id in
            // InfoManager.otherUserInfo is updated only if it exists, and the map is reassigned.
            item?.isConcern = if (item?.isConcern == 1) 0 else 1
            if (item != null) {
                adapter.set(itemPosition, item)
                InfoManager.otherUserInfo = InfoManager.otherUserInfo.apply {
                    val key = item.id
                    get(key)?.let {
                        it.isConcern = item.isConcern
                        put(key, it)
                    }
                }
            }

            // The listener is told only when this fragment shows the fan list.
            if (this.type == 2) {       // 处理粉丝列表
                if (item?.isConcern == 1) onFragmentListener?.onConcerned() else onFragmentListener?.onUnconcern(
                    item!!.id
                )
            }
        }
    }

    /**
     * 获取是否关注该用户信息
     */
    private fun updateUserConcern() {
        // The map is looked up by user id. A null value means there is no cached state, and the
        // row is left unchanged.
        val manager = NoteCache.checkStates

        // Each row is visited once, from last to first.
        for (i in adapter.itemCount - 1 downTo 0) {
            val item = adapter.getItem(i) ?: continue

            val isConcerned = manager[item.id]
            if (type == 1) {
                // 关注列表同步
                if (isConcerned != null && JsonUtil.toInt(isConcerned) != item.isConcernUser) {
                    if (isConcerned == false) {
                        allCount--
                        item.isConcernUser = 0
                    } else {
                        allCount++
                        item.isConcernUser = 1
                    }
                }
                // Every row on the follow list is redrawn, and the header is rewritten on each
                // pass.
                adapter.notifyItemChanged(i)
                binding.tvUserNum.text =
                    "我的${if (type == 1) "关注" else "粉丝"}（" + JsonUtil.useType(allCount) + "）"
            } else {
                // 粉丝列表同步
                if (isConcerned != null) {
                    // On the fan list every cached state is copied over and reported to the
                    // listener, even when it is unchanged.
                    item.isConcern = JsonUtil.toInt(isConcerned)
                    adapter.notifyItemChanged(i)
                    if (item.isConcern == 1) onFragmentListener?.onConcerned()
                    else onFragmentListener?.onUnconcern(item.id)
                }
            }
        }
    }

    /**
     * Reloads from the first page, keeping the current search keyword.
     */
    fun onReload() {
        this.setRefresh(true)
    }

    /**
     * Resyncs with the cached states each time the fragment becomes visible again.
     */
    override fun onResume() {
        super.onResume()
        updateUserConcern()
    }

    /**
     * 显示确认取消关注弹窗
     */
    private fun showRemindDialog(onResult: () -> Unit) {
        // onResult runs only when the user confirms.
        showRemindDialog(
            title = "取消关注",
            content = "是否不再关注？",
            onDefine = {
                onResult()
            }
        )
    }

    /**
     * Flips isConcern on the first matching row and leaves allCount alone.
     */
    fun updateFans(userId: Long) {
        for ((index, item) in adapter.items.withIndex()) {
            if (item.id == userId) {
                DebugLog.debug("找到了 userID ${item.id}")
                item.isConcern = if (item.isConcern == 1) {
                    0
                } else {
                    1
                }
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * The row stays in the list: only its follow flag is cleared and the count drops by one. The
     * return stops at the first match.
     */
    fun removeUser(userId: Long) {
        adapter.items.forEachIndexed { index, item ->
            if (item.id == userId) {
                allCount--
                binding.tvUserNum.text = "我的${if (type == 1) "关注" else "粉丝"}（$allCount）"
                item.isConcernUser = 0
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface FragmentListener {
        fun onConcerned() {
        }                    // 添加新的关注
        fun onUnconcern(userId: Long) {
        }        // 取消对某人的关注
        fun onConcernUserChanged(userId: Long) {
        } // 对关注列表的处理
    }
}
