/*
 * Lists certificates: initData asks MainViewModel for them and createFunction rebuilds llFunc with
 * one SessionFuncView row per CertificateBean. Tapping a row opens CertificatePreviewActivity with
 * that bean as a serializable extra under "Serializable".
 */
package com.jalriza.main.view

import android.annotation.SuppressLint
import android.content.Intent
import com.jalriza.business.widget.SessionFuncView
import com.jalriza.common.base.BaseActivity
import com.jalriza.main.data.CertificateBean
import com.jalriza.main.databinding.ActivityCertificateBinding
import com.jalriza.main.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CertificateActivity : Hilt_CertificateActivity<ActivityCertificateBinding, MainViewModel>() {
    override fun initData() {
        viewModel.getCertificateList {
            createFunction(it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
    }

    private fun createFunction(list: List<CertificateBean>) {
        // Clearing first makes a repeated callback replace the rows instead of appending
        // duplicates.
        binding.llFunc.removeAllViews()
        list.forEachIndexed { index, bean ->
            val funcView = SessionFuncView(this)
            funcView.setName(bean.name)
            funcView.setOnBodyClickListener {
                startActivity(Intent(this,CertificatePreviewActivity::class.java).apply {
                    this.putExtra("Serializable",bean)
                })
            }
            // Only the last row hides its bottom line; with three items, index 2. An empty list
            // adds no rows.
            if (index == list.size - 1) {
                funcView.setBottomLineVisible(false)
            }
            binding.llFunc.addView(funcView)
        }
    }
}
