/*
 * Declares a typed handle for the activity_withdrawal_record layout, holding its root
 * ConstraintLayout, the records RecyclerView, a SwipeRefreshLayout and a title bar as final
 * fields. The inflate overloads build the tree from R.layout.activity_withdrawal_record through
 * inflateInternal. The bind overloads wrap an existing tree through ViewDataBinding.bind with the
 * same id. The fields are set only in the constructor, so each binding stays tied to the tree it
 * was created for.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalriza.store.R;

public abstract class ActivityWithdrawalRecordBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecords;
    /**
     * The pull-to-refresh container; callers reach its refresh state and listener through this
     * field.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.hjq.bar.TitleBar titleBar;

    /**
     * Arguments must follow this order: root, list, refresh container, title bar. A subclass that
     * fills them from slots has to keep the same order.
     */
    public ActivityWithdrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.recyclerview.widget.RecyclerView rvRecords
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.hjq.bar.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.rvRecords = rvRecords;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    /**
     * Passes a null component, so the default applies. attachToRoot chooses whether the tree is
     * added to root.
     */
    @NonNull
    public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates with no parent, so layout parameters from a parent are not applied.
     */
    @NonNull
    public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    /**
     * All inflate overloads end here with R.layout.activity_withdrawal_record.
     */
    @NonNull
    public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_withdrawal_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_withdrawal_record, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view instead of creating one.
     */
    public static ActivityWithdrawalRecordBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The cast assumes the view came from activity_withdrawal_record. The result is nullable, so
     * check it first.
     */
    @Nullable
    public static ActivityWithdrawalRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityWithdrawalRecordBinding)bind(bindingComponent, view, R.layout.activity_withdrawal_record);
    }
}
