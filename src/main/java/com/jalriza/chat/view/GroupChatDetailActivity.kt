/*
 * Shows the detail screen of one group chat, with a member grid, the group name, the user's own
 * nickname in the group, do-not-disturb and pin switches, a complaint entry and a quit or delete
 * button. State is built up in three stages. It starts from intent extras, then comes from the
 * group record stored by ChatDBManager, and finally from live group-info pushes received through a
 * MsgHelp listener and filtered by sessionId. Each edit goes through the view model or a dialog,
 * then writes both the session record and the group record back to ChatDBManager and posts the
 * group to GroupManager.updateMap. Leaving by the toolbar or the back key finishes with result 105
 * and the changed settings, while quitting or deleting finishes with result 101. The listener
 * registered in init is removed in onDestroy.
 */
package com.jalriza.chat.view

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import app.chat.GroupMemberAdapter
import app.chat.binding.ActivityGroupChatDetailBinding
import app.util.DebugLog
import app.util.ResourceUtils
import app.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.bar.TitleBar
import com.jalriza.business.data.UserInfo
import com.jalriza.business.dialog.SueDialog
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.chat.R
import com.jalriza.chat.data.GroupManager
import com.jalriza.chat.data.GroupMember
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.dialog.EditGroupInfoDialog
import com.jalriza.chat.dialog.UserChooseDialog
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.common.manager.AppManager
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import dagger.hilt.android.AndroidEntryPoint
import app.util4.toJson

/**
 * Screen whose member grid holds real members (type >= 0) followed by action tiles (type -1
 * invite, type -2 remove); notifyMembers keeps the tiles at the end.
 */
@AndroidEntryPoint
class GroupChatDetailActivity : Hilt_GroupChatDetailActivity<ActivityGroupChatDetailBinding, ChatViewModel>() {

    /**
     * Latest known group; seeded from the database, replaced by pushes, and its members JSON is
     * kept in step with local edits.
     */
    private var mGroup: GroupInfo? = null
    private var sessionId = 0L
    private var userID = 0L
    private var groupName = ""
    /**
     * Starts from the "Boolean" extra (default true) and is later set from group.status == 1; it
     * decides visibility, the quit/delete label and whether tiles may act.
     */
    private var isInGroup = true
    /**
     * 0 means the do-not-disturb switch is checked (see initView); init overwrites this default
     * with the extra, whose own default is 0.
     */
    private var isNotice = 1
    private var isTop = 0
    /**
     * Together with userID, records the last member whose contact remark changed; both go back in
     * the 105 result as a Pair.
     */
    private var isHasChangeName = false
    /**
     * Adapter position of the member whose profile was opened last, so a returned "new_name" can
     * be applied to it; -1 means none.
     */
    private var itemPos = -1
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private lateinit var groupInfoListener: MsgHelp.OnGroupInfoListener
    private val adapter by lazy {
        GroupMemberAdapter()
    }
    /**
     * Icons for the invite and remove tiles, loaded only when the first member list is built.
     */
    private val iconAdd by lazy { ResourceUtils.getDrawable(this, R.drawable.ic_group_user_add) }
    private val iconDelete by lazy {
        ResourceUtils.getDrawable(
            this,
            R.drawable.ic_group_user_delete
        )
    }

    /**
     * Shared end path for a successful quit and for deleting a group the user has left. It drops
     * the stored group, posts the pair (1, null) for this session and finishes with result 101.
     */
    private fun deleteGroupCache() {
        ChatDBManager.get().deleteGroupInfoBySessionID(sessionId)
        GroupManager.updateMap[sessionId] = Pair(1, null)
        setFinishResult()
    }

