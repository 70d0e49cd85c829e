/*
 * Bottom-sheet dialog that lets the user pick at most one coupon from a JSON list passed in its
 * arguments. initVariable parses the "List" argument into coupons and turns the preselected "Int"
 * coupon id into a list position. initView binds that list to the adapter and highlights the
 * position. Item taps toggle the selection. Confirm hands the chosen coupon, or null, to the
 * listener; cancel reports onCancel.
 */
package com.jalriza.store.dialog

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.ChooseCouponDialogBinding

import app.store.adapter.UsableCouponAdapter

import app.util.DebugLog

import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.store.R
import com.jalriza.store.data.UsableCouponBean

import widget.rating.UniformSpacingDecoration

import base.BaseBindingDialog

/**
 * Confirm and cancel skip the listener when it is unset, as after recreation by the fragment
 * manager.
 */
class ChooseCouponDialog : BaseBindingDialog<ChooseCouponDialogBinding>() {
    companion object {
        fun newInstance(
            fragmentManager: FragmentManager?,
            bundle: Bundle,
            listener: Listener,
        ): ChooseCouponDialog {
            // The listener lives only in a field, not in the arguments bundle, so a recreated
            // dialog has none.
            return ChooseCouponDialog().apply {
                dialog?.setCancelable(true)
                setListener(listener)
                arguments = bundle
                show(fragmentManager!!, ChooseCouponDialog::class.java.simpleName)
            }
        }
    }

    private lateinit var listener: Listener

    private val adapter by lazy { UsableCouponAdapter() }
    private val coupons = mutableListOf<UsableCouponBean>()
    /**
     * Holds a position in coupons, not a coupon id; -1 means nothing is selected.
     */
    private var selectedId = -1
    private var selectedCoupon: UsableCouponBean? = null

    override fun initVariable() {
        arguments?.run {
            getString("List")?.let {
                val list =
                    Gson().fromJson(it, object : TypeToken<List<UsableCouponBean>>() {}.type) as List<UsableCouponBean>
                coupons.addAll(list)
                // An empty list shows the empty state and hides confirm; without a "List" argument
                // neither view is changed.
                binding.clEmpty.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.btnConfirm.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            val defaultId = getInt("Int", -1)
            // For example, with ids [7, 12, 30] and a default of 12, selectedId becomes 1 and
            // selectedCoupon the second coupon. A default that is missing or absent gives -1, and
            // getOrNull returns null.
            selectedId=coupons.map { it.id }.indexOf(defaultId)
            selectedCoupon = coupons.getOrNull(selectedId)
        }
    }

    override fun initView() {
        binding.closeIcon.setOnClickListener { onCloseClick(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
        adapter.addOnItemChildClickListener(R.id.cl_parent, ::onItemChildClick)
        binding.rightButton.setOnClickListener { onCancelClick(it) }
        binding.couponList.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(UniformSpacingDecoration(15))
        }
        adapter.submitList(coupons)
        coupons.forEachIndexed { index, usableCouponBean ->
            if (usableCouponBean.id == selectedId)
                adapter.setSelectedPosition(index)
        }
        adapter.setSelectedPosition(selectedId)
    }

    override fun initData() {}

    override fun onStart() {
        super.onStart()
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        // Multiplying before dividing keeps the integer math from truncating; a displayHeight of
        // 2000 gives 1200.
        bottomSheet.layoutParams.height = displayHeight * 3 / 5
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Expanding at start shows the full fixed height without the user dragging.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Closing dismisses without notifying the listener, unlike the cancel button.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        DebugLog.debug("已选的优惠券: ${selectedCoupon?.name}")
        if (::listener.isInitialized) listener.onConfirm(selectedCoupon)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        if (::listener.isInitialized) listener.onCancel()
        dismiss()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        adapter.getItem(i)?.run {
            // Tapping the already selected item clears the selection, so confirm then reports
            // null.
            if (this@ChooseCouponDialog.adapter.getSelectedPosition() == i) {
                this@ChooseCouponDialog.adapter.setSelectedPosition(-1)
                selectedCoupon = null
            } else {
                this@ChooseCouponDialog.adapter.setSelectedPosition(i)
                // The cast is needed because the callback's adapter is star-typed.
                selectedCoupon = this as UsableCouponBean
            }
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onCancel()
        fun onConfirm(coupon: UsableCouponBean?)
    }
}
