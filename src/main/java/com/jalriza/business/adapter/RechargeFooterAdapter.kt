/*
 * Provides the single footer row of the recharge screen: an amount EditText captured when the
 * holder is created, plus input rules attached at bind time. The watcher trims input to two
 * decimals and caps it at maxPrice. getInputMoney reads the raw text, and setInputFocus restores
 * the cursor, focus and keyboard. Because input is set only in onCreateViewHolder, the other
 * methods leave it alone before the holder exists, and getInputMoney then returns an empty string.
 */
package com.jalriza.business.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.jalriza.business.R
import app.util.KeyboardUtils
import java.text.DecimalFormat

/**
 * Function: 充值页面的底部
 */
class RechargeFooterAdapter : BaseSingleItemAdapter<Any, RechargeFooterAdapter.VH>() {
    private var input: EditText? = null
    private var textWatcher: TextWatcher? = null
    /**
     * A maxPrice of 0 or below turns the upper cap off.
     */
    var maxPrice: Double = 0.0

    override fun onBindViewHolder(holder: VH, @SuppressLint("RecyclerView") item: Any?) {
        val input = this.input
        if (input != null) {
            input.setOnClickListener(View.OnClickListener { v: View? -> setInputFocus(true) })
            // Removing the previous watcher first stops a rebind from stacking several watchers on
            // the same field.
            textWatcher?.let { input.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    var number = s.toString()
                    if (number.contains(".")) {
                        // Trims to two decimals. For "12.345" the dot is at index 2, and 2 + 3 = 5
                        // < 6, so the text becomes "12.34". setText re-enters this watcher, which
                        // then finds nothing left to change.
                        if (number.indexOf(".") + 3 < number.length) {
                            number = number.substring(0, number.indexOf(".") + 3)
                            input.setText(number) //保留两位小数
                            //选择光标
                            input.requestFocus()
                            input.setSelection(number.length)
                        }
                    }
                    if (number.length > 0) {
                        // Text that is not a number, such as a lone ".", gives null and skips the
                        // cap.
                        val edEndNum: Double? = number.toDoubleOrNull() //转为数字做比较
                        if (edEndNum != null && maxPrice > 0 && edEndNum > maxPrice) {
                            //输入的数字过大，赋值为最大支持数字
                            val decimalFormat = DecimalFormat("0.00") //构造方法的字符格式这里如果小数点不足2位,会以0补足.
                            // Example: with maxPrice 500, a typed "600" becomes "500.00" and the
                            // cursor moves to the end; the re-entered watcher sees 500, which is
                            // not above the cap, and stops.
                            number = decimalFormat.format(maxPrice)
                            input.setText(number)
                            input.requestFocus()
                            input.setSelection(number.length)
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {}
            }
            input.addTextChangedListener(watcher)
            textWatcher = watcher
        }
        val body = holder.itemView
        val clBody = body.findViewById<View>(R.id.cl_body)
        //防止点击其他地方 光标焦点丢失
        clBody.setOnClickListener(View.OnClickListener { v: View? -> setInputFocus(true) })
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val root = LayoutInflater.from(context).inflate(R.layout.list_recharge_footer, parent, false)
        input = root.findViewById<EditText>(R.id.et_price)
        return VH(root)
    }

    fun getInputMoney(): String {
        return if (input != null) input!!.text.toString() else ""
    }

    /**
     * Applies isFocus to cursor visibility and focusability, and requests focus and the keyboard
     * only when isFocus is true.
     */
    @SuppressLint("NewApi")
    fun setInputFocus(isFocus: Boolean) {
        if (input != null) {
            input!!.isCursorVisible = isFocus
            input!!.isFocusable = isFocus
            input!!.isFocusableInTouchMode = isFocus
            // The int focusable setter needs API 26, which is why NewApi is suppressed on this
            // method.
            input!!.focusable = View.FOCUSABLE
            if (isFocus) input!!.requestFocus()
        }
        if (isFocus) {
            KeyboardUtils.showKeyboard(context, input)
        }
    }

    class VH(view: View) : RecyclerView.ViewHolder(view)
}
