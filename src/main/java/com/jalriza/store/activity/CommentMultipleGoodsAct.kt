/*
 * Lists the goods of one order that are still unreviewed and opens a review screen for the tapped
 * item. When that screen returns code 1001 with an id, the good is marked reviewed in allCars and
 * its row is removed. When the last row goes, or when the user presses back or the title bar's
 * back button, setFinishResult returns the whole allCars list as JSON with result code 1002.
 * allCars keeps every good, while the adapter shows only the unreviewed subset.
 */
package com.jalriza.store.activity

import android.content.Intent
import android.view.KeyEvent
import app.databinding.ActivityCommentMultipleGoodsBinding
import app.store.adapter.SimpleCartAdapter
import app.util.ResourceUtils
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.bar.TitleBar
import com.jalriza.business.widget.LinearItemDecoration
import com.jalriza.store.data.CarBean
import com.jalriza.store.viewmodel.OrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util4.JsonUtil
import androidx.activity.result.contract.ActivityResultContracts
import com.hjq.bar.OnTitleBarListener as TitleBarListener

@AndroidEntryPoint
class CommentMultipleGoodsAct :
    Hilt_CommentMultipleGoodsAct<ActivityCommentMultipleGoodsBinding, OrderViewModel>() {
    private var orderID: Int = 0
    /**
     * Holds every good of the order, including reviewed ones. Only their sppj flags change here,
     * and the whole list is sent back to the caller.
     */
    private var allCars: List<CarBean> = listOf()
    private var launcher: ActivityResultLauncher<Intent>? = null

    private val adapter: SimpleCartAdapter by lazy {
        SimpleCartAdapter()
    }

    override fun initData() {
        // The launcher is registered in initData. Only result code 1001 with an "Int" id of the
        // reviewed good changes anything.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it?.resultCode == 1001) {
                val id = it.data?.getIntExtra("Int", 0) ?: return@registerForActivityResult
                // The good is flagged in allCars so the returned JSON shows it as reviewed, even
                // though it leaves the visible list.
                allCars.find { bean ->
                    bean.id == id
                }?.also { bean ->
                    bean.sppj = 1
                }
                // Scans from the end and removes only the first row whose id matches, because of
                // the break.
                for (i in adapter.itemCount - 1 downTo 0) {
                    if ((adapter.items[i] as CarBean).id == id) {
                        adapter.removeAt(i)
                        break
                    }
                }
                // Once every shown good has been reviewed, the screen finishes by itself with the
                // result.
                if (adapter.itemCount == 0) {
                    setFinishResult()
                }
            }
        }
    }

    /**
     * Uses result code 1002 and the "String" key, holding all goods rather than just the remaining
     * ones.
     */
    private fun setFinishResult() {
        val intent = Intent()
        intent.putExtra(
            "String", JsonUtil.toJson(allCars)
        )
        setResult(1002, intent)
        finish()
    }

    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                setFinishResult()
            }
        })
        orderID = intent.getIntExtra("Int", 0)
        // The "String" extra must be a JSON array of CarBean. The order id read above is forwarded
        // to each review screen.
        allCars = Gson().fromJson<List<CarBean>>(
            intent.getStringExtra("String"),
            object : TypeToken<List<CarBean>>() {}.type
        )
        binding.recyclerView.addItemDecoration(
            LinearItemDecoration(
                ResourceUtils.getDimensionSize(
                    this,
                    com.jalriza.common.R.dimen.dp_10
                ), true,
                true
            )
        )
        binding.recyclerView.adapter = adapter.also {
            // Only goods with sppj 0 are shown, so goods already reviewed never appear.
            it.submitList(allCars.filter { goodsBean ->
                goodsBean.sppj == 0
            })
            it.setOnItemClickListener { _, _, position ->
                val bean = it.getItem(position) ?: return@setOnItemClickListener
                launcher?.launch(
                    Intent(this, CommentGoodsActivity::class.java).putExtra(
                        "Int", orderID
                    ).putExtra(
                        "String", JsonUtil.toJson(bean)
                    )
                )
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Back on key down goes through setFinishResult so the caller still gets the result.
            // Returning true consumes the key.
            KeyEvent.KEYCODE_BACK -> if (event.action == KeyEvent.ACTION_DOWN) {
                setFinishResult()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
