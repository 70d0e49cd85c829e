package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Skeleton's (com.ethanhua:skeleton, not served) ViewSkeletonScreen: show() puts the
 * skeleton layout in the view's place in its parent, hide() puts the view back. The shimmer,
 * angle, duration and colour only tune the animation, which this stand-in leaves out.
 */
public class ViewSkeletonScreen implements SkeletonScreen {
    private final View actual;
    private final int layoutRes;
    private View skeleton;

    private ViewSkeletonScreen(Builder builder) {
        actual = builder.view;
        layoutRes = builder.layoutRes;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) actual.getParent();
        if (parent == null || skeleton != null) return;
        skeleton = LayoutInflater.from(actual.getContext()).inflate(layoutRes, parent, false);
        int index = parent.indexOfChild(actual);
        parent.removeView(actual);
        parent.addView(skeleton, index, actual.getLayoutParams());
    }

    @Override
    public void hide() {
        if (skeleton == null) return;
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(skeleton);
            parent.removeView(skeleton);
            parent.addView(actual, index, skeleton.getLayoutParams());
        }
        skeleton = null;
    }

    public static class Builder {
        private final View view;
        private int layoutRes;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder angle(int angle) {
            return this;
        }

        public Builder duration(int duration) {
            return this;
        }

        public Builder color(int color) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
