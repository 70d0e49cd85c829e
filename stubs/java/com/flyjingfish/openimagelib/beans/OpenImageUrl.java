// Stand-in for OpenImage (com.flyjingfish.openimagelib): one item of the preview, an image or a video.
package com.flyjingfish.openimagelib.beans;

import com.flyjingfish.openimagelib.enums.MediaType;

public interface OpenImageUrl {
    String getImageUrl();

    String getVideoUrl();

    String getCoverImageUrl();

    MediaType getType();
}
