/*
 * Base binding for the list_item_media_history_child layout: a cover image, a body
 * ConstraintLayout, a divider, an ImageFilterView for the media and a title text. The static
 * helpers send every inflate through inflateInternal and every bind through the library's bind
 * with that layout id. Where the caller gives none, they fill in a null binding component, no
 * parent and no attach. The constructor records the five views once for direct access.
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

public abstract class MediaHistoryChildBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ConstraintLayout clBody;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageFilterView ivMedia;
    @NonNull
    public final TextView titleText;

    @NonNull
    public static MediaHistoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // attachToRoot matters only when root is non-null. Passing a parent with false gives the
        // root correct layout params without attaching it.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static MediaHistoryChildBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the (LayoutInflater, Object) overload, so the view is built without a parent
        // and its root's layout_ attributes are not applied.
        return inflate(inflater, null);
    }

	@SuppressWarnings("unchecked")
    @NonNull
    public static MediaHistoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A ClassCastException here means the library built a binding for this layout id that is
        // not a MediaHistoryChildBinding.
        return (MediaHistoryChildBinding)inflateInternal(inflater, com.jalriza.chat.R.layout.list_item_media_history_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MediaHistoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MediaHistoryChildBinding)inflateInternal(inflater, com.jalriza.chat.R.layout.list_item_media_history_child, null, false, bindingComponent);
    }

    public static MediaHistoryChildBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // view should be the root of list_item_media_history_child, because the lookup is keyed on
        // that layout.
        return bind(view, null);
    }

    @SuppressWarnings("unchecked")
    public static MediaHistoryChildBinding bind(@NonNull View view, Object bindingComponent) {
        return (MediaHistoryChildBinding)bind(bindingComponent, view, com.jalriza.chat.R.layout.list_item_media_history_child);
    }

    public MediaHistoryChildBinding(Object bindingComponent, View root, int localFieldCount, ImageView coverImage, ConstraintLayout clBody, View divider, ImageFilterView ivMedia, TextView titleText) {
        // localFieldCount goes to the base class, which sizes its observed-field tracking from it.
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.clBody = clBody;
        this.divider = divider;
        this.ivMedia = ivMedia;
        this.titleText = titleText;
    }

}
