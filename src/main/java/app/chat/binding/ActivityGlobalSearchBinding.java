/*
 * Holds typed references to the views of the activity_global_search layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * field is final and set once by the constructor. A concrete subclass calls that constructor after
 * it has located every view, and ActivityGlobalSearchDataBinding does this from an index array.
 * The short inflate and bind overloads forward to the longer ones with a null component. The
 * longer ones pass R.layout.activity_global_search to the ViewDataBinding helpers and cast what
 * those helpers return.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalriza.chat.R;
import com.jalriza.chat.widget.GlobalSearchResultView;

public abstract class ActivityGlobalSearchBinding extends ViewDataBinding {

    public final Button btnCancel;
    public final MaterialButton btnClear;
    public final MaterialButton btnFinish;
    public final ConstraintLayout clHistory;
    public final ConstraintLayout clResult;
    public final EditText etSearch;
    public final GlobalSearchResultView gsChatRecord;
    public final GlobalSearchResultView gsContact;
    public final GlobalSearchResultView gsGroup;
    public final ImageView ivClose;
    public final ImageView ivDelete;
    public final View line;
    public final View lineV;
    public final RecyclerView rvHistory;
    public final TextView tvExpand;
    public final TextView tvNoSearch;
    public final TextView tvRecently;

    /**
     * Parameters come in alphabetical order, not layout order, so a subclass must pass each view
     * in exactly this position. _localFieldCount goes to ViewDataBinding, which sizes its
     * per-field listener storage from it.
     */
    public ActivityGlobalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, MaterialButton btnClear, MaterialButton btnFinish, ConstraintLayout clHistory, ConstraintLayout clResult, EditText etSearch, GlobalSearchResultView gsChatRecord, GlobalSearchResultView gsContact, GlobalSearchResultView gsGroup, ImageView ivClose, ImageView ivDelete, View line, View lineV, RecyclerView rvHistory, TextView tvExpand, TextView tvNoSearch, TextView tvRecently) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnClear = btnClear;
        this.btnFinish = btnFinish;
        this.clHistory = clHistory;
        this.clResult = clResult;
        this.etSearch = etSearch;
        this.gsChatRecord = gsChatRecord;
        this.gsContact = gsContact;
        this.gsGroup = gsGroup;
        this.ivClose = ivClose;
        this.ivDelete = ivDelete;
        this.line = line;
        this.lineV = lineV;
        this.rvHistory = rvHistory;
        this.tvExpand = tvExpand;
        this.tvNoSearch = tvNoSearch;
        this.tvRecently = tvRecently;
    }

    /**
     * getDefaultComponent is called, but its result is not passed on; the four-argument overload
     * receives a null component instead.
     */
    public static ActivityGlobalSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    public static ActivityGlobalSearchBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object) null);
    }

    public static ActivityGlobalSearchBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    /**
     * inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
     * and returns the binding made for it. The cast fails with ClassCastException if that binding
     * is not of this type.
     */
    public static ActivityGlobalSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityGlobalSearchBinding) inflateInternal(inflater, R.layout.activity_global_search, root, attachToRoot, component);
    }

    /**
     * With a null parent and attachToRoot false, the root view comes back detached, and its layout
     * parameters are not generated from any parent.
     */
    public static ActivityGlobalSearchBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityGlobalSearchBinding) inflateInternal(inflater, R.layout.activity_global_search, (ViewGroup) null, false, component);
    }

    /**
     * Nothing is inflated here. The given view must come from activity_global_search so that the
     * lookup by layout id yields a binding of this type.
     */
    public static ActivityGlobalSearchBinding bind(View view, Object component) {
        return (ActivityGlobalSearchBinding) bind(component, view, R.layout.activity_global_search);
    }
}
