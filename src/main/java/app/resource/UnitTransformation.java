/*
 * Glide Transformation that returns each resource as it is and adds no bytes to the disk cache
 * key; a single shared instance is offered through instance and getInstance.
 */
package app.resource;

import android.content.Context;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class UnitTransformation implements Transformation {

    public static final Transformation instance = new UnitTransformation();

    public static UnitTransformation getInstance() {
        return (UnitTransformation) instance;
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    // Returns the resource unchanged.
    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

}
