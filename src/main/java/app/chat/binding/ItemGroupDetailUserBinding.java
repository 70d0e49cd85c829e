/*
 * Abstract binding for item_group_detail_user, which has an avatar ImageFilterView and a name
 * TextView under a ConstraintLayout. Static factories inflate or bind that layout via
 * ViewDataBinding and cast the result. The constructor stores the three views a subclass passes.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public abstract class ItemGroupDetailUserBinding extends ViewDataBinding {
    /**
     * Attaches to viewGroup only when z is true, and forwards a null component object.
     */
    public static ItemGroupDetailUserBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithParent(inflater, viewGroup, z, null);
    }

    public static ItemGroupDetailUserBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithoutParent(inflater, null);
    }

    /**
     * Assignment is by position: the ConstraintLayout goes to rootLayout, ivAvatar to avatar and
     * tvUserName to userName. Subclasses must keep this argument order.
     */
    public ItemGroupDetailUserBinding(Object obj, View itemView, int dataBindingHolder, ConstraintLayout constraintLayout, ImageFilterView ivAvatar, TextView tvUserName) {
        super(obj, itemView, dataBindingHolder);
        this.rootLayout = constraintLayout;
        this.avatar = ivAvatar;
        this.userName = tvUserName;
    }

    /**
     * view must be the root of this layout as inflated with data binding.
     */
    public static ItemGroupDetailUserBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    public static ItemGroupDetailUserBinding bindInternal(View view, Object obj) {
        return (ItemGroupDetailUserBinding) ViewDataBinding.bind(obj, view, R.layout.item_group_detail_user);
    }

    /**
     * The boolean named viewGroup is the attach flag handed to inflateInternal.
     */
    public static ItemGroupDetailUserBinding inflateWithParent(LayoutInflater inflate, ViewGroup parent, boolean viewGroup, Object obj) {
        return (ItemGroupDetailUserBinding) ViewDataBinding.inflateInternal(inflate, R.layout.item_group_detail_user, parent, viewGroup, obj);
    }

    public static ItemGroupDetailUserBinding inflateWithoutParent(LayoutInflater inflate, Object obj) {
        return (ItemGroupDetailUserBinding) ViewDataBinding.inflateInternal(inflate, R.layout.item_group_detail_user, null, false, obj);
    }

    public final ConstraintLayout rootLayout;

    public final ImageFilterView avatar;

    public final TextView userName;
}
