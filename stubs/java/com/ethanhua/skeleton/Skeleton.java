package com.ethanhua.skeleton;

import android.view.View;

/**
 * Stand-in for Skeleton's (com.ethanhua:skeleton, not served) entry point.
 */
public class Skeleton {
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