    /**
     * Reads the intent extras, registers the push listener and the result launcher, and shows any
     * stored members before the first push arrives.
     */
    @SuppressLint("SetTextI18n")
    private fun init() {
        sessionId = intent.getLongExtra("session_id", 0)
        isNotice = intent.getIntExtra("is_notice", 0)
        isTop = intent.getIntExtra("is_top", 0)
        isInGroup = intent.getBooleanExtra("Boolean", true)
        groupName = intent.getStringExtra("String") ?: ""
        // Pushes are handled on the UI thread, and pushes for other sessions are ignored. Parse or
        // view errors are logged and swallowed, so a bad push leaves the screen as it was.
        groupInfoListener = object : MsgHelp.OnGroupInfoListener {
            override fun onGroupInfoResult(value: String) {
                super.onGroupInfoResult(value)
                runOnUiThread {
                    try {
                        val group = Gson().fromJson(value, GroupInfo::class.java)
                        if (group.sessionID != sessionId) return@runOnUiThread
                        mGroup = group
                        // A push can move the user out of the group, in which case notifyMembers
                        // clears the grid.
                        isInGroup = group.status == 1
                        binding.sfGroupName.setTvValue(group.name)
                        val memberList = group.membersBean
                        notifyMembers(memberList)
                        // Set after notifyMembers, so the title shows the pushed member count even
                        // when the user is no longer in the group.
                        binding.toolbar.setTitle("聊天详情(${memberList.size})")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DebugLog.debug("接收群操作 ${e.message}")
                    }
                }
            }
        }
        MsgHelp.addOnGroupInfoListener(groupInfoListener)

        // One launcher serves both the history screen and the profile screen, so every return
        // refreshes the switches from the stored session whatever the result code.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Result 102 carries a UserInfo under "Serializable". A member whose noteName differs
            // from the returned remark gets the new remark both in mGroup's members JSON and in
            // the adapter row.
            if (it.resultCode == 102) {
                val userInfo = it.data?.getParcelableExtra<UserInfo>("Serializable")
                userInfo?.let { info ->
                    adapter.items.forEachIndexed { index, groupMember ->
                        if (info.userID == groupMember.userID && groupMember.noteName != info.remark) {
                            //接收 通讯录 备注改变
                            mGroup?.membersBean?.let { membersBean ->
                                membersBean.find { p -> p.userID == info.userID }?.let { p ->
                                    p.noteName = info.remark
                                    mGroup?.members = membersBean.toJson()
                                }
                            }
                            userID = info.userID
                            // Evaluated before the next line overwrites noteName, so it compares
                            // against the old name.
                            isHasChangeName = groupMember.noteName != info.remark
                            groupMember.noteName = info.remark
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            // A "new_name" extra is applied to the member opened at itemPos whatever the result
            // code, and then the whole list is redrawn.
            it.data?.getStringExtra("new_name")?.let { newName ->
                if (itemPos >= 0) {
                    adapter.getItem(itemPos)?.let { p ->
                        p.groupNickname = newName
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            // The stored session may have been changed by the opened screen, so both switches and
            // their backing fields are reloaded from it.
            ChatDBManager.get().getSession(sessionId)?.let { session ->
                binding.switchTopping.isChecked = session.isTop == 1
                isTop = session.isTop
                binding.switchDisturb.isChecked = session.isNotice == 0
                isNotice = session.isNotice
            }
        }
        // If no group is stored, the grid stays empty until a push arrives.
        val group = ChatDBManager.get().getGroupInfoBySessionID(sessionId)
        if (group != null) {
            mGroup = group
            notifyMembers(group.membersBean)
        }
        // Hides the name rows and labels the button "quit" or "delete" according to the extra,
        // before any push.
        binding.sfGroupName.visibility = if (isInGroup) View.VISIBLE else View.GONE
        binding.sfMyName.visibility = if (isInGroup) View.VISIBLE else View.GONE
        binding.btnQuit.text = (if (isInGroup) "退出" else "删除") + "群聊"
    }

    /**
     * Guard for the action tiles: it shows a toast and returns false when the user has left the
     * group.
     */
    private fun isInGroup(): Boolean {
        if (!isInGroup) {
            ToastUtils.showAppToast("您不在群内,无法操作")
        }
        return isInGroup
    }

    /**
     * The first call fills the adapter with members and tiles. Later calls diff by userID: a
     * longer list inserts unknown members just before the tiles, and any other list removes rows
     * whose ids are absent. For example, with 3 members plus the invite and remove tiles there are
     * 5 items, so a 4-member list with one new id inserts it at 5 - 2 = 3, ahead of the invite
     * tile.
     */
    fun notifyMembers(list: List<GroupMember>) {
        if (isInGroup) {
            binding.btnQuit.text = "退出群聊"
            mGroup?.members = list.toJson()
            val mList = list.toMutableList()
            binding.toolbar.setTitle("聊天详情(${mList.size})")
            binding.sfGroupName.setTvValue(mGroup?.name)
            val authPart =
                mList.find { member -> member.userID == AppManager.userId }?.let { member -> member.type != 0 } ?: false
            // Shows the group nickname, falls back to the account nickname, and shows an empty
            // string when the user isn't listed.
            binding.sfMyName.setTvValue(
                mList.find { member -> member.userID == AppManager.userId }
                    ?.let { (it.groupNickname ?: "").ifEmpty { it.nickname ?: "" } }
                    ?: "")
            // Tiles are added only on this first fill, so a later change in authPart doesn't add
            // or drop the remove tile.
            if (adapter.items.isEmpty()) {
                mList.add(
                    GroupMember(
                        iconAdd,
                        "邀请",
                        type = -1
                    )
                )
                if (authPart) {
                    mList.add(
                        GroupMember(
                            iconDelete,
                            "移出",
                            type = -2
                        )
                    )
                }
                adapter.submitList(mList)
            } else {
                // Drops the tiles so that only real members are compared against the new list.
                val oldList = adapter.items.filter { item -> item.type >= 0 }
                // Only the sizes are compared; a list of equal size takes the removal branch.
                if (list.size > oldList.size) {//增加
                    val oldIds = mutableListOf<Long>()
                    oldList.forEach { item -> oldIds.add(item.userID) }
                    list.forEach { member ->
                        if (!oldIds.contains(member.userID)) {
                            // Inserting before the last one or two items keeps the tiles at the
                            // end; the offset matches whether the remove tile was added.
                            adapter.add(adapter.itemCount - (if (authPart) 2 else 1), member)
                        }
                    }
                } else {//删除
                    val newIds = mutableListOf<Long?>()
                    mList.forEach { member -> newIds.add(member.userID) }
                    // The scan runs backwards so that removeAt doesn't shift the indices still to
                    // be checked.
                    var i = adapter.itemCount - 1
                    while (i > -1) {
                        val oldItem = adapter.getItem(i)
                        // Tiles (type < 0) are never removed; a null item is treated as type -1
                        // and kept.
                        if (!newIds.contains(oldItem?.userID) && (oldItem?.type ?: -1) >= 0) {
                            adapter.removeAt(i)
                        }
                        i--
                    }
                }
            }
        } else {
            binding.btnQuit.text = "删除群聊"
            // Outside the group the grid is emptied and only the delete action remains.
            adapter.submitList(null)
        }
        binding.sfGroupName.visibility = if (isInGroup) View.VISIBLE else View.GONE
        binding.sfMyName.visibility = if (isInGroup) View.VISIBLE else View.GONE
    }

    override fun initData() {
        init()
    }

    override fun initView() {
        // Sets the switches from the fields without a press, so the change listeners in initClick
        // send no request.
        binding.switchDisturb.isChecked = isNotice == 0
        binding.switchTopping.isChecked = isTop == 1
        binding.rvUser.adapter = adapter
    }

    /**
     * Checked switch sends state "1" and the click handler then sets isNotice to 0. On success the
     * current isNotice is copied into the stored session and group. On failure the switch is
     * flipped back and isNotice is recomputed from it.
     */
    private fun requestDisturb(state: Int) {
        val map = mapOf(
            "sessionID" to sessionId.toString(),
            "isSingle" to "0",
            "state" to state.toString()
        )
        viewModel.setSessionDisturb(map, {
            ToastUtils.showAppToast("设置成功")
            ChatDBManager.get().getSession(sessionId)?.let {
                it.isNotice = isNotice
                ChatDBManager.get().insertSession(it)
            }
            ChatDBManager.get().getGroupInfoBySessionID(sessionId)?.let {
                it.isNotice = isNotice
                // The pair (0, group) is posted for updates, as opposed to the (1, null) posted on
                // deletion.
                GroupManager.updateMap[sessionId] = Pair(0, it)
                ChatDBManager.get().insertGroupInfo(it)
            }
        }, {
            ToastUtils.showShortToast(this@GroupChatDetailActivity, it)
            binding.switchDisturb.isChecked = !binding.switchDisturb.isChecked
            isNotice = if (binding.switchDisturb.isChecked) 0 else 1
        })
    }

    /**
     * On failure the label and red colour are restored, undoing the "quitting" state that the quit
     * button sets before calling this.
     */
    fun requestQuit() {
        viewModel.quitGroup(mapOf("qid" to sessionId.toString()), {
            deleteGroupCache()
        }, {
            ToastUtils.showAppToast(it)
            binding.btnQuit.text = "退出群聊"
            binding.btnQuit.setTextColor(binding.btnQuit.resources.getColor(com.jalriza.common.R.color.red))
        })
    }

    /**
     * Same pattern as requestDisturb, except that the sent top state equals isTop directly (1
     * means pinned).
     */
    private fun requestSetTopping(state: Int) {
        val map = mapOf(
            "sessionID" to sessionId.toString(),
            "isSingle" to "0",
            "top" to state.toString()
        )
        viewModel.setSessionTop(map, {
            ToastUtils.showShortToast(this@GroupChatDetailActivity, "设置成功")
            ChatDBManager.get().getSession(sessionId)?.let {
                it.isTop = isTop
                ChatDBManager.get().insertSession(it)
            }
            ChatDBManager.get().getGroupInfoBySessionID(sessionId)?.let {
                it.isTop = isTop
                GroupManager.updateMap[sessionId] = Pair(0, it)
                ChatDBManager.get().insertGroupInfo(it)
            }
        }, {
            ToastUtils.showShortToast(this, it)
            binding.switchTopping.isChecked = !binding.switchTopping.isChecked
            isTop = if (binding.switchTopping.isChecked) 1 else 0
        })
    }

    /**
     * Result 101 is returned only after the group cache has been cleared.
     */
    private fun setFinishResult() {
        setResult(101)
        finish()
    }

    /**
     * Result 105 carries the switch values, the avatar and the remark-change pair; with no remark
     * change the pair is (0, false).
     */
    private fun setGroupInfoResult() {
        val intent = Intent()
        intent.putExtra("new_disturb", isNotice)
        intent.putExtra("new_topping", isTop)
        intent.putExtra("new_avatar", mGroup?.avatar)
        intent.putExtra("Serializable", Pair(userID, isHasChangeName))
        setResult(105, intent)
        finish()
    }

    override fun initClick() {
        super.initClick()
        // The toolbar back arrow finishes through the same result as the hardware back key.
        binding.toolbar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                setGroupInfoResult()
            }
        })
        // Uses the shared launcher so that returning from history refreshes the switches.
        binding.sfHistory.setOnBodyClickListener {
            val intent = Intent(this, SingleChatHistoryActivity::class.java)
            intent.putExtra("session_id", sessionId)
            intent.putExtra("Boolean", false)
            launcher.launch(intent)
        }
        // Only presses count, so the isChecked changes made in code during init, the launcher
        // refresh and failure rollback don't send requests.
        binding.switchDisturb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            requestDisturb(if (isChecked) 1 else 0)
            isNotice = if (isChecked) 0 else 1
        }
        binding.switchTopping.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            requestSetTopping(if (isChecked) 1 else 0)
            isTop = if (isChecked) 1 else 0
        }
        // Mode 0 edits the group name. A null result becomes an empty name, which is written to
        // mGroup, the session, the stored group and updateMap.
        binding.sfGroupName.setOnBodyClickListener {
            EditGroupInfoDialog.show(
                supportFragmentManager,
                0,
                mGroup,
                object : EditGroupInfoDialog.ResultListener {
                    override fun onResult(res: String?) {
                        val res = res.orEmpty()
                        mGroup?.name = res
                        binding.sfGroupName.setTvValue(res)
                        ChatDBManager.get().getSession(sessionId)?.let {
                            it.name = res
                            ChatDBManager.get().insertSession(it)
                        }
                        ChatDBManager.get().getGroupInfoBySessionID(sessionId)?.let {
                            it.name = res
                            ChatDBManager.get().insertGroupInfo(it)
                            GroupManager.updateMap[sessionId] = Pair(0, it)
                        }
                    }
                })
        }
        // Mode 1 edits the user's own nickname in the session, the grid and the stored members. If
        // the stored group doesn't list the user, the stored members are left unsaved.
        binding.sfMyName.setOnBodyClickListener {
            EditGroupInfoDialog.show(
                supportFragmentManager,
                1,
                mGroup,
                object : EditGroupInfoDialog.ResultListener {
                    override fun onResult(res: String?) {
                        val res = res.orEmpty()
                        binding.sfMyName.setTvValue(res)
                        ChatDBManager.get().getSession(sessionId)?.let {
                            it.nickName = res
                            ChatDBManager.get().insertSession(it)
                        }
                        adapter.items.forEachIndexed { index, it ->
                            if (it.userID == AppManager.userId) {
                                it.groupNickname = res
                                adapter.notifyItemChanged(index)
                            }
                        }
                        ChatDBManager.get().getGroupInfoBySessionID(sessionId)?.let {
                            val list = it.membersBean.toMutableList()
                            val p = list.find { p -> p.userID == AppManager.userId }
                                ?: return@let
                            p.groupNickname = res
                            mGroup?.members = list.toJson()
                            it.members = list.toJson()
                            ChatDBManager.get().insertGroupInfo(it)
                        }
                    }
                })
        }
        // Rows are dispatched by type: -2 opens the remove tile, -1 the invite tile, and
        // everything else opens the profile.
        adapter.setOnItemClickListener { adapter, view, position ->
            val user = adapter.getItem(position) as GroupMember
            when (user.type) {
                -2 -> {
                    if (isInGroup()) {
                        UserChooseDialog.show(
                            supportFragmentManager,
                            1,
                            mGroup,
                            object : UserChooseDialog.ResultListener {
                                // The remove dialog returns JSON for Pair<GroupInfo, String>,
                                // whose second value is a comma-separated id list such as
                                // "1001,1002".
                                override fun onResult(res: String) {
                                    val resultPair = Gson().fromJson<Pair<GroupInfo, String>>(
                                        res,
                                        object : TypeToken<Pair<GroupInfo, String>>() {}.type
                                    )
                                    // The updated group is marked with status 1 and type -11
                                    // before it is handed to MsgHelp.setGroupInfo.
                                    resultPair.first.status = 1
                                    resultPair.first.type = -11
                                    MsgHelp.setGroupInfo(resultPair.first.toJson())
                                    val selectIds = resultPair.second.split(",")
                                    if (selectIds.isNotEmpty()) {
                                        // The scan runs backwards for the same reason as in
                                        // notifyMembers; ids are matched as strings against the
                                        // split list.
                                        for (i in adapter.itemCount - 1 downTo 0) {
                                            if (selectIds.contains(adapter.items[i].userID.toString())) {
                                                adapter.removeAt(i)
                                            }
                                        }
                                    }
                                    // The title counts only real members, not tiles.
                                    binding.toolbar.setTitle("聊天详情(${adapter.items.count { it.type >= 0 }})")
                                    ChatDBManager.get().getGroupInfoBySessionID(mGroup!!.sessionID)
                                        ?.let {
                                            //更新头像与名字
                                            it.avatar = resultPair.first.avatar
                                            it.name = resultPair.first.name
                                            // The same ids are removed from the stored members,
                                            // and the result becomes both the stored and the
                                            // in-memory members JSON.
                                            val list = it.membersBean.toMutableList()
                                            for (i in list.size - 1 downTo 0) {
                                                if (selectIds.contains(list[i].userID.toString())) {
                                                    list.removeAt(i)
                                                }
                                            }
                                            it.members = list.toJson()
                                            mGroup?.members = it.members
                                            ChatDBManager.get().insertGroupInfo(it)
                                        }
                                }
                            })
                    }
                }
                -1 -> {
                    if (isInGroup()) {
                        UserChooseDialog.show(
                            supportFragmentManager,
                            0,
                            mGroup,
                            object : UserChooseDialog.ResultListener {
                                // The invite dialog's group is marked and broadcast the same way
                                // as in the remove branch. Its members are appended to the stored
                                // list, and any error is swallowed.
                                override fun onResult(res: String) {
                                    try {
                                        val resultGroup = Gson().fromJson(res, GroupInfo::class.java)
                                        resultGroup.status = 1
                                        resultGroup.type = -11
                                        MsgHelp.setGroupInfo(resultGroup.toJson())
                                        val userList = resultGroup.membersBean
                                        ChatDBManager.get().getGroupInfoBySessionID(mGroup!!.sessionID)
                                            ?.let {
                                                //更新头像与名字
                                                it.avatar = resultGroup.avatar
                                                it.name = resultGroup.name
                                                val list =
                                                    it.membersBean.toMutableList().apply {
                                                        addAll(userList)
                                                    }
                                                it.members = list.toJson()
                                                ChatDBManager.get().insertGroupInfo(it)
                                                // The combined list is longer than the grid, so
                                                // notifyMembers inserts the new ids ahead of the
                                                // tiles.
                                                notifyMembers(list)
                                            }
                                    } catch (_: Exception) {
                                    }
                                }
                            })
                    }
                }
                else -> {
                    // Remembered so that a "new_name" returned from the profile lands on this row.
                    itemPos = position
                    val bundle = Bundle()
                    bundle.putLong("Long", user.userID)
                    val intent = Intent(this, FriendHomePageActivity::class.java)
                    intent.putExtras(bundle)
                    launcher.launch(intent)
                }
            }
        }
        // The complaint passes the session id under "userID" and falls back to the intent's group
        // name when no group is loaded.
        binding.sfComplaint.setOnBodyClickListener {
            SueDialog.show(
                supportFragmentManager,
                Bundle().apply {
                    putLong("userID", sessionId)
                    putString("String", mGroup?.name ?: groupName)
                    putInt("type", 1)
                },
                object : SueDialog.OnListener {
                    override fun onResult() {}
                }
            )
        }
        binding.btnQuit.setOnClickListener {
            val tips = if (isInGroup) "退出" else "删除";
            // Acts only while the label reads quit or delete, so taps while "正在退出..." is showing
            // do nothing.
            if (binding.btnQuit.text.contains("${tips}群聊")) {
                showRemindDialog(
                    content = "即将${tips}群聊，${tips}后将清空所有聊天记录",
                    onDefine = {
                        if (isInGroup) {
                            // Switches to the in-progress label and colour before the request;
                            // requestQuit restores both if it fails.
                            binding.btnQuit.text = "正在退出..."
                            binding.btnQuit.setTextColor(
                                binding.btnQuit.resources.getColor(
                                    com.jalriza.common.R.color.text
                                )
                            )
                            requestQuit()
                        } else {
                            deleteGroupCache()
                        }
                    })
            }
        }
    }

    override fun onDestroy() {
        // Unregistered before super so that later pushes don't touch the views of a destroyed
        // screen.
        MsgHelp.removeOnGroupInfoListener(groupInfoListener)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back press is consumed and the screen finishes with the 105 result instead of the
        // default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            setGroupInfoResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
