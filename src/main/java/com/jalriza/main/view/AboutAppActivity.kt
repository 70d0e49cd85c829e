/*
 * Builds the about screen, showing the installed version name and an update tag only when a
 * version code passed in the intent is higher than the installed one. initView reads versionCode,
 * so it relies on initData having already stored it. The update row reads the tag's visibility to
 * choose between an upgrade dialog and a toast, and the other rows open further screens or a
 * protocol dialog.
 */
package com.jalriza.main.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.util.ToastUtils
import app.util.clickThrottle
import com.jalriza.business.dialog.ProtocolDialog
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.util.AppUtil
import com.jalriza.main.databinding.ActivityAboutAppBinding
import com.jalriza.main.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.AppContextHolder

@AndroidEntryPoint
class AboutAppActivity : Hilt_AboutAppActivity<ActivityAboutAppBinding, MainViewModel>() {

    /**
     * Defaults to the installed code when the "Int" extra is absent, which keeps the update tag
     * hidden.
     */
    private var versionCode: Int = 0

    override fun initData() {
        versionCode = intent.getIntExtra("Int", AppUtil.getVersionCode(AppContextHolder.get()))
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        binding.tvVersion.text = "版本 ${AppUtil.getVersionName()}"

        // For example, an extra of 12 against installed 10 shows the tag, while 10 against 10
        // hides it.
        binding.tvUpdateTag.visibility =
            if (versionCode > AppUtil.getVersionCode(AppContextHolder.get()))
                View.VISIBLE
            else
                View.GONE

        binding.clUpdate.setOnClickListener {
            // Relies on the tag's visibility set above rather than comparing the codes again;
            // confirming the dialog calls AppUtil.toMarket.
            if (binding.tvUpdateTag.visibility == View.VISIBLE) {
                showRemindDialog("版本升级", "是否立即更新版本", "更新", onDefine = {
                    AppUtil.toMarket(this)
                })
            } else ToastUtils.showAppToast("当前已是最新版本")
        }

        binding.clSue.clickThrottle {
            startActivity(Intent(this, AppSueActivity::class.java))
        }

        binding.clCertificate.clickThrottle {
            startActivity(Intent(this, CertificateActivity::class.java))
        }

        binding.clStandard.clickThrottle {
            val bundle = Bundle()
            bundle.putLong("id", 51L)
            ProtocolDialog.show(this.supportFragmentManager, bundle)
        }

    }

}
