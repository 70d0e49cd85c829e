/*
 * Locates the views of the about-app layout once, fills the fields of the abstract parent and
 * rebinds through a dirty-flag bitmask. The constructor maps the view tree and then calls
 * invalidateAll, which marks bit 0x1 dirty and requests a rebind. The following executeBindings
 * pass reads and clears the flags and, when that bit is set, applies the title bar's navigate-up
 * adapter. There are no variables or observable fields, so 0x1 is the only bit in use.
 */
package com.jalriza.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.binding.AppBindingAdapter;
import com.jalriza.main.R;

public class ActivityAboutAppBindingImpl extends ActivityAboutAppBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root and slot 1
        // the title bar, neither of which is listed here, so the slots run from 0 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
        sViewsWithIds.put(R.id.ll_func, 5);
        sViewsWithIds.put(R.id.cl_update, 6);
        sViewsWithIds.put(R.id.tv_update, 7);
        sViewsWithIds.put(R.id.tv_update_tag, 8);
        sViewsWithIds.put(R.id.cl_certificate, 9);
        sViewsWithIds.put(R.id.tv_certificate, 10);
        sViewsWithIds.put(R.id.cl_standard, 11);
        sViewsWithIds.put(R.id.tv_standard, 12);
        sViewsWithIds.put(R.id.cl_sue, 13);
        sViewsWithIds.put(R.id.tv_sue, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAboutAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 equals the highest slot, 14, plus one, so every index read in the
        // constructor falls inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAboutAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // returns false. Each slot is cast to the type its position in the parent constructor
        // expects: cl_certificate was mapped to 9, so bindings[9] becomes clCertificate.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.titleBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, replacing them with the single
        // bit 0x1 that executeBindings checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock so an invalidate arriving during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the title bar's back button is wired up on the first binding pass
        if ((dirtyFlags & 0x1L) != 0) {
            AppBindingAdapter.navigateUp(this.titleBar, true);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
