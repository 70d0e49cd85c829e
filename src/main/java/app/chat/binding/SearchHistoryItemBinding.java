/*
 * Holds the root, delete icon, leading icon and keyword text of one list_item_search_history row.
 * Static factories either inflate that layout or attach to a view inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * list_item_search_history id and casts the result. The binding built for that layout therefore
 * has to be this class or a subclass.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalriza.chat.R;

public abstract class SearchHistoryItemBinding extends ViewDataBinding {

    public final ConstraintLayout clRoot;

    public final ImageView ivDelete;

    public final ImageView ivIcon;

    public final TextView tvKeyword;

    /**
     * The views are assigned after super(component, view, i) and, being final, stay fixed for the
     * life of the binding.
     */
    public SearchHistoryItemBinding(Object component, View view, int i, ConstraintLayout clRoot, ImageView ivDelete, ImageView ivIcon, TextView tvKeyword) {
        super(component, view, i);
        this.clRoot = clRoot;
        this.ivDelete = ivDelete;
        this.ivIcon = ivIcon;
        this.tvKeyword = tvKeyword;
    }

    /**
     * DataBindingUtil.getDefaultComponent() runs first, then the call continues with a null component.
     */
    public static SearchHistoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToRoot, (Object) null);
    }

    public static SearchHistoryItemBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    public static SearchHistoryItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    public static SearchHistoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // Inflates under viewGroup, attaching only when attachToRoot is true; otherwise viewGroup
        // just supplies layout params.
        return (SearchHistoryItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_search_history, viewGroup, attachToRoot, component);
    }

    public static SearchHistoryItemBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Passes a null parent and false, so the caller gets an unattached root.
        return (SearchHistoryItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_search_history, (ViewGroup) null, false, component);
    }

    public static SearchHistoryItemBinding bind(View view, Object component) {
        // Builds the binding for a view inflated elsewhere, using the layout id to pick the
        // binding class.
        return (SearchHistoryItemBinding) bind(component, view, R.layout.list_item_search_history);
    }
}
