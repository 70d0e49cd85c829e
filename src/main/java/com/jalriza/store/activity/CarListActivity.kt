/*
 * Drives the shopping-cart screen: it loads the cart through the view model, shows it in a
 * selectable adapter and keeps a running total of the selected items. Each item's selection is
 * restored from, and written back to, a map persisted by MallManager, so checks survive reloads.
 * The cart is reloaded on every resume and whenever a launched detail or order screen returns.
 * Boolean flags (loading, isRequestAdd, isRequestDelete) drop taps and reloads while a matching
 * request is in flight. Leaving the screen, by the title bar or the back key, reports the
 * remaining item count to the caller.
 */
package com.jalriza.store.activity

import app.store.adapter.SelectableCartAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.business.ext.formatPrice
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.widget.LinearItemDecoration
import com.jalriza.common.R.color
import com.jalriza.common.manager.AppManager
import com.jalriza.store.R
import com.jalriza.store.data.CarBean
import com.jalriza.store.manager.MallManager
import com.jalriza.store.viewmodel.CarListViewModel
import com.jalriza.store.widget.TitlebarView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityCarListBinding
import history.GoodsHistory
import app.util.DebugLog
import app.util.SpannableBuilder
import app.util.ToastUtils
import app.util.clickThrottle
import app.util.ResourceUtils

