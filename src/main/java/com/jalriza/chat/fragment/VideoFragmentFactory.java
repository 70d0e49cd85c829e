/*
 * Supplies the video page for the openimagelib viewer: each createVideoFragment call returns a new
 * VideoPlayerFragment.
 */
package com.jalriza.chat.fragment;

import com.flyjingfish.openimagelib.BaseImageFragment;
import com.flyjingfish.openimagelib.listener.VideoFragmentCreate;

/**
 * Video Fragment
 */
public final class VideoFragmentFactory implements VideoFragmentCreate {

    @Override
    public BaseImageFragment createVideoFragment() {
        return new VideoPlayerFragment();
    }
}
