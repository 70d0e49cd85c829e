/*
 * Abstract binding for fragment_group_list. Static factories inflate or bind that layout through
 * ViewDataBinding and cast the result. The constructor keeps the two views a subclass passes, a
 * SwipeRefreshLayout and a RecycleViewWithEmpty, in final fields.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalriza.business.widget.RecycleViewWithEmpty;
import com.jalriza.chat.R;

public abstract class FragmentGroupListBinding extends ViewDataBinding {
    public static FragmentGroupListBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithParent(inflater, viewGroup, z, null);
    }

    public static FragmentGroupListBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithoutParent(inflater, null);
    }

    /**
     * The RecycleViewWithEmpty arrives as rvList and is stored in the field named recyclerView.
     * dataBindingHolder is the count of observable local fields passed to the base class.
     */
    public FragmentGroupListBinding(Object obj, View itemView, int dataBindingHolder, SwipeRefreshLayout swipeRefreshLayout, RecycleViewWithEmpty rvList) {
        super(obj, itemView, dataBindingHolder);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = rvList;
    }

    /**
     * view should be the root of an inflated fragment_group_list.
     */
    public static FragmentGroupListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    public static FragmentGroupListBinding bindInternal(View view, Object obj) {
        return (FragmentGroupListBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_group_list);
    }

    /**
     * The boolean named viewGroup is the attach-to-parent flag. inflate with a parent forwards z
     * here, along with a null component object.
     */
    public static FragmentGroupListBinding inflateWithParent(LayoutInflater inflate, ViewGroup parent, boolean viewGroup, Object obj) {
        return (FragmentGroupListBinding) ViewDataBinding.inflateInternal(inflate, R.layout.fragment_group_list, parent, viewGroup, obj);
    }

    public static FragmentGroupListBinding inflateWithoutParent(LayoutInflater inflate, Object obj) {
        return (FragmentGroupListBinding) ViewDataBinding.inflateInternal(inflate, R.layout.fragment_group_list, null, false, obj);
    }

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final RecycleViewWithEmpty recyclerView;
}
