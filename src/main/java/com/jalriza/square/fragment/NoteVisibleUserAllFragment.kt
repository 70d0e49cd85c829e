/*
 * Shows friends, fans and concerns in three lists whose selections are shared through the
 * activity-scoped NoteViewModel. The users arrive as a JSON string in the arguments, are parsed
 * once into allUsers, and each non-empty group gets a titled, visible list. A toggle in any list
 * goes through updateUserCheck into the check flow, which CheckStateEmitter collects to sync all
 * lists. SearchResultEmitter collects the search flow and refilters the lists from allUsers.
 * getAllCheckUser and getAllCheckUserAvatar let the host read the current selection.
 */
package com.jalriza.square.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.jalriza.square.data.NoteVisibleUser
import com.jalriza.square.data.NoteVisibleUserResult
import com.jalriza.square.viewmodel.NoteViewModel
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import drafts.NoteVisibleUserAdapter as VisibleUserAdapter
import app.base.BaseViewModel
import app.square.binding.VisibleUserListBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NoteVisibleUserAllFragment :
    Hilt_NoteVisibleUserAllFragment<VisibleUserListBinding, BaseViewModel>() {
    companion object {
        /**
         * The JSON must match NoteVisibleUserResult, and the callback is kept on the instance
         * itself rather than in the arguments Bundle.
         */
        fun newInstance(
            allUsers: String,
            onCheckCallback: (hasChecked: Boolean) -> Unit
        ): NoteVisibleUserAllFragment {
            val f = NoteVisibleUserAllFragment()
            f.onCheckCallback = onCheckCallback
            val args = Bundle()
            args.putString("String", allUsers)
            f.arguments = args
            return f
        }
    }

    /**
     * Scoped to the host activity, so its flows are shared with other fragments of that activity
     * that use NoteViewModel.
     */
    private val noteViewModel: NoteViewModel by activityViewModels()
    private var launcher: ActivityResultLauncher<*>? = null
    internal var onCheckCallback: ((hasChecked: Boolean) -> Unit)? = null
    /**
     * Starts with empty groups so initView still works when no arguments were given.
     */
    internal var allUsers: NoteVisibleUserResult = NoteVisibleUserResult(friends = listOf(), fans = listOf(), concerns = listOf())
    /**
     * Each adapter is created on first use with its own listener, and all three listeners route to
     * updateUserCheck.
     */
    internal val adapterFriends by lazy {
        VisibleUserAdapter().apply {
            checkedListener = FriendsCheckListener(this@NoteVisibleUserAllFragment)
        }
    }
    internal val adapterFans by lazy {
        VisibleUserAdapter().apply {
            checkedListener = FansCheckListener(this@NoteVisibleUserAllFragment)
        }
    }
    internal val adapterConcerns by lazy {
        VisibleUserAdapter().apply {
            checkedListener = ConcernsCheckListener(this@NoteVisibleUserAllFragment)
        }
    }

    /**
     * The toggle is emitted asynchronously, tagged with 1, and the callback is also called right
     * away, so it can fire twice per toggle: once now and again from CheckStateEmitter after its
     * delay.
     */
    internal fun updateUserCheck(userId: Int, checked: Boolean) {
        lifecycleScope.launch {
            noteViewModel.visibleUserCheckStateFlow.emit(Triple(1, userId, checked))
        }
        onCheckCallback?.invoke(getAllCheckUser().isNotEmpty())
    }

    /**
     * IDs come from each adapter's checkedMap entries whose value is true, in the order friends,
     * fans, concerns; an ID checked in two adapters appears twice.
     */
    fun getAllCheckUser(): List<Int> {
        val users = mutableListOf<Int>()
        users.addAll(adapterFriends.checkedMap.filter { it.value }.map { it.key })
        users.addAll(adapterFans.checkedMap.filter { it.value }.map { it.key })
        users.addAll(adapterConcerns.checkedMap.filter { it.value }.map { it.key })
        return users.toList()
    }

    /**
     * Keeps each adapter's items whose userID is checked in that same adapter, so a checked ID
     * with no matching item in that adapter is left out.
     */
    fun getAllCheckUserAvatar(): List<NoteVisibleUser> {
        val friendIds = adapterFriends.checkedMap.filter { it.value }.map { it.key }
        val fansIds = adapterFans.checkedMap.filter { it.value }.map { it.key }
        val concernIds = adapterConcerns.checkedMap.filter { it.value }.map { it.key }
        val users = mutableListOf<NoteVisibleUser>()
        users.addAll(adapterFriends.items.filter { friendIds.contains(it.userID) })
        users.addAll(adapterFans.items.filter { fansIds.contains(it.userID) })
        users.addAll(adapterConcerns.items.filter { concernIds.contains(it.userID) })
        return users.toList()
    }

    override fun initVariable() {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
        // Parsed only when arguments exist; otherwise the empty default stays.
        arguments?.let {
            allUsers =
                Gson().fromJson(it.getString("String"), NoteVisibleUserResult::class.java)
        }
        // Collecting suspends while lifecycleScope is active, which is why it runs in its own
        // coroutine.
        lifecycleScope.launch {
            noteViewModel.visibleUserCheckStateFlow.collect(CheckStateEmitter(this@NoteVisibleUserAllFragment))
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            noteViewModel.visibleUserSearchStateFlow.collect(SearchResultEmitter(this@NoteVisibleUserAllFragment))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.friendsList.setAdapter(adapterFriends)
        binding.fansList.setAdapter(adapterFans)
        binding.concernsList.setAdapter(adapterConcerns)
        // An empty group leaves its title and list at the layout's visibility, and each title
        // shows the full group size, which searching does not change.
        if (allUsers.friends.isNotEmpty()) {
            binding.friendsTitle.text = "${allUsers.friends.size}个好友"
            binding.friendsTitle.visibility = View.VISIBLE
            binding.friendsList.visibility = View.VISIBLE
            adapterFriends.submitList(allUsers.friends)
        }
        if (allUsers.fans.isNotEmpty()) {
            binding.fansTitle.text = "${allUsers.fans.size}个粉丝"
            binding.fansTitle.visibility = View.VISIBLE
            binding.fansList.visibility = View.VISIBLE
            adapterFans.submitList(allUsers.fans)
        }
        if (allUsers.concerns.isNotEmpty()) {
            binding.concernsTitle.text = "${allUsers.concerns.size}个关注"
            binding.concernsTitle.visibility = View.VISIBLE
            binding.concernsList.visibility = View.VISIBLE
            adapterConcerns.submitList(allUsers.concerns)
        }
    }
}
