package com.jalriza.chat.fragment;

import com.jalriza.business.widget.openImage.OpenImageBaseImageFragment;
import com.jalriza.business.widget.openImage.VideoFragmentCreate;

/**
 * Video Fragment
 */
public final class VideoFragmentFactory implements VideoFragmentCreate {

    @Override
    public OpenImageBaseImageFragment createVideoFragment() {
        // Returns a new fragment on every call; nothing is cached or reused.
        return new VideoPlayerFragment();
    }
}
