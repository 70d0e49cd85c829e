/*
 * Abstract view binding for the widget_good_detail_comment layout, exposing the root
 * ConstraintLayout, an ImageFilterView avatar and two TextViews for content and user name.
 * ItemCommentBinding in this package is a concrete subclass that supplies these views from its
 * mapped slots. Every static factory resolves R.layout.widget_good_detail_comment through
 * ViewDataBinding.inflateInternal or the inherited bind and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

public abstract class WidgetGoodDetailCommentBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageFilterView avatarView;
    public final TextView contentView;
    public final TextView userNameView;

    /**
     * The two TextViews share a type, so a subclass must pass content before user name; swapping
     * them would compile but fill the wrong fields.
     */
    public WidgetGoodDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ImageFilterView avatarView
            , TextView contentView
            , TextView userNameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.contentView = contentView;
        this.userNameView = userNameView;
    }

    /**
     * These shorthand overloads call DataBindingUtil.getDefaultComponent() first, then forward to the matching overload with a
     * null component.
     */
    public static WidgetGoodDetailCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static WidgetGoodDetailCommentBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, null);
    }

    public static WidgetGoodDetailCommentBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * With attachToRoot true and a non-null root, the widget layout is added to root. The cast
     * assumes the layout's binding extends this type.
     */
    public static WidgetGoodDetailCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (WidgetGoodDetailCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_good_detail_comment, root, attachToRoot, bindingComponent);
    }

    public static WidgetGoodDetailCommentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (WidgetGoodDetailCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_good_detail_comment, null, false, bindingComponent);
    }

    public static WidgetGoodDetailCommentBinding bind(View view, Object bindingComponent) {
        // The inherited static bind wraps a view already inflated from widget_good_detail_comment.
        return (WidgetGoodDetailCommentBinding)bind(bindingComponent, view, R.layout.widget_good_detail_comment);
    }
}
