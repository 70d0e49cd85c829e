/*
 * Gives typed access to the root container, message list and title bar of
 * fragment_interactive_msg. Its static inflate and bind overloads route through inflateInternal or
 * ViewDataBinding.bind with that layout id. Overloads that take no component first fetch the
 * default one, discard it and pass null, and the result of each is cast to this class.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.jalriza.chat.R;

public abstract class FragmentInteractiveMsgBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final RecyclerView rvMsg;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Argument order is container, list, title bar; subclasses must keep to it.
     */
    public FragmentInteractiveMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clParent, RecyclerView rvMsg, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.rvMsg = rvMsg;
        this.titleBar = titleBar;
    }

    public static FragmentInteractiveMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component; the preceding lookup does not change what is passed.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentInteractiveMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentInteractiveMsgBinding) inflateInternal(inflater, R.layout.fragment_interactive_msg, root, attachToRoot, component));
    }

    public static FragmentInteractiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static FragmentInteractiveMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree, since there is no parent and attachToRoot is false.
        return ((FragmentInteractiveMsgBinding) inflateInternal(inflater, R.layout.fragment_interactive_msg, null, false, component));
    }

    public static FragmentInteractiveMsgBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentInteractiveMsgBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInteractiveMsgBinding) ViewDataBinding.bind(component, view, R.layout.fragment_interactive_msg);
    }

}
