/*
 * Supplies the OpenImage image fragment with the views it drives on one preview page. onCreateView
 * inflates the layout into binding, and each getter hands back a view from that binding, so none
 * of the getters can be called before onCreateView has run.
 */
package com.jalriza.business.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.flyjingfish.openimagelib.photoview.PhotoView
import com.flyjingfish.openimagelib.widget.LoadingView
import com.jalriza.business.databinding.FragmentPhotoPreviewBinding
import com.flyjingfish.openimagelib.BaseImageFragment as OpenImageBaseImageFragment

class BgPreviewFragment : OpenImageBaseImageFragment<LoadingView>() {
    private lateinit var binding: FragmentPhotoPreviewBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotoPreviewBinding.inflate(inflater, container, false)
        binding.photoView.visibility = View.VISIBLE
        return binding.root
    }

    override fun getSmallCoverImageView(): PhotoView {
        return binding.ivCoverFg
    }

    override fun getLoadingView(): LoadingView {
        return binding.loadingView
    }

    override fun getPhotoView(): PhotoView {
        return binding.photoView
    }

    /**
     * Clicks are taken on the same PhotoView that shows the image.
     */
    override fun getItemClickableView(): View {
        return binding.photoView
    }

    override fun loadImageFinish(success: Boolean) {}
}
