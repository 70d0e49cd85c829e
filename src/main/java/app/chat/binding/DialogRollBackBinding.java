/*
 * Typed view holder for the dialog_roll_back layout, holding two buttons, a message text and a
 * divider view. Its static inflate and bind overloads delegate to inflateInternal or bind with
 * this layout id and cast the result to this type.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.chat.R;

public abstract class DialogRollBackBinding extends ViewDataBinding {

    public static DialogRollBackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    public static DialogRollBackBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    public final Button buttonCancel;
    public final Button buttonConfirm;
    public final TextView textMessage;
    public final View viewDivider;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and the four views are stored exactly as
     * passed.
     */
    public DialogRollBackBinding(Object component, View root, int localFieldCount
            , Button buttonCancel
            , Button buttonConfirm
            , TextView textMessage
            , View viewDivider
    ) {
        super(component, root, localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.textMessage = textMessage;
        this.viewDivider = viewDivider;
    }

    public static DialogRollBackBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        // The null component is forwarded through the two-argument bind below.
        return bind(root, null);
    }

    public static DialogRollBackBinding bind(View root, Object component) {
        // Throws ClassCastException if the binding created for root is not a
        // DialogRollBackBinding.
        return (DialogRollBackBinding) bind(component, root, R.layout.dialog_roll_back);
    }

    public static DialogRollBackBinding inflate(LayoutInflater layoutInflater, Object component) {
        // A null parent with false leaves the inflated root detached.
        return inflate(layoutInflater, null, false, component);
    }

    public static DialogRollBackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // Every inflate overload ends here, so the layout id used here applies to all of them.
        return (DialogRollBackBinding) inflateInternal(layoutInflater, R.layout.dialog_roll_back, viewGroup, attachToRoot, component);
    }
}
