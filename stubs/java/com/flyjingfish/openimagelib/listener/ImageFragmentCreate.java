// Stand-in for OpenImage (com.flyjingfish.openimagelib): makes the page of an image item.
package com.flyjingfish.openimagelib.listener;

import android.view.View;

import com.flyjingfish.openimagelib.BaseImageFragment;

public interface ImageFragmentCreate {
    BaseImageFragment<? extends View> createImageFragment();
}
