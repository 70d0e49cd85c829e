/*
 * Shows a gift list loaded through AccountViewModel, lets the user choose a count, and sends the
 * chosen gift to a user, a live target or a room, depending on the `type` argument. initVariable
 * reads the arguments, initView wires the adapter and buttons, and initData loads the balance and
 * the list. A send runs checkAccount, then requestGive, then setResultToGive. When the result's
 * num is -1, buyGiftAndGiving buys the gift and setResultToGiving sends again, and `flag` limits
 * that to one buy per check. The balance is fetched again after a recharge and after each
 * successful send.
 */
package com.jalriza.business.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.util.clickThrottle
import app.util.ToastUtils.showAppToast as showToast
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.R
import com.jalriza.business.adapter.FlowerGiveAdapter
import com.jalriza.business.data.FlowerItem
import com.jalriza.business.binding.DialogFlowerBinding
import com.jalriza.business.viewmodel.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util4.JsonUtil

@AndroidEntryPoint
class FlowerDialog : Hilt_FlowerDialog<DialogFlowerBinding>() {
    companion object {
        const val KEY_ID = "id"
        const val KEY_NAME = "name"
        const val KEY_AVATAR = "avatar"

        /**
         * The manager is force-unwrapped, so passing null throws instead of returning. Arguments
         * and the listener are attached before show so that they are ready when initVariable runs.
         */
        fun show(manager: FragmentManager?, bundle: Bundle?, listener: OnListener?): FlowerDialog {
            val dialogFragment = FlowerDialog()
            dialogFragment.dialog?.setCancelable(true)
            dialogFragment.dialog?.setCanceledOnTouchOutside(true)
            dialogFragment.arguments = bundle
            dialogFragment.setListener(listener)
            dialogFragment.show(manager!!, FlowerDialog::class.java.simpleName)
            return dialogFragment
        }
    }

    private val viewmodel: AccountViewModel by viewModels()
    private var userID = 0L
    private var userAvatar: String? = null
    private lateinit var adapter: FlowerGiveAdapter
    /**
     * Holds the last fetched balance as a number; checkAccount compares costs against it.
     */
    private var accountMoney = 0.0
    /**
     * Shared by the count field, the per-item button, buying and sending, so each send path sets
     * it before calling checkAccount.
     */
    private var giftNum = 1
    private var giftId = -1
    private var listener: OnListener? = null
    /**
     * Selects which target keys requestGive adds and is passed through to requestReward.
     */
    private var type = 0
    private var roomID = ""
    /**
     * Cleared before one buy-and-resend so a second -1 result does not start another purchase;
     * checkAccount sets it again.
     */
    var flag = true

    interface OnListener {
        fun onGive() {}
        fun onEmpty() {}
        fun onChatRoomGift(json: String) {}
    }

    fun setListener(listener: OnListener?) {
        this.listener = listener
    }

