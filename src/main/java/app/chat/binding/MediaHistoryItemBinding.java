package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriza.chat.R;

/**
 * Abstract base for list_item_media_history. It holds the root layout and a nested RecyclerView.
 */
public abstract class MediaHistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView rvMedia;

    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param parent If non-null, the parent that this layout will be attached
     * to. This is used when creating the LayoutParams for the root View
     * and when attachToParent is false.
     * @param attachToParent Whether this layout should be attached to the attachTo
     * parameter upon inflation.
     * @return The inflated MediaHistoryItemBinding root.
     */
    @NonNull
    public static MediaHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Calls DataBindingUtil.getDefaultComponent() and passes a null component. The component overloads skip that call.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param parent If non-null, the parent that this layout will be attached
     * to. This is used when creating the LayoutParams for the root View
     * and when attachToParent is false.
     * @param attachToParent Whether this layout should be attached to the attachTo
     * parameter upon inflation.
     * @param component The binding component, may be null
     * @return The inflated MediaHistoryItemBinding root.
     */
    @NonNull
    public static MediaHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // A non-null parent supplies LayoutParams even when attachToParent is false. This matters
        // for list items, whose size depends on the parent's params.
        return (MediaHistoryItemBinding)inflateInternal(inflater, R.layout.list_item_media_history, parent, attachToParent, component);
    }

    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @return The inflated MediaHistoryItemBinding root.
     */
    @NonNull
    public static MediaHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; the root is inflated without a parent.
        return inflate(inflater, null);
    }
    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param component The binding component, may be null
     * @return The inflated MediaHistoryItemBinding root.
     */
    @NonNull
    public static MediaHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the item root gets no LayoutParams from the list that will
        // hold it.
        return (MediaHistoryItemBinding)inflateInternal(inflater, R.layout.list_item_media_history, null, false, component);
    }

    public MediaHistoryItemBinding(Object bindingComponent, View root_, int localFieldCount
        , ConstraintLayout rootLayout
        , RecyclerView rvMedia
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.rootLayout = rootLayout;
        this.rvMedia = rvMedia;
    }
    @NonNull
    public static MediaHistoryItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds an existing view with a null component. The view must come from
        // list_item_media_history.
        return bindInternal(view, null);
    }
    @NonNull
    public static MediaHistoryItemBinding bindInternal(@NonNull View view, @Nullable Object component) {
        return (MediaHistoryItemBinding)ViewDataBinding.bind(component, view, R.layout.list_item_media_history);
    }
}
