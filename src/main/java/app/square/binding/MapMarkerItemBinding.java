/*
 * Holds four views of the item_map_marker layout as final fields: an ImageFilterView, an ImageView
 * and two TextViews. Static factories inflate that layout or bind an existing view to it; each
 * ends in a base ViewDataBinding call with that layout id, and the result is cast to this type. A
 * subclass supplies the views by constructor position.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public abstract class MapMarkerItemBinding extends ViewDataBinding {

	@NonNull
	public final ImageFilterView ivAvatar;

	@NonNull
	public final ImageView ivAvatarBg;

	@NonNull
	public final TextView tvLocation;

	@NonNull
	public final TextView tvSeize;

	/**
	 * Fields are filled by position, so a subclass must pass ivAvatar, ivAvatarBg, tvLocation and
	 * tvSeize in this order.
	 */
	public MapMarkerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageFilterView ivAvatar, ImageView ivAvatarBg, TextView tvLocation,
                                 TextView tvSeize) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivAvatar = ivAvatar;
		this.ivAvatarBg = ivAvatarBg;
		this.tvLocation = tvLocation;
		this.tvSeize = tvSeize;
	}

	@NonNull
	public static MapMarkerItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		// Same as the four-argument form with a null component; with attachToRoot true, the marker
		// view is added to root.
		return inflate(inflater, root, attachToRoot, null);
	}

	@NonNull
	public static MapMarkerItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
		// Inflates item_map_marker and casts the binding returned by inflateInternal.
		return ((MapMarkerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_map_marker, root, attachToRoot, component));
	}

	@NonNull
	public static MapMarkerItemBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// An untyped null picks the Object-component overload, so the marker is inflated with no
		// parent and is not attached.
		return inflate(inflater, null);
	}

	@NonNull
	public static MapMarkerItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
		return ((MapMarkerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_map_marker, null, false, component));
	}

	public static MapMarkerItemBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		// Wraps a view already inflated from item_map_marker.
		return bind(view, null);
	}

	public static MapMarkerItemBinding bind(@NonNull View view, @Nullable Object component) {
		// Resolves to the inherited static bind(component, view, layoutId); a binding of another
		// class fails the cast.
		return (MapMarkerItemBinding)bind(component, view, R.layout.item_map_marker);
	}
}
