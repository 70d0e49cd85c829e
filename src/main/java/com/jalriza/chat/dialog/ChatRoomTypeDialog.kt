/*
 * Shows a dialog whose RecyclerView lists room-type option strings taken from its arguments, with
 * the current choice marked, and reports the tapped index to a ResultListener before dismissing.
 * show() attaches the listener and the argument bundle. initView reads the "Int" key as the
 * selected position and the "String" list as the options, fills RoomTypeAdapter and wires the item
 * click. onViewCreated then sets the navigation bar colour.
 */
package com.jalriza.chat.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.chat.RoomTypeAdapter
import app.chat.binding.DialogChatRoomTypeBinding
import app.util.DebugLog
import app.util.OutlineHelper
import app.util.ResourceUtils
import app.util4.toJson
import com.jalriza.business.widget.GridItemDecoration
import com.jalriza.common.R
import base.BaseBindingDialog

class ChatRoomTypeDialog : BaseBindingDialog<DialogChatRoomTypeBinding>() {

    /**
     * Nullable, so a tap with no listener still updates the selection and dismisses.
     */
    private var listener: ResultListener? = null


    companion object {

        fun show(
            manager: FragmentManager,data : Bundle, listener: ResultListener
        ): ChatRoomTypeDialog{
            val dialog = ChatRoomTypeDialog()
            dialog.getDialog()?.setCancelable(true)
            dialog.getDialog()?.setCanceledOnTouchOutside(true)
            dialog.setListener(listener)
            dialog.show(manager, ChatRoomTypeDialog::class.java.simpleName)
            dialog.arguments = data
            return dialog
        }
    }

    private val chatRoomTypeAdapter by lazy {
        RoomTypeAdapter()
    }

    private var selectedPosition: Int = 0
    private var options: List<String> = emptyList()


    override fun initData() {
    }

    override fun initView() {

        OutlineHelper.applyExtendedRoundRectOutline(60f
            ,binding.rootLayout)

        val bundle = arguments
        if (bundle != null) {
            // getInt returns 0 for a missing key, so the first option is marked by default; a
            // missing list leaves the grid empty.
            selectedPosition = bundle.getInt("Int")
            options = bundle.getStringArrayList("String") ?: emptyList()
        }
        OutlineHelper.applyRoundRectOutline(ResourceUtils.getDimensionSize(requireActivity(), R.dimen.dp_10).toFloat())
        binding.rvRoomType.addItemDecoration(GridItemDecoration(2, 20, 20))
        // The reported index is the position within options, and it is stored on the adapter
        // before the callback runs.
        chatRoomTypeAdapter.setOnItemClickListener { adapter, view, position ->
            chatRoomTypeAdapter.selectedPosition = position
            listener?.onResult(position)
            dismiss()
        }
        binding.rvRoomType.adapter = chatRoomTypeAdapter
        DebugLog.debug("hhhhh "+options.toJson())
        chatRoomTypeAdapter.submitList(options)
        // Assigned after submitList, so the mark applies to the list just submitted.
        chatRoomTypeAdapter.selectedPosition = selectedPosition
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationBarColor(R.color.color_dark_blue)
    }

    interface ResultListener {
        /**
         * Has an empty default body, so implementers may override it or leave it as is.
         */
        fun onResult(index:Int){}
    }

    public fun setListener(listener: ResultListener?) {
        this.listener = listener
    }
}
