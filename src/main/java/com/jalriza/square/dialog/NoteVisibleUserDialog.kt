/*
 * Shows a full-height bottom sheet for choosing which users a note is hidden from or shown to,
 * depending on the setting type passed in. The arguments carry the note ID, the setting type and a
 * JSON list of users chosen earlier. initView asks the activity-scoped NoteViewModel for friends,
 * fans and followed users, and setFragmentData marks the earlier choices and builds four tab pages
 * from the result. Search text goes out through the view model's search flow. On finish, the
 * checked users on the first tab are either handed back through the listener or saved through the
 * view model, and the listener hears the outcome.
 */
package com.jalriza.square.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.business.ext.buildTabMediator
import com.jalriza.common.R
import com.jalriza.square.data.NoteVisibleUser
import com.jalriza.square.data.NoteVisibleUserResult
import com.jalriza.square.fragment.NoteVisibleUserAllFragment
import com.jalriza.square.fragment.NoteVisibleUserFragment
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.base.BaseViewModel
import app.square.binding.DialogNoteVisibleUserBinding
import app.util.KeyboardUtils
import app.util.OutlineHelper
import app.util4.JsonUtil
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NoteVisibleUserDialog :
    Hilt_NoteVisibleUserDialog<DialogNoteVisibleUserBinding>() {
    /**
     * Scoped to the hosting activity, so the instance outlives this dialog and is shared with any
     * fragment of that activity that also asks for it by activity scope.
     */
    private val viewModel: NoteViewModel by activityViewModels()
    private var behavior: BottomSheetBehavior<View>? = null
    private var listener: VisibleUserListener? = null
    /**
     * 0 means the note has no ID to save against; setVisibleUser then returns the selection
     * through the listener instead of calling setNoteVisibleRang.
     */
    private var noteID: Long = 0L
    private var settingType: Int = 1 //1:不给谁看，其他:部分人可见
    /**
     * Earlier selection decoded from the arguments; used only to mark loaded users and to set the
     * finish button's starting enabled state.
     */
    private var visibleRangeUsers: MutableList<NoteVisibleUser> = ArrayList()
    /**
     * Titles are paired with tabFragmentList by index, so their order must match the order in
     * which setFragmentData adds pages.
     */
    private val tabTableList by lazy { listOf("全部", "好友", "粉丝", "关注") }
    /**
     * Index 0 must stay the all-users page, because setVisibleUser casts that entry to read the
     * checked users.
     */
    private val tabFragmentList = mutableListOf<Fragment>()

    override fun initView() {
        val bundle = arguments
        if (bundle != null) {
            // A missing key gives 0 for both numbers; a missing JSON string makes Gson return
            // null, which the check below skips.
            noteID = bundle.getLong("Long")
            settingType = bundle.getInt("Int")
            val noteVisibleUsers: List<NoteVisibleUser>? =
                Gson().fromJson(
                    bundle.getString("String"),
                    object : TypeToken<List<NoteVisibleUser>>() {}.type
                )
            if (noteVisibleUsers != null) {
                visibleRangeUsers.addAll(noteVisibleUsers)
            }
        }
        binding.tvTitle.text = if (settingType == 1) "不给谁看" else "部分人可见"
        OutlineHelper.applyExtendedRoundRectOutline(
            radiusPx = 60f,
            binding.clParent
        )
        binding.ivClose.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        binding.ivSearchClose.setOnClickListener {
            binding.etSearch.setText("")
        }
        binding.etSearch.apply {
            // Only the search action with non-empty text runs a search and hides the keyboard;
            // returning false every time leaves the editor's default action handling in place.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword = text.toString()
                    if (keyword.isEmpty()) {
                        return@setOnEditorActionListener false
                    }
                    doSearch(keyword)
                    // 隐藏键盘
                    KeyboardUtils.hideKeyboard(requireContext(), this)
                }
                return@setOnEditorActionListener false
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Clearing the box, by typing or through the clear icon, emits an empty keyword so
                // the lists reload unfiltered; non-empty edits wait for the search action.
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    //清空输入框后重新加载
                    if (s.isNullOrEmpty()) {
                        doSearch("")
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
        binding.btnFinish.apply {
            // Enabled at first only when an earlier selection exists; after the tabs load, the
            // all-users page's callback keeps this state up to date.
            isEnabled = visibleRangeUsers.isNotEmpty()
            setOnClickListener {
                setVisibleUser()
            }
        }
        // Type is fixed at 0 and status carries the setting type, so note 42 in mode 1 sends
        // id=42, type=0, status=1; the tabs are built only when this callback runs.
        viewModel.loadNoteSettingUsers(
            mapOf(
                "id" to noteID.toString(),
                "type" to "0",
                "status" to settingType.toString()
            )
        ) {
            setFragmentData(it)
        }
    }

    /**
     * emit suspends, so it runs in a coroutine tied to this dialog's lifecycle and is dropped if
     * the dialog is destroyed first.
     */
    private fun doSearch(keyword: String) {
        lifecycleScope.launch {
            viewModel.visibleUserSearchStateFlow.emit(keyword)
        }
    }

    private fun setFragmentData(userResult: NoteVisibleUserResult) {
        // Each friend, fan and followed user whose userID appears in the earlier selection gets
        // status 1 before the pages are built; with no earlier selection the result passes through
        // unchanged.
        if (visibleRangeUsers.isNotEmpty()) {
            val userIDList = visibleRangeUsers.map { it.userID }
            userResult.friends.forEach {
                if (userIDList.contains(it.userID)) {
                    it.status = 1
                }
            }
            userResult.fans.forEach {
                if (userIDList.contains(it.userID)) {
                    it.status = 1
                }
            }
            userResult.concerns.forEach {
                if (userIDList.contains(it.userID)) {
                    it.status = 1
                }
            }
        }
        val tabLayout = binding.tabLayout
        // The all-users page receives the whole result as JSON and switches the finish button
        // through its callback; the other three pages get only their own list, tagged 2, 3 and 4.
        tabFragmentList.add(NoteVisibleUserAllFragment.newInstance(JsonUtil.toJsonString(userResult)) {
            binding.btnFinish.isEnabled = it
        })
        tabFragmentList.add(NoteVisibleUserFragment.createInstance(2, userResult.friends))
        tabFragmentList.add(NoteVisibleUserFragment.createInstance(3, userResult.fans))
        tabFragmentList.add(NoteVisibleUserFragment.createInstance(4, userResult.concerns))
        binding.viewPager.apply {
            // A limit of 4 covers every page, so the pager keeps all four fragments alive while
            // the user switches tabs.
            offscreenPageLimit = 4
            adapter = object :
                FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return tabFragmentList[position]
                }

                override fun getItemCount(): Int {
                    return tabFragmentList.size
                }
            }
        }
        tabLayout.buildTabMediator(binding.viewPager, tabTableList).attach()
    }


    /**
     * With noteID 0, the checked avatars go to onSettingChanged and nothing is saved. Otherwise
     * any checked users are posted with the setting type, comma-joined uids, and status 0 for mode
     * 1 or 3 for other modes; users 7 and 9 in mode 2 give type=2, uids=7,9, status=3. An empty
     * selection sends type 0 with empty uids and status. onResult receives the setting type, or 0
     * when nothing was checked, and fires only after the save callback.
     */
    private fun setVisibleUser() {
        if (noteID == 0L) {
            listener?.onSettingChanged(
                settingType,
                (tabFragmentList[0] as NoteVisibleUserAllFragment).getAllCheckUserAvatar()
            )
            dismiss()
        } else {
            val users = (tabFragmentList[0] as NoteVisibleUserAllFragment).getAllCheckUser()
            val params = LinkedHashMap<String, String>()
            params["id"] = noteID.toString()
            if (users.isNotEmpty()) {
                params["type"] = settingType.toString()
                params["uids"] = users.joinToString(",")
                params["status"] = if (settingType == 1) "0" else "3"
            } else {
                params["type"] = "0"
                params["uids"] = ""
                params["status"] = ""
            }
            viewModel.setNoteVisibleRang(params) {
                listener?.onResult(if (users.isNotEmpty()) settingType else 0)
                dismiss()
            }
        }
    }

    override fun initData() {
    }

    override fun initViewModel(): BaseViewModel {
        return viewModel
    }

    fun setListener(listener: VisibleUserListener?) {
        this.listener = listener
    }

    /**
     * When a drag starts, the callback asks the behavior stored in onStart to move to the
     * collapsed state.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior?.setState(
                        BottomSheetBehavior.STATE_COLLAPSED
                    )
                }
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {

            }
        }

    /**
     * The bottom sheet container exists only once the dialog is started. Its height and peek
     * height are set to displayHeight, and it opens expanded with skipCollapsed set, before the
     * drag callback is attached.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet: FrameLayout? =
            dialog!!.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet!!.getLayoutParams().height = displayHeight
        val behavior = BottomSheetBehavior.from<View>(bottomSheet)
        this.behavior = behavior
        behavior?.apply {
            skipCollapsed = true
            setState(
                BottomSheetBehavior.STATE_EXPANDED
            )
            peekHeight = displayHeight
            addBottomSheetCallback(mBottomSheetBehaviorCallback)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationBarColor(R.color.white)

    }

    // Back or an outside tap closes the sheet as the close button does.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
    }

    /**
     * Every method has an empty default, so callers override only the events they need.
     */
    interface VisibleUserListener {
        fun onResult(type: Int) {}
        fun onCancel() {}
        fun onSettingChanged(type: Int, users: List<NoteVisibleUser>) {

        }
    }

    companion object {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?,
            bundle: Bundle?,
            listener: VisibleUserListener?
        ): NoteVisibleUserDialog {
            // The dialog is created fresh, given the caller's bundle and listener, and shown with
            // the class's simple name as its fragment tag.
            val bottomSheetDialogFragment = NoteVisibleUserDialog()
            if (bottomSheetDialogFragment.dialog != null) {
                bottomSheetDialogFragment.dialog!!.setCancelable(false)
                bottomSheetDialogFragment.dialog!!.setCanceledOnTouchOutside(false)
            }
            bottomSheetDialogFragment.arguments = bundle
            bottomSheetDialogFragment.setListener(listener)
            bottomSheetDialogFragment.show(
                fragmentManager!!,
                NoteVisibleUserDialog::class.java.simpleName
            )
            return bottomSheetDialogFragment
        }
    }
}
