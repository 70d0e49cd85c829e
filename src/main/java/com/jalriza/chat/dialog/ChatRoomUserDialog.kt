/*
 * Shows a bottom-sheet list of a chat room's users in one of five modes, picked by the integer
 * type read from the arguments along with the room ID, and lets the user ban, kick out, close the
 * mic of or promote users. initVariable must fill type and roomID before initView builds the title
 * and adapter and initData fetches and filters the users. Switch rows go through RoomUserAdapter's
 * callback to a ChatRoomViewModel request. On success, setSwitchResult flips the adapter's
 * per-user switch cache, updates the item, tells the Listener and rebinds the row with a payload.
 * Mode 1 rows instead open a reused popup of ban and kick actions, and mode 3 rows have a
 * close-mic action that drops the row.
 */
package com.jalriza.chat.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewModel
import app.chat.binding.DialogChatRoomUserBinding
import app.chat.binding.ListItemChatRoomUserManagerBinding
import app.chat.binding.WidgetChatRoomUserManagerBinding
import app.util4.booleanToInt as boolToInt
import app.util4.toJson
import app.util.DebugLog
import app.util.ImageLoader
import app.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalriza.business.widget.LinearItemDecoration
import com.jalriza.chat.R
import com.jalriza.chat.data.ChatRoomUserLevel
import com.jalriza.chat.data.ChatRoomUserStatus
import com.jalriza.chat.data.ItemAvatar
import com.jalriza.chat.viewmodel.ChatRoomViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

@AndroidEntryPoint
class ChatRoomUserDialog : Hilt_ChatRoomUserDialog<DialogChatRoomUserBinding>() {
    private val viewModel: ChatRoomViewModel by viewModels()

    /**
     * Mode from the "Int" argument: 1 party members, 2 mute management, 3 mic management, 4
     * kicked-out users, 5 room managers, as the titles in initView show. Any other value leaves
     * the title empty.
     */
    var type: Int = 0
    private var roomID: String = ""
    /**
     * Assigned in initView. initData's fetch callback submits into it, so initView has to run
     * first.
     */
    lateinit var roomUserAdapter: RoomUserAdapter


    override fun initData() {

        // Mode 5 asks for the same list as mode 1. Mode 1 drops users with level 90 or 99, and
        // every other mode drops only level 99. A fetched list with levels [0, 90, 99] therefore
        // shows [0] in mode 1 and [0, 90] in mode 5.
        viewModel.getChatRoomUsers(roomID , if (type == 5) 1 else type){
            var chatRoomUsers = arrayListOf<ItemAvatar>()
            it.forEach { itemAvatar ->
                if (type == 1){
                    if (itemAvatar.level != 90 && itemAvatar.level != 99 ){
                        chatRoomUsers.add(itemAvatar)
                    }
                }else {
                    if (itemAvatar.level != 99){
                        chatRoomUsers.add(itemAvatar)
                    }
                }
            }
            roomUserAdapter.submitList(chatRoomUsers)
        }

    }

    override fun initVariable() {
        // Keys are the literal strings "Int" and "String". With no arguments, type stays 0 and
        // roomID stays empty.
        arguments?.run {
            type = getInt("Int")
            roomID = getString("String" , "")
        }
    }

