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
 * Layout source: list_item_feedback_child
 */
public abstract class FeedbackChildBinding extends ViewDataBinding {

    /**
     * Inflate and bind the list_item_feedback_child layout inside the passed {@code container}.
     *
     * @param inflater    The layout inflater.
     * @param container   The container to inflate and bind views into.
     * @param attachToParent   True to attach the inflated view to the container before returning,
     *   false otherwise.
     * @return the binding of the inflated layout.
     */
    public static FeedbackChildBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Null goes down as the binding component, so this overload never supplies a custom one.
        DataBindingUtil.getDefaultComponent();
        // When attachToParent is true the root is added to container. When it is false, container
        // only supplies layout params.
        return inflateAttached(inflater, container, attachToParent, null);
    }

    /**
     * Inflate and bind the list_item_feedback_child layout without a parent.
     *
     * @param inflater    The layout inflater.
     * @return the binding of the inflated layout.
     */
    public static FeedbackChildBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The root comes back unattached with no parent layout params, so the caller must place
        // it.
        return inflateDetached(inflater, null);
    }

    /**
     * Inflate and bind the list_item_feedback_child layout inside the passed {@code container}.
     *
     * @param inflater    The layout inflater.
     * @param container   The container to inflate and bind views into.
     * @param attachToParent   True to attach the inflated view to the container before returning,
     *   false otherwise.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the inflated layout.
     */
    public static FeedbackChildBinding inflateAttached(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The cast relies on list_item_feedback_child mapping to a FeedbackChildBinding. A
        // mismatch throws ClassCastException.
        return (FeedbackChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_feedback_child, container, attachToParent, bindingComponent);
    }

    /**
     * Inflate and bind the list_item_feedback_child layout without a parent.
     *
     * @param inflater    The layout inflater.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the inflated layout.
     */
    public static FeedbackChildBinding inflateDetached(LayoutInflater inflater, Object bindingComponent) {
        // The container is null here, so attachToParent has to be false.
        return (FeedbackChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_feedback_child, null, false, bindingComponent);
    }

    /**
     * Find and bind the list_item_feedback_child layout inside the passed {@code root} view.
     * <p>
     * <b>Important: </b>The View passed to this method is bound to resources of the list_item_feedback_child
     * layout only. It is also important that the view tree under {@code root} correspond to
     * the configuration of the list_item_feedback_child layout.
     *
     * @param root The root View of the inflated list_item_feedback_child.
     * @return the binding of the layout.
     */
    public static FeedbackChildBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        // The root must come from list_item_feedback_child. Another tree fails the cast or binds
        // the wrong view.
        return bindInternal(root, null);
    }

    /**
     * Find and bind the list_item_feedback_child layout inside the passed {@code root} view.
     * <p>
     * <b>Important: </b>The View passed to this method is bound to resources of the list_item_feedback_child
     * layout only. It is also important that the view tree under {@code root} correspond to
     * the configuration of the list_item_feedback_child layout.
     *
     * @param root The root View of the inflated list_item_feedback_child.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the layout.
     */
    public static FeedbackChildBinding bindInternal(View root, Object bindingComponent) {
        return (FeedbackChildBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.list_item_feedback_child);
    }

    /**
     * Only one view is bound. FeedbackChildBindingImpl passes bindings[0] here, which is the
     * layout root itself.
     */
    public FeedbackChildBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView text 
    ) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    /**
     * This field is final and is also the root of the layout, so it is the whole bound tree.
     */
    public final android.widget.TextView text;
}
