/*
 * Gives typed access to the fragment_fan_follow layout: a search field, a close icon, a user list,
 * its pull-to-refresh container and a count label. The inflate overloads build the layout and bind
 * wraps an existing root. The variants without a component pass null, and every path selects the
 * implementation by the fragment_fan_follow layout id.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalriza.square.R;

public abstract class FanFollowFragmentBinding extends ViewDataBinding {

    public final EditText etSearch;

    public final ImageView ivClose;

    public final RecyclerView rvUser;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView tvUserNum;

    public static FanFollowFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FanFollowFragmentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Each view argument is stored in the field of the same name, and the implementation supplies
     * them from its mapped view array.
     */
    public FanFollowFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, ImageView ivClose, RecyclerView rvUser,
            SwipeRefreshLayout swipeRefresh, TextView tvUserNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.rvUser = rvUser;
        this.swipeRefresh = swipeRefresh;
        this.tvUserNum = tvUserNum;
    }

    public static FanFollowFragmentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The view must be the root of a fragment_fan_follow layout, because the lookup goes by that
     * layout id.
     */
    public static FanFollowFragmentBinding bind(View view, Object _bindingComponent) {
        return (FanFollowFragmentBinding)bind(_bindingComponent, view, R.layout.fragment_fan_follow);
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only provides
     * layout parameters and the caller adds the view.
     */
    public static FanFollowFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (FanFollowFragmentBinding)inflateInternal(inflater, R.layout.fragment_fan_follow, root, attachToRoot, _bindingComponent);
    }

    public static FanFollowFragmentBinding inflate(LayoutInflater inflater,
            Object _bindingComponent) {
        return (FanFollowFragmentBinding)inflateInternal(inflater, R.layout.fragment_fan_follow, null, false, _bindingComponent);
    }
}