    override fun initView() {
        binding.titleView.text = when (type) {
            1 -> "派对人员"
            2 -> "禁言管理"
            3 -> "连麦管理"
            4 -> "已踢出人员"
            5 -> "设置房管"
            else -> {
                ""
            }
        }

        // The callback gets the requested new state, not a confirmed one. Modes 1 and 3 hide the
        // switch, so they never reach this callback.
        roomUserAdapter = RoomUserAdapter(type) { position, userID, isCheck ->
            if (type == 2) {
                DebugLog.debug("ischeck ${isCheck}")
                requestControlBan(isCheck, userID)
            } else if (type == 4) {
                requestControlKickOut(isCheck, userID)
            } else if (type == 5) {
                requestControlSettingManager(isCheck, userID)
            }
        }

        binding.recyclerView.adapter = roomUserAdapter

        binding.recyclerView.addItemDecoration(LinearItemDecoration(10))

        // Opens the ban/kick popup for mode 1 rows. If the tap that dismissed the popup landed on
        // this more button, both flags are still true here, and clearing them and returning keeps
        // that same tap from reopening the popup.
        roomUserAdapter.addOnItemChildClickListener(R.id.iv_more) { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item == null) {
                return@addOnItemChildClickListener
            }
            // 点击更多按钮关闭弹窗时不再重新弹出
            if (isClickMoreArea && isPopShowing) {
                isClickMoreArea = false
                isPopShowing = false
                return@addOnItemChildClickListener
            }
            // Status 3 sends a request to lift the ban (false) and any other status sends a ban
            // (true). Kick is always a kick, which requestControlKickOut turns into row removal in
            // mode 1.
            createMorePop(view, item.status, onCloseMic = {
                requestControlBan(item.status != 3, item.userID)
            }, onKickOut = {
                requestControlKickOut(true, item.userID)
            })
        }

