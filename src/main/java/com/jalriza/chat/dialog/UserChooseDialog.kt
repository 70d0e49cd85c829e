/*
 * Shows a full-height bottom sheet where the user picks people in one of three modes: inviting
 * friends into a group (0), removing members from it (1), or creating a multi-person chat (2).
 * initData builds the candidate list, either from the friends stored in ChatDBManager or from the
 * group's member list, and the adapter tracks which users are checked. The action button gathers
 * the checked IDs and sends one request through ChatViewModel. On success the returned object is
 * turned into JSON and passed to the listener, and the dialog closes. On failure updateRightTitle
 * enables the button again. The isRequesting flag is shared by the button, the back key and the
 * title bar, so the sheet cannot be closed while a request is running.
 */
package com.jalriza.chat.dialog

import app.util4.JsonUtil
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.chat.UserChooseAdapter
import app.chat.binding.DialogUserChooseBinding
import app.util.KeyboardUtils
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util.clickThrottle
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.jalriza.chat.data.GroupMember
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.db.entity.UserChooseBean
import com.jalriza.chat.db.entity.toChooseBean
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.common.R
import com.jalriza.common.manager.AppManager
import dagger.hilt.android.AndroidEntryPoint
import com.hjq.bar.OnTitleBarListener as TitleBarListener

//用户选择弹窗：0表示邀请好友入群 1表示踢出群用户 2表示创建多人群聊
@AndroidEntryPoint
class UserChooseDialog() : Hilt_UserChooseDialog<DialogUserChooseBinding>() {
    /**
     * Kept in the arguments (the group as JSON), so the dialog that the system restores (a rotation)
     * keeps its mode and group.
     */
    val type: Int get() = requireArguments().getInt("type")
    /**
     * Parsed from the JSON string that the secondary constructor puts in the arguments. It is
     * parsed on first access, so the arguments must already be set by then.
     */
    private val groupItemInfo: GroupInfo? by lazy {
        JsonUtil.fromJson(requireArguments().getString("groupItemInfo"), GroupInfo::class.java)
    }

    /**
     * Writes the mode and the group into the arguments bundle instead of into fields. When the
     * system recreates the dialog it uses the no-argument constructor, and type and groupItemInfo
     * then read their values back from this bundle.
     */
    constructor(type: Int, groupItemInfo: GroupInfo?) : this() {
        arguments = Bundle().apply {
            putInt("type", type)
            putString("groupItemInfo", JsonUtil.toJson(groupItemInfo))
        }
    }

    private var behavior: BottomSheetBehavior<View>? = null
    /**
     * Becomes true when the button is pressed and false again once either request callback reaches
     * updateRightTitle. The back-key handler and the left title click both check it.
     */
    private var isRequesting = false

    interface ResultListener {
        fun onResult(result: String)
    }

    /**
     * Set through setListener, which show does before the dialog is shown. It is not restored when
     * the dialog is recreated, so a result then goes to no one.
     */
    private var listener: ResultListener? = null

    private val viewmodel: ChatViewModel by viewModels()
    private val adapter: UserChooseAdapter by lazy {
        UserChooseAdapter(type)
    }
    /**
     * Filled once in initData and never filtered. Searches submit narrowed lists to the adapter,
     * but this full list is what gets shown again when the search text is cleared.
     */
    private var userItems = mutableListOf<UserChooseBean>()

    companion object {
        // Sets the dialog to non-cancelable and attaches the listener before showing it. The sheet
        // then closes only through dismiss calls: the back-key handler, the left title click, or a
        // successful request.
        fun show(
            manager: FragmentManager?, type: Int, groupItemInfo: GroupInfo?,
            listener: ResultListener
        ): UserChooseDialog {
            return UserChooseDialog(type, groupItemInfo).apply {
                isCancelable = false
                dialog?.setCanceledOnTouchOutside(false)
                setListener(listener)
                show(manager!!, UserChooseDialog::class.java.simpleName)
            }
        }
    }

    //创建群聊
    private fun requestCreateGroup(uids: Array<String>, groupName: String = "") {
        // The group name comes from the button handler and the avatar is left empty. The user IDs
        // are joined with commas, so ["12","34"] becomes "12,34".
        val map = mapOf("name" to groupName, "avatar" to "", "uid" to uids.joinToString(","))
        viewmodel.createGroup(map, success = {
            ToastUtils.showAppToast("创建成功")
            listener?.onResult(JsonUtil.toJson(it))
            updateRightTitle()
            dismiss()
        }, failed = {
            updateRightTitle(it)
        })
    }

