/*
 * Holds final references to the four views of the dialog_apply_add_user_confirm layout: two
 * buttons, a body container and a content text. Static factories either inflate that layout or
 * bind a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id and casts the result to this type. The cast
 * therefore only succeeds when the binding built for that layout is this class or a subclass.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.jalriza.chat.R;

public abstract class ApplyAddUserDialogBinding extends ViewDataBinding {

    public final MaterialButton btnCancel;

    public final MaterialButton btnConfirm;

    public final ConstraintLayout clBody;

    public final TextView tvContent;

    /**
     * component, view and i go to the ViewDataBinding constructor unchanged, and each view
     * argument is stored in the field of the same name.
     */
    public ApplyAddUserDialogBinding(Object component, View view, int i, MaterialButton btnCancel, MaterialButton btnConfirm, ConstraintLayout clBody, TextView tvContent) {
        super(component, view, i);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.clBody = clBody;
        this.tvContent = tvContent;
    }

    /**
     * This overload and the next two call DataBindingUtil.getDefaultComponent() first, then delegate with a null component.
     */
    public static ApplyAddUserDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToRoot, (Object) null);
    }

    public static ApplyAddUserDialogBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    public static ApplyAddUserDialogBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    /**
     * With attachToRoot true the inflated root is added to viewGroup; with false, viewGroup only
     * supplies layout params. The cast throws ClassCastException if the layout's binding is not
     * this type.
     */
    public static ApplyAddUserDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (ApplyAddUserDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_apply_add_user_confirm, viewGroup, attachToRoot, component);
    }

    public static ApplyAddUserDialogBinding inflate(LayoutInflater layoutInflater, Object component) {
        // A null parent and attachToRoot false return a detached root that the caller must add to
        // a hierarchy itself.
        return (ApplyAddUserDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_apply_add_user_confirm, (ViewGroup) null, false, component);
    }

    public static ApplyAddUserDialogBinding bind(View view, Object component) {
        // Uses an existing view instead of inflating, and the layout id tells ViewDataBinding.bind
        // which binding class to build for it.
        return (ApplyAddUserDialogBinding) bind(component, view, R.layout.dialog_apply_add_user_confirm);
    }
}