        // Closes the user's mic and, on success, removes that user's row and notifies the
        // listener. The row is found again by userID from the end, because the list may have
        // changed while the request was pending.
        roomUserAdapter.addOnItemChildClickListener(R.id.tv_close_mic) { adapter, _, position ->
            val itemAvatar = adapter.getItem(position) ?: return@addOnItemChildClickListener
            viewModel.closeUserMic(mapOf("uid" to itemAvatar.userID.toString(), "room" to roomID)) {
                for (position in roomUserAdapter.itemCount - 1 downTo 0) {
                    val avatar = roomUserAdapter.getItem(position)
                    if (avatar == null) {
                        continue
                    }
                    if (avatar.userID == itemAvatar.userID) {
                        listener?.onMicClosed(avatar.userID)
                        roomUserAdapter.removeAt(position)
                        break
                    }
                }
            }
        }

    }

    override fun initViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * A ban sends a time of 2147483647, the largest Int, while lifting a ban sends no time. On
     * failure the error is toasted and a full rebind resets every switch to its cached value. This
     * undoes the flip the widget made on tap, because the cache changes only on success.
     */
    private fun requestControlBan(isCheck: Boolean, userID: Int) {
        val params = mutableMapOf<String, String>()
        params["uid"] = userID.toString()
        params["room"] = roomID
        if (isCheck) {
            params["time"] = "2147483647"
        }
        viewModel.controlBanMic(isCheck, params, { setSwitchResult(userID) }, {
            ToastUtils.showAppToast(it)
            roomUserAdapter.notifyDataSetChanged()
        })
    }

    /**
     * A kick from the mode 1 popup removes the row and reports onKickedOut here. Every other case,
     * including lifting a kick in mode 4, goes through setSwitchResult, which reports new kicks
     * itself.
     */
    fun requestControlKickOut(isCheck: Boolean, userID: Int) {
        val params = mapOf("uid" to userID.toString(), "room" to roomID)
        viewModel.controlKickOutUser(isCheck, params) {
            if (isCheck && type == 1) {
                for (position in roomUserAdapter.itemCount - 1 downTo 0) {
                    val avatar = roomUserAdapter.getItem(position)
                    if (avatar == null) {
                        continue
                    }
                    if (avatar.userID == userID) {
                        listener?.onKickedOut(avatar.userID)
                        roomUserAdapter.removeAt(position)
                        break
                    }
                }
            } else {
                setSwitchResult(userID)
            }
        }
    }

    /**
     * status carries isCheck as converted by boolToInt. The cache and the item level are updated
     * only in setSwitchResult after success.
     */
    private fun requestControlSettingManager(isCheck: Boolean, userID: Int) {
        val params =
            mapOf("uid" to userID.toString(), "room" to roomID, "status" to isCheck.boolToInt().toString())
        viewModel.settingRoomManager(params) {
            setSwitchResult(userID)
        }
    }

    /**
     * Applies a confirmed toggle. The new state comes from flipping the cache, not from the server
     * reply, so it relies on the cache still holding the state from before the request. Does
     * nothing if the user is no longer in the list.
     */
    fun setSwitchResult(userID: Int) {
        val indexedValue =
            roomUserAdapter.items.withIndex().find { it.value.userID == userID } ?: return
        val itemAvatar: ItemAvatar = indexedValue.value
        roomUserAdapter.toggleSwitchState(itemAvatar.userID)
        val isCheck = roomUserAdapter.switchStates[itemAvatar.userID] == true
        if (type == 5) {
            // Mode 5 changes the level. Other modes change the status: on means BANNED for modes 1
            // and 2 and KICK_OUT otherwise, and off means NORMAL.
            itemAvatar.level = if (isCheck) {
                ChatRoomUserLevel.MANAGER.level
            } else {
                ChatRoomUserLevel.NORMAL.level
            }
        } else {
            itemAvatar.status = if (isCheck) {
                if (type == 2 || type == 1) {
                    ChatRoomUserStatus.BANNED.status
                } else {
                    ChatRoomUserStatus.KICK_OUT.status
                }
            } else {
                ChatRoomUserStatus.NORMAL.status
            }
        }
        // Modes 1 and 2 report the new status either way. Mode 4 reports only new kicks, never
        // lifted ones.
        if (type == 2 || type == 1) {
            listener?.onBanChanged(userID, itemAvatar.status)
        } else if (type == 4 && isCheck) {
            listener?.onKickedOut(userID)
        } else if (type == 5) {
            listener?.onManagerChanged(userID, isCheck)
        }
        // Notifying the adapter while the RecyclerView computes a layout throws, so the update is
        // posted to run afterwards. The payload routes the rebind to the payload onBindViewHolder.
        if (binding.recyclerView.isComputingLayout) {
            binding.recyclerView.post {
                roomUserAdapter.notifyItemChanged(indexedValue.index, "notify_check")
            }
        } else {
            roomUserAdapter.notifyItemChanged(indexedValue.index, "notify_check")
        }
    }

    /**
     * Rows for the dialog's mode. onItemSwitch receives the bound position, the userID and the
     * requested new state.
     */
    class RoomUserAdapter(val type: Int, private val onItemSwitch: (position: Int, userID: Int, isCheck: Boolean) -> Unit) : BaseQuickAdapter<ItemAvatar, RoomUserAdapter.ViewHolder>() {

        val dateFormat = DecimalFormat("#.#")

        /**
         * Switch state per userID, kept across rebinds so a recycled row shows the last confirmed
         * state instead of re-reading the item.
         */
        val switchStates = mutableMapOf<Int, Boolean>()

        override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ItemAvatar?) {

            if (item == null) {
                return
            }
            val binding = holder.binding
            // The more button shows only in mode 1, the close-mic text only in mode 3, and the
            // switch only in modes 2, 4 and 5.
            binding.moreButton.visibility = if (type == 1) View.VISIBLE else View.GONE
            binding.closeMicText.visibility = if (type == 3) View.VISIBLE else View.GONE

            if (type == 2 || type == 4 || type == 5) {
                binding.switchButton.visibility = View.VISIBLE

                // The first bind seeds the cache from the item for this mode: on for a room
                // manager (5), or a level 0 user banned (2) or kicked (4). Later binds keep the
                // cached value.
                var cachedState = switchStates[item.userID]
                if (cachedState == null) {
                    binding.switchButton.isChecked = when (type) {
                        5 -> item.isRoomManager()
                        2 -> item.level == 0 && item.isBan()
                        else -> item.level == 0 && item.isKickOut()
                    }
                    switchStates[item.userID] = binding.switchButton.isChecked
                } else {
                    binding.switchButton.isChecked = cachedState
                }
            } else {
                // Modes 1 and 3 overwrite the cache from the status on every bind. In mode 1 it
                // therefore tracks the ban state that setSwitchResult toggles after a popup ban.
                switchStates[item.userID] = item.status == ChatRoomUserStatus.BANNED.status
                //其他用不到开关
                binding.switchButton.visibility = View.GONE
            }
            // The listener captures the position of this bind. The state it requests comes from
            // the cache, not from the widget.
            binding.switchButton.setOnClickListener { onSwitchClick(position, item, it) }
            binding.userName.text = item.nickname

            ImageLoader.loadCircleImage(context , item.avatar , binding.avatar)
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
            item: ItemAvatar?,
            payloads: List<Any>
        ) {
            // The payload path repeats only the switch part of the full bind and leaves name and
            // avatar alone. Only the first payload is checked, and only "notify_check" is acted
            // on.
            super.onBindViewHolder(holder, position, item, payloads)
            if (payloads.isNotEmpty()) {
                val payload = payloads[0]
                if (payload == "notify_check" && item != null) {
                    val binding = holder.binding
                    if (type == 2 || type == 4 || type == 5) {
                        binding.switchButton.visibility = View.VISIBLE

                        var cachedState = switchStates[item.userID]
                        if (cachedState == null) {
                            binding.switchButton.isChecked = when (type) {
                                5 -> item.isRoomManager()
                                2 -> item.level == 0 && item.isBan()
                                else -> item.level == 0 && item.isKickOut()
                            }
                            switchStates[item.userID] = binding.switchButton.isChecked
                        } else {
                            binding.switchButton.isChecked = cachedState
                        }
                    } else {
                        //其他用不到开关
                        binding.switchButton.visibility = View.GONE
                    }
                    binding.switchButton.setOnClickListener { onSwitchClick(position, item, it) }
                }
            }
        }

        private fun onSwitchClick(position: Int, item: ItemAvatar, view: View) {

            // The widget has already flipped itself on tap, so the request is the inverse of the
            // cached state. A user with no cached state is asked to switch on.
            var isCheck = switchStates[item.userID] != true

            onItemSwitch(position, item.userID, isCheck)
        }

        fun toggleSwitchState(userID: Int) {
            // A missing entry counts as off, so the first toggle stores true.
            switchStates[userID] = !(switchStates[userID] == true)
            DebugLog.debug("更新后的状态 ${switchStates[userID]}")
        }

        /**
         * The binding defaults to a fresh inflation against parent without attaching to it, as
         * RecyclerView requires.
         */
        class ViewHolder(
            parent: ViewGroup, val binding: ListItemChatRoomUserManagerBinding = ListItemChatRoomUserManagerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent)
        }
    }

    /**
     * Created on the first popup request and reused afterwards.
     */
    private var morePopup: PopupWindow? = null

    /**
     * Set by the touch interceptor when a touch falls on the current anchor. Read by the dismiss
     * listener and the more-button click.
     */
    private var isClickMoreArea = false
    /**
     * Cleared on dismiss unless the dismissing touch hit the more button. In that case the
     * more-button click clears it.
     */
    private var isPopShowing = false
    /**
     * Anchor of the latest popup. The touch interceptor reads it on every touch, since the
     * interceptor is installed only once.
     */
    private var moreAnchor: View? = null

    /**
     * Inflated once and reused by every popup. Its layout root (getRoot(); the binding's root field is
     * the inner cl_parent) has no parent, so the PopupWindow can own it.
     */
    private val typeBinding by lazy {
        WidgetChatRoomUserManagerBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun createMorePop(parentView: View, status: Int, onCloseMic: () -> Unit, onKickOut: () -> Unit) {
        moreAnchor = parentView
        if (morePopup == null) {
            // The setup in this block runs only once. The label and click handlers below are reset
            // on every call, since they depend on the row.
            morePopup = PopupWindow(typeBinding.getRoot(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT) //popup参数
            morePopup!!.apply {
                //外部点击区域
                isOutsideTouchable = true
                // A non-null background drawable lets outside touches dismiss the popup on older
                // platform versions.
                setBackgroundDrawable(BitmapDrawable())
                animationStyle = com.jalriza.business.R.style.popup_window_anim_down_to_top
                // 记录本次点击是否落在更多按钮的区域内
                setTouchInterceptor { v, event ->
                    val parentView = moreAnchor ?: return@setTouchInterceptor false
                    val intArray = IntArray(2)
                    parentView.getLocationOnScreen(intArray)
                    val location = "点击位置: ${event?.x} ${event?.y}".plus(
                        "  更多按钮 ： ${toJson(intArray)}"
                    ) + " 宽高 ${parentView.measuredHeight} ${parentView.measuredWidth}"

                    DebugLog.debug(location)

                    // Touch coordinates are relative to the popup, so a negative y is above its
                    // top edge. Combined with rawX inside the anchor's screen span, this flags a
                    // touch on the anchor, which sits just above the popup. judgeHeightXY is only
                    // logged. Returning false leaves the touch to normal handling, including
                    // outside dismissal.
                    val judgeEventXY =
                        (event?.rawX ?: 0f) > intArray[0] && (event?.rawX ?: 0f) < (intArray[0] + parentView.measuredWidth) && (event?.y ?: 0f) < 0 && (event?.y ?: 0f) > -parentView.measuredHeight
                    val judgeHeightXY = (event?.y ?: 0f) > -parentView.measuredHeight

                    DebugLog.debug("高度在范围内  ${-parentView.measuredHeight}  ${judgeHeightXY}")

                    isClickMoreArea = (judgeEventXY)
                    false
                }
                // When the dismissing touch hit the more button, isPopShowing stays true so the
                // more-button click that follows is ignored.
                setOnDismissListener {
                    if (!isClickMoreArea) {
                        isPopShowing = false
                    }
                }
            }
        }

        // Uses the same status 3 test as the ban request, so status 3 shows the unban label.
        typeBinding.tvName.text = if (status == 3) "取消禁言" else "禁言"

        typeBinding.tvName.setOnClickListener {
            onCloseMic()
            morePopup?.dismiss()
        }
        typeBinding.tvRole.setOnClickListener {
            onKickOut()
            morePopup?.dismiss()
        }

        morePopup?.apply {

            contentView = typeBinding.getRoot()
            // Measuring with unspecified sizes gives the content's natural width before it is
            // shown.
            typeBinding.root.measure(0, 0)
            val popupWidth = typeBinding.root.measuredWidth

            val point = IntArray(2)
            parentView.getLocationOnScreen(point)

            // Right-aligns the popup with the anchor and puts it below, both shifted 10 px. An
            // anchor at (900, 500), 60 wide and 60 high, with a popup 300 wide, gives x 670 and y
            // 570.
            val popX = point[0] - popupWidth + parentView.measuredWidth + 10
            val popY = point[1] + parentView.height + 10

            // Gravity 0 places the popup at the raw x and y offsets.
            showAtLocation(parentView, 0, popX, popY)

            isPopShowing = true
        }
    }

    /**
     * Callbacks for confirmed changes. Each has an empty default, so callers override only those
     * they need.
     */
    interface Listener {
        fun onBanChanged(chatUserId: Int, status: Int) {}

        fun onManagerChanged(chatUserId: Int, isManager: Boolean) {}

        fun onKickedOut(chatUserId: Int) {}

        fun onMicClosed(chatUserId: Int) {}
    }

    /**
     * Set by createInstance. When it is null, changes are not reported.
     */
    var listener: Listener? = null

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager?, bundle: Bundle?, listener: Listener?): ChatRoomUserDialog {
            return createInstance(manager, bundle, listener)
        }

        fun createInstance(
            manager: FragmentManager?,
            bundle: Bundle?,
            listener: Listener?
        ): ChatRoomUserDialog {
            val fragment = ChatRoomUserDialog()
            fragment.dialog?.setCancelable(true)
            fragment.dialog?.setCanceledOnTouchOutside(true)
            fragment.arguments = bundle
            fragment.listener = listener
            // manager must not be null. The fragment is tagged with its simple class name.
            fragment.show(manager!!, ChatRoomUserDialog::class.java.simpleName)
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Expects the Material bottom sheet container in the dialog. A 2400 px tall screen gives a
        // sheet height of 1800 px, and the sheet opens fully expanded.
        val bottomSheetLayout: FrameLayout? =
            dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        // 底部弹窗高度为屏幕高度的 3/4
        bottomSheetLayout!!.layoutParams.height = resources.displayMetrics.heightPixels * 3 / 4
        val behavior = BottomSheetBehavior.from(bottomSheetLayout).apply {
            peekHeight = 3000 //折叠时的高度, 单位 px
            state = BottomSheetBehavior.STATE_EXPANDED // 设置为展开
        }
    }


}
