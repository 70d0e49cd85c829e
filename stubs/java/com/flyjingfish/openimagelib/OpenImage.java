// Stand-in for OpenImage (com.flyjingfish.openimagelib): collects the items, pages and listeners of a
// preview and starts the preview activity (OpenImageActivity or the one set), which shows them in a
// ViewPager2. The open/close animation from the clicked view is not played, so the click-view and
// shape settings are accepted and left unused.
package com.flyjingfish.openimagelib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.beans.RectangleConnerRadius;
import com.flyjingfish.openimagelib.enums.ImageShapeType;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.flyjingfish.openimagelib.listener.ImageFragmentCreate;
import com.flyjingfish.openimagelib.listener.OnExitListener;
import com.flyjingfish.openimagelib.listener.OnSelectMediaListener;
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet;
import com.flyjingfish.openimagelib.listener.VideoFragmentCreate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenImage {
    static final String KEY = "openImage.key";
    /** The previews started and not yet closed, by the key their intent carries. */
    static final Map<Integer, OpenImage> SHOWING = new HashMap<>();
    private static int lastKey;

    private final Context context;
    final List<OpenImageUrl> urls = new ArrayList<>();
    final List<ViewPager2.PageTransformer> transformers = new ArrayList<>();
    int clickPosition;
    private Class<? extends OpenImageActivity> activityCls = OpenImageActivity.class;
    private String bundleKey;
    private Bundle bundle;
    ImageFragmentCreate imageFragmentCreate;
    VideoFragmentCreate videoFragmentCreate;
    OnSelectMediaListener onSelectMediaListener;
    OnExitListener onExitListener;

    private OpenImage(Context context) {
        this.context = context;
    }

    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    public OpenImage setImageUrl(String url, MediaType type) {
        return setImageUrlList(Collections.singletonList(url), type);
    }

    public OpenImage setImageUrl(OpenImageUrl url) {
        return setImageUrlList(Collections.singletonList(url));
    }

    public OpenImage setImageUrlList(List<? extends OpenImageUrl> list) {
        urls.clear();
        if (list != null) urls.addAll(list);
        return this;
    }

    /** Items that are no OpenImageUrl (strings, paths) become items of the given type. */
    public OpenImage setImageUrlList(List<?> list, MediaType type) {
        urls.clear();
        if (list != null) {
            for (Object o : list) urls.add(o instanceof OpenImageUrl ? (OpenImageUrl) o : new Item(o == null ? null : o.toString(), type));
        }
        return this;
    }

    public OpenImage setClickPosition(int position) {
        clickPosition = position;
        return this;
    }

    public OpenImage setOpenImageActivityCls(Class<? extends OpenImageActivity> cls) {
        activityCls = cls;
        return this;
    }

    /** The bundle reaches the preview activity as the intent extra bundleKey. */
    public OpenImage setOpenImageActivityCls(Class<? extends OpenImageActivity> cls, String bundleKey, Bundle bundle) {
        this.bundleKey = bundleKey;
        this.bundle = bundle;
        return setOpenImageActivityCls(cls);
    }

    public OpenImage setImageFragmentCreate(ImageFragmentCreate create) {
        imageFragmentCreate = create;
        return this;
    }

    public OpenImage setVideoFragmentCreate(VideoFragmentCreate create) {
        videoFragmentCreate = create;
        return this;
    }

    public OpenImage addPageTransformer(ViewPager2.PageTransformer... pageTransformers) {
        Collections.addAll(transformers, pageTransformers);
        return this;
    }

    public OpenImage setOnSelectMediaListener(OnSelectMediaListener listener) {
        onSelectMediaListener = listener;
        return this;
    }

    public OpenImage setOnExitListener(OnExitListener listener) {
        onExitListener = listener;
        return this;
    }

    public OpenImage setClickImageView(ImageView imageView) {
        return this;
    }

    public OpenImage setClickImageViews(List<? extends View> imageViews) {
        return this;
    }

    public OpenImage setClickRecyclerView(RecyclerView recyclerView, SourceImageViewIdGet idGet) {
        return this;
    }

    public OpenImage setClickViewPager2(ViewPager2 viewPager2, SourceImageViewIdGet idGet) {
        return this;
    }

    public OpenImage setSrcImageViewScaleType(ImageView.ScaleType scaleType, boolean autoSetScaleType) {
        return this;
    }

    public OpenImage setImageShapeParams(ImageShapeType shapeType, RectangleConnerRadius radius) {
        return this;
    }

    public OpenImage setShowSrcImageView(boolean show) {
        return this;
    }

    public OpenImage setWechatExitFillInEffect(boolean effect) {
        return this;
    }

    public OpenImage setAutoScrollScanPosition(boolean autoScroll) {
        return this;
    }

    public OpenImage setOpenPageAnimTimeMs(long ms) {
        return this;
    }

    public void show() {
        if (urls.isEmpty()) return;
        int key = ++lastKey;
        SHOWING.put(key, this);
        Intent intent = new Intent(context, activityCls).putExtra(KEY, key);
        if (bundleKey != null) intent.putExtra(bundleKey, bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static final class Item implements OpenImageUrl {
        private final String url;
        private final MediaType type;

        Item(String url, MediaType type) {
            this.url = url;
            this.type = type;
        }

        @Override public String getImageUrl() { return url; }

        @Override public String getVideoUrl() { return type == MediaType.VIDEO ? url : null; }

        @Override public String getCoverImageUrl() { return url; }

        @Override public MediaType getType() { return type; }
    }
}
