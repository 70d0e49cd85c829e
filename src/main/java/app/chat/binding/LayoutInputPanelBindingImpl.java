/*
 * Finds the input panel's views by id and hands twenty-two of them to LayoutInputPanelBinding. The
 * root ConstraintLayout, which the superclass has no field for, is kept here as rootLayout. The
 * instance is then set as the root view's tag. The layout has no variables and no observable
 * fields, so dirtyFlags only shows whether a rebind is pending, and each access is synchronized on
 * the instance.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriza.chat.R;

public class LayoutInputPanelBindingImpl extends LayoutInputPanelBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the twenty-two ids its own slot, 1 through 22; slot 0 is left for the root
     * that the constructor stores in rootLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_quote, 1);
        sViewsWithIds.put(R.id.view_v_line, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_quote_content, 4);
        sViewsWithIds.put(R.id.iv_quote_close, 5);
        sViewsWithIds.put(R.id.qe_view, 6);
        sViewsWithIds.put(R.id.cl_bottom, 7);
        sViewsWithIds.put(R.id.cl_header, 8);
        sViewsWithIds.put(R.id.cl_input, 9);
        sViewsWithIds.put(R.id.et_content, 10);
        sViewsWithIds.put(R.id.btn_expression, 11);
        sViewsWithIds.put(R.id.btn_send_content, 12);
        sViewsWithIds.put(R.id.btn_voice, 13);
        sViewsWithIds.put(R.id.btn_image, 14);
        sViewsWithIds.put(R.id.cl_placeholder, 15);
        sViewsWithIds.put(R.id.btn_gift, 16);
        sViewsWithIds.put(R.id.btn_take_media, 17);
        sViewsWithIds.put(R.id.btn_more, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.cl_un_editable, 20);
        sViewsWithIds.put(R.id.iv_un_editable, 21);
        sViewsWithIds.put(R.id.tv_un_editable, 22);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The 23 passed to mapBindings is the array size: the twenty-two mapped ids plus the root
     * slot. Adding an id to the table means raising this number to match.
     */
    public LayoutInputPanelBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass's parameter order decides which slot goes where. For example, btnExpression
     * gets slot 11 (btn_expression), btnGift gets slot 16 and clQuote gets slot 1. Views of the
     * same type, such as the ConstraintLayout slots 7, 8, 9, 15, 1 and 20, would be silently
     * swapped if reordered.
     */
    public LayoutInputPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.jalriza.chat.widget.chat_keyboard.MsgEditText) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[19]
            , (com.jalriza.chat.widget.ServiceQuickEntrance) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Slot 0, the root ConstraintLayout, is stored in this class because the superclass
        // constructor takes no root parameter.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so dirtyFlags is 1 rather than its all-ones initializer and a rebind has
        // been requested.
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

    /**
     * Returns true for every id and keeps nothing, because the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so the result is false for every call.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Clears dirtyFlags under the lock and does nothing else; the panel's views are not updated
     * here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
