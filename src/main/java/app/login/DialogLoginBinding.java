/*
 * Declares the data-binding type for the dialog_login layout. Each named view of that layout is a
 * public final field, and a single variable, a DebounceClickListener click handler, is set through
 * setClickHandler. The concrete subclass passes the views to the constructor and implements the
 * setter. The static inflate and bind overloads create instances and all lead to inflateInternal
 * or ViewDataBinding.bind with R.layout.dialog_login.
 */
package app.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.DebounceClickListener;

import com.google.android.material.button.MaterialButton;
import com.jalriza.login.R;

public abstract class DialogLoginBinding extends ViewDataBinding {

    public final ImageButton backButton;

    public final MaterialButton btnLogin;

    public final MaterialButton btnEnter;

    public final MaterialButton btnConfirmReset;

    public final TextView btnResend;

    public final ImageButton clearButton;

    public final CheckBox agreeCheckBox;

    public final ConstraintLayout clCode;

    public final ConstraintLayout clLogin;

    public final ConstraintLayout clParent;

    public final ConstraintLayout clReset;

    public final EditText etCodeNumber;

    public final EditText etInvitationCode;

    public final EditText etNewPwd;

    public final EditText etNumber;

    public final EditText etPwd;

    public final EditText etRepeatPwd;

    public final Group groupCode;

    public final Group groupPwd;

    public final TextView agreeView;

    public final TextView getCodeView;

    public final TextView confirmView;

    public final TextView codeNumberView;

    public final TextView codeRemindView;

    public final TextView codeTitleView;

    public final TextView descView;

    public final TextView switchNumberView;

    public final TextView forgetPwdView;

    public final TextView switchCodeView;

    public final TextView remindView;

    public final TextView resetTitleView;

    public final TextView tipsView;

    public final TextView tvWait;

    /**
     * Current click handler, read by the implementation when it rebinds; until setClickHandler is
     * called it stays null, so the first binding pass gives the clickable views a null listener.
     */
    public DebounceClickListener mClickHandler;

    /**
     * Views arrive in a fixed parameter order that the subclass fills from its binding array by
     * index, so adding or reordering a parameter needs matching changes to the casts in the
     * subclass.
     */
    public DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageButton backButton, MaterialButton btnLogin, MaterialButton btnEnter, MaterialButton btnConfirmReset,
                                 TextView btnResend, ImageButton clearButton, CheckBox agreeCheckBox, ConstraintLayout clCode,
                                 ConstraintLayout clLogin, ConstraintLayout clParent, ConstraintLayout clReset, EditText etCodeNumber,
                                 EditText etInvitationCode, EditText etNewPwd, EditText etNumber, EditText etPwd,
                                 EditText etRepeatPwd, Group groupCode, Group groupPwd, TextView agreeView, TextView getCodeView,
                                 TextView confirmView, TextView codeNumberView, TextView codeRemindView, TextView codeTitleView, TextView descView,
                                 TextView switchNumberView, TextView forgetPwdView, TextView switchCodeView, TextView remindView, TextView resetTitleView,
                                 TextView tipsView, TextView tvWait) {
        // The third argument is the number of observable local fields the binding tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.btnLogin = btnLogin;
        this.btnEnter = btnEnter;
        this.btnConfirmReset = btnConfirmReset;
        this.btnResend = btnResend;
        this.clearButton = clearButton;
        this.agreeCheckBox = agreeCheckBox;
        this.clCode = clCode;
        this.clLogin = clLogin;
        this.clParent = clParent;
        this.clReset = clReset;
        this.etCodeNumber = etCodeNumber;
        this.etInvitationCode = etInvitationCode;
        this.etNewPwd = etNewPwd;
        this.etNumber = etNumber;
        this.etPwd = etPwd;
        this.etRepeatPwd = etRepeatPwd;
        this.groupCode = groupCode;
        this.groupPwd = groupPwd;
        this.agreeView = agreeView;
        this.getCodeView = getCodeView;
        this.confirmView = confirmView;
        this.codeNumberView = codeNumberView;
        this.codeRemindView = codeRemindView;
        this.codeTitleView = codeTitleView;
        this.descView = descView;
        this.switchNumberView = switchNumberView;
        this.forgetPwdView = forgetPwdView;
        this.switchCodeView = switchCodeView;
        this.remindView = remindView;
        this.resetTitleView = resetTitleView;
        this.tipsView = tipsView;
        this.tvWait = tvWait;
    }

    /**
     * DialogLoginBindingImpl stores the handler, marks it dirty and requests a rebind, and that
     * rebind attaches the handler to the clickable views.
     */
    public abstract void setClickHandler(DebounceClickListener clickHandler);

    // The default component is queried, but null is passed on as the component.
    public static DialogLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the root view is not attached and gets no layout parameters from
     * a container.
     */
    public static DialogLoginBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Only the two component-taking overloads reach inflateInternal; every other inflate overload
     * ends here or at the four-argument version below.
     */
    public static DialogLoginBinding inflate(LayoutInflater inflater, Object component) {
        return inflateInternal(inflater, R.layout.dialog_login, null, false, component);
    }

    public static DialogLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                             Object component) {
        // When attachToRoot is true and root is given, the inflated layout is added to root as a
        // child.
        return inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
    }

    public static DialogLoginBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The view is expected to belong to a dialog_login layout, because the binding found for it is
     * cast to this type.
     */
    public static DialogLoginBinding bind(View view, Object component) {
        return (DialogLoginBinding) ViewDataBinding.bind(component, view, R.layout.dialog_login);
    }
}
