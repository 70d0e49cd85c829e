/*
 * Holds typed references to four views of the widget_note_more layout and offers inflate and bind
 * helpers. Each helper passes a null component to ViewDataBinding and casts the returned binding
 * to this type.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.square.R;

public abstract class NoteMoreBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final TextView tvComment;
    public final TextView tvLike;

    /**
     * attachToRoot true adds the inflated widget to root; false only uses root for layout
     * parameters.
     */
    public static NoteMoreBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateNoteMore(inflater, root, attachToRoot, null);
    }

    public static NoteMoreBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateNoteMore(inflater, null);
    }

    /**
     * The third view argument, reportText, is stored in tvComment, and the fourth, deleteText, in
     * tvLike; callers must follow this order.
     */
    public NoteMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ConstraintLayout rootLayout, View dividerView, TextView reportText, TextView deleteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.tvComment = reportText;
        this.tvLike = deleteText;
    }

    /**
     * Only valid for a view inflated from widget_note_more; the cast fails otherwise.
     */
    public static NoteMoreBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindNoteMore(view, null);
    }

    public static NoteMoreBinding inflateNoteMore(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (NoteMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_note_more, root, attachToRoot, component);
    }

    public static NoteMoreBinding bindNoteMore(View view,
        Object component) {
        return (NoteMoreBinding)bind(component, view, R.layout.widget_note_more);
    }

    /**
     * Null root and no attach, so the caller must place the returned root view itself.
     */
    public static NoteMoreBinding inflateNoteMore(LayoutInflater inflater,
        Object component) {
        return (NoteMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_note_more, null, false, component);
    }
}
