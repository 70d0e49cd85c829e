/*
 * Binds a call screen to ActivityCallBinding. mapBindings collects the root and 24 id'd views into
 * a 25-slot array, and the whole array goes to the superclass. The views are render frames and
 * their covers, a mask, user info, name, tips, timer, and six control rows each with an icon. A
 * single dirty flag tracks pending work: the constructor raises it and requests a rebind, and
 * executeBindings clears it. No variables or observed fields are bound.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class VideoCallBinding extends ActivityCallBinding {

    public long dirtyFlags;

    public VideoCallBinding(DataBindingComponent bindingComponent, View view) {
        // 25 is the 24 ids in sViewsWithIds plus the root at slot 0; adding an id means raising
        // this count too.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    public VideoCallBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The id'd views are passed in alphabetical order of their ids, not by index. bg_mask (5)
        // comes first, then cl_control (12), and iv_camera (22) follows iv_avatar (7). Each cast
        // must match the view type found at its index, such as the plain View at 5 and the
        // ImageView at 9.
        super(bindingComponent, view, 0, (View) bindings[5], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[6], (ImageFilterView) bindings[7], (ImageFilterView) bindings[22], (ImageFilterView) bindings[16], (ImageFilterView) bindings[14], (ImageFilterView) bindings[18], (ImageView) bindings[9], (ImageFilterView) bindings[24], (ImageFilterView) bindings[20], (LinearLayout) bindings[21], (LinearLayout) bindings[15], (LinearLayout) bindings[13], (LinearLayout) bindings[17], (LinearLayout) bindings[23], (LinearLayout) bindings[19], (FrameLayout) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[3], (ImageView) bindings[4], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[10]);
        this.dirtyFlags = -1;
        // Clears the tag on clVideo before setRootTag stores this binding on the root view.
        this.clVideo.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        // Each ll_ container takes the index just below its icon, for example ll_hang_up at 13 and
        // iv_hang_up at 14.
        sViewsWithIds.put(R.id.main_render, 1);
        sViewsWithIds.put(R.id.main_render_cover, 2);
        sViewsWithIds.put(R.id.small_render_right, 3);
        sViewsWithIds.put(R.id.small_render_right_cover, 4);
        sViewsWithIds.put(R.id.bg_mask, 5);
        sViewsWithIds.put(R.id.cl_user_info, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.iv_pip, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.cl_control, 12);
        sViewsWithIds.put(R.id.ll_hang_up, 13);
        sViewsWithIds.put(R.id.iv_hang_up, 14);
        sViewsWithIds.put(R.id.ll_hang_on, 15);
        sViewsWithIds.put(R.id.iv_hang_on, 16);
        sViewsWithIds.put(R.id.ll_mic, 17);
        sViewsWithIds.put(R.id.iv_mic, 18);
        sViewsWithIds.put(R.id.ll_voice, 19);
        sViewsWithIds.put(R.id.iv_voice, 20);
        sViewsWithIds.put(R.id.ll_camera, 21);
        sViewsWithIds.put(R.id.iv_camera, 22);
        sViewsWithIds.put(R.id.ll_switch_camera, 23);
        sViewsWithIds.put(R.id.iv_switch_camera, 24);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is reported as handled and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
