/*
 * Gives typed access to the views of the dialog_video_menu layout: five TextView buttons (four of
 * them paired with an ImageView), a close ImageView, a title, a divider View and a Guideline under
 * one ConstraintLayout. Static inflate and bind overloads resolve to ViewDataBinding's
 * inflateInternal or bind with that layout id. DialogVideoMenuBindingImpl fills the fields through
 * the constructor.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public abstract class DialogVideoMenuBinding extends ViewDataBinding {

    /**
     * Delegates with a null binding component and keeps the caller's parent and attach choice.
     */
    public static DialogVideoMenuBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Inflates detached with a null component, so the root is not added to any parent.
     */
    public static DialogVideoMenuBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Wraps a view that was already inflated from dialog_video_menu.
     */
    public static DialogVideoMenuBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Every inflate path reaches inflateInternal with R.layout.dialog_video_menu, either here or
     * in the next overload.
     */
    public static DialogVideoMenuBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.<DialogVideoMenuBinding>inflateInternal(inflater, R.layout.dialog_video_menu, parent, attachToParent, bindingComponent);
    }

    public static DialogVideoMenuBinding inflate(LayoutInflater inflater,
                                                 Object bindingComponent) {
        return ViewDataBinding.<DialogVideoMenuBinding>inflateInternal(inflater, R.layout.dialog_video_menu, null, false, bindingComponent);
    }

    /**
     * ViewDataBinding.bind resolves the binding by the dialog_video_menu id, so the view must come
     * from that layout for the cast to hold.
     */
    public static DialogVideoMenuBinding bind(View view,
                                              Object bindingComponent) {
        return (DialogVideoMenuBinding) bind(bindingComponent, view, R.layout.dialog_video_menu);
    }

    public final TextView btnAll;

    public final TextView btnDelete;

    public final TextView btnNotSee;

    public final TextView btnPart;

    public final TextView btnSelf;

    public final ConstraintLayout clParent;

    public final Guideline gl1;

    public final ImageView ivAll;

    public final ImageView ivClose;

    public final ImageView ivNotSee;

    public final ImageView ivPart;

    public final ImageView ivSelf;

    public final View line;

    public final TextView tvTitle;

    /**
     * Arguments map to fields by position, and three names differ: rootLayout becomes clParent,
     * guidelineTop becomes gl1, and divider becomes line.
     */
    public DialogVideoMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView btnAll, TextView btnDelete, TextView btnNotSee, TextView btnPart, TextView btnSelf,
                                  ConstraintLayout rootLayout, Guideline guidelineTop, ImageView ivAll, ImageView ivClose,
                                  ImageView ivNotSee, ImageView ivPart, ImageView ivSelf, View divider, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAll = btnAll;
        this.btnDelete = btnDelete;
        this.btnNotSee = btnNotSee;
        this.btnPart = btnPart;
        this.btnSelf = btnSelf;
        this.clParent = rootLayout;
        this.gl1 = guidelineTop;
        this.ivAll = ivAll;
        this.ivClose = ivClose;
        this.ivNotSee = ivNotSee;
        this.ivPart = ivPart;
        this.ivSelf = ivSelf;
        this.line = divider;
        this.tvTitle = tvTitle;
    }
}
