/*
 * Typed view holder for the item_new_friends row: an avatar, name, status and time texts, agree,
 * reject and ignore buttons, a guideline, and the SwipeMenuLayout wrapping the row. The static
 * inflate overloads all end in the four-argument inflate, and the bind overloads in bind(View,
 * Object). Each passes this layout id to the ViewDataBinding helpers and casts the result to this
 * type.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalriza.chat.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class ItemNewFriendsBinding extends ViewDataBinding {

	/**
	 * For list rows, pass the list container as viewGroup with attachToRoot false. As in
	 * LayoutInflater, the row's layout params then resolve against the container without the row
	 * being added to it.
	 */
	public static ItemNewFriendsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, viewGroup, attachToRoot, null);
	}

	public static ItemNewFriendsBinding inflate(LayoutInflater layoutInflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, null);
	}

	public final MaterialButton btnAgree;
	public final Button buttonIgnore;
	public final MaterialButton btnReject;
	public final Guideline guideline;
	public final ImageFilterView imageAvatar;
	public final SwipeMenuLayout layoutSwipeMenu;
	public final TextView textName;
	public final TextView tvStatus;
	public final TextView textTime;

	/**
	 * localFieldCount is passed to ViewDataBinding unchanged, and each view is stored exactly as
	 * given.
	 */
	public ItemNewFriendsBinding(Object component, View root, int localFieldCount
			, MaterialButton btnAgree
			, Button buttonIgnore
			, MaterialButton btnReject
			, Guideline guideline
			, ImageFilterView imageAvatar
			, SwipeMenuLayout layoutSwipeMenu
			, TextView textName
			, TextView tvStatus
			, TextView textTime
	) {
		super(component, root, localFieldCount);
		this.btnAgree = btnAgree;
		this.buttonIgnore = buttonIgnore;
		this.btnReject = btnReject;
		this.guideline = guideline;
		this.imageAvatar = imageAvatar;
		this.layoutSwipeMenu = layoutSwipeMenu;
		this.textName = textName;
		this.tvStatus = tvStatus;
		this.textTime = textTime;
	}

	public static ItemNewFriendsBinding bind(View root) {
		DataBindingUtil.getDefaultComponent();
		// The null component is forwarded through bind(View, Object).
		return bind(root, null);
	}

	public static ItemNewFriendsBinding bind(View root, Object component) {
		// Binds an already inflated row root. This throws ClassCastException if root's binding is
		// of another type.
		return (ItemNewFriendsBinding) bind(component, root, R.layout.item_new_friends);
	}

	public static ItemNewFriendsBinding inflate(LayoutInflater layoutInflater, Object component) {
		// No parent and no attachment, so the row's root is returned detached.
		return inflate(layoutInflater, null, false, component);
	}

	public static ItemNewFriendsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
		// Every inflate overload ends here with this layout id and cast.
		return (ItemNewFriendsBinding) inflateInternal(layoutInflater, R.layout.item_new_friends, viewGroup, attachToRoot, component);
	}
}
