/*
 * Lets the user file a return shipment for an order. initData reads the order id and loads express
 * companies, and initView wires two single-choice dialogs and the submit button. On submit, the
 * chosen company name is mapped back to its id through the index-aligned expressCompanies and
 * companyNames lists. The form fields are then checked in order, and the result is posted through
 * the view model.
 */
package com.jalriza.store.activity

import app.databinding.ReturnExpressBinding
import app.util.ToastUtils
import app.util4.JsonUtil
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.common.R
import com.jalriza.store.data.ExpressCompany
import com.jalriza.store.viewmodel.OrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder

@AndroidEntryPoint
class ReturnExpressActivity :
    Hilt_ReturnExpressActivity<ReturnExpressBinding, OrderViewModel>() {
    //订单 id
    private var orderId = 0

    /**
     * Kept index-aligned with companyNames, because submit looks up a name's index and reads the
     * id at that same index here.
     */
    private var expressCompanies = mutableListOf<ExpressCompany>()

    /**
     * Stays empty until the load callback runs; until then the company dialog has no items and any
     * submit resolves to id -1.
     */
    private var companyNames = emptyList<String>()

    private var afterSalesTypes = arrayOf(
        "仅退款",
        "退款退货",
        "没有收到货"
    )

    /**
     * 加载全部快递公司
     */
    private fun loadAllCompany() {
        // addAll appends, then the names are rebuilt from the whole list, so both lists keep the
        // same order and length.
        viewModel.loadAllExpressCompany {
            expressCompanies.addAll(it)
            companyNames = expressCompanies.map { itt -> itt.name }
        }
    }

    private fun postAfterSaleCompany(
        complaintDesc: String,
        complaintId: Int,
        complaintMobile: String,
        complaintName: String,
        orderId: Int
    ) {
        // complaintId is -1 when the shown company name was not found; checks run in order and
        // only the first failing one shows a toast.
        if (complaintId < 0) {
            ToastUtils.showAppToast("请先选择快递公司")
            return
        }
        if (complaintDesc.isEmpty()) {
            ToastUtils.showAppToast("快递单号不能为空")
            return
        }
        if (!JsonUtil.isPhoneNumber(complaintMobile)) {
            ToastUtils.showAppToast("请输入正确的手机号码")
            return
        }
        if (complaintName.isEmpty()) {
            ToastUtils.showAppToast("发件人不能为空")
            return
        }

        // LinkedHashMap keeps the keys in insertion order.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["complaint_desc"] = complaintDesc
        params["complaint_id"] = complaintId.toString()
        params["complaint_mobile"] = complaintMobile
        params["complaint_name"] = complaintName
        params["order_id"] = orderId.toString()
        // The screen closes only inside this callback, after the view model reports back.
        viewModel.returnExpressOrder(params) {
            ToastUtils.showAppToast(it.toString())
            finish()
        }
    }

    private fun showAfterSalesDialog() {
        // Index 0 is always preselected, whatever value the row currently shows.
        singleChooseDialog(afterSalesTypes, 0) { _, text ->
            binding.itemFuncFour.setTvValue(text)
        }
    }

    private fun showExpressCompanyDialog() {
        singleChooseDialog(companyNames.toTypedArray(), 0) { _, text ->
            binding.itemFuncOne.setTvValue(text)
        }
    }

    private fun singleChooseDialog(
        items: Array<String>,
        checkedItem: Int,
        itemClick: (position: Int, text: String) -> Unit
    ) {
        // Each pick reports the position and its text, then dismisses at once, so one tap both
        // selects and closes.
        DialogBuilder(this)
            .setSingleChoiceItems(items, checkedItem) { dialogInterface, ii ->
                itemClick(ii, items[ii])
                dialogInterface.dismiss()
            }
            .show()
    }

    override fun initData() {
        // Order id comes from the extra keyed "Int"; 0 if absent.
        orderId = intent.getIntExtra("Int", 0)
        loadAllCompany()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_bkg_main)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_bkg_main)
            .init()
        binding.itemFuncFour.apply {
            // The row starts showing the second type, index 1.
            setTvValue(afterSalesTypes[1])
            setOnBodyClickListener { showAfterSalesDialog() }
        }
        binding.itemFuncOne.setOnBodyClickListener { showExpressCompanyDialog() }
        binding.btnSubmit.setOnClickListener {
            val selectCompany = binding.itemFuncOne.value
            // Example: picking the third name gives index 2, so the id is expressCompanies[2].id;
            // an empty or unknown value gives -1.
            val companyIndex = companyNames.indexOf(selectCompany)
            val companyId = if (companyIndex >= 0)
                expressCompanies[companyIndex].id
            else
                -1
            // Row two supplies the tracking number (sent as complaint_desc), row three the mobile
            // and row five the sender name.
            postAfterSaleCompany(
                binding.itemFuncTwo.value,
                companyId,
                binding.itemFuncThree.value,
                binding.itemFuncFive.value,
                orderId
            )
        }
    }
}
