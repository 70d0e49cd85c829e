/*
 * Holds references to the views of delivery_progress_view: a root ConstraintLayout, a step list
 * and six text fields. It also provides static factories that inflate that layout or bind an
 * existing tree. Each public factory delegates to an Object-taking helper, which passes the layout
 * id to ViewDataBinding and casts the result to this abstract type.
 */
package app.databinding;

import com.jalriza.store.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;



public abstract class DeliveryProgressViewBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvSteps;
    public final TextView tvAction;
    public final TextView tvDate;
    public final TextView tvDesc;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvTitle;

    /**
     * Parameter order differs from field declaration order: after the root come tvTitle, rvSteps,
     * then tvStatus, tvTime, tvDate, tvDesc and tvAction. Six arguments are TextViews, so a
     * misordered call compiles but mislabels the fields.
     */
    public DeliveryProgressViewBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.tvTitle = textView;
        this.rvSteps = recyclerView;
        this.tvStatus = textView2;
        this.tvTime = textView3;
        this.tvDate = textView4;
        this.tvDesc = textView5;
        this.tvAction = textView6;
    }

    public static DeliveryProgressViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithParent(layoutInflater, viewGroup, z, null);
    }

    public static DeliveryProgressViewBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateStandalone(layoutInflater, null);
    }

    /**
     * Expects the root of a delivery_progress_view tree that is already inflated; nothing new is
     * created.
     */
    public static DeliveryProgressViewBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    public static DeliveryProgressViewBinding bindInternal(View view, Object obj) {
        return (DeliveryProgressViewBinding) ViewDataBinding.bind(obj, view, R.layout.delivery_progress_view);
    }

    public static DeliveryProgressViewBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DeliveryProgressViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.delivery_progress_view, viewGroup, z, obj);
    }

    /**
     * With a null parent and attach set to false, the tree is returned detached and without parent
     * layout parameters.
     */
    public static DeliveryProgressViewBinding inflateStandalone(LayoutInflater layoutInflater, Object obj) {
        return (DeliveryProgressViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.delivery_progress_view, null, false, obj);
    }
}
