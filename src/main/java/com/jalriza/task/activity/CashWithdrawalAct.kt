/*
 * Shows a withdrawal screen where the user picks an amount from a three-column grid and exchanges
 * it. On creation it loads a config, which fills the amount list, the input hint, the scrolling
 * notices and the rule image, and it loads the user's balance texts. Picking an item stores its
 * position in selectPosition and moves the highlight. The withdraw button sends that position to
 * the view model and, on success, reloads the balance.
 */
package com.jalriza.task.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.jalriza.store.R
import com.jalriza.store.widget.TitlebarView
import com.jalriza.task.viewmodel.CashWithdrawalViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CashWithdrawalBinding
import widget.rating.UniformSpacingDecoration
import com.xj.marqueeview.base.CommonAdapter as NoticeListAdapter
import com.xj.marqueeview.base.ViewHolder as NoticeViewHolder
import app.util.ToastUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder as BaseViewHolder

@AndroidEntryPoint
class CashWithdrawalAct : Hilt_CashWithdrawalAct<CashWithdrawalBinding, CashWithdrawalViewModel>() {

    /**
     * Holds the picked grid position as a string, empty until something is picked; tapping the
     * third item stores "2".
     */
    var selectPosition = ""

    private val moneyAdapter by lazy {
        MoneyAdapter()
    }

    /**
     * Stays empty until getConfig's callback runs; it is then forwarded to IntegralRuleAct.
     */
    private var ruleImage = ""

    private fun getConfig() {
        viewModel.getConfig {

            moneyAdapter.submitList(it.limits)
            binding.etAmount.hint = it.remark

            ruleImage = it.ruleImage

            val adapter = RollNoticeAdapter(this@CashWithdrawalAct, it.rollContents)
            binding.marqueeNotice.adapter = adapter
        }
    }

    /**
     * Binds each notice string into the tv_content view of one list_item_withdrawal row.
     */
    class RollNoticeAdapter(context: Context, notices: List<String>) : NoticeListAdapter<String>(context, R.layout.list_item_withdrawal, notices) {
        override fun convert(holder: NoticeViewHolder?, notice: String?, position: Int) {
            val contentView = holder!!.getView<View>(R.id.tv_content)
            (contentView as TextView).text = notice
        }
    }

    private fun getUserIntegral() {
        viewModel.getUserIntegral {
            // The view model returns a pair: first fills tvArrival and second fills tvHelp.
            binding.tvArrival.text = it.first
            binding.tvHelp.text = it.second
        }
    }

    /**
     * Sends the position string as the withdrawal index; only the success callback shows a toast
     * and refetches the balance.
     */
    private fun withdrawal(index: String) {

        viewModel.withdrawal(index) {
            ToastUtils.showAppToast("兑换成功")
            getUserIntegral()
        }
    }

    override fun initData() {

    }

    override fun initView() {

        moneyAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            selectPosition = position.toString()
        }
        // Lays the amount items out in three vertical columns with 10 spacing.
        binding.rvRecords.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.rvRecords.addItemDecoration(UniformSpacingDecoration(10))
        binding.rvRecords.adapter = moneyAdapter
        binding.btnWithdraw.setOnClickListener {

            // An empty selectPosition means nothing was picked, so a prompt toast is shown instead
            // of a request.
            if (selectPosition.isNotEmpty()) {
                withdrawal(selectPosition)
            } else {
                ToastUtils.showAppToast("请选择兑换额度")
            }

        }
        binding.titleBar.setOnViewClick(
            object : TitlebarView.OnViewClickListener {
                override fun onLeftClick() {}
                override fun onBackClick() {
                    finish()
                }

            },
        )

        binding.tvRecord.setOnClickListener {
            startActivity(Intent(this@CashWithdrawalAct, WithdrawalRecordAct::class.java))
        }

        binding.tvConfirm.setOnClickListener {
            startActivity(Intent(this@CashWithdrawalAct, IntegralRuleAct::class.java).apply {
                // The rule image is passed under the extra key "String"; if config has not
                // returned yet it is the empty string.
                putExtra("String", ruleImage)
            })
        }
    }


    /**
     * Inner so its click handler can write the activity's selectPosition.
     */
    @SuppressLint("MissingInflatedId")
    inner class MoneyAdapter : BaseQuickAdapter<String, BaseViewHolder>() {
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: String?) {
            holder.itemView.apply {
                // Appends a fixed suffix to the amount, so "100" is shown as "100星钻".
                findViewById<TextView>(R.id.tv_withdrawal_price)?.text = "${item}星钻"

                // Every bind resets the item to the grey stroke, so a rebound view starts
                // unhighlighted.
                setBackgroundResource(R.drawable.shape_stroke_1_gray_corners_5)

                setOnClickListener { view ->

                    // Highlights the tapped item and restores the previously selected one
                    fun onItemSelected() {
                        selectPosition = position.toString()
                        // The first pick only highlights this view; later picks first return the
                        // previous view to grey, then highlight this one and remember it.
                        if (lastSelectMoneyView == null) {
                            lastSelectMoneyView = this
                            setBackgroundResource(R.drawable.ic_stroke_withdrawal)
                        } else {
                            lastSelectMoneyView?.setBackgroundResource(R.drawable.shape_stroke_1_gray_corners_5)
                            setBackgroundResource(R.drawable.ic_stroke_withdrawal)
                            lastSelectMoneyView = this
                        }
                    }
                    onItemSelected()
                }
            }
        }

        /**
         * The item view that currently has the highlight, or null before the first pick.
         */
        private var lastSelectMoneyView: View? = null
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(R.layout.list_item_withdrawal_price, parent)
        }
    }


    /**
     * The config and the balance are fetched once here, not on every resume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getConfig()
        getUserIntegral()
    }

}
