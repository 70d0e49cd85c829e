/*
 * Resolves the eighteen id-bearing views of activity_my_camera plus its root into the parent's
 * fields and keeps one dirty flag for the binding cycle. The id table numbers slots 1 to 18, and
 * mapBindings fills a nineteen-entry array from the root view. The private constructor casts slot
 * by slot into the parent's parameter order, and invalidateAll ends construction by marking the
 * binding dirty and requesting a rebind. With no variables or observed fields, executeBindings
 * only resets the flag and onFieldChange never asks for more work.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.R;

public class ActivityMyCameraBindingImpl extends ActivityMyCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout's id order, from cl_record at 1 to gl_h_2 at 18; slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_record, 1);
        sViewsWithIds.put(R.id.viewFinder, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.cl_control, 5);
        sViewsWithIds.put(R.id.lc_progress, 6);
        sViewsWithIds.put(R.id.ivFlash, 7);
        sViewsWithIds.put(R.id.vertical_centerline, 8);
        sViewsWithIds.put(R.id.gl_h, 9);
        sViewsWithIds.put(R.id.cl_play, 10);
        sViewsWithIds.put(R.id.vv, 11);
        sViewsWithIds.put(R.id.ivPlay, 12);
        sViewsWithIds.put(R.id.cl_preview, 13);
        sViewsWithIds.put(R.id.photo_view, 14);
        sViewsWithIds.put(R.id.cl_pre_control, 15);
        sViewsWithIds.put(R.id.btn_finish, 16);
        sViewsWithIds.put(R.id.btn_cancel, 17);
        sViewsWithIds.put(R.id.gl_h_2, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyCameraBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus eighteen id slots; it must track the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: btnCancel reads slot 17, btnFinish
        // slot 16 and vv slot 11, so a new view needs both a table entry and a cast here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.jalriza.business.widget.LongClickProgressView) bindings[6]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the scheduled rebind sees a fully built binding.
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
            // Any nonzero value, including the all-bits initial state, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