    //拉人入群
    private fun requestInvite(uids: Array<String>) {
        val map = mapOf(
            "qid" to groupItemInfo?.sessionID.toString(), "uid" to uids.joinToString(",")
        )
        // On success, each invited ID is looked up among the local friend records. An ID with no
        // matching friend yields an empty list, so flatMap drops it. The matches become
        // GroupMember entries, which are stored as JSON in the returned object's members before it
        // reaches the listener.
        viewmodel.inviteIntoGroup(map, success = {
            updateRightTitle()
            val friendsInfo = ChatDBManager.get().getFriendsInfo()
            val map = friendsInfo.associateBy { it.friendUid }
            val members = uids.flatMap {
                // The IDs are the userID values that the button handler turned into strings, so
                // converting them back to Long gives the keys used by the friend map.
                val friendInfo = map[it.toLong()]
                if (friendInfo != null) {
                    listOf(
                        GroupMember(
                            friendInfo.avatar, friendInfo.noteName, friendInfo.nickname,
                            friendInfo.nickname, friendInfo.friendUid, friendInfo.vips, 0
                        )
                    )
                } else {
                    listOf()
                }
            }
            it.members = JsonUtil.toJson(members)
            listener?.onResult(JsonUtil.toJson(it))
            dismiss()
        }, failed = { updateRightTitle(it) })
    }

    //踢人出群
    private fun requestKickOut(uids: Array<String>) {
        val map = mapOf(
            "qid" to groupItemInfo?.sessionID.toString(), "uid" to uids.joinToString(",")
        )
        // The listener receives a pair made of the returned value and the comma-joined removed
        // IDs, serialized together.
        viewmodel.kickOutGroup(map, success = {
            ToastUtils.showAppToast("移出成功")
            updateRightTitle()
            listener?.onResult(JsonUtil.toJson(it to uids.joinToString(",")))
            dismiss()
        }, failed = { updateRightTitle(it) })
    }

    /**
     * Cleanup shared by both outcomes. The success paths call it with no message, so a toast
     * appears only for a non-empty failure message. It enables the button again and clears
     * isRequesting so closing works again.
     */
    private fun updateRightTitle(msg: String? = "") {
        if (!msg.isNullOrEmpty()) {
            ToastUtils.showAppToast(msg)
        }
        binding.btnControl.isEnabled = true
        isRequesting = false
    }

    override fun initData() {
        // The candidate source depends on type, and any other type value gives an empty list.
        userItems.addAll(when (type) {
            //0.邀请群成员(未入群的好友可选) 1.剔除群成员
            //2表示创建多人群聊
            0 -> {
                // Each friend gets isNotice 1 if its friendUid is among the group's member IDs,
                // otherwise 0. Without group info every friend gets 0.
                val shareUserMap = ChatDBManager.get().getFriendsInfo()
                val map = groupItemInfo?.membersBean?.map { it.userID }
                shareUserMap.forEach {
                    it.isNotice = if (map != null) JsonUtil.boolToInt(map.contains(it.friendUid)) else 0
                }
                shareUserMap.toChooseBean(1, groupItemInfo)
            }

            // The candidates are the members other than the current user whose type is 0. A
            // missing avatar or note name becomes an empty string, and no group or member list
            // gives an empty list.
            1 -> {
                //踢群成员(排除自己)
                groupItemInfo?.membersBean?.filter { it.userID != AppManager.userId }
                    ?.filter { it.type == 0 }?.map {
                        UserChooseBean(
                            it.userID, it.avatar ?: "", it.noteName ?: "", it.groupNickname,
                            it.nickname, isInGroup = 0,
                            isVip = JsonUtil.boolToInt(it.isNickVip)
                        )
                    } ?: listOf()

            }

            2 -> {
                //创建多人聊天，可选自己好友
                ChatDBManager.get().getFriendsInfo().toChooseBean(0, null)
            }

            else -> listOf()
        })
        adapter.submitList(userItems)
    }

