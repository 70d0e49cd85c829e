package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.store.R;

/**
 * Base binding for activity_good_search: the views its screen reaches. The Impl passes them in this order.
 */
public abstract class ActivityGoodSearchBinding extends ViewDataBinding {
    public final android.widget.TextView btnClear;
    public final android.widget.TextView btnFinish;
    public final android.widget.TextView btnSearch;
    public final androidx.constraintlayout.widget.ConstraintLayout clHistory;
    public final androidx.constraintlayout.widget.ConstraintLayout clRelated;
    public final android.widget.EditText etSearch;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivClear;
    public final android.widget.ImageView ivDelete;
    public final androidx.recyclerview.widget.RecyclerView rvGoods;
    public final androidx.recyclerview.widget.RecyclerView rvHistory;
    public final androidx.recyclerview.widget.RecyclerView rvRelated;

    protected ActivityGoodSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnClear,
            android.widget.TextView btnFinish,
            android.widget.TextView btnSearch,
            androidx.constraintlayout.widget.ConstraintLayout clHistory,
            androidx.constraintlayout.widget.ConstraintLayout clRelated,
            android.widget.EditText etSearch,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivClear,
            android.widget.ImageView ivDelete,
            androidx.recyclerview.widget.RecyclerView rvGoods,
            androidx.recyclerview.widget.RecyclerView rvHistory,
            androidx.recyclerview.widget.RecyclerView rvRelated) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.btnFinish = btnFinish;
        this.btnSearch = btnSearch;
        this.clHistory = clHistory;
        this.clRelated = clRelated;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivDelete = ivDelete;
        this.rvGoods = rvGoods;
        this.rvHistory = rvHistory;
        this.rvRelated = rvRelated;
    }

    public static ActivityGoodSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ActivityGoodSearchBinding) inflateInternal(inflater, R.layout.activity_good_search, parent, attachToParent, component);
    }

    public static ActivityGoodSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodSearchBinding bind(View view) {
        return (ActivityGoodSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_good_search);
    }
}
