/*
 * Holds the fragment_session_list layout's ConstraintLayout, RecyclerView and NestedScrollView in
 * final fields and supplies static factories for that layout. The overloads without a component
 * call getDefaultComponent, ignore the result and pass null to the overloads that take a
 * component. Those hand R.layout.fragment_session_list to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result. The fields are filled only by the constructor, which a
 * subclass calls with the views it found.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.chat.R;

/**
 * Abstract: a subclass such as FragmentSessionListBindingImpl supplies the three views.
 */
public abstract class FragmentSessionListBinding extends androidx.databinding.ViewDataBinding {


    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final RecyclerView rvList;
    /**
     * svSession is a NestedScrollView held separately from rvList; this class sets up no scrolling
     * relation between them.
     */
    @NonNull
    public final NestedScrollView svSession;
    /**
     * With attachToRoot false, root only provides layout parameters and the caller must add the
     * view itself.
     */
    @NonNull
    public static FragmentSessionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Uses no parent and a null component, so the returned tree is detached.
     */
    @NonNull
    public static FragmentSessionListBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Nullable
    public static FragmentSessionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSessionListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_session_list, null, false, bindingComponent);
    }
    /**
     * This and the two-argument overload are the only inflate calls here that name the layout
     * resource.
     */
    public static FragmentSessionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSessionListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_session_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSessionListBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * Throws ClassCastException if the binding found for the view is of another class.
     */
    @Nullable
    public static FragmentSessionListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSessionListBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_session_list);
    }
    /**
     * The fields are assigned in parameter order, so a subclass must pass clParent, rvList and
     * svSession in that sequence.
     */
    public FragmentSessionListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ConstraintLayout clParent, @NonNull RecyclerView rvList, @NonNull NestedScrollView svSession
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.rvList = rvList;
        this.svSession = svSession;
    }
}
