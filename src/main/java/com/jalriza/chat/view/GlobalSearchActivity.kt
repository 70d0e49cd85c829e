/*
 * Searches local friends, groups and chat records for a keyword and keeps a most-recent-first
 * keyword history in GlobalSearchManager.histories. A search starts from the keyboard's search
 * action or from a tap on a history entry, and each one runs doSearch, then saveSearchKeywords,
 * then hides the keyboard. The history grid shows 6 entries when folded and 16 when expanded or in
 * delete mode. The tvExpand label text and the adapter's showDelete flag act as shared state that
 * each refresh reads to pick that count. A note-name listener registered in initObserver reruns
 * the current search and is removed in onDestroy.
 */
package com.jalriza.chat.view

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.chat.ToggleDeleteAdapter
import app.chat.binding.ActivityGlobalSearchBinding
import app.util.DebugLog
import app.util.KeyboardUtils
import app.util.ResourceUtils
import app.util.clickThrottle
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.widget.GridItemDecoration
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.db.entity.toSessionItem
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.db.view.SessionChatCount
import com.jalriza.chat.manager.GlobalSearchManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.manager.MsgHelp.OnNoteNameChangeListener
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.common.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlobalSearchActivity :
    Hilt_GlobalSearchActivity<ActivityGlobalSearchBinding, ChatViewModel>() {

    /**
     * Holds the last keyword searched; empty means no active search, so the note-name listener
     * skips rerunning.
     */
    private var searchText = ""

    // 历史搜索记录
    private val historyAdapter:
            ToggleDeleteAdapter by lazy {
        // Its showDelete flag is set only by setDeleteControl and makes item taps do nothing.
        ToggleDeleteAdapter(false)
    }

    // 监听昵称/备注
    private lateinit var onNoteNameChangeListener:
            OnNoteNameChangeListener


    /**
     * Counts come from the adapter's current list, not the stored history. Zero items hides every
     * history control and shows the empty message.
     */
    private fun checkIfEmpty() {

        if (historyAdapter.itemCount == 0) {

            binding.run {

                tvNoSearch.isVisible = true

                // 隐藏按钮
                ivDelete.isVisible = false
                tvExpand.isVisible = false

                btnClear.isVisible = false
                btnFinish.isVisible = false
            }
        }

        // With 6 or fewer items left, the list is reset to the folded state: setExpandArrow(true)
        // also resubmits the first 6 entries.
        if (historyAdapter.itemCount <= 6) {

            setExpandArrow(true)

            binding.tvExpand.isVisible = false
        }
    }


    // --------------- 执行搜索 ---------------

    private fun doSearch(keyword: String) {
        // Hides the history panel so the result sections take its place.
        binding.clHistory.isVisible = false
        //搜索联系人
        val contactList = ChatDBManager.get().getFriendsByName(keyword)
        val groups = ChatDBManager.get().getAllGroupInfo()
        val groupList: MutableList<GroupInfo> = ArrayList()
        // Keeps only groups for which matchMember returns true for this keyword.
        groups.forEach {
            if (it.matchMember(it, keyword)) {
                groupList.add(it)
            }
        }

        //搜索聊天记录
        val chatRecordList = ChatDBManager
            .get()
            .getSessionChatCount(keyword)
        // Group sessions are appended after single-chat sessions in the same list, so they show in
        // that order.
        chatRecordList.addAll(
            ChatDBManager.get().getGroupSessionChatCount(keyword)
        )

        //联系人
        binding.gsContact.isVisible = contactList.isNotEmpty()
        // Each friend becomes a SessionChatCount for the shared result view; the click handler
        // maps back through contactList by position, which relies on this one-to-one order.
        binding.gsContact.showResults(
            keyword, "联系人", 0, contactList.flatMap {
                listOf(
                    SessionChatCount(
                        it.sessionID, null, it.nickname, it.noteName,
                        it.avatar, null, null, null
                    )
                )
            }
        ) { position, sessionChatCount ->
            val friend = contactList[position]
            DebugLog.debug("点击了 " + friend.noteName)
            // Opens the chat only when the callback's pair carries a non-null session.
            viewModel.sendDefaultMsg(friend.toSessionItem()) {
                it.first?.let { session -> openChatFromSession(session, it.second) }
            }
        }
        // A divider is drawn only when another section follows below.
        binding.gsContact.setBottomLineVisible(groupList.isNotEmpty() || chatRecordList.isNotEmpty())
        //群聊
        val groupResults = groupList.flatMap {
            listOf(
                SessionChatCount(
                    it.sessionID, null, it.name, null, it.avatar,
                    null, it.groupDec, null, it.members
                )
            )
        }
        binding.gsGroup.isVisible = groupResults.isNotEmpty()
        binding.gsGroup.setBottomLineVisible(chatRecordList.isNotEmpty())
        binding.gsGroup.showResults(keyword, "群聊", 1, groupResults) { position, sessionChatCount ->
            val group = groupList[position]
            openChatFromSession(group.toSessionItem())
        }
        //聊天记录
        binding.gsChatRecord.isVisible = chatRecordList.isNotEmpty()
        // Several hits in a session open the history list filtered by the keyword; exactly one hit
        // opens the chat at that message.
        binding.gsChatRecord.showResults(keyword, "聊天记录", 2, chatRecordList) { position, item ->
            if (item.count != 1) {
                val intent = Intent(this@GlobalSearchActivity, SingleChatHistoryActivity::class.java)
                intent.putExtra("session_id", item.sessionID)
                intent.putExtra("Boolean", item.isSingle)
                intent.putExtra("session_name", item.name)
                intent.putExtra("session_avatar", item.avatar)
                intent.putExtra("String", keyword)
                startActivity(intent)
            } else {
                item.run {
                    openChatWithKeyword(
                        this@GlobalSearchActivity, this.sessionID!!, this.messageID!!,
                        keyword
                    )
                }
            }
        }
        // Chat records are the last section, so no divider follows.
        binding.gsChatRecord.setBottomLineVisible(false)
    }

    // --------------- 历史搜索 ---------------

    private fun getHistories() =
        GlobalSearchManager.histories


    override fun initClick() {

        super.initClick()

        // 关闭搜索
        binding.ivClose.setOnClickListener {

            // Restores the history grid at the size of the current mode: 16 in delete or expanded
            // mode, otherwise 6.
            historyAdapter.submitList(
                getHistories().take(
                    if (historyAdapter.showDelete || binding.tvExpand.text == "收起") 16 else 6
                )
            )

            // The history panel is shown again only if any keyword is stored.
            if (getHistories().isNotEmpty()) {

                binding.clHistory.isVisible = true
                binding.tvNoSearch.isVisible = false
            }

            searchText = ""

            binding.etSearch.setText("")

            binding.gsContact.clear()
            binding.gsGroup.clear()
            binding.gsChatRecord.clear()
        }

        // 取消
        binding.btnCancel.setOnClickListener {
            finish()
        }

        // 回车搜索
        binding.etSearch
            .setOnEditorActionListener { _, actionId, _ ->

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText = binding.etSearch.text.toString()
                    // Blank input neither searches nor records history.
                    if (searchText.isEmpty()) return@setOnEditorActionListener false
                    // 搜索
                    doSearch(searchText)
                    // 保存
                    saveSearchKeywords(searchText)

                    KeyboardUtils.hideKeyboard(
                        this,
                        binding.etSearch
                    )
                }

                // Returning false leaves the event unconsumed for the editor's default handling.
                false
            }


        binding.ivDelete.setOnClickListener {
            setDeleteControl(true)
        }

        binding.btnFinish.setOnClickListener {
            setDeleteControl(false)
        }

        // Empties both the adapter and the stored history, then checkIfEmpty hides the controls.
        binding.btnClear.clickThrottle {

            historyAdapter.submitList(null)

            GlobalSearchManager.histories = emptyList()

            checkIfEmpty()
        }

        binding.tvExpand.setOnClickListener {

            // A label other than "展开" means the list is expanded, so passing true folds it;
            // otherwise false expands it.
            setExpandArrow(
                binding.tvExpand.text != "展开"
            )
        }

        // 删除单条历史
        historyAdapter.addOnItemChildClickListener(
            com.jalriza.business.R.id.iv_delete
        ) { _, _, position ->

            val bean =
                historyAdapter.getItem(position)
                    ?: return@addOnItemChildClickListener

            val newList =
                getHistories().toMutableList()

            // Removes every stored entry equal to the tapped value; walking backward keeps
            // removeAt from shifting indices still to be checked.
            for (i in newList.size - 1 downTo 0) {

                if (newList[i].value == bean.value) {
                    newList.removeAt(i)
                }
            }

            GlobalSearchManager.histories =
                newList

            // The Clear button is visible only in delete mode, so that mode keeps showing up to
            // 16.
            historyAdapter.submitList(
                newList.take(
                    if (binding.btnClear.isVisible)
                        16 else 6
                )
            )

            checkIfEmpty()
        }

        // 点击历史记录
        historyAdapter.setOnItemClickListener { _, _, position ->

            if (historyAdapter.showDelete)
                // In delete mode a tap on an entry does not search.
                return@setOnItemClickListener

            val bean =
                historyAdapter.getItem(position)
                    ?: return@setOnItemClickListener

            searchText =
                bean.value.toString()

            binding.etSearch.run {

                setText(searchText)

                // Puts the cursor after the restored keyword.
                setSelection(
                    searchText.length
                )
            }

            // 搜索
            doSearch(searchText)

            // 保存
            saveSearchKeywords(searchText)

            KeyboardUtils.hideKeyboard(
                this,
                binding.etSearch
            )
        }
    }

    override fun initData() {

        binding.clHistory.run {

            isVisible =
                getHistories().isNotEmpty()
        }

        // 无搜索记录
        binding.tvNoSearch.isVisible =
            getHistories().isEmpty()

        // 历史搜索（最多显示6条）
        val hasFold =
            GlobalSearchManager.histories.size > 6

        // The expand control and its divider appear only when more than 6 keywords exist, e.g. 7
        // stored shows them, 6 hides them.
        binding.tvExpand.isVisible = hasFold

        binding.lineV.isVisible = hasFold

        binding.rvHistory.run {

            adapter = historyAdapter

            addItemDecoration(
                GridItemDecoration(
                    spanCount = 2,
                    horizontalSpace = 25,
                    verticalSpace = 15
                )
            )
        }

        historyAdapter.run {

            // The grid opens folded, with the 6 newest entries.
            submitList(
                getHistories().take(6)
            )
        }
    }


    override fun initObserver() {

        super.initObserver()

        onNoteNameChangeListener =
            object : OnNoteNameChangeListener {
                override fun onNoteChange(value: Pair<Long, String>) {
                    super.onNoteChange(value)
                    // A friend's nickname or note change can alter the contact results, so the
                    // last search is rerun.
                    if (searchText.isNotEmpty()) doSearch(searchText)
                }
            }

        MsgHelp.addOnNoteNameChangeListeners(
            onNoteNameChangeListener
        )
    }


    override fun initView() {

        // The default true puts the down arrow and "展开" label in place and shows the first 6
        // entries.
        setExpandArrow()
    }

    override fun onDestroy() {

        super.onDestroy()

        // Unregisters the same listener instance so MsgHelp stops calling into this finished
        // screen.
        MsgHelp.removeOnNoteNameChangeListener(
            onNoteNameChangeListener
        )
    }

    // --------------- 保存历史 ---------------

    private fun saveSearchKeywords(
        keywords: String
    ) {

        // Reads a fresh copy so the stored list is replaced as a whole, never edited in place.
        val newList =
            GlobalSearchManager
                .histories
                .toMutableList()

        // 删除重复
        for (i in newList.size - 1 downTo 0) {

            // Drops earlier copies of the keyword so that repeating a search moves it to the front
            // instead of duplicating it.
            if (newList[i].value == keywords) {

                newList.removeAt(i)
            }
        }

        // 开头插入
        newList.add(
            0,
            KeyValueEntity(
                System
                    .currentTimeMillis()
                    .toString(),
                keywords
            )
        )

        // The stored list is not trimmed here; only the display is capped at 16.
        GlobalSearchManager.histories =
            newList
    }

    // --------------- UI 状态 ---------------

    private fun setDeleteControl(
        isVisible: Boolean
    ) {

        // true enters delete mode: the trash icon and expand control hide while Clear and Finish
        // show. false reverses this.
        binding.run {

            ivDelete.isVisible = !isVisible

            // Uses the adapter count from before the resubmit below; e.g. leaving delete mode with
            // 10 items shown brings the expand control back.
            tvExpand.isVisible =
                !isVisible &&
                        historyAdapter.itemCount > 6

            btnClear.isVisible = isVisible

            btnFinish.isVisible = isVisible
        }

        historyAdapter.showDelete =
            isVisible

        // On leaving delete mode, a list that was expanded ("收起") stays at 16 entries.
        historyAdapter.submitList(
            getHistories().take(
                if (
                    isVisible ||
                    binding.tvExpand.text == "收起"
                ) 16 else 6
            )
        )
    }

    private fun setExpandArrow(
        isDown: Boolean = true
    ) {

        // The down arrow with "展开" marks the folded 6-entry state; the up arrow with "收起" marks
        // the expanded 16-entry state.
        val drawable =
            ContextCompat.getDrawable(
                this,
                if (isDown)
                    com.jalriza.business.R.drawable.ic_arrow_down
                else
                    com.jalriza.business.R.drawable.ic_arrow_top
            )

        val size =
            ResourceUtils.getDimensionSize(
                this,
                R.dimen.dp_8
            )

        // The bounds must be set by hand because setCompoundDrawablesRelative uses the drawable's
        // existing bounds, unlike the intrinsic-bounds variant.
        drawable?.setBounds(
            0,
            0,
            size,
            size
        )

        binding.tvExpand.run {

            setCompoundDrawablesRelative(
                null,
                null,
                drawable,
                null
            )

            // Other code reads this label back as the expand state, so it must match the list size
            // submitted below.
            text =
                if (isDown)
                    "展开"
                else
                    "收起"
        }

        historyAdapter.submitList(
            getHistories().take(
                if (isDown) 6 else 16
            )
        )
    }
}
