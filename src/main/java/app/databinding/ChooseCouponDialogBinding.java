/*
 * Typed view holder for the dialog_choose_coupon layout, with each named view exposed as a final
 * field. The static inflate and bind factories pass R.layout.dialog_choose_coupon to
 * ViewDataBinding, which builds the concrete binding and returns it cast to this type. The shorter
 * overloads forward to a longer one with a null component, so every path ends in either
 * inflateInternal or bind(component, root, layoutId).
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalriza.store.R;

public abstract class ChooseCouponDialogBinding extends ViewDataBinding {
    public final ImageView arrowIcon;
    public final ConstraintLayout clEmpty;
    public final ImageView closeIcon;
    public final RecyclerView couponList;
    public final TextView emptyText;
    public final MaterialButton btnConfirm;
    public final MaterialButton rightButton;
    public final TextView titleText;

    /**
     * Views are taken in parameter order, which differs from the field declaration order. Two
     * ImageViews, two TextViews and two MaterialButtons share a type, so a caller that swaps them
     * still compiles and the fields then point at the wrong views.
     */
    public ChooseCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnConfirm, MaterialButton rightButton, ConstraintLayout clEmpty, ImageView closeIcon, ImageView arrowIcon, RecyclerView couponList, TextView titleText, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.rightButton = rightButton;
        this.clEmpty = clEmpty;
        this.closeIcon = closeIcon;
        this.arrowIcon = arrowIcon;
        this.couponList = couponList;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    /**
     * Attaches the inflated root to parent only when attachToParent is true; parent may still
     * supply layout params when it is not attached.
     */
    public static ChooseCouponDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ChooseCouponDialogBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * For a view tree that is already inflated; the binding is looked up by this layout's id.
     */
    public static ChooseCouponDialogBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static ChooseCouponDialogBinding bind(View root, Object component) {
        return (ChooseCouponDialogBinding) bind(component, root, R.layout.dialog_choose_coupon);
    }

    public static ChooseCouponDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ChooseCouponDialogBinding) inflateInternal(inflater, R.layout.dialog_choose_coupon, parent, attachToParent, component);
    }

    public static ChooseCouponDialogBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attach, so the caller must add the returned root view to a container
        // itself.
        return (ChooseCouponDialogBinding) inflateInternal(inflater, R.layout.dialog_choose_coupon, null, false, component);
    }
}
