/*
 * Holds the two views of the activity_shield_note_2 layout, a PageLoadingLayout and a TitleBar,
 * and provides static factories that inflate that layout or bind an existing view to it. Every
 * factory ends at the library with R.layout.activity_shield_note_2. The fields are set once in the
 * constructor and never change afterwards.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.hjq.bar.TitleBar;
import com.jalriza.business.widget.PageLoadingLayout;
import com.jalriza.square.R;

public abstract class ActivityShieldNote2Binding extends ViewDataBinding {
    public final PageLoadingLayout pageLoading;

    public final TitleBar titleBar;

    /**
     * Stores both views as passed. The subclass supplies them along with the local field count,
     * and neither view is checked for null.
     */
    public ActivityShieldNote2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, PageLoadingLayout pageLoading, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageLoading = pageLoading;
        this.titleBar = titleBar;
    }

    /**
     * Only the forms without a component call DataBindingUtil.getDefaultComponent() first. The component overloads skip it.
     */
    public static ActivityShieldNote2Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityShieldNote2Binding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component; the target overload inflates with no parent and does not
        // attach.
        return inflate(inflater, null);
    }

    public static ActivityShieldNote2Binding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to bind(View, Object).
        return bind(view, null);
    }

    public static ActivityShieldNote2Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // Attaches the inflated tree to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shield_note_2, root, attachToRoot, component);
    }

    public static ActivityShieldNote2Binding inflate(LayoutInflater inflater,
            Object component) {
        // With no parent, the root element's layout_ attributes stay unresolved until the caller
        // adds the view to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shield_note_2, null, false, component);
    }

    public static ActivityShieldNote2Binding bind(View view, Object component) {
        // Binds a view that is already inflated to this layout id and casts the library's result
        // back to this type.
        return (ActivityShieldNote2Binding) bind(component, view, R.layout.activity_shield_note_2);
    }
}
