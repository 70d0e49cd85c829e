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
 * Layout source: dialog_comment2
 */
public abstract class CommentDialogBinding extends ViewDataBinding {

    /**
     * Inflate and bind the dialog_comment2 layout inside the passed {@code container}.
     *
     * @param inflater    The layout inflater.
     * @param container   The container to inflate and bind views into.
     * @param attachToParent   True to attach the inflated view to the container before returning,
     *   false otherwise.
     * @return the binding of the inflated layout.
     */
    public static CommentDialogBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Null is sent down as the binding component, so this overload never supplies a custom
        // one.
        DataBindingUtil.getDefaultComponent();
        // When attachToParent is true the root is added to container. When it is false, container
        // only supplies layout params.
        return inflateAttached(inflater, container, attachToParent, null);
    }

    /**
     * Inflate and bind the dialog_comment2 layout without a parent.
     *
     * @param inflater    The layout inflater.
     * @return the binding of the inflated layout.
     */
    public static CommentDialogBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The root is returned unattached and without parent layout params, so the caller must
        // place it.
        return inflateDetached(inflater, null);
    }

    /**
     * Inflate and bind the dialog_comment2 layout inside the passed {@code container}.
     *
     * @param inflater    The layout inflater.
     * @param container   The container to inflate and bind views into.
     * @param attachToParent   True to attach the inflated view to the container before returning,
     *   false otherwise.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the inflated layout.
     */
    public static CommentDialogBinding inflateAttached(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The cast relies on dialog_comment2 mapping to a CommentDialogBinding. A mismatch throws
        // ClassCastException.
        return (CommentDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comment2, container, attachToParent, bindingComponent);
    }

    /**
     * Inflate and bind the dialog_comment2 layout without a parent.
     *
     * @param inflater    The layout inflater.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the inflated layout.
     */
    public static CommentDialogBinding inflateDetached(LayoutInflater inflater, Object bindingComponent) {
        // A null container is always paired with false, because attaching needs a parent.
        return (CommentDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comment2, null, false, bindingComponent);
    }

    /**
     * Find and bind the dialog_comment2 layout inside the passed {@code root} view.
     * <p>
     * <b>Important: </b>The View passed to this method is bound to resources of the dialog_comment2
     * layout only. It is also important that the view tree under {@code root} correspond to
     * the configuration of the dialog_comment2 layout.
     *
     * @param root The root View of the inflated dialog_comment2.
     * @return the binding of the layout.
     */
    public static CommentDialogBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        // The root must come from dialog_comment2. Another tree fails the cast or wires the fields
        // to the wrong views.
        return bindInternal(root, null);
    }

    /**
     * Find and bind the dialog_comment2 layout inside the passed {@code root} view.
     * <p>
     * <b>Important: </b>The View passed to this method is bound to resources of the dialog_comment2
     * layout only. It is also important that the view tree under {@code root} correspond to
     * the configuration of the dialog_comment2 layout.
     *
     * @param root The root View of the inflated dialog_comment2.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the layout.
     */
    public static CommentDialogBinding bindInternal(View root, Object bindingComponent) {
        return (CommentDialogBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.dialog_comment2);
    }

    /**
     * The nine views arrive by position, and the types pin the order. input is the only EditText
     * and sits fifth, ahead of atIcon, even though the field assignments below list atIcon first.
     */
    public CommentDialogBinding(Object bindingComponent, View root, int localFieldCount
        , View background, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout,
        androidx.constraintlayout.widget.ConstraintLayout parent, android.widget.EditText input, android.widget.ImageView atIcon,
        android.widget.FrameLayout emojiContainer, android.widget.ImageView sendIcon, android.widget.TextView sendText 
    ) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.clBody = bottomLayout;
        this.clInput = contentLayout;
        // The parameter named parent is stored as rootLayout. It is distinct from bottomLayout and
        // contentLayout, although all three are ConstraintLayouts.
        this.clMain = parent;
        this.atIcon = atIcon;
        this.layoutEmoji1 = emojiContainer;
        // Assigned out of parameter order, which has no effect because each field is final and set
        // exactly once.
        this.etText = input;
        this.sendIcon = sendIcon;
        this.tvSend = sendText;
    }

    /**
     * All fields are final and set only in the constructor, so they always refer to the views of
     * the tree this binding was created with.
     */
    public final View background;
    public final androidx.constraintlayout.widget.ConstraintLayout clBody;
    public final androidx.constraintlayout.widget.ConstraintLayout clInput;
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    public final android.widget.ImageView atIcon;
    public final android.widget.FrameLayout layoutEmoji1;
    public final android.widget.EditText etText;
    public final android.widget.ImageView sendIcon;
    public final android.widget.TextView tvSend;
}
