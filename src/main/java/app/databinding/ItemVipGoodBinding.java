/*
 * Abstract base binding for an item layout that holds an ImageFilterView and four TextViews as
 * final fields. The dirty-flag cycle is left to a subclass. The static inflate and bind overloads
 * all end in the ViewDataBinding helpers keyed on the item_vip_good resource. Those helpers build
 * the concrete subclass, and the overloads return it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public abstract class ItemVipGoodBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView ivGood;
    @NonNull
    public final TextView tvGoodName;
    @NonNull
    public final TextView tvGoodNum;
    @NonNull
    public final TextView tvGoodPrice;
    @NonNull
    public final TextView tvGoodSpec;

    /**
     * Called by the concrete subclass with the views already looked up; _localFieldCount is passed
     * on to ViewDataBinding, which sizes its table of observed fields from it.
     */
    public ItemVipGoodBinding(
            Object _bindingComponent, View _root, int _localFieldCount
            , ImageFilterView ivGood
            , TextView tvGoodName
            , TextView tvGoodNum
            , TextView tvGoodPrice
            , TextView tvGoodSpec
          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGood = ivGood;
        this.tvGoodName = tvGoodName;
        this.tvGoodNum = tvGoodNum;
        this.tvGoodPrice = tvGoodPrice;
        this.tvGoodSpec = tvGoodSpec;
    }

    @NonNull
    public static ItemVipGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemVipGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                       @Nullable Object bindingComponent) {
        // Inflating through the library rather than plainly is what creates the concrete subclass;
        // the cast narrows the ViewDataBinding it returns.
        return (ItemVipGoodBinding) inflateInternal(inflater, R.layout.item_vip_good, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVipGoodBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemVipGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
        // Always inflates unattached with no parent, so the root gets no layout params from a
        // container.
        return (ItemVipGoodBinding)inflateInternal(inflater, R.layout.item_vip_good, null, false, bindingComponent);
    }

    @NonNull
    public static ItemVipGoodBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    public static ItemVipGoodBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view inflated from this layout; the library identifies the layout from
        // the view's tag.
        return (ItemVipGoodBinding)bind(bindingComponent, view, R.layout.item_vip_good);
    }

}
