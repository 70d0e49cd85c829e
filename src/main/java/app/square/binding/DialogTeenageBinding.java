/*
 * Exposes the five views of the dialog_teenage layout (a button, two images and two texts) and
 * static factories that inflate the layout or bind an existing view. DialogTeenageBindingImpl
 * supplies the views from its id table. Every factory passes R.layout.dialog_teenage to the
 * library, and the fields are fixed after construction.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.jalriza.square.R;

public abstract class DialogTeenageBinding extends ViewDataBinding {
    /**
     * Slot 5 (R.id.btn_i_know) in DialogTeenageBindingImpl's table.
     */
    public final MaterialButton btnIKnow;

    /**
     * Slot 1 (R.id.iv_close).
     */
    public final ImageView ivClose;

    public final ImageView ivLogo;

    public final TextView tvContent;

    public final TextView tvSetting;

    /**
     * Assigns each view to the field of the same name. DialogTeenageBindingImpl passes 0 observed
     * fields.
     */
    public DialogTeenageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnIKnow, ImageView ivClose, ImageView ivLogo, TextView tvContent,
            TextView tvSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnIKnow = btnIKnow;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.tvContent = tvContent;
        this.tvSetting = tvSetting;
    }

    /**
     * Only the forms without a component call DataBindingUtil.getDefaultComponent() first.
     */
    public static DialogTeenageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DialogTeenageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component, which leads to inflating with no parent and no attach.
        return inflate(inflater, null);
    }

    public static DialogTeenageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to bind(View, Object).
        return bind(view, null);
    }

    public static DialogTeenageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // The tree is added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_teenage, root, attachToRoot, component);
    }

    public static DialogTeenageBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent. The root's layout_ attributes wait for the caller to add the
        // view somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_teenage, null, false, component);
    }

    public static DialogTeenageBinding bind(View view, Object component) {
        // Casts the library's binding for this layout id back to this type.
        return (DialogTeenageBinding) bind(component, view, R.layout.dialog_teenage);
    }
}
