/*
 * Holds typed references to the views of the list_item_creative_msg layout: two ConstraintLayouts,
 * an ImageFilterView, a RecyclerView and four TextViews. It provides static factories to inflate
 * that layout or bind to an existing view. ListItemCreativeMsgDetailBinding extends it and fills
 * every field through the constructor, including clRoot, so no subclass needs its own root field.
 * The short overloads forward with a null component, and the long ones pass the layout id to the
 * ViewDataBinding helpers and cast what they return.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.chat.R;

public abstract class ListItemCreativeMsgBinding extends ViewDataBinding {

    public final ConstraintLayout clInfo;
    public final ConstraintLayout clRoot;
    public final ImageFilterView ivBg;
    public final RecyclerView rvMore;
    public final TextView tvBgDesc;
    public final TextView tvContent;
    public final TextView tvTime;
    public final TextView tvTitle;

    /**
     * Parameters start with clRoot and clInfo, then go alphabetically. A subclass must follow this
     * order, because each argument is assigned straight to the matching final field.
     */
    public ListItemCreativeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clInfo, ImageFilterView ivBg, RecyclerView rvMore, TextView tvBgDesc, TextView tvContent, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfo = clInfo;
        this.clRoot = clRoot;
        this.ivBg = ivBg;
        this.rvMore = rvMore;
        this.tvBgDesc = tvBgDesc;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Calls getDefaultComponent, yet hands a null component to the four-argument overload.
     */
    public static ListItemCreativeMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    public static ListItemCreativeMsgBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object) null);
    }

    public static ListItemCreativeMsgBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    /**
     * Inflates the layout into root, attaching it only when attachToRoot is true, and casts the
     * binding returned.
     */
    public static ListItemCreativeMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListItemCreativeMsgBinding) inflateInternal(inflater, R.layout.list_item_creative_msg, root, attachToRoot, component);
    }

    /**
     * Returns a detached view tree, because the parent is null and attachToRoot is false.
     */
    public static ListItemCreativeMsgBinding inflate(LayoutInflater inflater, Object component) {
        return (ListItemCreativeMsgBinding) inflateInternal(inflater, R.layout.list_item_creative_msg, (ViewGroup) null, false, component);
    }

    /**
     * Binds an already inflated view. It must come from list_item_creative_msg for the cast to
     * hold.
     */
    public static ListItemCreativeMsgBinding bind(View view, Object component) {
        return (ListItemCreativeMsgBinding) bind(component, view, R.layout.list_item_creative_msg);
    }
}
