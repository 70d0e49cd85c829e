/*
 * Holds typed references to three buttons and their LinearLayoutCompat container in the
 * dialog_save_drafts layout. It also provides the same inflate and bind factories as the other
 * bindings, all keyed to that layout id. A subclass supplies the views through the constructor,
 * and they never change afterwards.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public abstract class DialogSaveDraftsBinding extends ViewDataBinding {

	@NonNull
	public final Button btnCancel;

	@NonNull
	public final Button btnSave;

	@NonNull
	public final Button btnUnSave;

	@NonNull
	public final LinearLayoutCompat clBody;

	/**
	 * Arguments map by position: the first button becomes btnCancel, the second btnSave and the
	 * third btnUnSave, and layoutButtons becomes clBody. A subclass must pass the views in that
	 * order.
	 */
	public DialogSaveDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button btnFirst, Button btnSecond, Button btnThird,
                                    LinearLayoutCompat layoutButtons) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnCancel = btnFirst;
		this.btnSave = btnSecond;
		this.btnUnSave = btnThird;
		this.clBody = layoutButtons;
	}

	@NonNull
	public static DialogSaveDraftsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		// Same as the four-argument form with a null component; a non-null root with attachToRoot
		// true adds the inflated view to that parent.
		return inflate(inflater, root, attachToRoot, null);
	}

	@NonNull
	public static DialogSaveDraftsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
		// Inflates dialog_save_drafts and casts the binding that inflateInternal returns to this
		// type.
		return ((DialogSaveDraftsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_drafts, root, attachToRoot, component));
	}

	@NonNull
	public static DialogSaveDraftsBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// An untyped null picks the Object-component overload, so no parent is used and nothing is
		// attached.
		return inflate(inflater, null);
	}

	@NonNull
	public static DialogSaveDraftsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
		return ((DialogSaveDraftsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_drafts, null, false, component));
	}

	public static DialogSaveDraftsBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		// Wraps an existing view inflated from dialog_save_drafts rather than creating one.
		return bind(view, null);
	}

	public static DialogSaveDraftsBinding bind(@NonNull View view, @Nullable Object component) {
		// Resolves to the inherited static bind(component, view, layoutId). The cast throws if the
		// returned binding is not a DialogSaveDraftsBinding.
		return (DialogSaveDraftsBinding)bind(component, view, R.layout.dialog_save_drafts);
	}
}
