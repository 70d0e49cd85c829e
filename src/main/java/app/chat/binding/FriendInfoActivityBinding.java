/*
 * Binding for a friend-info screen whose layout has a title bar and two containers holding eight
 * include_friend_info includes, each with its own FriendInfoBinding. The constructor maps the view
 * tree into twelve slots, passes the views and includes to FriendInfoDetailBinding, registers the
 * includes as contained bindings and calls invalidateAll. State lives in mDirtyFlags:
 * onFieldChange sets bits 0x1 to 0x80 for the eight observed local fields, and invalidateAll sets
 * 0x100. executeBindings clears the flags and runs each include's bindings in turn.
 * hasPendingBindings, invalidateAll and setLifecycleOwner each also fan out to all eight includes.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.bar.TitleBar;
import com.jalriza.chat.R;

public class FriendInfoActivityBinding extends FriendInfoDetailBinding {

    /**
     * For each parent slot, this table lists the include tags inside that parent by layout name,
     * target slot and layout id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 12 is the total slot count: the root at 0, two containers at 1 and 2, eight includes at
        // 3 to 10 and the title bar at 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The six includes inside the view in slot 1 are bound into slots 3 to 8.
        sIncludes.setIncludes(1,
                new String[]{"include_friend_info", "include_friend_info", "include_friend_info", "include_friend_info", "include_friend_info", "include_friend_info"},
                new int[]{3, 4, 5, 6, 7, 8},
                new int[]{
                        R.layout.include_friend_info,
                        R.layout.include_friend_info,
                        R.layout.include_friend_info,
                        R.layout.include_friend_info,
                        R.layout.include_friend_info,
                        R.layout.include_friend_info
                });
        // The view in slot 2 holds the other two includes, which are bound into slots 9 and 10.
        sIncludes.setIncludes(2,
                new String[]{"include_friend_info", "include_friend_info"},
                new int[]{9, 10},
                new int[]{
                        R.layout.include_friend_info,
                        R.layout.include_friend_info
                });
        sViewsWithIds = new SparseIntArray();
        // The title bar is found by its view id and lands in slot 11.
        sViewsWithIds.put(R.id.title_bar, 11);
    }

    public final ConstraintLayout mRootLayout;
    /**
     * Starts as all ones. The constructor's final invalidateAll replaces this with 0x100.
     */
    public long mDirtyFlags = -1L;

    public FriendInfoActivityBinding(DataBindingComponent bindingComponentRes, View root) {
        // mapBindings walks the view tree once and returns the 12-slot array that the next
        // constructor reads by index.
        this(bindingComponentRes, root, mapBindings(bindingComponentRes, root, 12, sIncludes, sViewsWithIds));
    }

    public FriendInfoActivityBinding(DataBindingComponent bindingComponentRes, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching localFieldId cases 0 to 7 in
        // onFieldChange. The include slots go up in the order 6, 7, 9, 4, 10, 3, 5, 8, not slot
        // order, so each position must match the parent constructor's parameter order.
        super(bindingComponentRes, root, 8
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (FriendInfoBinding) bindings[6]
                , (FriendInfoBinding) bindings[7]
                , (FriendInfoBinding) bindings[9]
                , (FriendInfoBinding) bindings[4]
                , (FriendInfoBinding) bindings[10]
                , (FriendInfoBinding) bindings[3]
                , (FriendInfoBinding) bindings[5]
                , (FriendInfoBinding) bindings[8]
                , (TitleBar) bindings[11]
        );
        // The tags used to locate these views during mapping are cleared, leaving the views' tags
        // free afterwards.
        this.clInfo.setTag(null);
        this.clOther.setTag(null);
        // Each include is linked to this binding, so a rebind requested by an include is handled
        // through this binding.
        this.setContainedBinding(this.itemNickname);
        this.setContainedBinding(this.itemGender);
        this.setContainedBinding(this.itemRegion);
        this.setContainedBinding(this.itemSign);
        this.setContainedBinding(this.itemRemark);
        this.setContainedBinding(this.itemBirthday);
        this.setContainedBinding(this.itemPhone);
        this.setContainedBinding(this.itemCopy);
        // Slot 0 always holds the root of the mapped layout.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // This must run last, because it calls into every include field, and those are only set by
        // the super call above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock. The includes are then checked without it,
            // stopping at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBirthday.hasPendingBindings()) {
            return true;
        }
        if (itemSign.hasPendingBindings()) {
            return true;
        }
        if (itemPhone.hasPendingBindings()) {
            return true;
        }
        if (itemNickname.hasPendingBindings()) {
            return true;
        }
        if (itemGender.hasPendingBindings()) {
            return true;
        }
        if (itemCopy.hasPendingBindings()) {
            return true;
        }
        if (itemRegion.hasPendingBindings()) {
            return true;
        }
        if (itemRemark.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Bits from earlier field changes, for example 0x28
            // after local fields 3 and 5 changed, are replaced by 0x100.
            mDirtyFlags = 0x100L;
        }
        itemBirthday.invalidateAll();
        itemSign.invalidateAll();
        itemPhone.invalidateAll();
        itemNickname.invalidateAll();
        itemGender.invalidateAll();
        itemCopy.invalidateAll();
        itemRegion.invalidateAll();
        itemRemark.invalidateAll();
        // Called after all includes are invalidated, so one scheduled pass covers this binding and
        // all eight includes.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted and nothing is stored; executeBindings reads no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The super call sets the owner on this binding, and each include then receives the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        itemBirthday.setLifecycleOwner(lifecycleOwner);
        itemSign.setLifecycleOwner(lifecycleOwner);
        itemPhone.setLifecycleOwner(lifecycleOwner);
        itemNickname.setLifecycleOwner(lifecycleOwner);
        itemGender.setLifecycleOwner(lifecycleOwner);
        itemCopy.setLifecycleOwner(lifecycleOwner);
        itemRegion.setLifecycleOwner(lifecycleOwner);
        itemRemark.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks one of eight handlers, and each sets bit 1 << localFieldId. Any other
        // id falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeFriendInfo0((FriendInfoBinding) object, fieldId);
            case 1:
                return onChangeFriendInfo1((FriendInfoBinding) object, fieldId);
            case 2:
                return onChangeFriendInfo2((FriendInfoBinding) object, fieldId);
            case 3:
                return onChangeFriendInfo3((FriendInfoBinding) object, fieldId);
            case 4:
                return onChangeFriendInfo4((FriendInfoBinding) object, fieldId);
            case 5:
                return onChangeFriendInfo5((FriendInfoBinding) object, fieldId);
            case 6:
                return onChangeFriendInfo6((FriendInfoBinding) object, fieldId);
            case 7:
                return onChangeFriendInfo7((FriendInfoBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only com.jalriza.chat.BR._all marks the field dirty. Any other fieldId from the include is ignored and
     * returns false.
     */
    public final boolean onChangeFriendInfo5(FriendInfoBinding FriendInfo, int fieldId) {
        if (fieldId == com.jalriza.chat.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is 1 << 1, for local field 1. Returning true reports that the change needs a rebind.
     */
    public final boolean onChangeFriendInfo1(FriendInfoBinding FriendInfo, int fieldId) {
        if (fieldId == com.jalriza.chat.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFriendInfo7(FriendInfoBinding FriendInfo, int fieldId) {
        if (fieldId == com.jalriza.chat.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFriendInfo3(FriendInfoBinding FriendInfo, int fieldId) {
        if (fieldId == com.jalriza.chat.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a BR._all change on local field 0 while the flags are 0 leaves them at 0x1.
     */
    public final boolean onChangeFriendInfo0(FriendInfoBinding FriendInfo, int fieldId) {
        if (fieldId == com.jalriza.chat.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFriendInfo2(FriendInfoBinding FriendInfo, int fieldId) {
        if (fieldId == com.jalriza.chat.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFriendInfo4(FriendInfoBinding FriendInfo, int fieldId) {
        if (fieldId == com.jalriza.chat.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 maps to 0x40, which is 1 << 6; a fieldId other than BR._all leaves the flags
     * unchanged.
     */
    public final boolean onChangeFriendInfo6(FriendInfoBinding FriendInfo, int fieldId) {
        if (fieldId == com.jalriza.chat.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run. A change reported during this pass
            // therefore sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Each include's pending bindings run immediately, in this fixed order, as part of this
        // pass. This binding writes nothing to its own views.
        ViewDataBinding.executeBindingsOn(this.itemBirthday);
        ViewDataBinding.executeBindingsOn(this.itemSign);
        ViewDataBinding.executeBindingsOn(this.itemPhone);
        ViewDataBinding.executeBindingsOn(this.itemNickname);
        ViewDataBinding.executeBindingsOn(this.itemGender);
        ViewDataBinding.executeBindingsOn(this.itemCopy);
        ViewDataBinding.executeBindingsOn(this.itemRegion);
        ViewDataBinding.executeBindingsOn(this.itemRemark);
    }
}
