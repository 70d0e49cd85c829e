/*
 * Gives typed access to eleven views of the list_item_collection layout, held in final fields that
 * the implementation fills. Instances come from the inflate overloads, which build the layout, or
 * from bind, which wraps an existing root. The variants without a component pass null, and every
 * path selects the implementation by the layout id.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public abstract class CollectionItemBinding extends ViewDataBinding {

    public final ConstraintLayout clLike;

    public final ImageFilterView ivAvatar;

    public final ImageView ivLike;

    public final ImageView ivPlay;

    public final ImageView ivVip;

    public final ImageFilterView playView;

    public final TextView tvLike;

    public final TextView tvName;

    public final TextView tvVip;
    public final android.widget.ImageView ivCover;
    public final android.widget.TextView tvLikeCount;

    public static CollectionItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied until the view is
     * added to a container.
     */
    public static CollectionItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Arguments are stored by position, not by parameter name. clContent goes to clLike, ivCover
     * to ivLike, ivThumb to ivPlay, ivCheck to ivVip and ivVip to playView. tvName goes to tvLike,
     * tvIntro to tvName and tvCount to tvVip, while _ivCover and _tvLikeCount fill ivCover and
     * tvLikeCount. A caller that constructs this directly must follow that order.
     */
    public CollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clContent, ImageFilterView ivAvatar, ImageView ivCover, ImageView ivThumb,
            ImageView ivCheck, ImageFilterView ivVip, TextView tvName, TextView tvIntro,
            TextView tvCount, android.widget.ImageView _ivCover, android.widget.TextView _tvLikeCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLike = clContent;
        this.ivAvatar = ivAvatar;
        this.ivLike = ivCover;
        this.ivPlay = ivThumb;
        this.ivVip = ivCheck;
        this.playView = ivVip;
        this.tvLike = tvName;
        this.tvName = tvIntro;
        this.tvVip = tvCount;
        this.ivCover = _ivCover;
        this.tvLikeCount = _tvLikeCount;
    }

    public static CollectionItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The view must be the root of a list_item_collection layout, because the lookup goes by that
     * layout id.
     */
    public static CollectionItemBinding bind(View view, Object _bindingComponent) {
        return (CollectionItemBinding)bind(_bindingComponent, view, R.layout.list_item_collection);
    }

    public static CollectionItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (CollectionItemBinding)inflateInternal(inflater, R.layout.list_item_collection, root, attachToRoot, _bindingComponent);
    }

    public static CollectionItemBinding inflate(LayoutInflater inflater,
            Object _bindingComponent) {
        return (CollectionItemBinding)inflateInternal(inflater, R.layout.list_item_collection, null, false, _bindingComponent);
    }
}
