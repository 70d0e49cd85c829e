// Stand-in for OpenImage (com.flyjingfish.openimagelib): the id of the clicked ImageView in a list item.
package com.flyjingfish.openimagelib.listener;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;

public interface SourceImageViewIdGet {
    int getImageViewId(OpenImageUrl data, int position);
}
