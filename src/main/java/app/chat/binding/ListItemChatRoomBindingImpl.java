package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public class ListItemChatRoomBindingImpl extends ListItemChatRoomBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids at slots 1 to 8. Slot 0 is the row roomItemLayout, which the base class exposes as roomItemLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_sort, 1);
        sViewsWithIds.put(R.id.tv_sort, 2);
        sViewsWithIds.put(R.id.iv_voice, 3);
        sViewsWithIds.put(R.id.iv_encryption, 4);
        sViewsWithIds.put(R.id.tv_room_name, 5);
        sViewsWithIds.put(R.id.tv_room_desc, 6);
        sViewsWithIds.put(R.id.rv_avatar, 7);
        sViewsWithIds.put(R.id.tv_room_users, 8);
    }

    public ListItemChatRoomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View roomItemLayout) {
        // 9 = eight ids plus the roomItemLayout.
        this(bindingComponent, roomItemLayout, mapBindings(bindingComponent, roomItemLayout, 9, sIncludes, sViewsWithIds));
    }
    public ListItemChatRoomBindingImpl(DataBindingComponent bindingComponent, View roomItemLayout, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: roomItemLayout 0, cl_sort 1,
        // iv_encryption 4, iv_voice 3, rv_avatar 7, and so on.
        super(bindingComponent, roomItemLayout, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // this. is needed to reach the field, because the bare name roomItemLayout means the constructor
        // parameter.
        this.roomItemLayout.setTag(null);
        setRootTag(roomItemLayout);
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
        boolean variableSet = true;
            return variableSet;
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
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
