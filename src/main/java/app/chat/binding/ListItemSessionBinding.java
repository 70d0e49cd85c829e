/*
 * Abstract binding for list_item_session. Static factories inflate or bind that layout via
 * ViewDataBinding and cast the result. The constructor keeps the fourteen views a subclass passes,
 * including a SwipeRevealLayout, in public final fields. The factories that take no component
 * object forward null down to inflateInternal or bind.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.jalriza.chat.R;

public abstract class ListItemSessionBinding extends ViewDataBinding {
    /**
     * Attaches to viewGroup only when z is true.
     */
    public static ListItemSessionBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithParent(inflater, viewGroup, z, null);
    }

    /**
     * No parent is given, so the root is neither attached nor given a container's layout params.
     */
    public static ListItemSessionBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithoutParent(inflater, null);
    }

    /**
     * Fields are set by position, and several parameter names point at other fields: clBody goes
     * to rootLayout, tvContent to titleText, tvName to unreadText and tvTime to countText. A
     * subclass must pass the six TextViews in this order, because the compiler cannot catch two of
     * them being swapped.
     */
    public ListItemSessionBinding(Object obj, View itemView, int dataBindingHolder, Button button, ConstraintLayout clBody, ConstraintLayout constraintLayout2, ImageFilterView ivAvatar, ImageView imageView, ImageView imageView2, ImageView imageView3, SwipeRevealLayout swipeRevealLayout, TextView tvContent, TextView textView2, TextView tvName, TextView textView4, TextView textView5, TextView tvTime) {
        super(obj, itemView, dataBindingHolder);
        this.actionButton = button;
        this.rootLayout = clBody;
        this.contentLayout = constraintLayout2;
        this.avatar = ivAvatar;
        this.ivMorePoint = imageView;
        this.ivNotDisturb = imageView2;
        this.ivRedPoint = imageView3;
        // smlItem is a SwipeRevealLayout from a third-party library; it is typed separately
        // from the ConstraintLayouts.
        this.smlItem = swipeRevealLayout;
        this.titleText = tvContent;
        this.timeText = textView2;
        this.unreadText = tvName;
        this.tvRemind = textView4;
        this.tvService = textView5;
        this.countText = tvTime;
    }

    /**
     * view should be the root of a list_item_session inflated through data binding.
     */
    public static ListItemSessionBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    public static ListItemSessionBinding bindInternal(View view, Object obj) {
        return (ListItemSessionBinding) ViewDataBinding.bind(obj, view, R.layout.list_item_session);
    }

    /**
     * The boolean named viewGroup is the attach-to-parent flag.
     */
    public static ListItemSessionBinding inflateWithParent(LayoutInflater inflate, ViewGroup parent, boolean viewGroup, Object obj) {
        return (ListItemSessionBinding) ViewDataBinding.inflateInternal(inflate, R.layout.list_item_session, parent, viewGroup, obj);
    }

    public static ListItemSessionBinding inflateWithoutParent(LayoutInflater inflate, Object obj) {
        return (ListItemSessionBinding) ViewDataBinding.inflateInternal(inflate, R.layout.list_item_session, null, false, obj);
    }

    /**
     * Fields are declared in the same order as the constructor parameters, so reading down this
     * list matches the argument list.
     */
    public final Button actionButton;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final ImageFilterView avatar;

    public final ImageView ivMorePoint;

    public final ImageView ivNotDisturb;

    public final ImageView ivRedPoint;

    public final SwipeRevealLayout smlItem;

    public final TextView titleText;

    public final TextView timeText;

    public final TextView unreadText;

    public final TextView tvRemind;

    public final TextView tvService;

    public final TextView countText;
}
