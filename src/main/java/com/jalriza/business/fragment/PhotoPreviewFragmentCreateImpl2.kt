/*
 * Supplies the image library with a BgPreviewFragment whenever it needs a preview page.
 */
package com.jalriza.business.fragment

import android.view.View
import com.flyjingfish.openimagelib.listener.ImageFragmentCreate
import com.flyjingfish.openimagelib.BaseImageFragment as OpenImageBaseImageFragment

/**
 * 图片预览界面的创建
 */
class PhotoPreviewFragmentCreateImpl2 : ImageFragmentCreate {
    /**
     * Builds a new fragment on each call and never returns null.
     */
    override fun createImageFragment(): OpenImageBaseImageFragment<out View>? {
        return BgPreviewFragment()
    }
}
