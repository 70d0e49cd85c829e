package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.jalriza.chat.R;

/**
 * Abstract base for fragment_sys_notice. It holds only the notice list and the title bar, and a
 * subclass passes both in.
 */
public abstract class SysNoticeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param parent If non-null, the parent that this layout will be attached
     * to. This is used when creating the LayoutParams for the root View
     * and when attachToParent is false.
     * @param attachToParent Whether this layout should be attached to the attachTo
     * parameter upon inflation.
     * @return The inflated SysNoticeFragmentBinding root.
     */
    @NonNull
    public static SysNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes a null component after calling DataBindingUtil.getDefaultComponent(). The component overloads skip that call.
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
     * @return The inflated SysNoticeFragmentBinding root.
     */
    @NonNull
    public static SysNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Passing a parent gives the root that parent's LayoutParams. attachToParent decides
        // whether the root is also added to it.
        return (SysNoticeFragmentBinding)inflateInternal(inflater, R.layout.fragment_sys_notice, parent, attachToParent, component);
    }

    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @return The inflated SysNoticeFragmentBinding root.
     */
    @NonNull
    public static SysNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the component overload with null, so the root is inflated without a parent.
        return inflate(inflater, null);
    }
    /**
     * Inflates the view and extracts the appropriate View children.
     * @param inflater The LayoutInflater service to use when inflating the layout
     * @param component The binding component, may be null
     * @return The inflated SysNoticeFragmentBinding root.
     */
    @NonNull
    public static SysNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so no parent LayoutParams are applied.
        return (SysNoticeFragmentBinding)inflateInternal(inflater, R.layout.fragment_sys_notice, null, false, component);
    }

    public SysNoticeFragmentBinding(Object bindingComponent, View root_, int localFieldCount
        , RecyclerView listView
        , TitleBar titleBar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.listView = listView;
        this.titleBar = titleBar;
    }
    @NonNull
    public static SysNoticeFragmentBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds an existing view with a null component. The view must come from
        // fragment_sys_notice.
        return bindInternal(view, null);
    }
    @NonNull
    public static SysNoticeFragmentBinding bindInternal(@NonNull View view, @Nullable Object component) {
        return (SysNoticeFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_sys_notice);
    }
}
