/*
 * Fills DialogOrderInvoiceBinding from an inflated dialog_order_invoice. Twenty-five ids map to
 * slots 1 to 25, slot 0 is the root, and the constructor casts each slot and passes it in the base
 * class's parameter order. Nothing is bound from data: executeBindings only clears dirtyFlags,
 * setVariable stores nothing and onFieldChange reports no change. invalidateAll sets dirtyFlags to
 * 0x1 and requests a rebind, and hasPendingBindings reads true until executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public class DialogOrderInvoiceBindingImpl extends DialogOrderInvoiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings indices in the constructor. For example,
        // tv_invoice is slot 1 and is passed as tvInvoice, the twenty-first view argument.
        sViewsWithIds.put(R.id.tv_invoice, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_invoice_type, 3);
        sViewsWithIds.put(R.id.tv_electronic_invoice, 4);
        sViewsWithIds.put(R.id.line, 5);
        // The id is spelled tv_invoice_Title; slot 6 is passed as tvInvoiceTitle.
        sViewsWithIds.put(R.id.tv_invoice_Title, 6);
        sViewsWithIds.put(R.id.tv_invoice_individual, 7);
        sViewsWithIds.put(R.id.tv_invoice_unit, 8);
        sViewsWithIds.put(R.id.cl_base_info, 9);
        sViewsWithIds.put(R.id.cl_personal, 10);
        sViewsWithIds.put(R.id.invoice_info_personal_name, 11);
        sViewsWithIds.put(R.id.invoice_info_personal_code, 12);
        sViewsWithIds.put(R.id.cl_unit_info, 13);
        sViewsWithIds.put(R.id.invoice_info_unit_name, 14);
        sViewsWithIds.put(R.id.invoice_info_code, 15);
        sViewsWithIds.put(R.id.invoice_info_address, 16);
        sViewsWithIds.put(R.id.invoice_info_phone, 17);
        sViewsWithIds.put(R.id.invoice_info_bank, 18);
        sViewsWithIds.put(R.id.invoice_info_bank_num, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.tv_invoice_payee, 21);
        sViewsWithIds.put(R.id.invoice_payee_mobile, 22);
        sViewsWithIds.put(R.id.invoice_payee_email, 23);
        sViewsWithIds.put(R.id.btn_no_invoice, 24);
        // btn_invoice takes the last slot, 25, yet is the first view argument below, so slot order
        // and argument order differ throughout.
        sViewsWithIds.put(R.id.btn_invoice, 25);
    }

    public DialogOrderInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots hold the root at 0 plus the 25 mapped views; the count must exceed the
        // largest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public DialogOrderInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor; for example, slots 25, 24, 9 and 0 become
        // btnInvoice, btnNoInvoice, clBaseInfo and rootLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.jalriza.store.widget.InvoiceInputInfo) bindings[16]
            , (com.jalriza.store.widget.InvoiceInputInfo) bindings[18]
            , (com.jalriza.store.widget.InvoiceInputInfo) bindings[19]
            , (com.jalriza.store.widget.InvoiceInputInfo) bindings[15]
            , (com.jalriza.store.widget.InvoiceInputInfo) bindings[12]
            , (com.jalriza.store.widget.InvoiceInputInfo) bindings[11]
            , (com.jalriza.store.widget.InvoiceInputInfo) bindings[17]
            , (com.jalriza.store.widget.InvoiceInputInfo) bindings[14]
            , (com.jalriza.store.widget.InvoiceInputInfo) bindings[23]
            , (com.jalriza.store.widget.InvoiceInputInfo) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // The mapped views are located by id, so only the root has a tag to clear before
        // setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1, so a rebind is pending right after construction.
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
    public void executeBindings() {
        // There are no bindings to apply, so the work is only to mark everything clean.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to report.
        return false;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
