/*
 * Searches users by a typed query and shows the matches in a paged list that the view model's
 * searchUserSource fills. initData binds the adapter and that source to the pageLoading layout, so
 * each reload of the source repaints the list. Pressing the search key, or emptying the box, calls
 * setRefresh, which sends the box text under "con". Tapping a result opens FriendHomePageActivity
 * for that user.
 */
package com.jalriza.chat.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import app.chat.AddFriendAdapter
import app.chat.FriendSelectListener
import app.chat.binding.ActivityAddFriendBinding
import app.util.KeyboardUtils
import app.util.ToastUtils
import com.jalriza.business.ext.setPageLoadingSource
import com.jalriza.chat.data.FriendBean
import com.jalriza.chat.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddFriendActivity :
    Hilt_AddFriendActivity<ActivityAddFriendBinding, UserViewModel>() {

    /**
     * Lazy, so initView and initData work on the same adapter instance.
     */
    private val adapter by lazy { AddFriendAdapter() }
    private var searchText = ""
    private var page = 1

    override fun initClick() {
        super.initClick()

        // Clearing the box also fires afterTextChanged, which reloads the list with an empty
        // query.
        binding.ivClear.setOnClickListener {
            searchText = ""
            binding.etSearch.setText("")
        }

        binding.btnAdd.setOnClickListener {
            finish()
        }

        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText = binding.etSearch.text.toString()
                // A blank query on the search key does nothing; the empty case is handled by the
                // text watcher instead.
                if (searchText.isEmpty()) return@setOnEditorActionListener false
                page = 1
                setRefresh()
                KeyboardUtils.hideKeyboard(this@AddFriendActivity, binding.etSearch)
            }
            // Returning false leaves the event unconsumed, so the editor's default handling still
            // runs.
            return@setOnEditorActionListener false
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only an emptied box reloads here, so typing alone never queries; a search needs
                // the search key.
                if (s == null || s.isEmpty()) {
                    page = 1
                    setRefresh()
                }
            }

        })

    }

    override fun initData() {
        binding.pageLoading.setPageAdapter(adapter)
        setPageLoadingSource(binding.pageLoading, viewModel.searchUserSource)
    }

    private fun addFriend(userId: Long, remark: String = "") {
        viewModel.addFriend(
            mapOf("id" to userId.toString(), "sqtext" to remark),
            {
                // On success, every row whose id matches gets applyStatus 0 and is redrawn in
                // place, without a reload.
                adapter.items.forEachIndexed { index, any ->
                    if ((any as FriendBean).id == userId) {
                        any.applyStatus = 0
                        adapter.notifyItemChanged(index)
                    }
                }
                ToastUtils.showAppToast("已申请")
            },
            { ToastUtils.showAppToast(it) }
        )
    }

    private fun setRefresh() {
        // The query is read from the box, not searchText, so both callers send what is shown. The page
        // is reset as the layout's own refresh does, so the answer replaces the list.
        binding.pageLoading.page.reset()
        viewModel.searchUserSource.reload(
            mapOf("con" to binding.etSearch.text.toString()), true
        )
    }

    override fun initView() {
        adapter.setFriendSelectListener(object : FriendSelectListener {
            override fun onFriendSelected(item: FriendBean) {
                val intent = Intent(this@AddFriendActivity, FriendHomePageActivity::class.java)
                // The receiving screen must read these same literal keys, "Long" and "Boolean".
                intent.putExtra("Long", item.id)
                intent.putExtra("Boolean", false)
                startActivity(intent)
            }
        })
    }
}
