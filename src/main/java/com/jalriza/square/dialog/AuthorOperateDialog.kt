/*
 * Shows a push-down dialog offering two actions on an author, complaining or blocking, using the
 * user ID and name from its arguments. Callers open it through the companion's show or
 * createAndShow, which attach the bundle and listener before showing. initVariable reads the
 * bundle and initView builds the menu. A tap either hands the ID and name to SueDialog, or asks
 * for confirmation and then calls requestBlock, which reports a successful block to the listener.
 */
package com.jalriza.square.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import bc.ColorUtil
import bc.MessageUtil
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.dialog.SueDialog
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.widget.GridItemDecoration
import com.jalriza.common.R as CommonR
import com.jalriza.square.R
import com.jalriza.square.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import lc.AuthorMenuAdapter
import mc.DialogAuthorOperateBinding

@AndroidEntryPoint
class AuthorOperateDialog :
    BasePushDownDialog<DialogAuthorOperateBinding>(DialogAuthorOperateBinding::inflate) {

    private var listener: Listener? = null

    private val viewmodel: NoteViewModel by viewModels()

    /**
     * Stays 0 when no arguments are set, because initVariable only overwrites it from a present
     * bundle; Bundle.getLong also returns 0 for a missing "Long" key.
     */
    var userID: Long = 0

    private var userName: String = ""

    private val adapter by lazy { AuthorMenuAdapter() }

    // Each menu entry carries its icon, which also identifies the action
    private val menus by lazy {
        listOf(
            KeyValueEntity("投诉", R.drawable.ic_author_menu_sue),
            KeyValueEntity("拉黑", R.drawable.ic_author_menu_block)
        )
    }

    /**
     * Callers must put the author ID under the key "Long" and the name under the key "String".
     */
    override fun initVariable() {
        arguments?.let { arg ->
            userID = arg.getLong("Long")
            userName = arg.getString("String", "")
        }
    }

    override fun initView() {
        binding.btnClose.setOnClickListener { dismiss() }
        binding.rvMenu.addItemDecoration(
            GridItemDecoration(
                4,
                ColorUtil.getDimen(requireContext(), CommonR.dimen.dp_10),
                true
            )
        )
        binding.rvMenu.adapter = adapter

        adapter.submitList(menus)
        // Taps are routed by the entry's drawable value rather than its label, so a new menu item
        // needs a matching branch here or tapping it does nothing.
        adapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as KeyValueEntity?
            entity?.let { e ->
                when (e.value) {
                    R.drawable.ic_author_menu_sue -> {
                        dialogHide()
                        // SueDialog is hosted by this dialog's childFragmentManager, and its
                        // onResult closes this dialog; the ID goes under "userID" while the name
                        // keeps the "String" key.
                        SueDialog.show(
                            childFragmentManager,
                            Bundle().apply {
                                putLong("userID", userID)
                                putString("String", userName)
                                putInt("Other", 0)
                            },
                            object : SueDialog.OnListener {
                                override fun onResult() {
                                    dismiss()
                                }
                            }
                        )
                    }
                    R.drawable.ic_author_menu_block -> {
                        dialogHide()
                        // Cancelling the prompt dismisses this dialog without sending a block
                        // request.
                        showRemindDialog(
                            content = "确定拉黑作者吗？",
                            confirm = { requestBlock(userID) },
                            cancel = { dismiss() }
                        )
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNavigationBarColor(CommonR.color.white)
    }

    /**
     * The first lambda runs on success: it notifies the listener with the blocked ID before
     * showing the message and dismissing.
     */
    fun requestBlock(id: Long) {
        viewmodel.blockAuthor(false, mapOf("lh_id" to id.toString()), {
            listener?.onBlocked(id)
            MessageUtil.show(it)
            dismiss()
        }, {
            // On failure the message is shown and this hidden dialog is dismissed.
            MessageUtil.show(it)
            dismiss()
        })
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onBlocked(id: Long)
    }

    companion object {
        /**
         * Arguments and the listener are assigned before show, so the bundle and callback are
         * already in place when the dialog's lifecycle starts.
         */
        fun createAndShow(manager: FragmentManager, bundle: Bundle, listener: Listener): AuthorOperateDialog =
            AuthorOperateDialog().apply {
                arguments = bundle
                setListener(listener)
                dialog?.setCancelable(true)
                dialog?.setCanceledOnTouchOutside(true)
                show(manager, AuthorOperateDialog::class.java.simpleName)
            }

        @JvmStatic
        fun show(manager: FragmentManager, bundle: Bundle, listener: Listener) =
            createAndShow(manager, bundle, listener)
    }
}