    /**
     * Missing "Int" and "String" entries fall back to 0 and "", which makes the default a type 0
     * send.
     */
    override fun initVariable() {
        arguments?.let {
            userID = it.getLong(KEY_ID, 0L)
            userAvatar = it.getString(KEY_AVATAR)
            type = it.getInt("Int")
            roomID = it.getString("String", "")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        adapter = FlowerGiveAdapter().apply {
            animationEnable = true
            setItemAnimation(BaseQuickAdapter.AnimationType.ScaleIn)

            setOnItemClickListener { _, _, position ->
                this.selectedPosition = position
                binding.clNum.visibility =
                    if (this.selectedPosition != RecyclerView.NO_POSITION) View.VISIBLE else View.GONE
            }

            // The per-item give button sends exactly one gift, ignoring the count field.
            addOnItemChildClickListener(R.id.btn_giving) { adapter, view, position ->
                giftNum = 1
                checkAccount(position)
            }
        }

        binding.apply {

            ivAdd.setOnClickListener {
                // Text that is not a number makes the tap do nothing; the upper limit is 999, so
                // 999 stays at 999.
                val num = (etNum.text.toString().toIntOrNull() ?: return@setOnClickListener) + 1
                if (num <= 999) {
                    etNum.setText(num.toString())
                    etNum.setSelection(num.toString().length)
                }
            }

            ivMinus.setOnClickListener {
                // Stops at 1: with 1 shown, the result 0 fails the check and is not written.
                val num = (etNum.text.toString().toIntOrNull() ?: return@setOnClickListener) - 1
                if (num > 0) {
                    etNum.setText(num.toString())
                    etNum.setSelection(num.toString().length)
                }
            }

            rvList.adapter = adapter
            // At the top of the list the parent may take the gesture, so a downward drag moves the
            // parent; otherwise the list keeps it. Returning false still lets the list handle the
            // event.
            rvList.setOnTouchListener { _, event ->
                if (!rvList.canScrollVertically(-1)) {
                    rvList.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    rvList.parent.requestDisallowInterceptTouchEvent(true)
                }
                false
            }

            clMain.setOnClickListener {
                dismiss()
            }

            tvRecharge.clickThrottle {
                RechargeDialog.show(
                    childFragmentManager,
                    null,
                    object : RechargeDialog.OnListener {
                        override fun onResult() {
                            super.onResult()
                            // After a recharge the balance is fetched again so the next
                            // checkAccount uses the new amount.
                            requestAccount()
                        }
                    })
            }

            btnGiving.clickThrottle {
                try {
                    // Empty or non-numeric text makes toInt throw, and the message is shown as a
                    // toast.
                    giftNum = binding.etNum.text.toString().toInt()
                    checkAccount(adapter.selectedPosition)
                } catch (e: Exception) {
                    showToast(e.message)
                }
            }

        }
    }

    override fun initData() {
        requestAccount()
        requestList()
    }

    /**
     * Cost is price times giftNum. For example, price "5" and count 3 give 15: against a balance
     * of 20 the gift is sent, against 10 a toast and the recharge dialog appear. A cost equal to
     * the balance is allowed.
     */
    private fun checkAccount(position: Int) {
        val item = adapter.getItem(position) as FlowerItem
        giftId = item.id
        try {
            if (!(item.price.toDouble() * giftNum > accountMoney)) {
                flag = true
                val item = adapter.getItem(position)
                item?.let {
                    requestGive(userID, JsonUtil.toLong(it.id))
                }
            } else {
                showToast("\u661f\u94bb\u4e0d\u8db3\uff0c\u8bf7\u5148\u5145\u503c")
                RechargeDialog.show(childFragmentManager, null, object : RechargeDialog.OnListener {})
            }
        } catch (e: Exception) {
            showToast(e.message)
        }
    }

    /**
     * Buys giftNum of giftId, then sends again once the purchase callback runs.
     */
    private fun buyGiftAndGiving() {
        viewmodel.buyGift(
            mapOf(
                "id" to giftId.toString(),
                "num" to giftNum.toString(),
            )
        ) {
            setResultToGiving()
        }
    }

    internal fun requestAccount() {
        viewmodel.getAccountMoney {
            accountMoney = it.toDouble()
            binding.tvAccountMoney.text = it
        }
    }

    private fun requestGive(userID: Long, flowerId: Long) {
        val args = mutableMapOf<String, String>()

        // Type 0 adds "mid", type 1 adds "lid" plus the current time in milliseconds, and type 2
        // adds the room; any other type sends only "xid" and "num".
        if (type == 0) {
            args += ("mid" to userID.toString())
        }

        if (type == 1) {
            args += ("lid" to userID.toString())
            args += ("second" to System.currentTimeMillis().toString())
        }

        if (type == 2) {
            args += ("room" to roomID)
        }

        args += ("xid" to flowerId.toString())
        args += ("num" to giftNum.toString())
        viewmodel.requestReward(type, args) {
            setResultToGive(it)
        }
    }

    private fun requestList() {
        viewmodel.loadGifts {
            adapter.submitList(it.data)
        }
    }

    /**
     * Matches the reward response fields; of these, only num is read here.
     */
    data class NumResult(
        val num: Int,
        val avatar: String,
        val content: String,
        val extra: String,
        val gift: String,
        val image: String,
        val messageID: Int,
        val name: String,
        val sessionID: Long,
        val time: Long,
        val type: Int,
        val userID: Int,
        val userName: String,
    )

    private fun setResultToGive(data: Any?) {
        /**
         * The untyped response is turned into NumResult by writing it to JSON and parsing it back.
         */
        val result = JsonUtil.fromJson(JsonUtil.toJson(data), NumResult::class.java)

        //num 返回 -1 时先购买礼物再赠送
        if (result?.num == -1) {
            if (!flag) return
            flag = false
            buyGiftAndGiving()
        } else {
            requestAccount()
            showToast("\u8d60\u9001\u6210\u529f")
            listener?.onGive()
            if (type == 2) {
                // For room sends, the raw response JSON goes to the listener as well as onGive.
                listener?.onChatRoomGift(JsonUtil.toJson(data))
            }
        }
    }

    private fun setResultToGiving() {
        // Finds the gift again from the adapter's current selection, not from giftId.
        val temp = adapter.getItem(adapter.selectedPosition)
        temp?.let {
            requestGive(userID, JsonUtil.toLong(it.id))
        }
    }
}
