// Stand-in for OpenImage (com.flyjingfish.openimagelib): the default page of an item, a zoomable photo
// with a loading spinner.
package com.flyjingfish.openimagelib;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;

public class ImageFragment extends BaseImageFragment<LoadingView> {
    private PhotoView photoView;
    private LoadingView loadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        photoView = new PhotoView(inflater.getContext());
        loadingView = new LoadingView(inflater.getContext());
        root.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override protected PhotoView getSmallCoverImageView() { return null; }

    @Override protected PhotoView getPhotoView() { return photoView; }

    @Override protected LoadingView getLoadingView() { return loadingView; }

    @Override protected void loadImageFinish(boolean isLoadImageSuccess) { }
}
