/*
 * Holds the eleven views of the list_item_browse_history layout and provides inflate and bind
 * factories keyed to that layout id. All factory paths end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, with null as the component when none is given.
 */
package app.square.binding;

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

import com.jalriza.square.R;

public abstract class ListItemBrowseHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkArea;

    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final ConstraintLayout clLike;

    @NonNull
    public final ImageFilterView ivAvatar;

    /**
     * Typed as a plain View, not an ImageView, so image calls on it need a cast.
     */
    @NonNull
    public final View ivCheck;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageFilterView ivCover;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvName;

    /**
     * Parameter names do not match the fields they fill, and the field is chosen by position.
     * ivAvatar fills checkArea, ivCover fills ivAvatar, ivBadge fills ivCover, divider fills
     * ivCheck, ivStatus fills ivLike, tvTitle fills tvContent, tvSubtitle fills tvLikeCount and
     * tvTime fills tvName. Callers must follow the position, not the parameter name.
     */
    public ListItemBrowseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, ConstraintLayout clContent, ConstraintLayout clMain,
        ImageFilterView ivCover, View divider, ImageView ivStatus, ImageView ivPlay,
        ImageFilterView ivBadge, TextView tvTitle, TextView tvSubtitle, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkArea = ivAvatar;
        this.clBody = clContent;
        this.clLike = clMain;
        this.ivAvatar = ivCover;
        this.ivCheck = divider;
        this.ivLike = ivStatus;
        this.ivPlay = ivPlay;
        this.ivCover = ivBadge;
        this.tvContent = tvTitle;
        this.tvLikeCount = tvSubtitle;
        this.tvName = tvTime;
    }

    @NonNull
    public static ListItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        // Only reads the default component; the delegate receives null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_browse_history into root, adding it to root only if attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_browse_history, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ListItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent view, so the item root's layout_ attributes are not applied at inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_browse_history, null, false, component);
    }

    public static ListItemBrowseHistoryBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ListItemBrowseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from list_item_browse_history.
        return (ListItemBrowseHistoryBinding)ViewDataBinding.bind(component, view, R.layout.list_item_browse_history);
    }
}
