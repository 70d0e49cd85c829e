/*
 * Lets the user exchange popularity points for a chosen amount. The starting balance comes from
 * the launching intent, and the view model supplies the config with the amount choices, the ratio,
 * the hint and the images. The selected grid position is sent to exchange, whose callback returns
 * the new balance. The estimate shown is the balance times the config ratio. Leaving by the title
 * bar or the back key returns the current balance to the caller through setResult.
 */
package com.jalriza.task.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.ActivityPopularityExchangeBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.jalriza.business.ext.formatPrice
import com.jalriza.store.R
import com.jalriza.task.viewmodel.PopularityExchangeViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.ImageLoader
import app.util.ScreenUtil
import app.util.ToastUtils
import widget.rating.UniformSpacingDecoration
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder
import com.hjq.bar.OnTitleBarListener as TitleBarListener

@AndroidEntryPoint
class PopularityExchangeActivity :
    Hilt_PopularityExchangeActivity<ActivityPopularityExchangeBinding, PopularityExchangeViewModel>() {
    /**
     * Item view last highlighted as selected, kept so its background can be reset when another
     * amount is tapped.
     */
    private var lastSelectMoneyView: View? = null

    /**
     * Current popularity balance; read from the intent extra "Int" (0 if absent) and replaced
     * after each exchange.
     */
    private var popularity = 0
    private val moneyAdapter: MoneyAdapter by lazy {
        MoneyAdapter()
    }

    /**
     * Selected item position as a string; empty means nothing is chosen yet, which the submit
     * button checks.
     */
    var selectPosition = ""

    override fun initData() {
        popularity = intent.getIntExtra("Int", 0)

        getConfig()
    }

    private var ruleImage: String = ""

    @SuppressLint("SetTextI18n")
    private fun getConfig() {
        // Callback with the loaded config: fills the amount list, the input hint, the balance and
        // the estimate.
        viewModel.getConfig {
            moneyAdapter.submitList(it.limits)
            binding.etInput.hint = it.popularityRemark
            ruleImage = it.ruleImage
            binding.tvPoints.setText("$popularity")
            // The estimate is balance times ratio, e.g. 200 points at ratio 0.5 give 100 before
            // formatPrice formats it.
            binding.tvStatus.text = "≈" + (popularity * it.ratio).formatPrice() + "星钻"
            ImageLoader.loadImage(this, it.popularRuleImage, binding.ivArrow)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun withdrawal(index: String) {
        // The callback receives the balance after the exchange, and the estimate reuses the ratio
        // held in the view model's configModel.
        viewModel.exchange(index) {
            ToastUtils.showAppToast("兑换成功")
            popularity = it
            binding.tvPoints.setText("$popularity")
            binding.tvStatus.text =
                "≈" + (popularity * viewModel.configModel.ratio).formatPrice() + "星钻"
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()

        binding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                // The back arrow goes through setFinishResult so the caller gets the updated
                // balance.
                setFinishResult()
            }
        })

        // Sizes the top divider to the status bar height so content under the transparent status
        // bar is pushed below it.
        val height = ScreenUtil.getStatusBarHeight(this)
        // The width matches the parent and the height the status bar.
        binding.viewDivider.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)


        // A bottom margin equal to the navigation bar height keeps the submit button above the
        // system navigation bar.
        val bottomMargin = ScreenUtil.getNavigationBarHeight(this)
        val layoutParams = binding.btnSubmit.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, bottomMargin)
        binding.btnSubmit.layoutParams = layoutParams
        // Records the tapped position; the item views also set selectPosition and the highlight in
        // onBindViewHolder.
        moneyAdapter.setOnItemClickListener { adapter, v, pos ->
            selectPosition = "$pos"
        }
        // This is a 3-column vertical grid.
        binding.rvList.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)


        binding.rvList.addItemDecoration(UniformSpacingDecoration(10))
        binding.rvList.adapter = moneyAdapter

        binding.btnSubmit.setOnClickListener {

            // Exchanges only after an amount is selected; otherwise the user is prompted to choose
            // one.
            if (selectPosition.isNotEmpty()) {
                withdrawal(selectPosition)
            } else {
                ToastUtils.showAppToast("请选择兑换额度")
            }
        }

        binding.tvTime.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    PopularityExchangeRecordActivity::class.java
                )
            )
        }
        binding.tvNote.setOnClickListener {
            // tvNote shows the clMiddle overlay, and tapping the overlay hides it again.
            binding.clMiddle.setVisibility(View.VISIBLE)
        }
        binding.clMiddle.setOnClickListener {
            binding.clMiddle.setVisibility(View.GONE)
        }


    }

    private fun setFinishResult() {
        val intent = Intent()
        // Returns the balance as an Int under the key "String" with result code 1001.
        intent.putExtra("String", popularity)
        setResult(1001, intent)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Handles the back key on press so the result is set before finishing; returning true
        // stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            setFinishResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class MoneyAdapter :
        BaseQuickAdapter<String, RecyclerView.ViewHolder>() {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: String?) {
            val itemView = holder.itemView
            // Shows the amount followed by 星钻, and every bind starts from the unselected
            // background.
            itemView.findViewById<TextView>(R.id.tv_withdrawal_price)?.text = "${item}星钻"
            itemView.setBackgroundResource(R.drawable.shape_stroke_1_gray_corners_5)
            itemView.setOnClickListener { v ->
                selectPosition = "$position"
                // Only one item is highlighted at a time: the previous view gets the gray stroke
                // back before the tapped view gets the selected drawable.
                if (lastSelectMoneyView == null) {
                    lastSelectMoneyView = itemView
                    itemView.setBackgroundResource(R.drawable.ic_stroke_withdrawal)
                } else {
                    lastSelectMoneyView?.setBackgroundResource(R.drawable.shape_stroke_1_gray_corners_5)
                    itemView.setBackgroundResource(R.drawable.ic_stroke_withdrawal)
                    lastSelectMoneyView = itemView
                }
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Each item inflates list_item_withdrawal_price wrapped in a QuickViewHolder.
            return BaseViewHolder(R.layout.list_item_withdrawal_price, parent)
        }
    }
}
