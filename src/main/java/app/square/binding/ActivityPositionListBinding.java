/*
 * Gives typed, final access to seven views of the activity_position_list layout, along with static
 * factories that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads go through the base
 * class's static bind with the same id. The result is cast to this abstract type, so callers get
 * whatever concrete subclass the library builds. The constructor only takes views that a subclass
 * has already located and passes in by position.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.jalriza.square.R;

public abstract class ActivityPositionListBinding extends ViewDataBinding {

	@NonNull
	public final Button btnCancel;

	@NonNull
	public final ConstraintLayout clSearch;

	@NonNull
	public final EditText etSearch;

	@NonNull
	public final ImageView ivClose;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final RecyclerView rvPosition;

	@NonNull
	public final TitleBar titleBar;

	/**
	 * Arguments are stored strictly by position, so a subclass must pass the views in this order.
	 * Each field is final and set once, here.
	 */
	public ActivityPositionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button btnCancel, ConstraintLayout clSearch, EditText etSearch,
                                        ImageView ivClose, ConstraintLayout rootLayout, RecyclerView rvPosition,
                                        TitleBar titleBar) {
		// The base class receives the binding component, the root view and the count of observed
		// local fields before any view field is assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.btnCancel = btnCancel;
		this.clSearch = clSearch;
		this.etSearch = etSearch;
		this.ivClose = ivClose;
		this.rootLayout = rootLayout;
		this.rvPosition = rvPosition;
		this.titleBar = titleBar;
	}

	@NonNull
	public static ActivityPositionListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		// Hands off to the four-argument form with a null component. With a non-null root, the
		// inflater can resolve the layout's root parameters against that parent. With attachToRoot
		// true, the new root is also added to it.
		return inflate(inflater, root, attachToRoot, null);
	}

	@NonNull
	public static ActivityPositionListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
		// inflateInternal inflates activity_position_list and returns the binding the library made
		// for it; the cast assumes that binding extends this class.
		return ((ActivityPositionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_position_list, root, attachToRoot, component));
	}

	@NonNull
	public static ActivityPositionListBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// The second argument is an untyped null, so this resolves to the overload taking an
		// Object component. The layout is then inflated with no parent and attachToRoot false, and
		// its root is not added to any view.
		return inflate(inflater, null);
	}

	@NonNull
	public static ActivityPositionListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
		return ((ActivityPositionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_position_list, null, false, component));
	}

	public static ActivityPositionListBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		// Wraps a view that already exists, inflated from activity_position_list, instead of
		// inflating a new one.
		return bind(view, null);
	}

	public static ActivityPositionListBinding bind(@NonNull View view, @Nullable Object component) {
		// Calls the inherited static ViewDataBinding.bind, not this method, because the argument
		// order is component, view, layout id. A returned binding of another type would fail the
		// cast with ClassCastException.
		return (ActivityPositionListBinding)bind(component, view, R.layout.activity_position_list);
	}
}
