package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalriza.chat.R;

/**
 * Abstract base that holds the five views of dialog_choose_goods. A concrete subclass passes them
 * in through the constructor.
 */
public abstract class ChooseGoodsDialogBinding extends ViewDataBinding {

    /** 根布局 */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** 关闭按钮 */
    @NonNull
    public final ImageView closeImage;

    /** 商品列表 */
    @NonNull
    public final RecyclerView goodsList;

    /** 刷新布局 */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /** 标题 */
    @NonNull
    public final TextView titleText;

    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param parent If non-null, the parent that this layout will be attached
     * to. This is used when creating the LayoutParams for the root View
     * and when attachToParent is false.
     * @param attachToParent Whether this layout should be attached to the attachTo
     * parameter upon inflation.
     * @return The inflated ChooseGoodsDialogBinding root.
     */
    @NonNull
    public static ChooseGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the overloads without a component argument call DataBindingUtil.getDefaultComponent() before delegating. The
        // overloads that take a component go straight to inflateInternal.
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
     * @return The inflated ChooseGoodsDialogBinding root.
     */
    @NonNull
    public static ChooseGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ChooseGoodsDialogBinding)inflateInternal(inflater, R.layout.dialog_choose_goods, parent, attachToParent, component);
    }

    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @return The inflated ChooseGoodsDialogBinding root.
     */
    @NonNull
    public static ChooseGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param component The binding component, may be null
     * @return The inflated ChooseGoodsDialogBinding root.
     */
    @NonNull
    public static ChooseGoodsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the root gets no LayoutParams from
        // a parent.
        return (ChooseGoodsDialogBinding)inflateInternal(inflater, R.layout.dialog_choose_goods, null, false, component);
    }

    public ChooseGoodsDialogBinding(Object bindingComponent, View root_, int localFieldCount
        , ConstraintLayout rootLayout
        , ImageView closeImage
        , RecyclerView goodsList
        , SwipeRefreshLayout swipeRefresh
        , TextView titleText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.goodsList = goodsList;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
    }
    @NonNull
    public static ChooseGoodsDialogBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes a null component. The view must come from dialog_choose_goods for the cast in
        // bindInternal to hold.
        return bindInternal(view, null);
    }
    @NonNull
    public static ChooseGoodsDialogBinding bindInternal(@NonNull View view, @Nullable Object component) {
        // The layout id passed here must match the one used by inflate, or the returned binding
        // will not be a ChooseGoodsDialogBinding.
        return (ChooseGoodsDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_choose_goods);
    }
}
