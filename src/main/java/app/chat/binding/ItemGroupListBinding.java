/*
 * Holds the avatar, icon, name and root views of item_group_list and offers static factories for
 * it. The inflate overloads create a new tree, and the bind overloads wrap an existing view.
 * Overloads without a component forward null to the ones that take one, and each result is cast
 * from the library's return type to this class.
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

public abstract class ItemGroupListBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView avatarImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The root container comes first in the parameters even though it is declared last among the
     * fields. Callers must pass root, avatar, icon, name in that order, or the casts upstream will
     * put the wrong view in a field.
     */
    public ItemGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageFilterView avatarImage, ImageView iconImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is defaulted to null; root and attachToRoot pass through unchanged.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemGroupListBinding) inflateInternal(inflater, R.layout.item_group_list, root, attachToRoot, component));
    }

    public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is not attached, and layout params from the root's layout_
        // attributes are not applied.
        return ((ItemGroupListBinding) inflateInternal(inflater, R.layout.item_group_list, null, false, component));
    }

    public static ItemGroupListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ItemGroupListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGroupListBinding) ViewDataBinding.bind(component, view, R.layout.item_group_list);
    }

}
