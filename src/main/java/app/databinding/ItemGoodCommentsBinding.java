/*
 * Keeps typed references to the views of a product comment row, including avatar, rating bar, like
 * control, text fields and a nested image list. It offers static factories that inflate the
 * item_good_comments layout or bind an existing one. The public inflate and bind overloads go
 * through the Object-taking helpers, which hand the layout id to ViewDataBinding and cast the
 * result to this type.
 */
package app.databinding;

import com.jalriza.store.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.jalriza.store.widget.RatingBarView;

public abstract class ItemGoodCommentsBinding extends ViewDataBinding {
    public final ConstraintLayout clLike;
    public final ImageFilterView ivAvatar;
    public final ImageView ivLike;
    public final View line;
    public final ConstraintLayout rootLayout;
    public final RatingBarView ratingBar;
    public final RecyclerView rvCommentImage;
    public final TextView tvContent;
    public final TextView tvLike;
    public final TextView tvRating;
    public final TextView tvSpec;
    public final TextView tvTime;
    public final TextView tvUserName;

    /**
     * Parameters do not follow field declaration order: clLike comes before rootLayout, and the
     * six TextViews map in turn to tvContent, tvLike, tvRating, tvSpec, tvTime and tvUserName.
     * Both ConstraintLayouts share a type, as do all the TextViews, so a swapped argument compiles
     * and binds the wrong view.
     */
    public ItemGoodCommentsBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageFilterView imageFilterView, ImageView imageView, View view2, RatingBarView ratingBarView, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.clLike = constraintLayout;
        this.rootLayout = constraintLayout2;
        this.ivAvatar = imageFilterView;
        this.ivLike = imageView;
        this.line = view2;
        this.ratingBar = ratingBarView;
        this.rvCommentImage = recyclerView;
        this.tvContent = textView;
        this.tvLike = textView2;
        this.tvRating = textView3;
        this.tvSpec = textView4;
        this.tvTime = textView5;
        this.tvUserName = textView6;
    }

    /**
     * z is attachToParent. Rows created for a RecyclerView must be inflated with false, because
     * the list attaches item views itself.
     */
    public static ItemGoodCommentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithParent(layoutInflater, viewGroup, z, null);
    }

    public static ItemGoodCommentsBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateStandalone(layoutInflater, null);
    }

    public static ItemGoodCommentsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    /**
     * The view must be the root of an item_good_comments tree; obj is the binding component, which
     * is null when called from bind.
     */
    public static ItemGoodCommentsBinding bindInternal(View view, Object obj) {
        return (ItemGoodCommentsBinding) ViewDataBinding.bind(obj, view, R.layout.item_good_comments);
    }

    public static ItemGoodCommentsBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemGoodCommentsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_good_comments, viewGroup, z, obj);
    }

    public static ItemGoodCommentsBinding inflateStandalone(LayoutInflater layoutInflater, Object obj) {
        return (ItemGoodCommentsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_good_comments, null, false, obj);
    }
}
