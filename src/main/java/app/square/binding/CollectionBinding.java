package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

/**
 * This class holds all View objects for the corresponding layout resource file.
 * <p>
 * Layout source: activity_collection
 */
public abstract class CollectionBinding extends ViewDataBinding {

    /**
     * Inflate and bind the activity_collection layout inside the passed {@code container}.
     *
     * @param inflater    The layout inflater.
     * @param container   The container to inflate and bind views into.
     * @param attachToParent   True to attach the inflated view to the container before returning,
     *   false otherwise.
     * @return the binding of the inflated layout.
     */
    public static CollectionBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Null is sent down as the binding component, so this overload never supplies a custom
        // one.
        DataBindingUtil.getDefaultComponent();
        // When attachToParent is true the root is added to container. When it is false, container
        // only gives layout params.
        return inflateAttached(inflater, container, attachToParent, null);
    }

    /**
     * Inflate and bind the activity_collection layout without a parent.
     *
     * @param inflater    The layout inflater.
     * @return the binding of the inflated layout.
     */
    public static CollectionBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The root is returned unattached and without parent layout params, so the caller must add
        // it to a view tree.
        return inflateDetached(inflater, null);
    }

    /**
     * Inflate and bind the activity_collection layout inside the passed {@code container}.
     *
     * @param inflater    The layout inflater.
     * @param container   The container to inflate and bind views into.
     * @param attachToParent   True to attach the inflated view to the container before returning,
     *   false otherwise.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the inflated layout.
     */
    public static CollectionBinding inflateAttached(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The cast relies on activity_collection mapping to a CollectionBinding. Otherwise it
        // throws ClassCastException.
        return (CollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_collection, container, attachToParent, bindingComponent);
    }

    /**
     * Inflate and bind the activity_collection layout without a parent.
     *
     * @param inflater    The layout inflater.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the inflated layout.
     */
    public static CollectionBinding inflateDetached(LayoutInflater inflater, Object bindingComponent) {
        // Null container is paired with false, because attaching needs a parent.
        return (CollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_collection, null, false, bindingComponent);
    }

    /**
     * Find and bind the activity_collection layout inside the passed {@code root} view.
     * <p>
     * <b>Important: </b>The View passed to this method is bound to resources of the activity_collection
     * layout only. It is also important that the view tree under {@code root} correspond to
     * the configuration of the activity_collection layout.
     *
     * @param root The root View of the inflated activity_collection.
     * @return the binding of the layout.
     */
    public static CollectionBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        // The root must come from activity_collection. Any other tree fails the cast or binds the
        // wrong views.
        return bindInternal(root, null);
    }

    /**
     * Find and bind the activity_collection layout inside the passed {@code root} view.
     * <p>
     * <b>Important: </b>The View passed to this method is bound to resources of the activity_collection
     * layout only. It is also important that the view tree under {@code root} correspond to
     * the configuration of the activity_collection layout.
     *
     * @param root The root View of the inflated activity_collection.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the layout.
     */
    public static CollectionBinding bindInternal(View root, Object bindingComponent) {
        return (CollectionBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.activity_collection);
    }

    /**
     * The frame layout arrives first and the title bar second. CollectionBindingImpl passes
     * bindings[2] then bindings[1], so the two must stay in step. fl is stored as frameLayout.
     */
    public CollectionBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout fl, com.hjq.bar.TitleBar titleBar 
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fl = fl;
        this.titleBar = titleBar;
    }

    /**
     * These are final and assigned once, so they always refer to the views of the tree bound at
     * construction.
     */
    public final android.widget.FrameLayout fl;
    public final com.hjq.bar.TitleBar titleBar;
}
