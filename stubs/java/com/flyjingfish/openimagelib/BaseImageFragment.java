// Stand-in for OpenImage (com.flyjingfish.openimagelib): the page of one preview item. It loads the
// item's cover into the small cover view and its image into the photo view with Glide, showing the
// loading view meanwhile; a click on the clickable view closes the preview.
package com.flyjingfish.openimagelib;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.photoview.PhotoView;

import java.util.List;

public abstract class BaseImageFragment<T extends View> extends Fragment {
    static final String POSITION = "openImage.position";
    protected OpenImageUrl openImageUrl;
    protected int showPosition;

    protected abstract PhotoView getSmallCoverImageView();

    protected abstract PhotoView getPhotoView();

    protected abstract T getLoadingView();

    protected abstract void loadImageFinish(boolean isLoadImageSuccess);

    protected View getItemClickableView() {
        return getPhotoView();
    }

    protected void showLoading(T loadingView) {
        loadingView.setVisibility(View.VISIBLE);
    }

    protected void hideLoading(T loadingView) {
        loadingView.setVisibility(View.GONE);
    }

    /** The view that stays visible while the page closes. */
    public View getExitImageView() {
        return getPhotoView();
    }

    /** Asked on back: true lets the preview close, false keeps it open. */
    public boolean onKeyBackDown() {
        return true;
    }

    protected void close() {
        if (getActivity() instanceof OpenImageActivity) ((OpenImageActivity) getActivity()).close(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showPosition = requireArguments().getInt(POSITION);
        FragmentActivity activity = requireActivity();
        if (activity instanceof OpenImageActivity) {
            List<OpenImageUrl> beans = ((OpenImageActivity) activity).openImageBeans;
            if (showPosition < beans.size()) openImageUrl = beans.get(showPosition);
        }
        View clickable = getItemClickableView();
        if (clickable != null) clickable.setOnClickListener(v -> close());
        if (openImageUrl == null) return;
        PhotoView cover = getSmallCoverImageView();
        PhotoView photo = getPhotoView();
        if (cover != null && cover != photo && openImageUrl.getCoverImageUrl() != null) {
            Glide.with(this).load(openImageUrl.getCoverImageUrl()).into(cover);
        }
        if (photo == null) return;
        T loading = getLoadingView();
        if (loading != null) showLoading(loading);
        Glide.with(this).load(openImageUrl.getImageUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                loaded(false);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                loaded(true);
                return false;
            }
        }).into(photo);
    }

    private void loaded(boolean success) {
        if (getView() == null) return;
        T loading = getLoadingView();
        if (loading != null) hideLoading(loading);
        PhotoView cover = getSmallCoverImageView();
        if (success && cover != null && cover != getPhotoView()) cover.setVisibility(View.GONE);
        loadImageFinish(success);
    }
}
