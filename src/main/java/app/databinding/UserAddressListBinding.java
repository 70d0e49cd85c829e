/*
 * Abstract base binding for activity_user_address_list, holding a RecyclerView and a TitlebarView
 * as final fields that a concrete subclass supplies. The static inflate and bind overloads go
 * through the library helpers keyed on that layout resource. The helpers create the subclass, and
 * the overloads return it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.store.R;
import com.jalriza.store.widget.TitlebarView;

public abstract class UserAddressListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitlebarView titleBar;

    /**
     * Called by the concrete subclass after it has looked up both views; _localFieldCount sizes
     * the library's table of observed fields.
     */
    public UserAddressListBinding(
            Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , TitlebarView titleBar
          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static UserAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static UserAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                       @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated root is added to root; in either case the binding,
        // not the parent, is returned.
        return (UserAddressListBinding) inflateInternal(inflater, R.layout.activity_user_address_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static UserAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
        // Inflates with no parent and unattached, for callers such as an activity that sets the
        // root as content itself.
        return (UserAddressListBinding)inflateInternal(inflater, R.layout.activity_user_address_list, null, false, bindingComponent);
    }

    @NonNull
    public static UserAddressListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    public static UserAddressListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserAddressListBinding)bind(bindingComponent, view, R.layout.activity_user_address_list);
    }

}
