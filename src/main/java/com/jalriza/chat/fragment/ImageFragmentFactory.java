/*
 * Supplies the image page for the openimagelib viewer: each createImageFragment call returns a new
 * PhotoPreviewFragment.
 */
package com.jalriza.chat.fragment;

import com.flyjingfish.openimagelib.listener.ImageFragmentCreate;
import com.flyjingfish.openimagelib.BaseImageFragment;

/**
 *image Fragment
 */
public final class ImageFragmentFactory implements ImageFragmentCreate {

    @Override
    public BaseImageFragment createImageFragment() {
        return new PhotoPreviewFragment();
    }
}
