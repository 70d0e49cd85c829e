// Stand-in for PhotoPreview (com.wgw.photo.preview): loads one source into the preview's image view.
package com.wgw.photo.preview.interfaces;

import android.widget.ImageView;

public interface ImageLoader {
    void onLoadImage(int position, Object source, ImageView imageView);
}
