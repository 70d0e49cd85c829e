// Stand-in for OpenImage (com.flyjingfish.openimagelib): told when the preview turns to another item.
package com.flyjingfish.openimagelib.listener;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;

public interface OnSelectMediaListener {
    void onSelect(OpenImageUrl openImageUrl, int position);
}
