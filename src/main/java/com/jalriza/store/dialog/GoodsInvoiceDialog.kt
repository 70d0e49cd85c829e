/*
 * Shows a bottom-sheet form that collects invoice details for either a personal or a unit header
 * and hands the result to the caller as a JSON string. The unitInvoice flag decides which section
 * updateSections shows and which tab is selected. initVariable pre-fills the inputs from an
 * OrderInvoiceInfo JSON found in the arguments under "String". Confirming builds a new
 * OrderInvoiceInfo, checks the required inputs in order, then delivers its JSON and dismisses; the
 * no-invoice button delivers an empty string instead. show() sets the listener and the arguments
 * before the dialog is displayed.
 */
package com.jalriza.store.dialog

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.databinding.DialogOrderInvoiceBinding
import app.util.ToastUtils
import app.util.DebugLog
import app.util4.JsonUtil
import app.util.clickThrottle
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalriza.store.data.OrderInvoiceInfo
import com.jalriza.store.widget.InvoiceInputInfo
import base.BaseBindingDialog

/**
 * 订单开票信息弹窗
 */
class GoodsInvoiceDialog : BaseBindingDialog<DialogOrderInvoiceBinding>() {

    /**
     * Both bottom buttons skip delivery when it is unset, as after recreation by the fragment
     * manager. show() sets it before the dialog is displayed.
     */
    private lateinit var listener: OnResultListener
    /**
     * True selects the unit header and false the personal one; only the tab handlers and
     * initVariable change it.
     */
    private var unitInvoice = false

    override fun initView() {
        binding.ivClose.clickThrottle {
            //关闭弹窗
            dismiss()
        }
        binding.tvInvoiceIndividual.apply {
            isSelected = !unitInvoice
            setOnClickListener(::onPersonalClick)
        }
        binding.tvInvoiceUnit.apply {
            isSelected = unitInvoice
            setOnClickListener(::onUnitClick)
        }
        updateSections()
        //数字输入
        binding.invoiceInfoPhone.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.invoiceInfoBankNum.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.invoicePayeeMobile.setInputType(InputType.TYPE_CLASS_NUMBER)
        //不开发票
        binding.btnNoInvoice.setOnClickListener(::onCancelClick)
        //开发票
        binding.btnInvoice.setOnClickListener(::onConfirmClick)
    }

    /**
     * 设置个人点击事件
     */
    private fun onPersonalClick(view: View) {
        unitInvoice = false
        updateSections()
    }

    /**
     * 设置企业点击事件
     */
    private fun onUnitClick(view: View) {
        unitInvoice = true
        updateSections()
    }

    /**
     * 不开发票点击事件
     */
    private fun onCancelClick(view: View) {
        // An empty string tells the caller that no invoice is wanted.
        if (::listener.isInitialized) listener.onResult("")
        dismiss()
    }

    /**
     * The header type comes from the personal tab's selected state, which updateSections keeps in
     * step with unitInvoice. Fields that belong to the other header are sent blank. For example,
     * with the personal tab selected, the personal name and ID code are filled, the six unit
     * fields are empty and the type is 1.
     */
    private fun onConfirmClick(view: View) {
        val isPersonal = binding.tvInvoiceIndividual.isSelected
        val orderInvoiceData = OrderInvoiceInfo(
            if (isPersonal) binding.invoiceInfoPersonalName.inputValue else "",
            if (isPersonal) "" else binding.invoiceInfoUnitName.inputValue,
            if (isPersonal) binding.invoiceInfoPersonalCode.inputValue else "",
            if (isPersonal) "" else binding.invoiceInfoCode.inputValue,
            if (isPersonal) "" else binding.invoiceInfoAddress.inputValue,
            if (isPersonal) "" else binding.invoiceInfoPhone.inputValue,
            if (isPersonal) "" else binding.invoiceInfoBank.inputValue,
            if (isPersonal) "" else binding.invoiceInfoBankNum.inputValue,
            if (isPersonal) 1 else 0,
            0, binding.invoicePayeeEmail.inputValue, binding.invoicePayeeMobile.inputValue
        )
        // List order decides which missing field is reported first; the payee mobile and email are
        // checked last for both header types.
        val validateList: MutableList<InvoiceInputInfo> = if (isPersonal) {
            mutableListOf(binding.invoiceInfoPersonalName, binding.invoiceInfoPersonalCode)
        } else {
            mutableListOf(
                binding.invoiceInfoUnitName,
                binding.invoiceInfoCode,
                binding.invoiceInfoAddress,
                binding.invoiceInfoPhone,
                binding.invoiceInfoBank,
                binding.invoiceInfoBankNum
            )
        }
        validateList.addAll(listOf(binding.invoicePayeeMobile, binding.invoicePayeeEmail))
        // On a failed check the dialog stays open and nothing is delivered.
        if (!validate(validateList)) return
        DebugLog.debug("开票信息${JsonUtil.toJson(orderInvoiceData)}")
        if (::listener.isInitialized) listener.onResult(JsonUtil.toJson(orderInvoiceData))
        dismiss()
    }

