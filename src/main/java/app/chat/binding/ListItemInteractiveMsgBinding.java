/*
 * Holds typed references to the views of the list_item_interactive_msg layout and gives static
 * factories to inflate that layout or wrap a view already inflated from it. The short overloads
 * read the default binding component, discard it and forward null. The overloads that take a
 * component pass R.layout.list_item_interactive_msg to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type. A concrete subclass fills the final
 * fields by calling the constructor with each view.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

/**
 * Abstract, so every factory relies on ViewDataBinding returning a subclass instance for this
 * layout; the cast then exposes the fields.
 */
public abstract class ListItemInteractiveMsgBinding extends ViewDataBinding {


    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * ivFilterFirst and ivGift are ImageFilterView instances, while ivImage is a plain ImageView,
     * so the two groups offer different methods.
     */
    @NonNull
    public final ImageFilterView ivFilterFirst;
    @NonNull
    public final ImageFilterView ivGift;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvTime;
    /**
     * With attachToRoot false, the parent only supplies layout parameters; with true,
     * LayoutInflater adds the item to root.
     */
    @NonNull
    public static ListItemInteractiveMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates with a null parent and a null component, so LayoutInflater applies no parent layout
     * parameters to the item's root.
     */
    @NonNull
    public static ListItemInteractiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Nullable
    public static ListItemInteractiveMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemInteractiveMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_interactive_msg, null, false, bindingComponent);
    }
    /**
     * This and the two-argument overload are the only calls that name the layout resource, and
     * each returns the cast result of inflateInternal.
     */
    public static ListItemInteractiveMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemInteractiveMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_interactive_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemInteractiveMsgBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * Throws ClassCastException if the binding found for the view is of another class.
     */
    @Nullable
    public static ListItemInteractiveMsgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ListItemInteractiveMsgBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_interactive_msg);
    }
    /**
     * Views are stored in parameter order. Because tvFirst, tvSecond and tvTime share one type,
     * passing them in the wrong order would go unnoticed at compile time.
     */
    public ListItemInteractiveMsgBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ConstraintLayout rootLayout, @NonNull ImageFilterView ivFilterFirst, @NonNull ImageFilterView ivGift
        , @NonNull ImageView ivImage, @NonNull TextView tvFirst, @NonNull TextView tvSecond
        , @NonNull TextView tvTime
        ) {
        // _localFieldCount is handed to ViewDataBinding unchanged, before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivFilterFirst = ivFilterFirst;
        this.ivGift = ivGift;
        this.ivImage = ivImage;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvTime = tvTime;
    }
}
