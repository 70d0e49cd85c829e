/*
 * Turns the chat room screen's inflated view tree into typed fields and keeps one included input
 * layout in step with it. The static tables tell mapBindings which slot of a 43-entry array each
 * view lands in. The three-argument constructor hands those slots to the superclass, clears lookup
 * tags and schedules a first bind. A long of dirty bits is guarded by synchronizing on this:
 * invalidateAll and onChangeInput set bits, and executeBindings consumes them and then forwards to
 * the included binding so both trees rebind in one pass.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.business.binding.AppBindingAdapter;
import com.jalriza.business.widget.GlobalEmojiView;
import com.jalriza.chat.R;
import com.jalriza.chat.widget.MarqueeView;

public class ChatRoomActivityBinding extends ActivityChatRoomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 43 slots are indices 0 to 42. The include is declared on the view in slot 1, and its
        // binding for dialog_chat_room_input is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(1, new String[]{"dialog_chat_room_input"}, new int[]{3}, new int[]{R.layout.dialog_chat_room_input});
        // Maps each view id to its slot, starting at 4. Slots 0 to 3 are not in this table; they
        // come from the root, tagged views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_mask, 4);
        sViewsWithIds.put(R.id.cl_room_info, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_room_name, 7);
        sViewsWithIds.put(R.id.btn_concern, 8);
        sViewsWithIds.put(R.id.rv_message, 9);
        sViewsWithIds.put(R.id.iv_gift_animation, 10);
        sViewsWithIds.put(R.id.rv_users, 11);
        sViewsWithIds.put(R.id.cl_invite, 12);
        sViewsWithIds.put(R.id.btn_invite, 13);
        sViewsWithIds.put(R.id.tv_room_user_count, 14);
        sViewsWithIds.put(R.id.cl_bottom, 15);
        sViewsWithIds.put(R.id.tv_input, 16);
        sViewsWithIds.put(R.id.iv_gift, 17);
        sViewsWithIds.put(R.id.iv_emoji, 18);
        sViewsWithIds.put(R.id.btn_mic, 19);
        sViewsWithIds.put(R.id.btn_send, 20);
        sViewsWithIds.put(R.id.ct_emoji, 21);
        sViewsWithIds.put(R.id.iv_more, 22);
        sViewsWithIds.put(R.id.iv_pip, 23);
        sViewsWithIds.put(R.id.cl_create_ui, 24);
        sViewsWithIds.put(R.id.status_bar, 25);
        sViewsWithIds.put(R.id.gl_1, 26);
        sViewsWithIds.put(R.id.bg, 27);
        sViewsWithIds.put(R.id.iv_create_avatar, 28);
        sViewsWithIds.put(R.id.cl_room, 29);
        sViewsWithIds.put(R.id.cl_room_name, 30);
        sViewsWithIds.put(R.id.et_room_name, 31);
        sViewsWithIds.put(R.id.btn_rand, 32);
        sViewsWithIds.put(R.id.cl_room_desc, 33);
        sViewsWithIds.put(R.id.et_room_desc, 34);
        sViewsWithIds.put(R.id.line, 35);
        sViewsWithIds.put(R.id.cl_room_type, 36);
        sViewsWithIds.put(R.id.tv_room_type, 37);
        sViewsWithIds.put(R.id.iv_arrow, 38);
        sViewsWithIds.put(R.id.cl_room_signal, 39);
        sViewsWithIds.put(R.id.tv_room_signal, 40);
        sViewsWithIds.put(R.id.iv_sitg, 41);
        sViewsWithIds.put(R.id.btn_create, 42);
    }

    public ChatRoomActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    public ChatRoomActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional, so each index must hold the type named here. Editing the layout or
        // the id table without updating these indices gives a ClassCastException or the wrong view
        // in a field. The 1 passed up is the count of observed local fields, which matches the
        // single case in onFieldChange.
        super(bindingComponent, root, 1, (View) bindings[27], (ImageView) bindings[4], (MaterialButton) bindings[8], (MaterialButton) bindings[42], (TextView) bindings[13], (MaterialButton) bindings[19], (MaterialButton) bindings[32], (MaterialButton) bindings[20], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[39], (ConstraintLayout) bindings[36], (GlobalEmojiView) bindings[21], (EditText) bindings[34], (EditText) bindings[31], (Guideline) bindings[26], (DialogChatRoomInputBinding) bindings[3], (ImageView) bindings[38], (ImageFilterView) bindings[6], (ImageFilterView) bindings[28], (ImageFilterView) bindings[18], (ImageFilterView) bindings[17], (ImageView) bindings[10], (ImageView) bindings[22], (ImageView) bindings[23], (ImageView) bindings[41], (View) bindings[35], (RecyclerView) bindings[9], (RecyclerView) bindings[11], (View) bindings[25], (TitleBar) bindings[2], (TextView) bindings[16], (MarqueeView) bindings[7], (EditText) bindings[40], (TextView) bindings[37], (TextView) bindings[14]);
        // Clears the tags that mapBindings used to locate these views.
        emojiPanel.setTag(null);
        recordLayout.setTag(null);
        setContainedBinding(chatHeader);
        titleBar.setTag(null);
        // Schedules the first executeBindings; without it the title bar binding would wait for
        // some later invalidation.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any pending 0x1 bit. That loses nothing, because 0x1 only
            // asks for the include to rebind, and the include is invalidated on the next line.
            mDirtyFlags = 2L;
        }
        chatHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included one is dirty.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chatHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner puts LiveData inside the included layout on the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        chatHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInput((DialogChatRoomInputBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInput(DialogChatRoomInputBinding InputBinding, int fieldId) {
        // Only BR._all, a change to every field of the include, sets bit 0x1 and returns true to
        // request a rebind. Any other field id is ignored.
        if (fieldId == com.jalriza.chat.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set while the bindings below run is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so navigateUp is bound on the title bar.
        // After only onChangeInput the flags are 0x1, 0x1 & 0x2 is 0, and just the include is
        // rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            AppBindingAdapter.navigateUp(this.titleBar, true);
        }
        // Runs on every pass, even with no bits set, so the include's own pending bindings are
        // flushed alongside these.
        executeBindingsOn(chatHeader);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
