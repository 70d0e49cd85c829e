/*
 * Concrete binding for list_header_info. A static table maps five child view ids to slots 1 to 5,
 * and mapBindings fills a six-slot array in which slot 0 is the root layout. The private
 * constructor casts each slot into the field the abstract parent expects. No variables or
 * observable fields are bound, so the dirty-flag methods only track whether invalidateAll has run
 * since the last executeBindings.
 */
package com.jalriza.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.main.R;

public class ListHeaderInfoBindingImpl extends ListHeaderInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Keys are view ids and values are slot indices in the array from mapBindings; for example
     * iv_avatar lands in objArr[1], which becomes ivAvatar.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with all bits set, so a fresh binding reports pending work; invalidateAll
     * narrows it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_take, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.cl_failure, 4);
        sViewsWithIds.put(R.id.tv_failure, 5);
    }

    public ListHeaderInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 6 covers slot 0 for the root plus the five mapped ids at slots 1 to 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ListHeaderInfoBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] objArr) {
        // The casts follow the slot numbers in sViewsWithIds, not the parameter order: cl_failure
        // is slot 4 but is the first view argument.
        super(bindingComponent, view, 0, (ConstraintLayout) objArr[4], (ImageView) objArr[1],
                (ImageView) objArr[2], (ProgressBar) objArr[3], (TextView) objArr[5]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // Clears the tag left on the root layout before setRootTag(view) attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so running the bindings only marks this
            // binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than OR-ing them, since 1 is the only bit this binding
            // uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
