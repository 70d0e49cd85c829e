/*
 * Concrete binding for a photo preview screen whose root is a TouchCloseLayout. It finds the six
 * child views through viewIdMap, casts them and passes them to ActivityPhotoPreviewBinding. There
 * are no variables or observed fields, so invalidateAll and executeBindings only raise and clear
 * mDirtyFlags, and no view is written during a rebind.
 */
package app.databinding;

import com.jalriza.store.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.widget.TouchCloseLayout;


public class PhotoPreviewBindingImpl extends ActivityPhotoPreviewBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.v_bg, 1);
        viewIdMap.put(R.id.fl_touch_view, 2);
        viewIdMap.put(R.id.viewPager, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.iv_back, 5);
        viewIdMap.put(R.id.tv_choose, 6);
    }

    public PhotoPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the TouchCloseLayout root at 0 and v_bg through tv_choose at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public PhotoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 2, 5, 0, 6, 4, 1, 3, so the root goes third. tv_choose (6)
        // precedes tv_title (4), both TextViews, and v_bg goes in as a plain View.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (ImageView) bindings[5], (TouchCloseLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[4], (View) bindings[1], (ViewPager2) bindings[3]);
        // touchCloseLayout received slot 0 in the parent constructor, so this clears the root's
        // tag.
        this.touchCloseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
