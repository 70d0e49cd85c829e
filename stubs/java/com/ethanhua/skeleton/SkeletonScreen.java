package com.ethanhua.skeleton;

/**
 * Stand-in for Skeleton's (com.ethanhua:skeleton, not served) SkeletonScreen: a placeholder shown
 * in place of content while it loads.
 */
public interface SkeletonScreen {
    void show();

    void hide();
}
