/*
 * Abstract base binding for the activity_make_order layout. It holds the plain views as final
 * fields and three included layouts as nested bindings of their own. The concrete subclass finds
 * the views and calls the constructor. Callers reach it through the static inflate or bind
 * overloads, which let the data-binding library pick and build that subclass for the layout
 * resource. All fields are final, so the view set is fixed once constructed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.store.R;

public abstract class MakeOrderBinding extends ViewDataBinding {

    @NonNull
    public final View contentView;
    /**
     * Nested binding for an included layout, so that layout's views are reached through this
     * object's own fields.
     */
    @NonNull
    public final IncludeStoreMakeOrderAddressBinding addressLayout;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final MakeorderOrderTotalbudgetBinding goodsLayout;
    @NonNull
    public final MakeOrderProductInfoBinding priceLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvPayMoney;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTotal;

    /**
     * Parameter order differs from field order, and a subclass passes arguments by position;
     * swapping two same-typed views, such as two of the four TextViews, compiles but binds the
     * wrong views.
     */
    public MakeOrderBinding(
            Object _bindingComponent, View _root, int _localFieldCount
            , View contentView
            , MaterialButton submitButton
            , ConstraintLayout bottomBar
            , IncludeStoreMakeOrderAddressBinding addressLayout
            , MakeorderOrderTotalbudgetBinding goodsLayout
            , MakeOrderProductInfoBinding priceLayout
            , ImageView icon
            , NestedScrollView scrollView
            , TitleBar titleBar
            , TextView tvPrice
            , TextView tvCoupon
            , TextView tvTotal
            , TextView tvPayMoney
          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.submitButton = submitButton;
        this.bottomBar = bottomBar;
        this.addressLayout = addressLayout;
        this.goodsLayout = goodsLayout;
        this.priceLayout = priceLayout;
        this.icon = icon;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.tvPrice = tvPrice;
        this.tvCoupon = tvCoupon;
        this.tvTotal = tvTotal;
        this.tvPayMoney = tvPayMoney;
    }

    @NonNull
    public static MakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static MakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                       @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to root, and the binding is still what
        // comes back rather than the parent.
        return (MakeOrderBinding) inflateInternal(inflater, R.layout.activity_make_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static MakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
        // Inflates with no parent and unattached; the caller must place the root view itself, for
        // example via setContentView(binding.getRoot()).
        return (MakeOrderBinding)inflateInternal(inflater, R.layout.activity_make_order, null, false, bindingComponent);
    }

    @NonNull
    public static MakeOrderBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    public static MakeOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the concrete binding for a view already inflated from activity_make_order,
        // identified through the view's layout tag.
        return (MakeOrderBinding)bind(bindingComponent, view, R.layout.activity_make_order);
    }

}
