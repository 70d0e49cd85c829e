/*
 * Holds typed references to the eight views of the dialog_comment layout and gives three ways to
 * get one: inflate with a parent, inflate without one, or bind a view already inflated from that
 * layout. Each path passes a null component to ViewDataBinding, which builds the binding for
 * R.layout.dialog_comment, and the result is cast to this type. The constructor only stores the
 * views it receives, so the subclass that calls it decides which inflated view fills which field.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.square.R;

public abstract class CommentDialogBinding2 extends ViewDataBinding {

    public final ImageButton closeButton;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout backgroundLayout;
    public final RecyclerView commentList;
    public final NestedScrollView mainScroll;
    public final TextView countText;
    public final TextView tvText;

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    public static CommentDialogBinding2 inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateCommentDialog(inflater, root, attachToRoot, null);
    }

    /**
     * Same as the three-argument form with no parent and attachToRoot false, so the returned root
     * view is not attached anywhere.
     */
    public static CommentDialogBinding2 inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateCommentDialog(inflater, null);
    }

    /**
     * Views must arrive in this exact order; the last TextView argument, contentText, is stored in
     * tvText.
     */
    public CommentDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
          ImageButton closeButton, ConstraintLayout bodyLayout, ConstraintLayout rootLayout,
          ConstraintLayout backgroundLayout, RecyclerView commentList, NestedScrollView mainScroll,
          TextView countText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.bodyLayout = bodyLayout;
        this.rootLayout = rootLayout;
        this.backgroundLayout = backgroundLayout;
        this.commentList = commentList;
        this.mainScroll = mainScroll;
        this.countText = countText;
        this.tvText = contentText;
    }

    /**
     * Only for a view inflated from dialog_comment; the cast throws ClassCastException if a
     * binding of another type comes back.
     */
    public static CommentDialogBinding2 bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindCommentDialog(view, null);
    }

    public static CommentDialogBinding2 inflateCommentDialog(LayoutInflater inflater,
        Object component) {
        // Null root with attachToRoot false, so the caller must add the returned root view to a
        // container itself.
        return (CommentDialogBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
    }

    public static CommentDialogBinding2 inflateCommentDialog(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (CommentDialogBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
    }

    public static CommentDialogBinding2 bindCommentDialog(View view,
        Object component) {
        return (CommentDialogBinding2)bind(component, view, R.layout.dialog_comment);
    }
}
