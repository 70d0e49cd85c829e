/*
 * Finds a message widget's root and eight child views by id: three photo views, a video-start
 * icon, a time label, and a status group with a failure icon and progress bar. It casts them in
 * WidgetChatImageBinding's parameter order. Construction maps the views, tags the root, then calls
 * invalidateAll, whose rebind only clears the dirty flag.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class VideoMessageBinding extends WidgetChatImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Photo views take slots 1, 4 and 5, and the status views take 6 to 8. That makes 9 slots
        // in all, with the root at 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_photo_1, 1);
        viewsWithIds.put(R.id.iv_video_start, 2);
        viewsWithIds.put(R.id.tv_video_time, 3);
        viewsWithIds.put(R.id.iv_photo_2, 4);
        viewsWithIds.put(R.id.iv_photo_3, 5);
        viewsWithIds.put(R.id.cl_status, 6);
        viewsWithIds.put(R.id.iv_failure, 7);
        viewsWithIds.put(R.id.progress_bar, 8);
    }
    public long dirtyFlags = -1L;

    public VideoMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public VideoMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ConstraintLayouts are the root (slot 0) and cl_status (slot 6). The photo views
        // pass in slot order 1, 4, 5, keeping iv_photo_1 to iv_photo_3 in sequence. iv_failure
        // (slot 7) and iv_video_start (slot 2) are both ImageViews, so swapping them still
        // compiles.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ImageFilterView) bindings[1]
            , (ImageFilterView) bindings[4]
            , (ImageFilterView) bindings[5]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so the new binding starts with pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
