/*
 * Shows one certificate: reads the CertificateBean that CertificateActivity put under
 * "Serializable", sets its name as the title and loads its image; without the extra both values
 * are null.
 */
package com.jalriza.main.view

import com.jalriza.common.base.BaseActivity
import com.jalriza.main.data.CertificateBean
import com.jalriza.main.databinding.ActivityCertificatePreviewBinding
import app.base.BaseViewModel
import app.util.ImageLoader

class CertificatePreviewActivity : BaseActivity<ActivityCertificatePreviewBinding, BaseViewModel>() {
    override fun initData() {

    }

    override fun initView() {
        val bean = intent?.getSerializableExtra("Serializable") as CertificateBean?
        binding.titleBar.setTitle(bean?.name)
        ImageLoader.load(this, bean?.image,binding.ivCertificate)
    }
}