    /**
     * A header type of 0 means unit, matching the 0 that onConfirmClick writes for units. Only the
     * personal name, ID code and unit name are cleared for the other type; the remaining unit
     * fields are filled whatever the type is. A missing argument or a null parse result leaves
     * every input at its default.
     */
    override fun initVariable() {
        arguments?.getString("String")?.let {
            JsonUtil.fromJson(it, OrderInvoiceInfo::class.java)?.let { invoiceData ->
                unitInvoice = invoiceData.invoiceHeaderType == 0
                //开票人名称
                binding.invoiceInfoPersonalName.inputValue =
                    if (unitInvoice) "" else invoiceData.customerName
                //身份证号
                binding.invoiceInfoPersonalCode.inputValue =
                    if (unitInvoice) "" else invoiceData.idCard
                //单位名称
                binding.invoiceInfoUnitName.inputValue =
                    if (unitInvoice) invoiceData.corporateName else ""
                //纳税人识别号
                binding.invoiceInfoCode.inputValue = invoiceData.taxpayerIdentificationNumber
                //注册地址
                binding.invoiceInfoAddress.inputValue = invoiceData.address
                //注册电话
                binding.invoiceInfoPhone.inputValue = invoiceData.phone
                //开户银行
                binding.invoiceInfoBank.inputValue = invoiceData.bankOfDeposit
                //银行账号
                binding.invoiceInfoBankNum.inputValue = invoiceData.bankAccountNumber
                //收款人手机号
                binding.invoicePayeeMobile.inputValue = invoiceData.payeePhone
                //收款人邮箱
                binding.invoicePayeeEmail.inputValue = invoiceData.payeeEmail
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Needs the Material bottom-sheet container to be present. The sheet height is set to four
        // fifths of displayHeight, so 2000 px gives 1600 px, and it opens already expanded.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!.apply {
            layoutParams.height = displayHeight * 4 / 5
            val behavior = BottomSheetBehavior.from(this)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Stops at the first failing input. An empty value shows that input's hint as a toast;
     * otherwise the input's own validate() decides. An empty list passes.
     */
    fun validate(list: List<InvoiceInputInfo>): Boolean {
        list.forEach { inputInfo ->
            //验证输入不为空
            if (inputInfo.inputValue.isEmpty()) {
                ToastUtils.showAppToast(inputInfo.inputHint)
                return false
            }
            //验证
            if (!inputInfo.validate()) {
                return false
            }
        }
        return true
    }

    fun setListener(listener: OnResultListener) {
        this.listener = listener
    }

    /**
     * Exactly one of the unit and personal sections is visible, and the matching tab is marked
     * selected.
     */
    fun updateSections() {
        binding.clUnitInfo.visibility = if (unitInvoice) View.VISIBLE else View.GONE
        binding.clPersonal.visibility = if (!unitInvoice) View.VISIBLE else View.GONE
        binding.tvInvoiceIndividual.isSelected = !unitInvoice
        binding.tvInvoiceUnit.isSelected = unitInvoice
    }

    /**
     * The result is either the JSON of an OrderInvoiceInfo or an empty string.
     */
    interface OnResultListener {
        fun onResult(result: String)
    }

    companion object {
        /**
         * Requires a non-null manager. The listener and arguments are set before show() so they
         * are in place when the dialog builds its views.
         */
        fun show(
            manager: FragmentManager?, bundle: Bundle, listener: OnResultListener
        ) = GoodsInvoiceDialog().apply {
            dialog?.setCancelable(true)
            setListener(listener)
            arguments = bundle
            show(manager!!, GoodsInvoiceDialog::class.java.simpleName)
        }
    }

}