    override fun initVariable() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).transparentNavigationBar().init()
        //对话框设置返回监听，请求中返回不退出
        dialog?.setOnKeyListener { dialog, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && !isRequesting) {
                dismiss()
                return@setOnKeyListener true
            }
            false
        }
    }

    override fun initView() {
        //底部圆角实现
        val outValue = ResourceUtils.getDimensionSize(context, R.dimen.dp_15)
        // Rounds the toolbar's outline using the dp_15 dimension as the corner radius.
        OutlineHelper.applyRoundRectOutline(outValue.toFloat(), binding.toolbar)
        binding.toolbar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                if (isRequesting) {
                    return
                }
                dismiss()
            }
        })
        val finalText = when (type) {
            // 0.邀请群成员(未入群的好友可选) 1.剔除群成员 2表示创建多人群聊
            0 -> "邀请"
            1 -> "移出"
            2 -> "创建"
            else -> ""
        }
        binding.btnControl.let {
            it.text = finalText
            it.clickThrottle {
                val list = mutableListOf<String>()
                // A user counts as selected if they are in the adapter's current items and map to
                // true in checkedMap. Their IDs are collected as strings into list, and their
                // nicknames are collected in the same order.
                val nickNames = adapter.items.filter { item -> adapter.checkedMap[item.userID] == true }
                    .mapTo(mutableListOf()) { item ->
                        list.add(item.userID.toString())
                        item.nickname
                    }
                // Set before the request goes out, so the disabled button, the back key and the
                // left title click all stay blocked until a callback runs.
                isRequesting = true
                binding.btnControl.isEnabled = false
                when (type) {
                    //0.邀请群成员(未入群的好友可选) 1.剔除群成员
                    0 -> requestInvite(list.toTypedArray())
                    1 -> requestKickOut(list.toTypedArray())
                    //2.创建多人群聊
                    2 -> {
                        // The creator's own name is put first. With two chosen friends A and B,
                        // the names become [me, A, B].
                        nickNames.add(0, AppManager.userName)
                        // With more than two names the group is called by the first two plus the
                        // total, for example "me、A等3人". With two or fewer the names are joined,
                        // for example "me、A". A result longer than 20 characters is cut to its
                        // first 19.
                        val groupName=if (nickNames.size > 2) {
                            "${nickNames[0]}、${nickNames[1]}等${nickNames.size}人"
                        } else {
                            nickNames.joinToString("、")
                        }.let {
                            // 限制长度避免过长
                            if (it.length > 20) it.take(19) else it
                        }
                        requestCreateGroup(list.toTypedArray(), groupName)
                    }
                }
            }
        }
        binding.rvUser.setAdapter(adapter)
        adapter.listener = (object : UserChooseAdapter.OnSelectionChangedListener {
            override fun onSelectionChanged(selectedAll: Boolean) {
                val checked = adapter.checkedMap.filter { it.value }
                // The button is enabled exactly when at least one entry in checkedMap is true.
                binding.btnControl.isEnabled =
                    checked.keys.map { userID -> userID.toLong() }.let { it.isNotEmpty() }
            }
        })
        binding.etSearch.let {
            /*软键盘键入完成事件监听*/
            it.setOnEditorActionListener { _, actionId, _ ->
                //判断是否是搜索键
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return@setOnEditorActionListener false
                }
                // Only the search key with non-empty text filters. Typing on its own never narrows
                // the list.
                val text = it.text.toString()
                // A user matches when the search text appears in their non-empty note name, or in
                // their nickname otherwise. The match is case-sensitive. The filter runs over
                // adapter.items, which is the currently shown list, so a second search narrows the
                // previous result.
                if (text.isEmpty()) {
                    return@setOnEditorActionListener false
                }
                //模糊搜索朋友列表，并显示ui
                adapter.submitList(adapter.items.filter { user ->
                    (user.noteName?.let { name ->
                        name.ifEmpty { user.nickname }
                    } ?: user.nickname).contains(text)
                })
                //搜索过后隐藏键盘
                KeyboardUtils.hideKeyboard(requireActivity(), binding.etSearch)
                // Returns false even after handling the search key, so the key event is not marked
                // as consumed.
                false
            }
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Emptying the field hides the clear icon and submits the full userItems again,
                // which undoes every earlier search.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.ivClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (s.isNullOrEmpty()) {
                        adapter.submitList(userItems)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
        binding.ivClear.setOnClickListener {
            // Setting empty text fires onTextChanged, which puts the full list back.
            binding.etSearch.setText("")
        }
    }

    override fun onStart() {
        super.onStart()
        // 调整 BottomSheet 的高度
        val bottomSheet = dialog?.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)!!
        // The sheet height and the peek height are both set to the full screen height, and
        // collapsing is skipped. Together with the expanded state, this keeps the sheet covering
        // the whole screen.
        bottomSheet.layoutParams.height = resources.displayMetrics.heightPixels
        behavior = BottomSheetBehavior.from(bottomSheet)
        behavior?.setSkipCollapsed(true)
        // 设置默认展开完整页面
        behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        behavior?.setPeekHeight(resources.displayMetrics.heightPixels)
    }

    /**
     * Called by show before the dialog appears. A dialog that the system recreates gets no
     * listener, so its results go nowhere.
     */
    fun setListener(listener: ResultListener) {
        this.listener = listener
    }
}
