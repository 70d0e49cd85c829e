package com.jalriza.business.fragment

import android.view.View
import com.jalriza.business.widget.openImage.ImageFragmentCreate
import com.jalriza.business.widget.openImage.OpenImageBaseImageFragment

/**
 * 图片预览界面的创建
 */
class PhotoPreviewFragmentCreateImpl2 : ImageFragmentCreate {
    /**
     * Each call returns a new BgPreviewFragment for the preview page.
     */
    override fun createImageFragment(): OpenImageBaseImageFragment<out View>? {
        return BgPreviewFragment()
    }
}
