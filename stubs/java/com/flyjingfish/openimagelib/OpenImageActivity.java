// Stand-in for OpenImage (com.flyjingfish.openimagelib): the preview screen. It pages through the items
// of the OpenImage that started it (one fragment per item, made by the set fragment creators or the
// default ImageFragment); dragging down closes it, back closes it. Subclasses give their own layout by
// overriding getContentView and the view getters.
package com.flyjingfish.openimagelib;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.flyjingfish.openimagelib.widget.TouchCloseLayout;

import java.util.ArrayList;
import java.util.List;

public class OpenImageActivity extends AppCompatActivity {
    protected final List<OpenImageUrl> openImageBeans = new ArrayList<>();
    private OpenImage openImage;
    private int key;
    private TouchCloseLayout touchCloseLayout;
    private FrameLayout container;
    private ViewPager2 viewPager2;
    private View bgView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        key = getIntent().getIntExtra(OpenImage.KEY, 0);
        openImage = OpenImage.SHOWING.get(key);
        if (openImage == null) {
            finish();
            return;
        }
        openImageBeans.addAll(openImage.urls);
        View content = getContentView();
        if (content.getParent() == null) setContentView(content);
        ViewPager2 pager = getViewPager2();
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                BaseImageFragment<?> fragment = null;
                if (openImageBeans.get(position).getType() == MediaType.VIDEO && openImage.videoFragmentCreate != null) {
                    fragment = openImage.videoFragmentCreate.createVideoFragment();
                } else if (openImage.imageFragmentCreate != null) {
                    fragment = openImage.imageFragmentCreate.createImageFragment();
                }
                if (fragment == null) fragment = new ImageFragment();
                Bundle args = new Bundle();
                args.putInt(BaseImageFragment.POSITION, position);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return openImageBeans.size();
            }
        });
        if (!openImage.transformers.isEmpty()) {
            CompositePageTransformer transformer = new CompositePageTransformer();
            for (ViewPager2.PageTransformer t : openImage.transformers) transformer.addTransformer(t);
            pager.setPageTransformer(transformer);
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (openImage.onSelectMediaListener != null) openImage.onSelectMediaListener.onSelect(openImageBeans.get(position), position);
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(openImage.clickPosition, openImageBeans.size() - 1)), false);
        TouchCloseLayout touch = getTouchCloseLayout();
        if (touch != null) {
            touch.setTouchCloseView(getViewPager2Container(), new TouchCloseLayout.OnTouchCloseListener() {
                @Override public void onStartTouch() { touchHideMoreView(); }

                @Override public void onTouchScale(float scale) {
                    View bg = getBgView();
                    if (bg != null) bg.setAlpha(scale);
                }

                @Override public void onEndTouch() { showMoreView(); }

                @Override public void onTouchClose() { close(true); }
            });
        }
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Fragment current = getSupportFragmentManager().findFragmentByTag("f" + getViewPager2().getCurrentItem());
                if (!(current instanceof BaseImageFragment) || ((BaseImageFragment<?>) current).onKeyBackDown()) close(false);
            }
        });
    }

    /** The default layout: a black background under a container that holds the pager. */
    public View getContentView() {
        touchCloseLayout = new TouchCloseLayout(this);
        bgView = new View(this);
        bgView.setBackgroundColor(Color.BLACK);
        container = new FrameLayout(this);
        viewPager2 = new ViewPager2(this);
        container.addView(viewPager2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        touchCloseLayout.addView(bgView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        touchCloseLayout.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return touchCloseLayout;
    }

    public View getBgView() {
        return bgView;
    }

    public TouchCloseLayout getTouchCloseLayout() {
        return touchCloseLayout;
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public FrameLayout getViewPager2Container() {
        return container;
    }

    /** Called when a drag-down ends without closing: views hidden by touchHideMoreView come back. */
    protected void showMoreView() {
    }

    /** Called when a drag-down starts. */
    protected void touchHideMoreView() {
    }

    public void close(boolean isTouchClose) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && openImage != null) {
            OpenImage.SHOWING.remove(key);
            if (openImage.onExitListener != null) openImage.onExitListener.onExit();
        }
    }
}
