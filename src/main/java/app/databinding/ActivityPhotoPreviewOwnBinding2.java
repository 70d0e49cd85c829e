/*
 * Exposes the seven views of the activity_photo_preview_own layout, among them a ViewPager2 inside
 * a TouchCloseLayout plus title, back and choose controls, and supplies static factories to build
 * or attach that layout. Each public inflate and bind overload delegates to an Object-taking
 * helper that passes the layout id to ViewDataBinding and casts the result back to this type.
 */
package app.databinding;

import com.jalriza.store.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.widget.TouchCloseLayout;


public abstract class ActivityPhotoPreviewOwnBinding2 extends ViewDataBinding {
    public final FrameLayout flTouchView;
    public final ImageView ivBack;
    public final TouchCloseLayout touchCloseLayout;
    public final TextView tvChoose;
    public final TextView tvTitle;
    public final View vBg;
    public final ViewPager2 viewPager;

    /**
     * Arguments are assigned by position. tvChoose and tvTitle share the TextView type, so a
     * subclass that passes them in the wrong order compiles and silently swaps the two fields; the
     * same holds for view2, which accepts any View.
     */
    public ActivityPhotoPreviewOwnBinding2(Object obj, View view, int i, FrameLayout frameLayout, ImageView imageView, TouchCloseLayout touchCloseLayout2, TextView textView, TextView textView2, View view2, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.flTouchView = frameLayout;
        this.ivBack = imageView;
        this.touchCloseLayout = touchCloseLayout2;
        this.tvChoose = textView;
        this.tvTitle = textView2;
        this.vBg = view2;
        this.viewPager = viewPager2;
    }

    /**
     * z decides whether the inflated tree is attached to viewGroup; with false the parent only
     * supplies layout parameters.
     */
    public static ActivityPhotoPreviewOwnBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithParent(layoutInflater, viewGroup, z, null);
    }

    public static ActivityPhotoPreviewOwnBinding2 inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateStandalone(layoutInflater, null);
    }

    public static ActivityPhotoPreviewOwnBinding2 bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    public static ActivityPhotoPreviewOwnBinding2 bindInternal(View view, Object obj) {
        return (ActivityPhotoPreviewOwnBinding2) ViewDataBinding.bind(obj, view, R.layout.activity_photo_preview_own);
    }

    public static ActivityPhotoPreviewOwnBinding2 inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityPhotoPreviewOwnBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_photo_preview_own, viewGroup, z, obj);
    }

    /**
     * Passes a null parent and false, so the root gets no parent layout parameters and stays
     * detached.
     */
    public static ActivityPhotoPreviewOwnBinding2 inflateStandalone(LayoutInflater layoutInflater, Object obj) {
        return (ActivityPhotoPreviewOwnBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_photo_preview_own, null, false, obj);
    }
}
