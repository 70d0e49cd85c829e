/*
 * Exposes the list, title and separator views of dialog_operate_media as final fields, with static
 * factories to inflate that layout or bind an existing instance of it. The component-less
 * overloads pass null to the overloads that take one. Every factory casts the library's result to
 * this type, so the layout id and this class must stay paired.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.chat.R;

public abstract class DialogOperateMediaBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView menuList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View separatorView;

    /**
     * Subclasses pass the list, title and separator in this order.
     */
    public DialogOperateMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView menuList, TextView titleText, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuList = menuList;
        this.titleText = titleText;
        this.separatorView = separatorView;
    }

    public static DialogOperateMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DialogOperateMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DialogOperateMediaBinding) inflateInternal(inflater, R.layout.dialog_operate_media, root, attachToRoot, component));
    }

    public static DialogOperateMediaBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static DialogOperateMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // must be added by the caller.
        return ((DialogOperateMediaBinding) inflateInternal(inflater, R.layout.dialog_operate_media, null, false, component));
    }

    public static DialogOperateMediaBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static DialogOperateMediaBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogOperateMediaBinding) ViewDataBinding.bind(component, view, R.layout.dialog_operate_media);
    }

}
