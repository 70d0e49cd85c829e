/*
 * Declares typed handles for the views of the activity_note_browse_history layout and the static
 * factories that create a binding for it. Each inflate and bind overload ends in the data-binding
 * runtime, keyed on R.layout.activity_note_browse_history. The runtime builds the concrete binding
 * for that layout id and passes the views to the constructor, which stores them in final fields.
 * The empty-state area is held as a nested IncludeEmptyView1Binding, not a plain view, so its own
 * handles are reached through includeEmptyView.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.databinding.IncludeEmptyView1Binding;
import com.jalriza.square.R;

public abstract class ActivityNoteBrowseHistoryBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnDelete;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAll;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomBtn;
    @NonNull
    public final android.widget.FrameLayout fl;
    @NonNull
    public final IncludeEmptyView1Binding includeEmptyView;
    @NonNull
    public final android.widget.ImageView ivAll;
    @NonNull
    public final android.widget.ImageView ivManager;
    @NonNull
    public final com.hjq.bar.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvFinish;

    /**
     * Arguments are stored in order, so a subclass must pass views in exactly this sequence. The
     * view passed as flContainer ends up in the field fl. _localFieldCount tells the base class
     * how many observable slots the subclass watches.
     */
    public ActivityNoteBrowseHistoryBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton btnDelete,
        androidx.constraintlayout.widget.ConstraintLayout clAll,
        androidx.constraintlayout.widget.ConstraintLayout clBottomBtn,
        android.widget.FrameLayout flContainer, IncludeEmptyView1Binding includeEmptyView,
        android.widget.ImageView ivAll, android.widget.ImageView ivManager,
        com.hjq.bar.TitleBar titleBar, android.widget.TextView tvAll, android.widget.TextView tvCancel,
        android.widget.TextView tvDate, android.widget.TextView tvFinish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.clAll = clAll;
        this.clBottomBtn = clBottomBtn;
        this.fl = flContainer;
        this.includeEmptyView = includeEmptyView;
        this.ivAll = ivAll;
        this.ivManager = ivManager;
        this.titleBar = titleBar;
        this.tvAll = tvAll;
        this.tvCancel = tvCancel;
        this.tvDate = tvDate;
        this.tvFinish = tvFinish;
    }

    @NonNull
    public static ActivityNoteBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands off to the four-argument overload with a null component. root and attachToRoot
        // keep their LayoutInflater meaning.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityNoteBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The two-argument overload inflates with no parent and does not attach the result.
        return inflate(inflater, null);
    }

    @Nullable
    public static ActivityNoteBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
                // With no parent, no layout params come from a container. The cast holds because
                // the runtime creates the binding registered for this layout id.
                return (ActivityNoteBrowseHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_note_browse_history, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityNoteBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
          // Every inflate overload ends here, so all of them share one layout id and one cast.
          return (ActivityNoteBrowseHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_note_browse_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoteBrowseHistoryBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
      return bind(root, null);
    }

    @Nullable
    public static ActivityNoteBrowseHistoryBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated. The view must come from
        // activity_note_browse_history, because the lookup is keyed on that layout id.
        return (ActivityNoteBrowseHistoryBinding)bind(bindingComponent, root, R.layout.activity_note_browse_history);
    }
}
