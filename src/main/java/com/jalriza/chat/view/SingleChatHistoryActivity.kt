/*
 * Searches the messages of one session and lists the matches page by page. A search sends a time
 * bound to the view model, whose live data delivers pages that either fill an empty list or are
 * appended to it. Scrolling to the end asks for the next page using the time of the last shown
 * item. An optional session header and preset keyword come from intent extras. A note-name
 * listener registered with MsgHelp refreshes the header and the affected rows, and onDestroy
 * removes it.
 */
package com.jalriza.chat.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.jalriza.business.util.Keyboard
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.corelib.base.activity.BasicVmVbActivity
import dagger.hilt.android.AndroidEntryPoint
import app.util.ImageLoader
import app.util.KeyboardUtils
import app.util.clickThrottle
import app.chat.ChatHistoryAdapter
import app.chat.binding.SingleChatHistoryBinding
import app.chat.viewmodel.MergedChatViewModel
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

@AndroidEntryPoint
class SingleChatHistoryActivity : Hilt_SingleChatHistoryActivity<SingleChatHistoryBinding, MergedChatViewModel>() {
    private var sessionId: Long = 0
    private var sessionName: String = ""
    private var sessionAvatar = ""
    private var searchStr = ""
    private var isSingle = true
    private val adapter by lazy {
        ChatHistoryAdapter()
    }
    private lateinit var adapterHelper: QuickAdapterHelper

    override fun initData() {
        // Defaults to a single chat when the extra is missing; the flag goes to the view model and
        // to the media screen.
        isSingle = intent.getBooleanExtra("Boolean", true)
        sessionId = intent.getLongExtra("session_id", 0)
        sessionName = intent.getStringExtra("session_name") ?: ""
        sessionAvatar = intent.getStringExtra("session_avatar") ?: ""
        searchStr = intent.getStringExtra("String") ?: ""
    }

    override fun initObserver() {
        super.initObserver()
        // The callback uses adapterHelper, so initView must build it before the first page
        // arrives.
        viewModel.getLiveDataDynamic()
            .observe(this) {
                // An empty list takes the page as a new list; otherwise the page is appended. An
                // empty page marks the end of the list, which stops further load requests.
                if (adapter.items.isEmpty()) {
                    adapter.submitList(it)
                } else {
                    adapter.addAll(it)
                }
                adapterHelper.trailingLoadState = LoadState.NotLoading(it.isEmpty())
            }
        onNoteNameChangeListener = object : MsgHelp.OnNoteNameChangeListener {
            override fun onNickChange(value: Pair<Long, String>) {
                super.onNickChange(value)
            }

            override fun onNoteChange(value: Pair<Long, String>) {
                super.onNoteChange(value)
                ChatDBManager.get().getSession(sessionId)?.also {
                    binding.nameText?.text = it.name
                }
                // Only rows whose sender matches the user with the changed note are redrawn; the
                // Long id is narrowed to Int to compare with item.userID.
                adapter.loadFriendNotes()
                val userID = value.first
                adapter.items.forEachIndexed { position, item ->
                    if (item.userID == userID.toInt()) {
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
        MsgHelp.addOnNoteNameChangeListeners(onNoteNameChangeListener!!)
    }

    override fun initView() {
        //设置适配器
        adapterHelper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {

            }

            // The next page is bounded by the time of the last shown item, e.g. a last item at
            // time T sends T as the bound; an empty list sends the current time.
            override fun onLoad() {
                val maxId = if (adapter.itemCount > 0) {
                    adapter.items[adapter.itemCount - 1].time
                } else {
                    System.currentTimeMillis()
                }
                doSearch(binding.etSearch.text.toString(), maxId)
            }
        }).build()
        binding.rvHistory.adapter = adapterHelper.adapter

        // A session name swaps the type picker for a header showing that session. Tapping the
        // header opens the chat with message id -1.
        if (sessionName.isNotEmpty()) {
            binding.clType.visibility = View.GONE
            binding.clSession.visibility = View.VISIBLE
            binding.nameText?.text = sessionName
            ImageLoader.load(this, sessionAvatar, binding.avatarImage)
            binding.clSession.clickThrottle {
                openChatWithKeyword(this@SingleChatHistoryActivity, sessionId, -1)
            }
        }
        // A preset keyword is put in the box and searched at once.
        if (searchStr.isNotEmpty()) {
            binding.etSearch.visibility = View.VISIBLE
            binding.ivClose.visibility = View.VISIBLE
            binding.etSearch.setText(searchStr)
            doSearch(searchStr)
        }
    }

    override fun initClick() {
        super.initClick()
        // The search box and close button are always shown, and the keyboard is requested for the
        // box.
        binding.etSearch.visibility = View.VISIBLE
        binding.etSearch.requestFocus()
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.etSearch, 0)

        binding.ivClose.visibility = View.VISIBLE
        // Closing hides the results, shows the type picker, empties the box and the list, and
        // hides the keyboard.
        binding.ivClose.setOnClickListener {
            binding.rvHistory.visibility = View.GONE
            binding.clType.visibility = View.VISIBLE
            binding.etSearch.text.clear()
            adapter.submitList(null)
            KeyboardUtils.hideKeyboard(this@SingleChatHistoryActivity, binding.etSearch)
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Every edit clears the current results, so matches for the old keyword are not
                // left on screen.
                adapter.submitList(null)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //如果清空，隐藏结果并显示分类布局
                if (s.isNullOrEmpty()) {
                    binding.rvHistory.visibility = View.GONE
                    binding.clType.visibility = View.VISIBLE
                }
            }
        })
        // The search action asks for the first page and then clears the list, so the page arriving
        // through the observer fills an empty list. Returning false leaves the event unconsumed.
        binding.etSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(binding.etSearch.text.toString())
                adapter.submitList(null)
                binding.etSearch.requestFocus()
                Keyboard.hideKeyboard(textView)
                binding.clType.visibility = View.GONE
            }
            false
        }
        // A tap opens the item's session at that message, passing the current keyword.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            item?.also {
                openChatWithKeyword(
                    this@SingleChatHistoryActivity,
                    it.sessionID,
                    it.messageID,
                    binding.etSearch.text.toString()
                )
            }
        }

        // Media history gets the same session id and single-chat flag under the keys "Long" and
        // "Boolean".
        binding.tvTypeMedia.clickThrottle {
            KeyboardUtils.hideKeyboard(this, binding.etSearch)
            val intent = Intent(this, MediaHistoryActivity::class.java)
            intent.putExtra("Boolean", isSingle)
            intent.putExtra("Long", sessionId)
            startActivity(intent)
        }
    }

    /**
     * The time defaults to now for a first page; the keyword is also handed to the adapter.
     */
    private fun doSearch(text: String, time: Long = System.currentTimeMillis()) {
        binding.rvHistory.visibility = View.VISIBLE
        viewModel.loadMergedChats(sessionId, text, time, isSingle)
        adapter.setKeyword(text)
    }

    /**
     * Set in initObserver and used in onDestroy to remove the listener.
     */
    private lateinit var onNoteNameChangeListener: MsgHelp.OnNoteNameChangeListener

    override fun onDestroy() {
        super.onDestroy()
        MsgHelp.removeOnNoteNameChangeListener(onNoteNameChangeListener)
    }
}
