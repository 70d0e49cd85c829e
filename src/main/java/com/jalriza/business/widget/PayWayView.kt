/*
 * Shows payment options in a RecyclerView as a checkable list and reports which one is chosen.
 * Construction inflates the layout, reads three flags from XML and installs an empty list through
 * setPayList; callers then pass the real options to setPayList. setSelectWay only records an index
 * in selectPos. The coroutine in setPayList applies that index about 300 ms after the list is
 * submitted, so setSelectWay must run after submission and inside that window. getSelectWay reads
 * the adapter's own selectedPosition, not selectPos.
 */
package com.jalriza.business.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter4.BaseQuickAdapter
import app.util.DebugLog
import app.util.KeyboardUtils
import com.jalriza.business.R
import com.jalriza.business.adapter.PayWayAdapter
import com.jalriza.business.adapter.PayWayKeyValueEntity
import com.jalriza.business.data.PayType
import com.jalriza.business.databinding.WidgetPayWayBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayWayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: WidgetPayWayBinding
    var isShowStarPay = false
    var isShowMiniPay = false
    var isShowBehalfPay = false
    internal var selectPos = 0

    init {
        // Passing true attaches the inflated layout to this view; binding must exist before init
        // touches binding.rvPayWay.
        binding = WidgetPayWayBinding.inflate(LayoutInflater.from(context), this, true)
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PayWayView)
        // Each flag passes its current value, false, as the default, so a missing XML attribute
        // leaves it false.
        isShowStarPay = typedArray.getBoolean(R.styleable.PayWayView_isShowStarPay, isShowStarPay)
        isShowMiniPay = typedArray.getBoolean(R.styleable.PayWayView_isShowMiniPay, isShowMiniPay)
        isShowBehalfPay =
            typedArray.getBoolean(R.styleable.PayWayView_isShowBehalfPay, isShowBehalfPay)
        // Installs a PayWayAdapter at once, so the casts in setSelectWay and getSelectWay find
        // one.
        setPayList(context)
        typedArray.recycle()
    }

    /**
     * Every call builds a fresh adapter, so any checked item in the previous adapter is dropped.
     */
    fun setPayList(context: Context, payTypes: List<PayType> = emptyList()) {
        val adapter = PayWayAdapter()
        adapter.isShowCheckbox = true
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            DebugLog.debug("点击了哈哈哈")
            KeyboardUtils.hideKeyboard(context, binding.root)
            adapter.setCbCheck(position, false)
        }
        binding.rvPayWay.adapter = adapter
        adapter.submitList(payTypes)
        // Re-apply the preselected position once the list has been laid out (on the main thread:
        // it checks a box and notifies the list)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                delay(300)
            } catch (e: Exception) {
                return@launch
            }
            try {
                adapter.setCbCheck(selectPos, false)
            } catch (e: Exception) {
            }
        }
    }

    fun setSelectWay(type: PayWayType) {
        val adapter = binding.rvPayWay.adapter as PayWayAdapter
        // The cast requires every item to be a PayWayKeyValueEntity; with no match selectPos keeps
        // its old value, and with several matches the last index wins.
        adapter.items.forEachIndexed { index, payType ->
            if ((payType as PayWayKeyValueEntity).payWayType == type) selectPos = index
        }
    }


    fun getSelectWay(): PayType? {
        val adapter = binding.rvPayWay.adapter as PayWayAdapter
        val selectPosition = adapter.selectedPosition
        // A negative selectedPosition means nothing is checked and gives null.
        return if (selectPosition >= 0) adapter.getItem(selectPosition) as PayType? else null
    }
}
