/*
 * Holds typed references to three RecycleWithEmptyView lists and their three title TextViews from
 * the fragment_note_visible_user_all layout, and offers inflate and bind helpers. Every helper
 * hands a null component to ViewDataBinding and casts the returned binding to this type. The
 * constructor only stores the views in the order given.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;
import com.jalriza.square.widget.RecycleWithEmptyView;

public abstract class VisibleUserListBinding extends ViewDataBinding {

    public final RecycleWithEmptyView concernsList;
    public final RecycleWithEmptyView fansList;
    public final RecycleWithEmptyView friendsList;
    public final TextView concernsTitle;
    public final TextView fansTitle;
    public final TextView friendsTitle;

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    public static VisibleUserListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateVisibleUserList(inflater, root, attachToRoot, null);
    }

    public static VisibleUserListBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateVisibleUserList(inflater, null);
    }

    /**
     * The order is the three lists, then the three titles, each as concerns, fans, friends. Lists
     * and titles share a type within each group, so passing them out of order compiles but swaps
     * the fields.
     */
    public VisibleUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RecycleWithEmptyView concernsList, RecycleWithEmptyView fansList,
          RecycleWithEmptyView friendsList, TextView concernsTitle, TextView fansTitle,
          TextView friendsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.concernsList = concernsList;
        this.fansList = fansList;
        this.friendsList = friendsList;
        this.concernsTitle = concernsTitle;
        this.fansTitle = fansTitle;
        this.friendsTitle = friendsTitle;
    }

    /**
     * Only valid for a view inflated from fragment_note_visible_user_all; the cast fails for any
     * other binding.
     */
    public static VisibleUserListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindVisibleUserList(view, null);
    }

    /**
     * No root and no attach, so the caller must add the returned root view to a container.
     */
    public static VisibleUserListBinding inflateVisibleUserList(LayoutInflater inflater,
        Object component) {
        return (VisibleUserListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_note_visible_user_all, null, false, component);
    }

    public static VisibleUserListBinding inflateVisibleUserList(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (VisibleUserListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_note_visible_user_all, root, attachToRoot, component);
    }

    public static VisibleUserListBinding bindVisibleUserList(View view,
        Object component) {
        return (VisibleUserListBinding)bind(component, view, R.layout.fragment_note_visible_user_all);
    }
}
