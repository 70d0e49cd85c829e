/*
 * Gives typed access to the four views of the item_note_visible_user row: a checkbox, the root
 * ConstraintLayout, an ImageFilterView and a TextView. It also provides static factories that
 * inflate the row or bind an existing view. Unlike the other bindings here, the root container is
 * a field of this class, filled by ItemNoteVisibleUserBindingImpl from slot 0. Every factory
 * passes R.layout.item_note_visible_user to the library.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalriza.square.R;

public abstract class ItemNoteVisibleUserBinding extends ViewDataBinding {
    public final CheckBox checkbox;

    /**
     * Holds the row's root itself. ItemNoteVisibleUserBindingImpl passes slot 0 here and
     * afterwards clears this view's tag.
     */
    public final ConstraintLayout rootLayout;

    /**
     * An ImageFilterView from the ConstraintLayout library, taken from slot 2 (R.id.iv_avatar).
     */
    public final ImageFilterView ivAvatar;

    public final TextView tvUserName;

    /**
     * Stores the four views as passed; none of them is checked for null.
     */
    public ItemNoteVisibleUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkbox, ConstraintLayout rootLayout, ImageFilterView ivAvatar,
            TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.tvUserName = tvUserName;
    }

    /**
     * Only the forms without a component call DataBindingUtil.getDefaultComponent() first. The component overloads go straight
     * to the inflation.
     */
    public static ItemNoteVisibleUserBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemNoteVisibleUserBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component; the target overload uses no parent and does not attach.
        return inflate(inflater, null);
    }

    public static ItemNoteVisibleUserBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to bind(View, Object).
        return bind(view, null);
    }

    public static ItemNoteVisibleUserBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // The row is added to root only when attachToRoot is true. A RecyclerView adapter would
        // normally pass false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_note_visible_user, root, attachToRoot, component);
    }

    public static ItemNoteVisibleUserBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent, so the root's layout_ attributes apply only after the view is
        // placed in a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_note_visible_user, null, false, component);
    }

    public static ItemNoteVisibleUserBinding bind(View view, Object component) {
        // Casts the library's binding for this layout id back to this type.
        return (ItemNoteVisibleUserBinding) bind(component, view, R.layout.item_note_visible_user);
    }
}
