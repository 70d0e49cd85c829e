// Stand-in for OpenImage (com.flyjingfish.openimagelib): makes the page of a video item.
package com.flyjingfish.openimagelib.listener;

import android.view.View;

import com.flyjingfish.openimagelib.BaseImageFragment;

public interface VideoFragmentCreate {
    BaseImageFragment<? extends View> createVideoFragment();
}
