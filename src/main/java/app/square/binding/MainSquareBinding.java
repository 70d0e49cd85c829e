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
 * Layout source: fragment_main_square
 */
public abstract class MainSquareBinding extends ViewDataBinding {

    /**
     * Inflate and bind the fragment_main_square layout inside the passed {@code container}.
     *
     * @param inflater    The layout inflater.
     * @param container   The container to inflate and bind views into.
     * @param attachToParent   True to attach the inflated view to the container before returning,
     *   false otherwise.
     * @return the binding of the inflated layout.
     */
    public static MainSquareBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Null goes down as the binding component, so this overload never supplies a custom one.
        DataBindingUtil.getDefaultComponent();
        // When attachToParent is true the root is added to container. When it is false, container
        // only lends layout params.
        return inflateAttached(inflater, container, attachToParent, null);
    }

    /**
     * Inflate and bind the fragment_main_square layout without a parent.
     *
     * @param inflater    The layout inflater.
     * @return the binding of the inflated layout.
     */
    public static MainSquareBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Without a container the root is unattached and has no parent layout params, so the
        // caller must add it.
        return inflateDetached(inflater, null);
    }

    /**
     * Inflate and bind the fragment_main_square layout inside the passed {@code container}.
     *
     * @param inflater    The layout inflater.
     * @param container   The container to inflate and bind views into.
     * @param attachToParent   True to attach the inflated view to the container before returning,
     *   false otherwise.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the inflated layout.
     */
    public static MainSquareBinding inflateAttached(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The cast relies on fragment_main_square mapping to a MainSquareBinding. A mismatch
        // throws ClassCastException.
        return (MainSquareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_square, container, attachToParent, bindingComponent);
    }

    /**
     * Inflate and bind the fragment_main_square layout without a parent.
     *
     * @param inflater    The layout inflater.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the inflated layout.
     */
    public static MainSquareBinding inflateDetached(LayoutInflater inflater, Object bindingComponent) {
        // The container is null, so attachToParent must be false.
        return (MainSquareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_square, null, false, bindingComponent);
    }

    /**
     * Find and bind the fragment_main_square layout inside the passed {@code root} view.
     * <p>
     * <b>Important: </b>The View passed to this method is bound to resources of the fragment_main_square
     * layout only. It is also important that the view tree under {@code root} correspond to
     * the configuration of the fragment_main_square layout.
     *
     * @param root The root View of the inflated fragment_main_square.
     * @return the binding of the layout.
     */
    public static MainSquareBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        // The root must come from fragment_main_square. Another tree fails the cast or binds the
        // wrong views.
        return bindInternal(root, null);
    }

    /**
     * Find and bind the fragment_main_square layout inside the passed {@code root} view.
     * <p>
     * <b>Important: </b>The View passed to this method is bound to resources of the fragment_main_square
     * layout only. It is also important that the view tree under {@code root} correspond to
     * the configuration of the fragment_main_square layout.
     *
     * @param root The root View of the inflated fragment_main_square.
     * @param bindingComponent The binding component to use. May be null.
     * @return the binding of the layout.
     */
    public static MainSquareBinding bindInternal(View root, Object bindingComponent) {
        return (MainSquareBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_main_square);
    }

    /**
     * The three views arrive by position, and a subclass must pass them in this order and with
     * these types. The imageView parameter is stored as banner.
     */
    public MainSquareBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView, com.google.android.material.tabs.TabLayout tabLayout, ViewPager2 pager 
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivRelease = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = pager;
    }

    /**
     * These are final and set once, so they stay bound to the tree given at construction.
     */
    public final android.widget.ImageView ivRelease;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final ViewPager2 viewPager;
}
