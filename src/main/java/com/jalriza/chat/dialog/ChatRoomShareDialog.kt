/*
 * Shows a full-height bottom-sheet dialog that lists stored chat sessions for the user to check
 * and share to, then hands the checked sessions to a ResultListener. show() builds a
 * non-cancelable instance and sets the lateinit listener before showing it. initData filters and
 * orders sessions into GroupSelectAdapter. initView enables the share button only while at least
 * one entry is checked, and turns a click into the matching session objects. onStart then forces
 * the sheet to full display height, already expanded.
 */
package com.jalriza.chat.dialog

import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.common.R
import com.google.android.material.R as MaterialR
import app.chat.GroupSelectAdapter
import app.chat.binding.DialogUserChooseBinding
import app.util.DebugLog
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.clickThrottle
import app.util4.toJson
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import base.BaseBindingDialog

class ChatRoomShareDialog : BaseBindingDialog<DialogUserChooseBinding>() {

    /**
     * Receives the checked sessions in adapter list order, just before the dialog dismisses
     * itself.
     */
    interface ResultListener {
        fun onResult(selectedUsers: List<ChatSession>)
    }

    companion object {

        /**
         * Sets the listener before show() so the share click always finds it initialised; a null
         * manager makes the `!!` throw a NullPointerException.
         */
        fun show(
            manager: FragmentManager?,listener: ResultListener
        ): ChatRoomShareDialog{
            val dialog = ChatRoomShareDialog()
            dialog.isCancelable = false
            dialog.setListener(listener)
            dialog.show(manager!!, ChatRoomShareDialog::class.java.simpleName)
            return dialog
        }
    }

    private val adapter: GroupSelectAdapter by lazy {
        GroupSelectAdapter()
    }
    override fun initData() {
        // Sessions above the reserved ids, excluding service sessions; single chats first
        var sessions = ChatDBManager.get().getAllSession().filter {
            it.sessionID > 2 && it.isService == 0
        }.sortedByDescending { it.isSingle }
        // Kotlin's sort is stable, so within the single and non-single groups sessions keep the
        // order getAllSession returned.
        adapter.submitList(sessions)

    }

    override fun initVariable() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).transparentNavigationBar().init()
        // Consumes every key event; back only dismisses when not told to stay open
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && !keepOnBack) {
                this@ChatRoomShareDialog.dismiss()
            }
            true
        }
    }

    override fun initView() {
        // The dp_15 dimension, converted to float, becomes the corner radius of the toolbar's
        // rounded outline.
        val radius =
            ResourceUtils.getDimensionSize(context, R.dimen.dp_15)
        OutlineHelper.applyRoundRectOutline(radius.toFloat()
            ,binding.toolbar)
        binding.toolbar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                this@ChatRoomShareDialog.dismiss()
            }

            // The right action does nothing beyond the default handling.
            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)

            }
        })
        adapter.listener = (object : GroupSelectAdapter.OnCheckListener{
            override fun onCheck() {
                // Keeps only keys mapped to true and converts them to Long; for example {3: true,
                // 5: false} yields [3], which enables the button.
                val selectedIds: ArrayList<Long> = ArrayList(
                    adapter.checkedMap.filterValues{it}.mapKeys { it.key.toLong() }
                        .keys
                )
                binding.btnControl.isEnabled = selectedIds.isNotEmpty()
            }

        })

        binding.rvUser.adapter = adapter
        binding.btnControl.text = "分享"
        binding.btnControl.clickThrottle() {
            // Uses the same checked-id derivation as onCheck, then keeps only sessions in
            // adapter.items whose sessionID matches. A checked id with no matching item is
            // silently dropped.
            var selectedIds: ArrayList<Long> = ArrayList(adapter.checkedMap.filterValues{it}.mapKeys { it.key.toLong() }.keys)
            val selectedItems = adapter.items.filter { selectedIds.contains(it.sessionID) }
            val resultJson = selectedItems.toJson()
            DebugLog.debug("选择了 $selectedIds \n $resultJson")
            // listener is lateinit, so an instance created without show() or setListener throws
            // UninitializedPropertyAccessException here.
            listener.onResult(selectedItems)
            dismiss()
        }
    }

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    override fun onStart() {
        super.onStart()
        // The Material design_bottom_sheet container only exists once the dialog window is built,
        // which is why this runs in onStart; `dialog!!` throws if there is no dialog.
        val bottomSheet = dialog!!.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
        val layoutParams = bottomSheet.layoutParams
        // Setting both the height and peekHeight to the display height makes the sheet fill the
        // screen, and skipCollapsed skips the collapsed state when hiding.
        layoutParams.height = getDisplayHeight()
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior?.skipCollapsed = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior?.peekHeight = getDisplayHeight()
    }

    /**
     * When true, the back key is consumed without dismissing the dialog.
     */
    private var keepOnBack = false

    // Dragging the sheet collapses it
    private val bottomSheetCallback: BottomSheetCallback = object : BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                // Because peekHeight equals the display height, the collapsed state still shows
                // the whole sheet.
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    private lateinit var listener:ResultListener

    fun setListener(listener: ResultListener) {
        this.listener = listener
    }
}
