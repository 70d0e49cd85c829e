package com.jalriza.chat.fragment;

import com.jalriza.business.widget.openImage.ImageFragmentCreate;
import com.jalriza.business.widget.openImage.OpenImageBaseImageFragment;

/**
 *image Fragment
 */
public final class ImageFragmentFactory implements ImageFragmentCreate {

    @Override
    public OpenImageBaseImageFragment createImageFragment() {
        // Each call builds a fresh PhotoPreviewFragment; no instance is shared.
        return new PhotoPreviewFragment();
    }
}
