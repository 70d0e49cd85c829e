/*
 * Shows the note-visible users of one type in a list, built from the type and the JSON user list
 * that createInstance puts in the arguments. Checking a row emits (type, userId, checked) on a
 * flow of the activity-scoped NoteViewModel, and sibling instances for other types mirror that
 * check. A shared search flow filters the list by nickname. The arguments must be parsed before
 * initData submits users.
 */
package com.jalriza.square.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseViewModel
import app.square.binding.NoteVisibleUserFragmentBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.square.data.NoteVisibleUser
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import drafts.NoteVisibleUserAdapter as UserAdapter
import kotlinx.coroutines.launch
import app.util4.JsonUtil

@AndroidEntryPoint
class NoteVisibleUserFragment : Hilt_NoteVisibleUserFragment<NoteVisibleUserFragmentBinding, BaseViewModel>() {
    companion object {
        /**
         * The "Int" and "String" keys must match the ones initVariable reads back.
         */
        fun createInstance(type: Int, users: List<NoteVisibleUser>): NoteVisibleUserFragment {
            val fragment = NoteVisibleUserFragment()
            val bundle = Bundle()
            bundle.putInt("Int", type)
            bundle.putString(
                "String", JsonUtil.toJson(users)
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    private var launcher: ActivityResultLauncher<Intent>? = null

    private val noteViewModel by activityViewModels<NoteViewModel>()

    val users = mutableListOf<NoteVisibleUser>()

    /**
     * Stays -1 only when the fragment has no arguments. Each check emission carries it, so an
     * instance can skip its own emissions.
     */
    var type = -1

    private val adapter by lazy {
        val wanAdapter = UserAdapter()
        wanAdapter.checkedListener = object : UserAdapter.OnUserCheckedListener {
            override fun onCheckedChanged(userId: Int, checked: Boolean) {
                updateUserCheck(userId, checked)
            }

        }
        wanAdapter
    }

    fun updateUserCheck(userID: Int, check: Boolean) {
        lifecycleScope.launch {
            noteViewModel.visibleUserCheckStateFlow.emit(Triple(type, userID, check))
        }
    }

    override fun initData() {
        adapter.submitList(users)
        lifecycleScope.launch {
            noteViewModel.visibleUserSearchStateFlow.collect { keyword ->
                if (keyword == null) return@collect
                // A null keyword is skipped and an empty one restores the full list. Matching is
                // case-sensitive: "an" keeps "Dan" but drops "Anna".
                if (keyword.isEmpty()) {
                    adapter.submitList(users)
                    binding.userList.setIsEmpty(users.isEmpty())
                } else {
                    val search =
                        users.filter { it.nickname.contains(keyword) }
                    adapter.submitList(search)
                    binding.userList.setIsEmpty(search.isEmpty())
                }

            }
        }
        lifecycleScope.launch {
            // Apply check changes made in other lists (a different type) to the matching user here
            noteViewModel.visibleUserCheckStateFlow.collect {
                // Null emissions and this fragment's own emissions are ignored, because its own
                // row already shows the change.
                if (it == null || it.first == this@NoteVisibleUserFragment.type) return@collect
                // Each item is cast to NoteVisibleUser. return@collect stops handling this
                // emission at the first user whose id matches.
                adapter.items.forEachIndexed { index: Int, any: Any ->
                    val user = any as NoteVisibleUser
                    if (user.userID == it.second) {
                        user.status = JsonUtil.toStatus(it.third)
                        adapter.notifyItemChanged(index, "notify_check")
                        return@collect
                    }
                }
            }
        }
    }

    override fun initVariable() {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        }
        arguments?.let {
            val json = it.getString("String")
            // A missing or empty JSON string leaves users empty.
            if (json != null && json.isNotEmpty()) {
                val gson = Gson()
                // The TypeToken keeps the element type that erasure drops, so Gson builds
                // NoteVisibleUser objects rather than maps.
                val type = object : TypeToken<List<NoteVisibleUser>>() {}.type
                val list = gson.fromJson<List<NoteVisibleUser>>(json, type)
                users.addAll(list)
            }
            // If the key is absent, getInt returns 0, not -1.
            this.type = it.getInt("Int")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.userList.setAdapter(adapter)
    }
}
