/*
 * Concrete binding for view_chat_room_emoji. mapBindings fills a seven-slot array: slot 0 is the
 * root LinearLayout and slots 1 to 6 are the ID'd children. The array is spread into the parent
 * constructor, including the root. The layout has no variables, so the dirty flag only records
 * that a rebind was requested, and executeBindings clears it.
 */
package com.jalriza.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalriza.business.R;

public class ViewChatRoomEmojiBindingImpl extends ViewChatRoomEmojiBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in put order from cl_input at 1 to tv_send at 6; with slot 0 for the root, the
        // size passed is 7.
        sViewsWithIds.put(R.id.cl_input, 1);
        sViewsWithIds.put(R.id.et_emoji, 2);
        sViewsWithIds.put(R.id.iv_keyboard, 3);
        sViewsWithIds.put(R.id.layout_emoji, 4);
        sViewsWithIds.put(R.id.tv_back, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
    }

    public ViewChatRoomEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 goes to the parent's root field, between layoutEmoji (4) and tvBack (5), to follow
     * the parameter order.
     */
    private ViewChatRoomEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        // this.root is the LinearLayout field, while the bare root on the next line is the View
        // parameter passed to this constructor.
        this.root.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x1 and schedules a rebind.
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
            // Accepts every variableId and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
