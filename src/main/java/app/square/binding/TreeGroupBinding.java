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
 * Layout source: list_item_tree_group
 */
public abstract class TreeGroupBinding extends ViewDataBinding {

    /**
     * Inflate and bind the list_item_tree_group layout inside the passed {@code container}.
     *
     * @param inflater    The layout inflater.
     * @param container   The container to inflate and bind views into.
     * @param attachToParent   True to attach the inflated view to the container before returning,
     *   false otherwise.
     * @return the binding of the inflated layout.
     */
    public static TreeGroupBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Null is sent down as the binding component, so this overload never supplies a custom
        // one.
        DataBindingUtil.getDefaultComponent();
        // When attachToParent is true the root is added to container. When it is false, container
        // only supplies layout params.
        return inflateAttached(inflater, container, attachToParent, null);
    }

    /**
     * Inflate and bind the list_item_tree_group layout without a parent.
     *
     * @param inflater    The layout inflater.
     * @return the binding of the inflated layout.
     */
    public static TreeGroupBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The root comes back unattached with no parent layout params, so the caller must place
        // it.
        return inflateDetached(inflater, null);
    }

    /**
     * Inflate and bind the list_item_tree_group layout inside the passed {@code container}.
     *
     * @param inflater    The layout inflater.
     * @param container   The container to inflate and bind views into.
     * @param attachToParent   True to attach the inflated view to the container before returning,
     *   false otherwise.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the inflated layout.
     */
    public static TreeGroupBinding inflateAttached(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The cast relies on list_item_tree_group mapping to a TreeGroupBinding. A mismatch throws
        // ClassCastException.
        return (TreeGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_tree_group, container, attachToParent, bindingComponent);
    }

    /**
     * Inflate and bind the list_item_tree_group layout without a parent.
     *
     * @param inflater    The layout inflater.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the inflated layout.
     */
    public static TreeGroupBinding inflateDetached(LayoutInflater inflater, Object bindingComponent) {
        // The container is null, so attachToParent has to be false.
        return (TreeGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_tree_group, null, false, bindingComponent);
    }

    /**
     * Find and bind the list_item_tree_group layout inside the passed {@code root} view.
     * <p>
     * <b>Important: </b>The View passed to this method is bound to resources of the list_item_tree_group
     * layout only. It is also important that the view tree under {@code root} correspond to
     * the configuration of the list_item_tree_group layout.
     *
     * @param root The root View of the inflated list_item_tree_group.
     * @return the binding of the layout.
     */
    public static TreeGroupBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        // The root must come from list_item_tree_group. Any other tree fails the cast or binds the
        // wrong views.
        return bindInternal(root, null);
    }

    /**
     * Find and bind the list_item_tree_group layout inside the passed {@code root} view.
     * <p>
     * <b>Important: </b>The View passed to this method is bound to resources of the list_item_tree_group
     * layout only. It is also important that the view tree under {@code root} correspond to
     * the configuration of the list_item_tree_group layout.
     *
     * @param root The root View of the inflated list_item_tree_group.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the layout.
     */
    public static TreeGroupBinding bindInternal(View root, Object bindingComponent) {
        return (TreeGroupBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.list_item_tree_group);
    }

    /**
     * Fourteen views arrive by position, and several share a type. Three are ConstraintLayouts,
     * two are plain Views and seven are TextViews, so a swapped argument compiles but binds the
     * wrong view. A subclass must keep this exact order.
     */
    public TreeGroupBinding(Object bindingComponent, View root, int localFieldCount
        ,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout header, androidx.constraintlayout.widget.ConstraintLayout container,
        android.widget.ImageView ivArrow, View line, androidx.recyclerview.widget.RecyclerView rvChildren,
        android.widget.TextView tvContent, android.widget.TextView tvIpReply, android.widget.TextView tvLike, android.widget.TextView tvName,
        android.widget.TextView tvSubtitle, android.widget.TextView tvTime, android.widget.TextView tvTitle, View view,
        android.widget.TextView tvCount, android.widget.ImageView ivComment
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        // The header, container and rootLayout fields are three separate ConstraintLayouts, told
        // apart only by their position in the argument list.
        this.clMore = header;
        this.clParentComment = container;
        this.ivAvatar = ivArrow;
        // line and divider are both plain Views. line comes from the line parameter and divider
        // from the last one, named view.
        this.lineBottom = line;
        // rvChildren is stored as childList, the RecyclerView nested inside each group item.
        this.rvChild = rvChildren;
        this.title = tvContent;
        this.ipReply = tvIpReply;
        // The tv and iv prefixes are dropped in the field names. For example, tvLike becomes
        // likeCount and ivArrow becomes arrow.
        this.time = tvLike;
        this.content = tvName;
        this.subtitle = tvSubtitle;
        this.tvNameTag = tvTime;
        this.name = tvTitle;
        this.vLine = view;
        this.tvCount = tvCount;
        this.ivComment = ivComment;
    }

    /**
     * All fields are final and set only in the constructor, so they always refer to the views of
     * the tree bound at construction.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout clMore;
    public final androidx.constraintlayout.widget.ConstraintLayout clParentComment;
    public final android.widget.ImageView ivAvatar;
    public final View lineBottom;
    public final View vLine;
    public final androidx.recyclerview.widget.RecyclerView rvChild;
    public final android.widget.TextView title;
    public final android.widget.TextView ipReply;
    public final android.widget.TextView time;
    public final android.widget.TextView content;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView tvNameTag;
    public final android.widget.TextView name;
    public final android.widget.TextView tvCount;
    public final android.widget.ImageView ivComment;
}
