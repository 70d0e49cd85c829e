/*
 * Shows the integral rules: on start it asks the view model for the rule content and renders it as
 * rich text into tvContent, and the title bar's back button closes the screen.
 */
package com.jalriza.task.activity

import app.databinding.IntegralRuleBinding
import com.jalriza.store.widget.TitlebarView
import com.jalriza.task.viewmodel.IntegralRuleViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.RichTextLoader

/**
 * 积分规则
 */
@AndroidEntryPoint
class IntegralRuleAct : Hilt_IntegralRuleAct<IntegralRuleBinding, IntegralRuleViewModel>() {
    override fun initData() {
    }

    override fun initView() {
        binding.titleBar.setOnViewClick(object : TitlebarView.OnViewClickListener {
            override fun onRightClick() {
            }

            override fun onBackClick() {
                finish()
            }
        })
        getRule()


    }

    private fun getRule() {
        // The callback receives the rule content, which RichTextLoader renders into the text view.
        viewModel.getRule() {
            RichTextLoader.INSTANCE.loadRichText(it, binding.tvContent)
        }
    }
}
