/*
 * Binds a list of PayType rows, each with a title, an optional balance, an icon and a checkbox,
 * and keeps a single row selected through selectedPosition. A click on a checkbox calls
 * setCbCheck. That method unchecks the previously selected box, looks up the clicked row's
 * CheckBox in maps and writes selectedPosition. The setter then sends a "notify-check" payload to
 * the old and new rows, so the payload bind refreshes only their checked state.
 */
package com.jalriza.business.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.business.R
import com.jalriza.business.data.PayType
import app.util.DebugLog
import app.util.ImageLoader
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder

class PayWayAdapter : BaseQuickAdapter<PayType, BaseViewHolder>() {
    /**
     * -1 means nothing is selected; the old row is refreshed only when it held a real index, and
     * the new row is always refreshed.
     */
    var selectedPosition = -1
        set(value) {
            val oldSelectedPosition = field
            field = value
            if (oldSelectedPosition >= 0) {
                notifyItemChanged(oldSelectedPosition, "notify-check")
            }
            notifyItemChanged(value, "notify-check")
            DebugLog.debug("选择的cb变化 $field")
        }
    /**
     * Holds the CheckBox last bound at each adapter position; onBindViewHolder fills it and
     * setCbCheck reads it.
     */
    private val maps: MutableMap<Int, CheckBox> = HashMap()
    var isShowCheckbox = false

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        item: PayType?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        // A non-empty payload, such as the setter's "notify-check", only resyncs the checkbox
        // instead of rebinding the whole row; indexOf finds the first item equal to this one.
        if (payloads.isNotEmpty() && item != null) {
            val ischeck = selectedPosition == items.indexOf(item)
            val ck = holder.getView<CheckBox>(R.id.cb_way)
            ck.isChecked = ischeck
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: PayType?) {
        if (item == null) return
        val isCheck = selectedPosition == items.indexOf(item)
        val ck = holder.getView<CheckBox>(R.id.cb_way)
        ck.isChecked = isCheck
        ck.setOnClickListener { v: View? -> setCbCheck(position, true) }
        // When isShowCheckbox is false the checkbox is hidden and iv_select marks the selected
        // row; when it is true the checkbox shows and iv_select stays hidden.
        holder.setVisible(R.id.iv_select, isCheck && !isShowCheckbox)
            .setVisible(R.id.cb_way, isShowCheckbox)
            .setText(R.id.tv_title, item.title)
        val tvMoney = holder.getView<TextView>(R.id.tv_money)
        // The balance line appears only when money is non-null and above zero, so a value of 0
        // hides it.
        if (item.money != null && item.money!!.toDouble() > 0) {
            tvMoney.visibility = View.VISIBLE
            tvMoney.text = "余额：" + item.money
        } else {
            tvMoney.visibility = View.GONE
        }
        //图片加载
        ImageLoader.loadImage(context, item.icon, holder.getView<ImageView>(R.id.iv_photo))
        maps[position] = ck
    }

    /**
     * isAlreadyCheck true means the CheckBox has already toggled itself, as after its own click;
     * false makes this method toggle it. Example: row 2 is selected and row 4 is tapped and now
     * checked, so row 2 is unchecked and selectedPosition becomes 4; tapping row 4 again leaves it
     * unchecked and sets -1.
     */
    fun setCbCheck(pos: Int, isAlreadyCheck: Boolean) {
        if (maps[selectedPosition] != null) {
            if (selectedPosition != pos) {
                maps[selectedPosition]!!.isChecked = false
            }
        }
        val checkBox = maps[pos]
        if (checkBox != null) {
            if (!isAlreadyCheck) checkBox.isChecked = !checkBox.isChecked
            selectedPosition = if (checkBox.isChecked) pos else -1
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(R.layout.list_item_pay_way, parent)
    }
}
