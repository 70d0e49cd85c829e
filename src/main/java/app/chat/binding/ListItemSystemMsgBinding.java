/*
 * Holds typed references to the views of the list_item_system_msg layout: two ConstraintLayouts, a
 * plain View and four TextViews. It provides static factories to inflate that layout or bind to a
 * view already inflated from it. ListItemSystemMsgDetailBinding supplies every view, root
 * included, through the constructor. The short overloads pass a null component to the long ones,
 * which hand the layout id to ViewDataBinding and cast the result.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalriza.chat.R;

public abstract class ListItemSystemMsgBinding extends ViewDataBinding {

    public final ConstraintLayout clInfo;
    public final ConstraintLayout clRoot;
    public final View line;
    public final TextView tvContent;
    public final TextView tvMsgTime;
    public final TextView tvTime;
    public final TextView tvTitle;

    /**
     * The order is clRoot, clInfo, then the rest alphabetically, and each argument is stored
     * unchanged in its final field, so a subclass must match this order exactly.
     */
    public ListItemSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clInfo, View line, TextView tvContent, TextView tvMsgTime, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfo = clInfo;
        this.clRoot = clRoot;
        this.line = line;
        this.tvContent = tvContent;
        this.tvMsgTime = tvMsgTime;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * The default component is fetched, but null is what the four-argument overload receives.
     */
    public static ListItemSystemMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    public static ListItemSystemMsgBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object) null);
    }

    public static ListItemSystemMsgBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    /**
     * Inflates into root and attaches only if attachToRoot is true, then casts the returned
     * binding.
     */
    public static ListItemSystemMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListItemSystemMsgBinding) inflateInternal(inflater, R.layout.list_item_system_msg, root, attachToRoot, component);
    }

    /**
     * The parent is null and attachToRoot is false, so the result is a detached view tree.
     */
    public static ListItemSystemMsgBinding inflate(LayoutInflater inflater, Object component) {
        return (ListItemSystemMsgBinding) inflateInternal(inflater, R.layout.list_item_system_msg, (ViewGroup) null, false, component);
    }

    /**
     * Attaches to existing views. The view must stem from list_item_system_msg for the cast to
     * succeed.
     */
    public static ListItemSystemMsgBinding bind(View view, Object component) {
        return (ListItemSystemMsgBinding) bind(component, view, R.layout.list_item_system_msg);
    }
}
