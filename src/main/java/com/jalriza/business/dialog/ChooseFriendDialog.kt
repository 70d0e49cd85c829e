/*
 * Full-height bottom sheet that loads page one of the friend list from the pay API and shows it in
 * a list. It hands the tapped friend to a listener, then closes. show() builds the sheet and
 * attaches the listener. The base class then runs initView, which wires the toolbar and item
 * clicks, and initData, which starts the request. onStart sizes the sheet to the display height
 * and opens it expanded. The request fills the same adapter that the click handler reads from.
 */
package com.jalriza.business.dialog

import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.util.DebugLog
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util.ToastUtils
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hjq.bar.TitleBar
import com.jalriza.business.adapter.ChooseFriendAdapter
import com.jalriza.business.adapter.FriendBean
import com.jalriza.business.databinding.DialogChooseFriendBinding
import com.jalriza.business.net.ConfigApi
import com.jalriza.common.R
import kotlinx.coroutines.launch
import com.hjq.bar.OnTitleBarListener as TitleBarListener
import base.BaseBindingDialog

class ChooseFriendDialog : BaseBindingDialog<DialogChooseFriendBinding>() {

    interface OnListener {
        fun onResult(item: FriendBean)
    }

    companion object {
        /**
         * The manager must be non-null, because the !! throws otherwise. The sheet is shown with
         * its simple class name as the fragment tag.
         */
        fun show(manager: FragmentManager?, listener: OnListener): ChooseFriendDialog {
            val dialog = ChooseFriendDialog()
            dialog.getDialog()?.setCancelable(true)
            dialog.setListener(listener)
            dialog.show(manager!!, ChooseFriendDialog::class.java.simpleName)
            return dialog
        }
    }

    /**
     * Set by show(). It is not restored when the sheet is recreated, so it is checked before use.
     */
    private lateinit var listener: OnListener

    fun setListener(listener: OnListener) {
        this.listener = listener
    }

    private val friendAdapter: ChooseFriendAdapter by lazy { ChooseFriendAdapter() }
    override fun initView() {
        binding.toolbar.setBackgroundColor(if (isDark()) ResourceUtils.getColor2(context, R.color.bg_dark) else ResourceUtils.getColor2(context, R.color.white))
        binding.toolbar.setTitleColor(if (isDark()) ResourceUtils.getColor2(context, R.color.text) else ResourceUtils.getColor2(context, R.color.black))

        val r = ResourceUtils.getDimension(context, R.dimen.dp_15)
        OutlineHelper.applyExtendedRoundRectOutline(r, binding.toolbar)

        binding.toolbar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                dismiss()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
            }
        })

        // A tap with no item at that position does nothing. Otherwise the friend goes to the
        // listener, which is skipped if none was set, and the sheet closes either way.
        friendAdapter.setOnItemClickListener { _, _, position ->
            friendAdapter.getItem(position)?.let {
                if (::listener.isInitialized) listener.onResult(it)
                dismiss()
            }
        }
        binding.rvUser.adapter = friendAdapter
    }

    override fun initData() {
        requestFriendList()
    }

    override fun initVariable() {
    }

    override fun onStart() {
        super.onStart()
        // The !! throws if the dialog has no bottom-sheet container.
        val bottomSheetInternal = dialog?.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)!!
        val params = bottomSheetInternal.layoutParams
        params.height = getDisplayHeight()
        // 设置Bottom Sheet高度
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheetInternal)
        // Skipping the collapsed state means a drag down hides the sheet instead of leaving it
        // half open.
        behavior.setSkipCollapsed(true)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun requestFriendList(){
        // This runs in the fragment's lifecycle scope, so the request is cancelled when that
        // lifecycle is destroyed.
        lifecycleScope.launch {
            try {
                // It always asks for page 1 with an empty con value, and no later page is ever
                // requested.
                val result = ConfigApi.getPayApi().payOrderUserList(mapOf(
                    Pair("page" , "1"),
                    Pair("con" , ""),
                ))
                if (result.isSuccess()) {
                    val list = result.data?.data

                    friendAdapter.submitList(list)
                } else {
                    // On a failed result the list stays as it was and only the server message is
                    // shown.
                    ToastUtils.showAppToast(result.msg)
                }
            } catch (e: Exception) {
                // Any exception is logged and dropped, so the list stays as it was and the user
                // sees nothing.
                DebugLog.debug("tryIgnore ${e.message}")
            }
        }
    }
}
