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
 * Layout source: list_item_tree_child
 */
public abstract class TreeChildItemBinding extends ViewDataBinding {

    /**
     * Inflate and bind the list_item_tree_child layout inside the passed {@code container}.
     *
     * @param inflater    The layout inflater.
     * @param container   The container to inflate and bind views into.
     * @param attachToParent   True to attach the inflated view to the container before returning,
     *   false otherwise.
     * @return the binding of the inflated layout.
     */
    public static TreeChildItemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Null goes down as the binding component, so no custom component is ever supplied by this
        // overload.
        DataBindingUtil.getDefaultComponent();
        // When attachToParent is true the root is added to container. When it is false, container
        // only lends layout params.
        return inflateAttached(inflater, container, attachToParent, null);
    }

    /**
     * Inflate and bind the list_item_tree_child layout without a parent.
     *
     * @param inflater    The layout inflater.
     * @return the binding of the inflated layout.
     */
    public static TreeChildItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Without a container the root is unattached and has no parent layout params, so the
        // caller must add it.
        return inflateDetached(inflater, null);
    }

    /**
     * Inflate and bind the list_item_tree_child layout inside the passed {@code container}.
     *
     * @param inflater    The layout inflater.
     * @param container   The container to inflate and bind views into.
     * @param attachToParent   True to attach the inflated view to the container before returning,
     *   false otherwise.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the inflated layout.
     */
    public static TreeChildItemBinding inflateAttached(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The cast relies on list_item_tree_child mapping to a TreeChildItemBinding. A mismatch
        // throws ClassCastException.
        return (TreeChildItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_tree_child, container, attachToParent, bindingComponent);
    }

    /**
     * Inflate and bind the list_item_tree_child layout without a parent.
     *
     * @param inflater    The layout inflater.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the inflated layout.
     */
    public static TreeChildItemBinding inflateDetached(LayoutInflater inflater, Object bindingComponent) {
        // The container is null, so attachToParent must be false.
        return (TreeChildItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_tree_child, null, false, bindingComponent);
    }

    /**
     * Find and bind the list_item_tree_child layout inside the passed {@code root} view.
     * <p>
     * <b>Important: </b>The View passed to this method is bound to resources of the list_item_tree_child
     * layout only. It is also important that the view tree under {@code root} correspond to
     * the configuration of the list_item_tree_child layout.
     *
     * @param root The root View of the inflated list_item_tree_child.
     * @return the binding of the layout.
     */
    public static TreeChildItemBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        // The root must be an inflated list_item_tree_child tree. Anything else fails the cast or
        // wires fields to the wrong views.
        return bindInternal(root, null);
    }

    /**
     * Find and bind the list_item_tree_child layout inside the passed {@code root} view.
     * <p>
     * <b>Important: </b>The View passed to this method is bound to resources of the list_item_tree_child
     * layout only. It is also important that the view tree under {@code root} correspond to
     * the configuration of the list_item_tree_child layout.
     *
     * @param root The root View of the inflated list_item_tree_child.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the layout.
     */
    public static TreeChildItemBinding bindInternal(View root, Object bindingComponent) {
        return (TreeChildItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.list_item_tree_child);
    }

    /**
     * All nine views, including the root ConstraintLayout, arrive by position from
     * TreeChildItemBindingImpl. Their order and types must match its bindings indices, where
     * rootLayout is bindings[0] and line is bindings[8].
     */
    public TreeChildItemBinding(Object bindingComponent, View root, int localFieldCount
        ,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView ivAvatar, View line,
        android.widget.TextView tvContent, android.widget.TextView tvIpReply, android.widget.TextView tvLike, android.widget.TextView tvName,
        android.widget.TextView tvNameTag, android.widget.TextView tvTime 
    ) {
        // The superclass constructor must run before the fields are set, because Java requires
        // super first.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        // Several parameters are stored under shorter field names: ivAvatar as avatar, tvLike as
        // likeCount, and tvIpReply as ipReply.
        this.ivAvatar = ivAvatar;
        this.line = line;
        this.content = tvContent;
        this.ipReply = tvIpReply;
        this.likeCount = tvLike;
        this.name = tvName;
        this.tvNameTag = tvNameTag;
        this.time = tvTime;
    }

    /**
     * rootLayout is held here, not in the Impl, so TreeChildItemBindingImpl can clear its tag
     * right after super returns.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView ivAvatar;
    public final View line;
    public final android.widget.TextView content;
    public final android.widget.TextView ipReply;
    public final android.widget.TextView likeCount;
    public final android.widget.TextView name;
    public final android.widget.TextView tvNameTag;
    public final android.widget.TextView time;
}
