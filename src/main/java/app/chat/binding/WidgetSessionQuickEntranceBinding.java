/*
 * Abstract binding for widget_session_quick_entrance, whose only tracked view is a RecyclerView.
 * Static factories inflate or bind the layout through ViewDataBinding and cast the result. The
 * constructor keeps the list in quickEntranceList.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.chat.R;

public abstract class WidgetSessionQuickEntranceBinding extends ViewDataBinding {
    /**
     * Attaches to viewGroup when z is true, and forwards a null component object.
     */
    public static WidgetSessionQuickEntranceBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithParent(inflater, viewGroup, z, null);
    }

    public static WidgetSessionQuickEntranceBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithoutParent(inflater, null);
    }

    /**
     * recyclerView2 is stored as quickEntranceList. dataBindingHolder is the count of observable
     * local fields handed to the base class.
     */
    public WidgetSessionQuickEntranceBinding(Object obj, View itemView, int dataBindingHolder, RecyclerView recyclerView2) {
        super(obj, itemView, dataBindingHolder);
        this.quickEntranceList = recyclerView2;
    }

    /**
     * Casts whatever binding the framework returns for this layout's root view.
     */
    public static WidgetSessionQuickEntranceBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    public static WidgetSessionQuickEntranceBinding bindInternal(View view, Object obj) {
        return (WidgetSessionQuickEntranceBinding) ViewDataBinding.bind(obj, view, R.layout.widget_session_quick_entrance);
    }

    /**
     * The boolean named viewGroup is the attach flag passed to inflateInternal; parent is the
     * container that supplies layout params.
     */
    public static WidgetSessionQuickEntranceBinding inflateWithParent(LayoutInflater inflate, ViewGroup parent, boolean viewGroup, Object obj) {
        return (WidgetSessionQuickEntranceBinding) ViewDataBinding.inflateInternal(inflate, R.layout.widget_session_quick_entrance, parent, viewGroup, obj);
    }

    public static WidgetSessionQuickEntranceBinding inflateWithoutParent(LayoutInflater inflate, Object obj) {
        return (WidgetSessionQuickEntranceBinding) ViewDataBinding.inflateInternal(inflate, R.layout.widget_session_quick_entrance, null, false, obj);
    }

    public final RecyclerView quickEntranceList;
}
