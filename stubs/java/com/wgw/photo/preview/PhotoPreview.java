// Stand-in for PhotoPreview (com.wgw.photo.preview): a full-screen dialog that pages through the sources,
// each in a zoomable photo view filled by the image loader; a tap closes it. The zoom-from-thumbnail
// animation is not played, so the thumbnail view and duration are accepted and left unused.
package com.wgw.photo.preview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.chrisbanes.photoview.PhotoView;
import com.wgw.photo.preview.interfaces.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreview {
    private final Builder builder;
    private Dialog dialog;

    private PhotoPreview(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public void show(View thumbnailView) {
        Activity activity = builder.activity;
        ViewPager2 pager = new ViewPager2(activity);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                PhotoView photoView = new PhotoView(parent.getContext());
                photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                photoView.setOnClickListener(v -> dismiss());
                return new RecyclerView.ViewHolder(photoView) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (builder.imageLoader != null) builder.imageLoader.onLoadImage(position, builder.sources.get(position), (PhotoView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return builder.sources.size();
            }
        });
        pager.setCurrentItem(builder.defaultShowPosition, false);
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(pager);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public static class Builder {
        private final Activity activity;
        private final List<Object> sources = new ArrayList<>();
        private ImageLoader imageLoader;
        private int defaultShowPosition;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder sources(List<?> sources) {
            this.sources.clear();
            if (sources != null) this.sources.addAll(sources);
            return this;
        }

        public Builder defaultShowPosition(int position) {
            defaultShowPosition = position;
            return this;
        }

        public Builder animDuration(long duration) {
            return this;
        }

        public PhotoPreview build() {
            return new PhotoPreview(this);
        }
    }
}
