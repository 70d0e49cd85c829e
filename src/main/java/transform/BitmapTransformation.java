/*
 * Base for Glide bitmap transformations. transform checks the requested size and resolves
 * original-size requests to the bitmap's own dimensions. It then calls the subclass's
 * transformBitmap with the application context and Glide's bitmap pool, and wraps any new bitmap
 * as a pooled resource. getId alone feeds the disk cache key.
 */
package transform;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.util.Util;

/**
 * 图片转换基类
 */
public abstract class BitmapTransformation implements Transformation {

    /**
     * Returning the input bitmap itself tells transform that nothing changed, so the original
     * resource is kept.
     */
    public abstract Bitmap transformBitmap(Context context, BitmapPool pool,
                                           Bitmap toTransform, int outWidth, int outHeight);

    public abstract String getId();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the id goes into the key, so every setting that changes the output must be part of
        // the id, or a cached result made with other settings may be reused.
        messageDigest.update(getId().getBytes());
    }

    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        // Util.isValidDimensions accepts sizes above zero or Target.SIZE_ORIGINAL, which is
        // Integer.MIN_VALUE.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
                    + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap bitmap = (Bitmap) resource.get();
        // Integer.MIN_VALUE requests the bitmap's original size
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = bitmap.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = bitmap.getHeight();
        }
        Bitmap transformed = transformBitmap(context.getApplicationContext(), pool, bitmap, outWidth, outHeight);
        final Resource result;
        // When the subclass hands back the same bitmap, the incoming resource is returned as is
        // instead of being wrapped a second time.
        if (bitmap.equals(transformed)) {
            result = resource;
        } else {
            // Wraps the new bitmap with the pool so the bitmap can go back to the pool when the
            // resource is recycled.
            result = BitmapResource.obtain(transformed, pool);
        }
        return result;
    }
}
