package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.jalriza.chat.R;

public abstract class SingleChatHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clSession;

    @NonNull
    public final ConstraintLayout clType;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageFilterView avatarImage;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final TitleBar titleBar;

    @Nullable
    public final TextView nameText;

    /**
     * tvTypeMedia and statusText have no nullness annotation. Nothing here promises they are
     * non-null, so callers should not assume it.
     */
    public final TextView tvTypeMedia;

    public final TextView statusText;

    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param parent If non-null, the parent that this layout will be attached
     * to. This is used when creating the LayoutParams for the root View
     * and when attachToParent is false.
     * @param attachToParent Whether this layout should be attached to the attachTo
     * parameter upon inflation.
     * @return The inflated SingleChatHistoryBinding root.
     */
    @NonNull
    public static SingleChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Calls DataBindingUtil.getDefaultComponent() and then passes a null component. The component overloads do not.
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
     * @return The inflated SingleChatHistoryBinding root.
     */
    @NonNull
    public static SingleChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With a parent, the root takes that parent's LayoutParams even when attachToParent is
        // false.
        return (SingleChatHistoryBinding)inflateInternal(inflater, R.layout.activity_single_chat_history, parent, attachToParent, component);
    }

    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @return The inflated SingleChatHistoryBinding root.
     */
    @NonNull
    public static SingleChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; the root is inflated without a parent.
        return inflate(inflater, null);
    }
    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param component The binding component, may be null
     * @return The inflated SingleChatHistoryBinding root.
     */
    @NonNull
    public static SingleChatHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so no parent LayoutParams are applied.
        return (SingleChatHistoryBinding)inflateInternal(inflater, R.layout.activity_single_chat_history, null, false, component);
    }

    /**
     * The views are stored in parameter order. nameText, tvTypeMedia and statusText are adjacent
     * TextViews, so swapping them compiles but mislabels the views.
     */
    public SingleChatHistoryBinding(Object bindingComponent, View root_, int localFieldCount
        , ConstraintLayout clSession
        , ConstraintLayout clType
        , EditText etSearch
        , ImageView ivArrow
        , ImageView ivClose
        , ImageFilterView avatarImage
        , RecyclerView rvHistory
        , TitleBar titleBar
        , TextView nameText
        , TextView tvTypeMedia
        , TextView statusText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.clSession = clSession;
        this.clType = clType;
        this.etSearch = etSearch;
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.avatarImage = avatarImage;
        this.rvHistory = rvHistory;
        this.titleBar = titleBar;
        this.nameText = nameText;
        this.tvTypeMedia = tvTypeMedia;
        this.statusText = statusText;
    }
    @NonNull
    public static SingleChatHistoryBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds an inflated view with a null component. The view must come from
        // activity_single_chat_history.
        return bindInternal(view, null);
    }
    @NonNull
    public static SingleChatHistoryBinding bindInternal(@NonNull View view, @Nullable Object component) {
        return (SingleChatHistoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_single_chat_history);
    }
}
