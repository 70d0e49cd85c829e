/*
 * Typed holder for the activity_popularity_exchange_record screen. It exposes a root
 * ConstraintLayout, a title bar, a SwipeRefreshLayout and the record RecyclerView as final fields.
 * The static inflate and bind overloads reduce to inflateInternal or bind with
 * R.layout.activity_popularity_exchange_record and cast the result. Those that omit a component
 * pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.bar.TitleBar;
import com.jalriza.store.R;

public abstract class PopularityExchangeRecordBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recordList;
    public final SwipeRefreshLayout refreshLayout;
    public final TitleBar titleBar;

    /**
     * The root view is passed in explicitly as rootLayout, in addition to _root handed to super.
     */
    public PopularityExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, RecyclerView recordList, SwipeRefreshLayout refreshLayout, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recordList = recordList;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    public static PopularityExchangeRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates under parent, attaching only when asked, with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PopularityExchangeRecordBinding inflate(LayoutInflater inflater) {
        // Parentless inflate, typically used when the returned root becomes the activity's content
        // view.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static PopularityExchangeRecordBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static PopularityExchangeRecordBinding bind(View root, Object component) {
        // The cast assumes root belongs to this layout.
        return (PopularityExchangeRecordBinding) bind(component, root, R.layout.activity_popularity_exchange_record);
    }

    public static PopularityExchangeRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Every inflate overload that takes a parent ends here.
        return (PopularityExchangeRecordBinding) inflateInternal(inflater, R.layout.activity_popularity_exchange_record, parent, attachToParent, component);
    }

    public static PopularityExchangeRecordBinding inflate(LayoutInflater inflater, Object component) {
        return (PopularityExchangeRecordBinding) inflateInternal(inflater, R.layout.activity_popularity_exchange_record, null, false, component);
    }
}
