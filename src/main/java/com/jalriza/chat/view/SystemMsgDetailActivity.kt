/*
 * Shows a system message whose content arrives as a rich-text string in the "String" extra. The
 * text is rendered into contentText with GIFs shown and auto-played, and images fitted to the
 * center and sized automatically. Tapping an image only shows a toast, and no other data or view
 * setup is done.
 */
package com.jalriza.chat.view

import android.os.Bundle
import com.jalriza.corelib.base.activity.BasicVmVbActivity
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText
import dagger.hilt.android.AndroidEntryPoint
import app.util.ToastUtils
import app.base.BaseViewModel
import app.chat.binding.ActivitySystemMsgDetailBinding

@AndroidEntryPoint
class SystemMsgDetailActivity :
    Hilt_SystemMsgDetailActivity<ActivitySystemMsgDetailBinding, BaseViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RichText.from(intent.getStringExtra("String")).autoPlay(true)
            .showGif(true)
            .scaleType(ImageHolder.ScaleType.fit_center)
            .autoFix(true)
            .imageClickListener { imageUrls, position ->
                ToastUtils.showAppToast("点击了图片")
            }
            .into(binding.contentText)
    }

    override fun initData() {

    }

    override fun initView() {

    }
}
