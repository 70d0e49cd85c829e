/*
 * Abstract view binding for the activity_comment_multiple_goods layout, exposing its RecyclerView
 * and TitleBar as public final fields. A concrete subclass such as ActivityGoodsListBinding maps
 * the inflated view tree into an array and passes the located views up through the constructor.
 * Every static factory ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.activity_comment_multiple_goods. The framework builds the binding for that layout id,
 * and the factory casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.jalriza.store.R;

public abstract class ActivityCommentMultipleGoodsBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TitleBar titleBar;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes the table of observed local
     * fields; ActivityGoodsListBinding passes 0. The views are stored as given, with no null
     * check.
     */
    public ActivityCommentMultipleGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }


    /**
     * These shorthand overloads call DataBindingUtil.getDefaultComponent() and then forward with a null component.
     */
    public static ActivityCommentMultipleGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityCommentMultipleGoodsBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Goes through the two-argument overload, so inflation runs with root null and
        // attachToRoot false, and the caller must attach the returned root view itself.
        return inflate(inflater, null);
    }


    public static ActivityCommentMultipleGoodsBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * When attachToRoot is true and root is non-null, the inflated view is added to root. The cast
     * assumes the binding created for this layout id is a subclass of this type.
     */
    public static ActivityCommentMultipleGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityCommentMultipleGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_multiple_goods, root, attachToRoot, bindingComponent);
    }

    public static ActivityCommentMultipleGoodsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityCommentMultipleGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_multiple_goods, null, false, bindingComponent);
    }

    public static ActivityCommentMultipleGoodsBinding bind(View view, Object bindingComponent) {
        // The three-argument bind is the inherited static ViewDataBinding method that resolves the
        // binding for the given layout id over an already inflated view.
        return (ActivityCommentMultipleGoodsBinding)bind(bindingComponent, view, R.layout.activity_comment_multiple_goods);
    }
}
