/*
 * Concrete binding for dialog_login. It maps the layout into a 33-slot array, casts each slot into
 * the parent's view fields, and keeps a dirty-flag word that decides when the click handler is
 * reattached. setClickHandler and invalidateAll set bits and request a rebind. executeBindings
 * then takes and clears the bits under the object lock and applies the handler to eleven clickable
 * views.
 */
package app.login;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.DebounceClickListener;

import com.google.android.material.button.MaterialButton;
import com.jalriza.login.R;

import app.binding.BindingVariables;

public class DialogLoginBindingImpl extends DialogLoginBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views without binding expressions are found by id and placed in slots 12 to 32; slots 0 to
     * 11 hold the tagged views, with the root at slot 0 and the eleven clickable views at 1 to 11.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cl_login, 12);
        viewIds.put(R.id.groupCode, 13);
        viewIds.put(R.id.groupPwd, 14);
        viewIds.put(R.id.tv_desc, 15);
        viewIds.put(R.id.tv_remind, 16);
        viewIds.put(R.id.et_number, 17);
        viewIds.put(R.id.et_pwd, 18);
        viewIds.put(R.id.cb, 19);
        viewIds.put(R.id.tv_agree, 20);
        viewIds.put(R.id.cl_code, 21);
        viewIds.put(R.id.tv_code_title, 22);
        viewIds.put(R.id.tv_code_remind, 23);
        viewIds.put(R.id.tv_code_number, 24);
        viewIds.put(R.id.et_code_number, 25);
        viewIds.put(R.id.et_invitation_code, 26);
        viewIds.put(R.id.tv_wait, 27);
        viewIds.put(R.id.cl_reset, 28);
        viewIds.put(R.id.tv_reset_title, 29);
        viewIds.put(R.id.tv_tips, 30);
        viewIds.put(R.id.et_new_pwd, 31);
        viewIds.put(R.id.et_repeat_pwd, 32);
    }

    /**
     * Bit 0x1 marks a new click handler and bit 0x2 a full invalidation; the initial all-ones
     * value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DialogLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 33 is the slot count, covering indexes 0 to 32: the 12 tagged views plus the 21
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includes, viewIds));
    }

    public DialogLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with viewIds or the layout tags; for example slot 19 is R.id.cb
        // and is cast to CheckBox for agreeCheckBox.
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (MaterialButton) bindings[11]
                , (MaterialButton) bindings[5], (MaterialButton) bindings[9]
                , (TextView) bindings[10], (ImageButton) bindings[6], (CheckBox) bindings[19]
                , (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[28]
                , (EditText) bindings[25], (EditText) bindings[26], (EditText) bindings[31]
                , (EditText) bindings[17], (EditText) bindings[18], (EditText) bindings[32]
                , (Group) bindings[13], (Group) bindings[14], (TextView) bindings[20]
                , (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[24]
                , (TextView) bindings[23], (TextView) bindings[22], (TextView) bindings[15]
                , (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[2]
                , (TextView) bindings[16], (TextView) bindings[29], (TextView) bindings[30]
                , (TextView) bindings[27]);
        // Clears the binding markers the layout put in these views' tags, now that the views are
        // held in fields.
        this.backButton.setTag(null);
        this.btnLogin.setTag(null);
        this.btnEnter.setTag(null);
        this.btnConfirmReset.setTag(null);
        this.btnResend.setTag(null);
        this.clearButton.setTag(null);
        this.clParent.setTag(null);
        this.getCodeView.setTag(null);
        this.confirmView.setTag(null);
        this.switchNumberView.setTag(null);
        this.forgetPwdView.setTag(null);
        this.switchCodeView.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which sets the current handler, still null here, on
        // every clickable view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the clickHandler variable id is accepted; any other id changes nothing and returns
        // false so the caller knows it was not set.
        if (BindingVariables.clickHandler == variableId) {
            setClickHandler((DebounceClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(DebounceClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        // The bit is set under the same lock that executeBindings uses, so an update is not lost
        // while a rebind is reading the flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting together means a change arriving after this point sets fresh
            // bits and triggers another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DebounceClickListener ClickHandler = mClickHandler;

        // Either the handler bit or the invalidate bit rebinds all eleven listeners; clParent
        // gets none.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(ClickHandler);
            this.btnLogin.setOnClickListener(ClickHandler);
            this.btnEnter.setOnClickListener(ClickHandler);
            this.btnConfirmReset.setOnClickListener(ClickHandler);
            this.btnResend.setOnClickListener(ClickHandler);
            this.clearButton.setOnClickListener(ClickHandler);
            this.getCodeView.setOnClickListener(ClickHandler);
            this.confirmView.setOnClickListener(ClickHandler);
            this.switchNumberView.setOnClickListener(ClickHandler);
            this.forgetPwdView.setOnClickListener(ClickHandler);
            this.switchCodeView.setOnClickListener(ClickHandler);
        }
    }
}