@Route(path = "/store/CarListActivity")
@AndroidEntryPoint
class CarListActivity : Hilt_CarListActivity<ActivityCarListBinding, CarListViewModel>() {
    var isAllCheck = false
    var loading = false
    var totalPrice = 0.00f
    private var isRequestAdd = false
    private var isRequestDelete = false
    var dataList = mutableListOf<CarBean>()
    var carAdapter = SelectableCartAdapter()
    /**
     * Read once when the activity is built; every later selection change updates this same map and
     * saves it again.
     */
    var checkMaps = MallManager.getCarChecks()
    lateinit var launcher: ActivityResultLauncher<Intent>
    override fun initView() {
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarColor(color.color_bkg_main).statusBarDarkFont(true).navigationBarColor(color.color_bkg_main).init()
        initUI()
        initData()
        // The callback ignores the returned result and just reloads the cart, so a purchase or a
        // change made on the launched screen shows up here.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            getCarList()
        }
    }

    override fun initData() {
    }

    @SuppressLint("NotifyDataSetChanged", "SuspiciousIndentation", "InflateParams")
    fun initUI() {
        binding.titleBar.setRightTextClick {
            clearCar()
        }
        binding.titleBar.setOnViewClick(object : TitlebarView.OnViewClickListener {
            override fun onBackClick() {
                setFinishResult()
            }

            override fun onRightClick() {
            }

        })

        // Applies the new state to every item in the adapter, not only the visible ones, and
        // persists each of them before redrawing.
        binding.clAll.setOnClickListener {
            isAllCheck = !isAllCheck
            carAdapter.items.forEach {
                val item = it as CarBean
                item.isSelect = isAllCheck
                // selection is stored per user: key is user id followed by car id
                checkMaps["${AppManager.userId}${item.id}"] = item
            }
            updateSelectAllUI()
            updateButtonUI(isAllCheck)
            MallManager.saveCarChecks(checkMaps)
            carAdapter.notifyDataSetChanged()
            updateTotalPrice()
        }
        carAdapter.setListener(object : SelectableCartAdapter.Listener {
            override fun onItemClick(carBean: CarBean) {
                val intent = Intent(this@CarListActivity, GoodsDetailAct::class.java).apply {
                    putExtra("Int", carBean.goods_id)
                    putExtra("Boolean", carBean.isVipGood > 0)
                }
                launcher.launch(intent)
            }

            override fun onAddClick(position: Int, carId: Int) {
                // Drops repeated taps while an add request is pending; the minus guard below is
                // tracked separately, so an add and a minus can overlap.
                if (isRequestAdd) return
                addOrMinusCarNum(position, carId, true)
            }

            override fun onMinusClick(position: Int, carId: Int, num: Int) {
                if (isRequestDelete) return
                addOrMinusCarNum(position, carId, false)
            }

            override fun onSelectChanged(carBean: CarBean) {
                updateTotalPrice()
                checkMaps["${AppManager.userId}${carBean.id}"] = carBean
                MallManager.saveCarChecks(checkMaps)
                val allSelect = carAdapter.items.map {
                    val item = it as CarBean
                    item
                }.filter { it.isSelect }
                // True only when every adapter item is selected; for example, with 3 items of
                // which 2 are selected it is false.
                isAllCheck = allSelect.size == carAdapter.itemCount
                updateSelectAllUI()

                DebugLog.debug("item \u70b9\u51fb\u540e \u5168\u9009 --> $isAllCheck")
                checkToUpdateEnable()
            }
        })
        binding.rvCarList.adapter = carAdapter
        binding.rvCarList.addItemDecoration(LinearItemDecoration(5))
        binding.btnPay.clickThrottle {
            val allSelect = carAdapter.items.map {
                val item = it as CarBean
                item
            }.filter { it.isSelect }
            if (allSelect.isEmpty()) {
                ToastUtils.showAppToast("\u8bf7\u5148\u9009\u62e9\u5546\u54c1")
                return@clickThrottle
            }

            // VIP goods cannot be checked out together with ordinary goods
            val vipItems = allSelect.filter { it.isVipGood > 0 }
            // A selection that is all VIP goods passes; only a mix of VIP and ordinary goods is
            // rejected.
            if (vipItems.isNotEmpty() && allSelect.size != vipItems.size) {
                ToastUtils.showAppToast("\u4f1a\u5458\u5546\u54c1\u4e0d\u53ef\u4e0e\u666e\u901a\u5546\u54c1\u4e00\u540c\u7ed3\u7b97\uff01")
                return@clickThrottle
            }
            // Cart ids, not goods ids, are sent as a comma-separated string, for example ids 3 and
            // 7 give "3,7".
            val goodIds = allSelect.map {
                it.id
            }.joinToString(",")
            val intent = Intent(this@CarListActivity, MakeOrderActivity::class.java).apply {
                putExtra("String", goodIds)
                putExtra("Boolean", vipItems.isNotEmpty())
            }
            launcher.launch(intent)
        }
    }

    private fun checkToUpdateEnable() {
        val collection = carAdapter.items.map {
            val item = it as CarBean
            item
        }.filter { it.isSelect }
        updateButtonUI(collection.isNotEmpty())
    }

    @SuppressLint("SetTextI18n")
    private fun clearCar() {
        if (carAdapter.itemCount == 0) {
            ToastUtils.showAppToast("\u6682\u65e0\u6570\u636e")
            return
        }
        // The local purchase history and the server cart are cleared only after the user confirms
        // the dialog.
        showRemindDialog(content = "\u662f\u5426\u6e05\u7a7a\u8d2d\u7269\u8f66?", onDefine = {
            GoodsHistory.hisBought?.clear()
            viewModel.carClear(ClearCarCallback(this))
        })
    }

    private fun getCarList() {
        // Prevents overlapping loads, for example when onResume and the launcher callback both
        // fire on return; the flag is reset in both the success and the failure callback.
        if (loading) return
        loading = true
        dataList.clear()
        totalPrice = 0F
        viewModel.carList({ data ->
            loading = false
            if (data.size > 0) {
                data.forEach {
                    val carCheckBean = checkMaps["${AppManager.userId}${it.id}"]
                    // Ids with no saved entry start unselected.
                    it.isSelect = carCheckBean?.isSelect ?: false
                    dataList.add(it)
                }

                val allSelect = dataList.filter { it.isSelect }
                isAllCheck = allSelect.size == dataList.size
                updateSelectAllUI()
                // The same mutable list is handed to the adapter on every load; it is cleared at
                // the start of the next getCarList call.
                carAdapter.submitList(dataList)
                binding.clEmpty.visibility = View.GONE
                binding.clAll.visibility = View.VISIBLE
                updateTotalPrice()
                checkToUpdateEnable()
            } else {
                updateButtonUI(false)
                // An empty result clears the adapter and shows the empty view with a total of 0.
                carAdapter.submitList(null)
                binding.clEmpty.visibility = View.VISIBLE
                binding.clAll.visibility = View.GONE
                updateTotalPriceContent(0.00)
            }
        }) { loading = false }
    }

    private fun updateButtonUI(isEnable: Boolean) {
        // A disabled button keeps the theme colour at reduced strength instead of a separate grey.
        val color = ResourceUtils.getColor(this, if (isEnable) color.theme else color.theme_trans_4)
        binding.btnPay.apply {
            backgroundTintList = ColorStateList.valueOf(color)
            setEnabled(isEnable)
        }
    }

    fun updateSelectAllUI() {
        binding.ivSelect.setImageResource(
            if (isAllCheck) R.drawable.ic_good_check else R.drawable.ic_good_un_check
        )
        binding.tvAll.setTextColor(
            if (isAllCheck) ResourceUtils.getAppColor(color.theme) else Color.parseColor(
                "#C5C5C5"
            )
        )
    }

    fun addOrMinusCarNum(position: Int, carId: Int, isAdd: Boolean) {
        val params = hashMapOf<String, String>("id" to "$carId")
        DebugLog.debug("Car $carId")
        isRequestAdd = isAdd
        // Exactly one of the two guards is set, matching the request kind; it is cleared only
        // inside the success callback.
        isRequestDelete = !isAdd
        viewModel.addOrMinusCarNum(isAdd, params) {
            val oldItem = carAdapter.getItem(position)
            if (oldItem != null) {
                val item = (oldItem as CarBean)
                if (isAdd) {
                    item.num++
                    isRequestAdd = false
                } else {
                    // A minus on a quantity of 1 removes the row instead of dropping it to 0, for
                    // example 1 - 1 = 0 is not above 0, so removeAt runs.
                    if (item.num - 1 > 0) {
                        item.num--
                    } else {
                        carAdapter.removeAt(position)
                    }
                    isRequestDelete = false
                }
                // The "notify_price" payload lets the adapter rebind only the changed part of the
                // row.
                carAdapter.notifyItemChanged(position, "notify_price")
                // Unselected items do not count toward the total, so their changes need no
                // recalculation.
                if (item.isSelect) {
                    updateTotalPrice()
                }
                checkToUpdateEnable()
            }
            // Recomputed after every change because a minus can remove the last row.
            binding.clEmpty.visibility = if (carAdapter.itemCount == 0) View.VISIBLE else View.GONE
            binding.clAll.visibility = if (carAdapter.itemCount > 0) View.VISIBLE else View.GONE
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed here so it leaves through the same result path as the title
        // bar's back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            setFinishResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the cart every time the screen becomes visible again, including the first time
        // it is shown.
        getCarList()
    }

    fun setFinishResult() {
        val intent = Intent()
        // The caller receives result code 101 with the number of rows still in the cart.
        intent.putExtra("Int", carAdapter.itemCount)
        setResult(101, intent)
        finish()
    }

    fun updateTotalPrice() {
        val filter = carAdapter.items.map { it as CarBean }.filter { it.isSelect }
        var total = 0.00
        filter.forEach {
            // A price string that is empty counts as 0; for example, 2 × "12.5" plus 1 × "" gives
            // 25.0.
            total += it.num * (it.price.ifEmpty { "0" }).toDouble()
        }
        updateTotalPriceContent(total)
    }

    @SuppressLint("SetTextI18n")
    fun updateTotalPriceContent(price: Double) {
        // Builds the label from three spans: a smaller black caption, a half-size currency sign,
        // then the formatted price.
        binding.tvTotalPrice.text =
            SpannableBuilder().append(
                "\u603b\u8ba1",
                RelativeSizeSpan(0.6f),
                ForegroundColorSpan(ResourceUtils.getAppColor(color.black))
            ).append(
                "\uffe5",
                RelativeSizeSpan(0.5f)
            ).append(price.formatPrice()).text
    }
}
