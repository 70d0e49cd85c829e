/*
 * Declares typed references to the views of the activity_release layout, plus static factories
 * that either inflate that layout or bind a view tree that already exists. Every factory ends at
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_release.
 * ActivityReleaseBindingImpl fills each field from the views it maps by id. The fields are final
 * and set once in the constructor, so a binding always points at the views of the one tree it was
 * built from.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.jalriza.square.R;

public abstract class ActivityReleaseBinding extends ViewDataBinding {
    /**
     * Filled from slot 18 of the mapped views, which ActivityReleaseBindingImpl's id table gives
     * to R.id.btn_release.
     */
    public final MaterialButton btnRelease;

    public final ConstraintLayout clForward;

    public final ConstraintLayout clLocation;

    public final ConstraintLayout clVisibleRange;

    public final EditText etText;

    public final ImageView ivDelete;

    public final AppCompatImageView ivImage;

    public final ImageView ivLocation;

    public final ImageView ivVisibleRange;

    /**
     * Comes from slot 2 (R.id.rv_list) in the Impl's table. The binding holds only the reference;
     * adapters and layout managers are set elsewhere.
     */
    public final RecyclerView rvList;

    public final RecyclerView rvLocation;

    public final RecyclerView rvVisibleRange;

    /**
     * Slot 1 (R.id.title_bar), the first id in the Impl's table.
     */
    public final TitleBar titleBar;

    public final TextView tvContent;

    public final TextView tvLocation;

    public final TextView tvSave;

    public final TextView tvUserName;

    public final TextView tvVisibleRange;

    /**
     * Stores each view exactly as passed, with no null checks. ActivityReleaseBindingImpl passes 0
     * for _localFieldCount, because the binding observes nothing. Because the parameters are all
     * distinct types or names, a caller must follow this exact order.
     */
    public ActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnRelease, ConstraintLayout clForward, ConstraintLayout clLocation,
            ConstraintLayout clVisibleRange, EditText etText, ImageView ivDelete,
            AppCompatImageView ivImage, ImageView ivLocation, ImageView ivVisibleRange,
            RecyclerView rvList, RecyclerView rvLocation, RecyclerView rvVisibleRange,
            TitleBar titleBar, TextView tvContent, TextView tvLocation, TextView tvSave,
            TextView tvUserName, TextView tvVisibleRange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRelease = btnRelease;
        this.clForward = clForward;
        this.clLocation = clLocation;
        this.clVisibleRange = clVisibleRange;
        this.etText = etText;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.ivLocation = ivLocation;
        this.ivVisibleRange = ivVisibleRange;
        this.rvList = rvList;
        this.rvLocation = rvLocation;
        this.rvVisibleRange = rvVisibleRange;
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvLocation = tvLocation;
        this.tvSave = tvSave;
        this.tvUserName = tvUserName;
        this.tvVisibleRange = tvVisibleRange;
    }

    /**
     * Only the three forms without a component call DataBindingUtil.getDefaultComponent() before delegating. The forms that take
     * a component skip that call.
     */
    public static ActivityReleaseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the four-argument overload below.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityReleaseBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component. The target overload inflates with no parent and does not
        // attach the result.
        return inflate(inflater, null);
    }

    public static ActivityReleaseBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the two-argument bind below.
        return bind(view, null);
    }

    public static ActivityReleaseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // Gives the library the layout id. The tree is attached to root only when attachToRoot is
        // true, and the binding comes back already typed to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_release, root, attachToRoot, component);
    }

    public static ActivityReleaseBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passes no parent and false for attach. Because there is no parent, the root element's
        // layout_ attributes have nothing to apply to until the caller adds the view to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_release, null, false, component);
    }

    public static ActivityReleaseBinding bind(View view, Object component) {
        // The library binds a view that is already inflated to this layout id, and the result is
        // cast back to this type.
        return (ActivityReleaseBinding) bind(component, view, R.layout.activity_release);
    }
}
