/*
 * Exposes the five views of the dialog_view_real_name layout as final fields, with inflate and
 * bind factories tied to that layout id. The overloads without a component pass null through to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. DialogViewRealNameBindingImpl in this
 * package builds instances by handing mapped views to the constructor.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public abstract class DialogViewRealNameBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final ImageView ivAuthenticated;

    @NonNull
    public final TextView tvAuthenticatedDesc;

    @NonNull
    public final TextView tvAuthenticatedTitle;

    /**
     * Assignment is positional. The two TextView parameters come description first, title second,
     * so only their order keeps the two texts apart.
     */
    public DialogViewRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnBack, ConstraintLayout clBody, ImageView ivAuthenticated,
        TextView tvAuthenticatedDesc, TextView tvAuthenticatedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.clBody = clBody;
        this.ivAuthenticated = ivAuthenticated;
        this.tvAuthenticatedDesc = tvAuthenticatedDesc;
        this.tvAuthenticatedTitle = tvAuthenticatedTitle;
    }

    @NonNull
    public static DialogViewRealNameBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The fetched default component is not used; null continues down the chain.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogViewRealNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_view_real_name, attaching to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_view_real_name, root, attachToRoot, component);
    }

    @NonNull
    public static DialogViewRealNameBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static DialogViewRealNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the layout root's layout_ attributes are
        // not applied yet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_view_real_name, null, false, component);
    }

    public static DialogViewRealNameBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static DialogViewRealNameBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from dialog_view_real_name; the cast depends on the
        // library mapping that id to this type.
        return (DialogViewRealNameBinding)ViewDataBinding.bind(component, view, R.layout.dialog_view_real_name);
    }
}
