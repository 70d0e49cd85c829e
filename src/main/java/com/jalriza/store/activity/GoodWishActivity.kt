/*
 * Shows the user's wished goods in a paged list, opens a detail screen for a tapped good, and
 * prunes the list when that screen returns. initView binds the adapter to the page-loading view
 * and reloads the view model's source. Item clicks send the good id and VIP flag through the
 * launcher that initData registers, so initData must run before any click. The result callback
 * reads SharedMapHolder.registry, a map keyed by good id, removes rows mapped to false, then
 * empties the map.
 */
package com.jalriza.store.activity

import android.content.Intent
import app.databinding.ActivityGoodWishBinding
import app.store.adapter.GoodsDetailAdapter
import androidx.activity.result.ActivityResultLauncher
import com.jalriza.business.ext.setPageLoadingSource
import com.jalriza.store.viewmodel.GoodsViewModel
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoodWishActivity :
    Hilt_GoodWishActivity<ActivityGoodWishBinding, GoodsViewModel>() {

    private lateinit var launcher: ActivityResultLauncher<Intent>

    private val adapter: GoodsDetailAdapter by lazy {
        GoodsDetailAdapter()
    }

    override fun initData() {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 从详情页返回后，移除状态被置为 false 的商品
            if (SharedMapHolder.registry.isNotEmpty()) {
                // Walk from the end so a removal never shifts rows still to be checked; with rows
                // 0..2 and ids at 1 and 2 false, row 2 goes first, then row 1.
                for (pos in adapter.itemCount - 1 downTo 0) {
                    adapter.items[pos].let { bean ->
                        if (SharedMapHolder.registry[bean.id] == false) {
                            adapter.removeAt(pos)
                        }
                    }
                }
                // Clear the flags so they are not applied again after the next return from the
                // detail screen.
                SharedMapHolder.registry.clear()
            }
        }
    }

    override fun initView() {
        binding.pageLoading.setPageAdapter(adapter)
        setPageLoadingSource(binding.pageLoading, viewModel.goodWishesSource)
        viewModel.goodWishesSource.reload()

        adapter.setOnItemClickListener { adapter, v, position ->
            adapter.getItem(position)?.let { bean ->
                val intent = Intent(this, GoodsDetailAct::class.java)
                intent.putExtra("Int", bean.id)
                // The Boolean extra is true only when the integer flag equals 1.
                intent.putExtra("Boolean", bean.isVipGood == 1)
                launcher.launch(intent)
            }
        }
    }
}
