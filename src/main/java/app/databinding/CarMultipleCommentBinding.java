/*
 * Declares a typed handle for the list_item_car_multiple_comment layout, which holds a thumbnail
 * ImageView and a nested CarItemBinding for an embedded layout. Because commentItem is itself a
 * binding, callers reach the inner views through it rather than directly. The inflate overloads go
 * through inflateInternal and the bind overloads through ViewDataBinding.bind, both with the same
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriza.store.R;

public abstract class CarMultipleCommentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds another binding, not a view, so the embedded layout's views are read as commentItem's
     * fields.
     */
    @NonNull
    public final CarItemBinding commentItem;
    @NonNull
    public final android.widget.ImageView ivThumb;

    /**
     * The nested binding comes before the thumbnail, and subclasses must pass arguments in that
     * order.
     */
    public CarMultipleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CarItemBinding commentItem
        , android.widget.ImageView ivThumb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentItem = commentItem;
        this.ivThumb = ivThumb;
    }

    /**
     * Passes a null component, so the default applies.
     */
    @NonNull
    public static CarMultipleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static CarMultipleCommentBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @NonNull
    public static CarMultipleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here with R.layout.list_item_car_multiple_comment.
        return inflateInternal(inflater, R.layout.list_item_car_multiple_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CarMultipleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.list_item_car_multiple_comment, null, false, bindingComponent);
    }
    public static CarMultipleCommentBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The cast assumes the view was inflated from list_item_car_multiple_comment. The result is
     * nullable.
     */
    @Nullable
    public static CarMultipleCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CarMultipleCommentBinding)bind(bindingComponent, view, R.layout.list_item_car_multiple_comment);
    }
}
