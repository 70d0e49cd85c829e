package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalriza.square.R;

/**
 * This class holds all View objects for the corresponding layout resource file.
 * <p>
 * Layout source: fragment_main_heart
 */
public abstract class MainHeartBinding extends ViewDataBinding {

    /**
     * Inflate and bind the fragment_main_heart layout inside the passed {@code container}.
     *
     * @param inflater    The layout inflater.
     * @param container   The container to inflate and bind views into.
     * @param attachToParent   True to attach the inflated view to the container before returning,
     *   false otherwise.
     * @return the binding of the inflated layout.
     */
    public static MainHeartBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Null is sent down as the binding component, so this overload never supplies a custom
        // one.
        DataBindingUtil.getDefaultComponent();
        // When attachToParent is true the root is added to container. When it is false, container
        // only supplies layout params.
        return inflateAttached(inflater, container, attachToParent, null);
    }

    /**
     * Inflate and bind the fragment_main_heart layout without a parent.
     *
     * @param inflater    The layout inflater.
     * @return the binding of the inflated layout.
     */
    public static MainHeartBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With no container the root gets no parent layout params and is not attached, so the
        // caller must add it somewhere.
        return inflateDetached(inflater, null);
    }

    /**
     * Inflate and bind the fragment_main_heart layout inside the passed {@code container}.
     *
     * @param inflater    The layout inflater.
     * @param container   The container to inflate and bind views into.
     * @param attachToParent   True to attach the inflated view to the container before returning,
     *   false otherwise.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the inflated layout.
     */
    public static MainHeartBinding inflateAttached(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The cast relies on fragment_main_heart mapping to a MainHeartBinding. Otherwise it
        // throws ClassCastException.
        return (MainHeartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_heart, container, attachToParent, bindingComponent);
    }

    /**
     * Inflate and bind the fragment_main_heart layout without a parent.
     *
     * @param inflater    The layout inflater.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the inflated layout.
     */
    public static MainHeartBinding inflateDetached(LayoutInflater inflater, Object bindingComponent) {
        // Null container is always paired with false, because attaching without a parent is
        // impossible.
        return (MainHeartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_heart, null, false, bindingComponent);
    }

    /**
     * Find and bind the fragment_main_heart layout inside the passed {@code root} view.
     * <p>
     * <b>Important: </b>The View passed to this method is bound to resources of the fragment_main_heart
     * layout only. It is also important that the view tree under {@code root} correspond to
     * the configuration of the fragment_main_heart layout.
     *
     * @param root The root View of the inflated fragment_main_heart.
     * @return the binding of the layout.
     */
    public static MainHeartBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        // The root must come from fragment_main_heart. Another tree fails the cast or binds the
        // wrong views.
        return bindInternal(root, null);
    }

    /**
     * Find and bind the fragment_main_heart layout inside the passed {@code root} view.
     * <p>
     * <b>Important: </b>The View passed to this method is bound to resources of the fragment_main_heart
     * layout only. It is also important that the view tree under {@code root} correspond to
     * the configuration of the fragment_main_heart layout.
     *
     * @param root The root View of the inflated fragment_main_heart.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the layout.
     */
    public static MainHeartBinding bindInternal(View root, Object bindingComponent) {
        return (MainHeartBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_main_heart);
    }

    /**
     * Views arrive by position. MainHeartBindingImpl passes bindings[3], [1] and [2] in this
     * order, so changing the order or a type here must be matched there.
     */
    public MainHeartBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView btnRelease, com.hjq.bar.TitleBar titleBar, ViewPager2 pager 
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnRelease = btnRelease;
        this.titleBar = titleBar;
        this.viewPager = pager;
    }

    /**
     * These are final and assigned only in the constructor, so they never change for the life of
     * the binding.
     */
    public final android.widget.ImageView btnRelease;
    public final com.hjq.bar.TitleBar titleBar;
    public final ViewPager2 viewPager;
}
