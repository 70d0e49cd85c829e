/*
 * Declares a typed handle for the activity_comment_goods layout, with one public final field for
 * each view in it that has an id, each set once by the constructor. The static factories either
 * inflate that layout or attach to a view tree that is already inflated. Every inflate overload
 * ends in inflateInternal, and every bind overload ends in ViewDataBinding.bind, both with
 * R.layout.activity_comment_goods. That layout id is therefore the only thing that links a
 * caller's view tree to this type, and callers receive this abstract type rather than a concrete
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriza.store.R;

/**
 * The fields are public and final, so screens read views straight from the binding and never have
 * to look them up by id.
 */
public abstract class ActivityCommentGoodsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnCommit;
    @NonNull
    public final android.widget.EditText etComment;
    @NonNull
    public final com.jalriza.store.widget.RatingBarView ratingBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoods;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImages;
    @NonNull
    public final android.widget.ScrollView svInfo;
    @NonNull
    public final android.widget.TextView textView71;
    @NonNull
    public final android.widget.TextView textView73;
    /**
     * textView74 and textView76 are typed as plain View, so only View methods work on them without
     * a cast.
     */
    @NonNull
    public final android.view.View textView74;
    @NonNull
    public final android.widget.TextView textView75;
    @NonNull
    public final android.view.View textView76;
    @NonNull
    public final com.hjq.bar.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvUpload;

    /**
     * Arguments must arrive in exactly this order, because subclasses pass views taken from a
     * bindings array by slot. Swapping two arguments of the same type, such as rvGoods and
     * rvImages, would still compile but would wire each field to the wrong view.
     */
    public ActivityCommentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnCommit
        , android.widget.EditText etComment
        , com.jalriza.store.widget.RatingBarView ratingBar
        , androidx.recyclerview.widget.RecyclerView rvGoods
        , androidx.recyclerview.widget.RecyclerView rvImages
        , android.widget.ScrollView svInfo
        , android.widget.TextView textView71
        , android.widget.TextView textView73
        , android.view.View textView74
        , android.widget.TextView textView75
        , android.view.View textView76
        , com.hjq.bar.TitleBar titleBar
        , android.widget.TextView tvUpload
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etComment = etComment;
        this.ratingBar = ratingBar;
        this.rvGoods = rvGoods;
        this.rvImages = rvImages;
        this.svInfo = svInfo;
        this.textView71 = textView71;
        this.textView73 = textView73;
        this.textView74 = textView74;
        this.textView75 = textView75;
        this.textView76 = textView76;
        this.titleBar = titleBar;
        this.tvUpload = tvUpload;
    }

    /**
     * Passes a null component, which means the default one is used. With attachToRoot true the new
     * tree is added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityCommentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates with no parent, so the root view gets no parent layout parameters until something
     * attaches it.
     */
    @NonNull
    public static ActivityCommentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @NonNull
    public static ActivityCommentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_comment_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_comment_goods, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from activity_comment_goods instead of inflating a
     * new one.
     */
    public static ActivityCommentGoodsBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The cast assumes the view came from activity_comment_goods. The result is marked nullable,
     * so check it before reading fields.
     */
    @Nullable
    public static ActivityCommentGoodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCommentGoodsBinding)bind(bindingComponent, view, R.layout.activity_comment_goods);
    }
}
