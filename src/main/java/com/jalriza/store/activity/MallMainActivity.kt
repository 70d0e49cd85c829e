/*
 * Hosts the mall home: a MallFragment below a search bar whose marquee cycles hot search words
 * from the goods config. initData fetches the config and installs the marquee adapter once the
 * result arrives, and errors are ignored. The flip listener records which word is showing. Both
 * search entry points then pass that word to the search screen.
 */
package com.jalriza.store.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jalriza.common.R as CommonR
import com.jalriza.store.R
import app.databinding.ActivityMallMainBinding
import app.util.clickThrottle
import com.jalriza.store.fragment.MallFragment
import com.jalriza.store.viewmodel.CarListViewModel
import com.jalriza.store.viewmodel.GoodsViewModel
import com.jalriza.store.viewmodel.SearchViewModel
import com.xj.marqueeview.MarqueeView
import dagger.hilt.android.AndroidEntryPoint
import com.xj.marqueeview.base.CommonAdapter
import com.xj.marqueeview.base.ViewHolder

@Route(path = "/store/MallMainActivity")
@AndroidEntryPoint
class MallMainActivity :
    Hilt_MallMainActivity<ActivityMallMainBinding, CarListViewModel>() {

    private val goodsViewModel: GoodsViewModel by viewModels()
    private val searchViewModel: SearchViewModel by viewModels()

    private var sortMarqueeAdapter: MarqueeSearchAdapter? = null
    /**
     * Updated on every marquee flip so a tap picks the word currently on screen.
     */
    private var currentMarqueePos = 0

    override fun initData() {
        // Until this call succeeds, sortMarqueeAdapter stays null and searches send a null word.
        searchViewModel.getGoodsConfig(onResult = { result ->
            sortMarqueeAdapter = MarqueeSearchAdapter(this, result.hotSearch)
            binding.marqueeView.setAdapter(sortMarqueeAdapter)
        }, onError = {})
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(CommonR.color.theme_trans_2)
            .statusBarDarkFont(true)
            .navigationBarColor(CommonR.color.color_bkg_main)
            .init()

        supportFragmentManager.beginTransaction()
            .add(R.id.fl_mall_main, MallFragment.newInstance())
            .commit()

        binding.ivBackground.setOnClickListener {
            finish()
        }

        binding.tvSearch.clickThrottle {
            startToSearchActivity(false)
        }

        binding.viewClick.clickThrottle {
            startToSearchActivity(true)
        }

        binding.marqueeView.setIFlipListener(object : MarqueeView.IFlipListener {
            override fun onFilpStart(position: Int, textView: View) {
                currentMarqueePos = position
            }

            // Only the start of a flip is tracked; selection is ignored.
            override fun onFilpSelect(position: Int, textView: View) {
            }
        })
    }

    private fun startToSearchActivity(autoSearch: Boolean) {
        val intent = Intent(
            this,
            GoodSearchActivity::class.java
        )
        // The extra key tells the search screen whether to search at once ("Other") or only
        // prefill ("String"). The value is the shown hot word, or null before the config loads.
        intent.putExtra(
            if (autoSearch) "Other" else "String",
            sortMarqueeAdapter?.getItem(currentMarqueePos)
        )
        startActivity(intent)
    }

    /**
     * 商品搜索栏适配器
     */
    inner class MarqueeSearchAdapter : CommonAdapter<String> {
        constructor(context: Context, notices: List<String>) : super(
            context,
            R.layout.list_item_marquee_good_search,
            notices
        )

        /**
         * Each marquee row shows one hot-search word in its content TextView. The holder is
         * assumed non-null.
         */
        override fun convert(holder: ViewHolder?, mData: String?, position: Int) {
            (holder!!.getView<View>(
                R.id.tv_content
            ) as TextView).text = mData
        }
    }
}
