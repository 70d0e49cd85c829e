/*
 * Holds typed views for list_header_note_comment: an avatar ImageView and name, name tag, content,
 * time and like TextViews inside a ConstraintLayout named clBody. The static overloads all end in
 * ViewDataBinding's inflateInternal or bind with that layout id. A subclass such as
 * ListItemCommentBinding supplies the views to the constructor, which stores them in matching
 * final fields.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public abstract class ListHeaderNoteCommentBinding extends ViewDataBinding {

    /**
     * Delegates with a null binding component and keeps the caller's parent and attach flag.
     */
    public static ListHeaderNoteCommentBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Inflates detached, with a null component.
     */
    public static ListHeaderNoteCommentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Binds a view that was already inflated from list_header_note_comment.
     */
    public static ListHeaderNoteCommentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Every inflate overload ends here or in the next one, passing
     * R.layout.list_header_note_comment to inflateInternal.
     */
    public static ListHeaderNoteCommentBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.<ListHeaderNoteCommentBinding>inflateInternal(inflater, R.layout.list_header_note_comment, parent, attachToParent, bindingComponent);
    }

    public static ListHeaderNoteCommentBinding inflate(LayoutInflater inflater,
                                                       Object bindingComponent) {
        return ViewDataBinding.<ListHeaderNoteCommentBinding>inflateInternal(inflater, R.layout.list_header_note_comment, null, false, bindingComponent);
    }

    /**
     * The view must come from this layout, because the binding is looked up by the layout id
     * before the cast.
     */
    public static ListHeaderNoteCommentBinding bind(View view,
                                                    Object bindingComponent) {
        return (ListHeaderNoteCommentBinding) bind(bindingComponent, view, R.layout.list_header_note_comment);
    }

    public final ConstraintLayout clBody;

    public final ImageView ivAvatar;

    public final TextView tvContent;

    public final TextView tvLike;

    public final TextView tvName;

    public final TextView tvNameTag;

    public final TextView tvTime;

    /**
     * Parameters match field names one to one. The subclass decides which mapped slot fills each
     * parameter, as ListItemCommentBinding does.
     */
    public ListHeaderNoteCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout clBody, ImageView ivAvatar, TextView tvContent, TextView tvLike,
                                        TextView tvName, TextView tvNameTag, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBody = clBody;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvNameTag = tvNameTag;
        this.tvTime = tvTime;
    }
}
