/*
 * Gives typed, non-null access to the views of the order-choice list item layout: a send button, a
 * goods RecyclerView and three TextViews for code, order price and status. Callers get an instance
 * only through the static inflate and bind methods. Each of these ends in the library's
 * inflateInternal or bind with this layout's resource id. The concrete subclass then fills the
 * final fields once in the constructor, and they never change afterwards.
 */
package app.chat.binding;

// com.jalriza.chat.R.layout.list_item_choose_order
@SuppressWarnings("unchecked")
public abstract class ChooseOrderItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnSend;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoods;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCode;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOrderPrice;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvStatus;
    /**
     * Views are taken by position and stored in the field of the same name, so a subclass must
     * pass them in exactly this order. The three TextViews share a type, so swapping two of them
     * would still compile but would point tvCode at the status view, for example.
     */
    public ChooseOrderItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnSend
        , androidx.recyclerview.widget.RecyclerView rvGoods
        , android.widget.TextView tvCode
        , android.widget.TextView tvOrderPrice
        , android.widget.TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.rvGoods = rvGoods;
        this.tvCode = tvCode;
        this.tvOrderPrice = tvOrderPrice;
        this.tvStatus = tvStatus;
    }

    /**
     * Delegates to the four-argument form with a null component. With attachToRoot false, the
     * parent only supplies layout params; with true, the inflated view is added to it at once.
     */
    @androidx.annotation.NonNull
    public static ChooseOrderItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the root's layout_width and layout_height have no container to
     * resolve against.
     */
    @androidx.annotation.NonNull
    public static ChooseOrderItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    @androidx.annotation.NonNull
    public static ChooseOrderItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Every inflate overload ends here or in the two-parameter form below, and both pass this
     * layout's id, so renaming the layout file means updating each reference.
     */
    @androidx.annotation.NonNull
    public static ChooseOrderItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ChooseOrderItemBinding>inflateInternal(inflater, com.jalriza.chat.R.layout.list_item_choose_order, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ChooseOrderItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ChooseOrderItemBinding>inflateInternal(inflater, com.jalriza.chat.R.layout.list_item_choose_order, null, false, component);
    }

    /**
     * The lookup is keyed by this layout's id, so a view whose root came from a different layout
     * will not yield this binding.
     */
    @androidx.annotation.NonNull
    public static ChooseOrderItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (ChooseOrderItemBinding)bind(component, view, com.jalriza.chat.R.layout.list_item_choose_order);
    }
}
