package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

/**
 * Abstract base that holds the sixteen views of forward_dialog_confirm_view. A subclass supplies
 * them in constructor order.
 */
public abstract class ForwardConfirmDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final EditText etNewContent;

    /**
     * A Guideline only positions other views in the ConstraintLayout and draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageFilterView avatarImage;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView tvVideoTime;

    @NonNull
    public final View spacerView;

    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param parent If non-null, the parent that this layout will be attached
     * to. This is used when creating the LayoutParams for the root View
     * and when attachToParent is false.
     * @param attachToParent Whether this layout should be attached to the attachTo
     * parameter upon inflation.
     * @return The inflated ForwardConfirmDialogBinding root.
     */
    @NonNull
    public static ForwardConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes a null component. This overload, unlike the four-argument one, calls DataBindingUtil.getDefaultComponent()
        // first.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param parent If non-null, the parent that this layout will be attached
     * to. This is used when creating the LayoutParams for the root View
     * and when attachToParent is false.
     * @param attachToParent Whether this layout should be attached to the attachTo
     * parameter upon inflation.
     * @param component The binding component, may be null
     * @return The inflated ForwardConfirmDialogBinding root.
     */
    @NonNull
    public static ForwardConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Passing a parent lets the root take LayoutParams from it even when attachToParent is
        // false.
        return (ForwardConfirmDialogBinding)inflateInternal(inflater, R.layout.forward_dialog_confirm_view, parent, attachToParent, component);
    }

    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @return The inflated ForwardConfirmDialogBinding root.
     */
    @NonNull
    public static ForwardConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; the root is inflated without a parent.
        return inflate(inflater, null);
    }
    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param component The binding component, may be null
     * @return The inflated ForwardConfirmDialogBinding root.
     */
    @NonNull
    public static ForwardConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no parent LayoutParams.
        return (ForwardConfirmDialogBinding)inflateInternal(inflater, R.layout.forward_dialog_confirm_view, null, false, component);
    }

    /**
     * Parameters map to fields one to one and in order. Several neighbours share a type (divider1
     * to divider3, tvContent to tvVideoTime), so a swapped argument still compiles but binds the
     * wrong view.
     */
    public ForwardConfirmDialogBinding(Object bindingComponent, View root_, int localFieldCount
        , TextView cancelText
        , TextView confirmText
        , ConstraintLayout clParent
        , View divider1
        , View divider2
        , View divider3
        , EditText etNewContent
        , Guideline guideline
        , ImageFilterView avatarImage
        , ImageView ivPhoto
        , ImageView ivPlay
        , TextView tvContent
        , TextView tvTitle
        , TextView descText
        , TextView tvVideoTime
        , View spacerView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.clParent = clParent;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.etNewContent = etNewContent;
        this.guideline = guideline;
        this.avatarImage = avatarImage;
        this.ivPhoto = ivPhoto;
        this.ivPlay = ivPlay;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.descText = descText;
        this.tvVideoTime = tvVideoTime;
        this.spacerView = spacerView;
    }
    @NonNull
    public static ForwardConfirmDialogBinding bind(@NonNull View view) {
        // Binds to an already inflated view with a null component, after calling DataBindingUtil.getDefaultComponent().
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }
    @NonNull
    public static ForwardConfirmDialogBinding bindInternal(@NonNull View view, @Nullable Object component) {
        // The view must be the root of forward_dialog_confirm_view for this cast to succeed.
        return (ForwardConfirmDialogBinding)ViewDataBinding.bind(component, view, R.layout.forward_dialog_confirm_view);
    }
}
