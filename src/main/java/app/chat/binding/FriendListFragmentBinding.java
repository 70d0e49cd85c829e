/*
 * Wraps the fragment_friend_list layout, whose only named view here is a PageLoadingLayout, and
 * provides static factories to inflate that layout or bind an existing view. The overloads without
 * a component funnel into the ones that take one. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_friend_list id and cast the result to this type.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalriza.business.widget.PageLoadingLayout;
import com.jalriza.chat.R;

public abstract class FriendListFragmentBinding extends ViewDataBinding {

    public final PageLoadingLayout pageLoading;

    public FriendListFragmentBinding(Object component, View view, int i, PageLoadingLayout pageLoading) {
        super(component, view, i);
        // pageLoading is final and set only here, after ViewDataBinding has received component,
        // view and i.
        this.pageLoading = pageLoading;
    }

    /**
     * DataBindingUtil.getDefaultComponent() runs before the four-argument overload is reached with a null component.
     */
    public static FriendListFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToRoot, (Object) null);
    }

    public static FriendListFragmentBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    public static FriendListFragmentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    public static FriendListFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // With attachToRoot false, viewGroup only supplies layout params and the caller attaches
        // the returned root itself.
        return (FriendListFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_friend_list, viewGroup, attachToRoot, component);
    }

    public static FriendListFragmentBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent at all, so the root gets no parent layout params.
        return (FriendListFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_friend_list, (ViewGroup) null, false, component);
    }

    public static FriendListFragmentBinding bind(View view, Object component) {
        // Binds an already inflated view; the cast holds only if the binding made for that view is
        // this type.
        return (FriendListFragmentBinding) bind(component, view, R.layout.fragment_friend_list);
    }
}
