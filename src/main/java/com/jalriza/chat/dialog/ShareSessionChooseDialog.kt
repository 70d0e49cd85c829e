/*
 * Bottom-sheet dialog that lists friends, and optionally groups, as chat sessions the user can
 * check. It hands the checked sessions to a ResultListener and then closes. Launcher.newInstance
 * sets the listener and the arguments before show. initData reads the "Boolean" argument to decide
 * whether groups are added, keeps the full list in allSessions and submits it to
 * GroupSelectAdapter. The search box filters the shown list on the search action and restores
 * allSessions when the text becomes empty. onCheck enables the share button only while at least
 * one row is checked.
 */
package com.jalriza.chat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.chat.GroupSelectAdapter
import app.chat.binding.DialogUserChooseBinding
import app.util.DebugLog
import app.util.KeyboardUtils
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.clickThrottle
import com.gyf.immersionbar.ImmersionBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hjq.bar.TitleBar
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.toChatSession
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.common.R
import app.util4.JsonUtil
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import base.BaseBindingDialog

/**
 * 消息分享，消息转发，选择好友弹窗
 */
class ShareSessionChooseDialog : BaseBindingDialog<DialogUserChooseBinding>() {
    /**
     * Read when the share button is clicked, so it must be set before that.
     */
    private lateinit var listener: ResultListener
    /**
     * Read only by the back-key handler; while it is false, Back dismisses the dialog.
     */
    private var cancelable = false
    /**
     * Taken from the arguments in initData.
     */
    private var includeGroups = false
    /**
     * Assigned in onStart, once the sheet container can be found.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private val adapter: GroupSelectAdapter by lazy { GroupSelectAdapter() }

    /**
     * Unfiltered list used to restore the rows when the search text is cleared. initData submits a
     * separate list, so later filtering leaves this one unchanged.
     */
    private var allSessions = mutableListOf<ChatSession>()

    fun setResultListener(listener: ResultListener) {
        this.listener = listener
    }

    override fun initData() {
        // Missing arguments or a missing key give false, so by default only friends are listed.
        includeGroups = arguments?.getBoolean("Boolean") ?: false
        val sessions = mutableListOf<ChatSession>()
        // Each friend becomes one ChatSession; a flatMap over one-element lists works the same as
        // map.
        sessions += ChatDBManager.get().getFriendsInfo().flatMap {
            listOf(it.toChatSession())
        }

        if (includeGroups) {
            sessions += ChatDBManager.get().getAllGroupInfo().flatMap {
                listOf(it.toSessionItem())
            }
        }
        allSessions.addAll(sessions)
        adapter.submitList(sessions)
    }

    override fun initVariable() {
        // Sets a white status bar with dark icons and a transparent navigation bar.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(com.jalriza.common.R.color.white).transparentNavigationBar().init()
        dialog?.apply {
            // Launcher calls setCancelable(false), so Back does not cancel the dialog by itself.
            // This listener dismisses instead while cancelable is false, and returns true to
            // consume the key.
            setOnKeyListener { di: DialogInterface, keyCode: Int, event: KeyEvent? ->
                var handle = false
                if (keyCode == KeyEvent.KEYCODE_BACK && !cancelable) {
                    this@ShareSessionChooseDialog.dismiss()
                    handle = true
                }
                handle
            }
        }
    }

    override fun initView() {
        // The toolbar outline is clipped to a rounded rectangle with the dp_15 radius.
        val shapeRadius = ResourceUtils.getDimension(requireContext(), R.dimen.dp_15)
        OutlineHelper.applyRoundRectOutline(shapeRadius, binding.toolbar)

        binding.toolbar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                super.onLeftClick(bar)
                dismiss()
            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
            }
        })

        adapter.listener = (object : GroupSelectAdapter.OnCheckListener {
            override fun onCheck() {
                // checkedMap pairs each sessionID with a checked flag. For example, {a=true,
                // b=false} yields [a], which enables the button.
                val chooseResult = adapter.checkedMap.filter {
                    it.value
                }.map { (key) ->
                    key
                }
                binding.btnControl.isEnabled = chooseResult.isNotEmpty()
            }
        })
        binding.rvUser.adapter = adapter
        binding.btnControl.apply {
            text = "分享"
            clickThrottle {
                val chooseResult = adapter.checkedMap.filter {
                    it.value
                }.map { (key) ->
                    key
                }
                // Only sessions in the currently shown list are returned, matched by sessionID, so
                // a checked session hidden by a search is left out.
                val result = adapter.items.filter {
                    chooseResult.contains(it.sessionID)
                }
                // The JSON is built only for the debug log line.
                val json = JsonUtil.toJson(result)
                DebugLog.debug("选择了 $chooseResult \n $json")
                // The listener receives the result before the dialog closes.
                listener.onResult(result)
                dismiss()
            }
        }

        // 设置搜索框
        binding.etSearch.apply {
            // The search runs only on the keyboard's search action, and an empty keyword does
            // nothing. It filters adapter.items, which is the list now shown, so a second search
            // narrows the previous result until the text is cleared. Returning false does not
            // consume the action.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyWords = binding.etSearch.text.toString()
                    if (keyWords.isEmpty()) {
                        return@setOnEditorActionListener false
                    }

                    val sessions = adapter.items.filter {
                        // Matches on name, falling back to nickName when name is null or empty.
                        // contains is a case-sensitive substring test.
                        var name: String? = it.name ?: ""
                        if (name.isNullOrEmpty()) {
                            name = it.nickName
                        }
                        name != null && name.contains(keyWords)
                    }
                    adapter.submitList(sessions)
                    KeyboardUtils.hideKeyboard(requireActivity(), binding.etSearch)
                    return@setOnEditorActionListener false
                }
                return@setOnEditorActionListener false
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The clear icon is visible only while there is text.
                    binding.ivClear.visibility =
                        if (s.isNullOrEmpty()) View.GONE else View.VISIBLE

                    // Empty text, for example after ivClear is tapped, puts back the full list.
                    if (s.isNullOrEmpty()) {
                        adapter.submitList(allSessions)
                    }

                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            binding.ivClear.setOnClickListener {
                // Setting empty text fires onTextChanged, which restores allSessions.
                binding.etSearch.setText("")
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Looks up the Material bottom-sheet container, and !! throws if it is absent. The height
        // and peekHeight are set to the screen height, and with skipCollapsed and STATE_EXPANDED
        // the sheet opens fully.
        val view: FrameLayout? = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        view!!.let {
            val layoutParams = it.layoutParams
            layoutParams.height = resources.displayMetrics.heightPixels
            bottomSheetBehavior = BottomSheetBehavior.from(it)

            bottomSheetBehavior?.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = resources.displayMetrics.heightPixels
            }

        }
    }

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A drag sends the sheet back to the collapsed state
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }

                    else -> {
                    }
                }
            }
        }

    interface ResultListener {
        fun onResult(result: List<ChatSession>)
    }

    companion object Launcher {
        fun newInstance(
            supportFragmentManager: FragmentManager?,
            bundle: Bundle? = null,
            listener: ResultListener,
        ): ShareSessionChooseDialog {
            // Cancelable, the listener and the arguments are all set before show, and initData
            // reads the arguments afterward.
            val dialog = ShareSessionChooseDialog().apply {
                setCancelable(false)
                dialog?.setCanceledOnTouchOutside(false)
                setResultListener(listener)
                arguments = bundle
            }
            // The !! throws if no manager is given. The class's simple name is used as the
            // fragment tag.
            dialog.show(supportFragmentManager!!, ShareSessionChooseDialog::class.java.simpleName)
            return dialog
        }
    }
}
