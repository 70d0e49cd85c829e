/*
 * Typed view holder for the fragment_main_message layout, exposing the login button and its
 * container, the body container, a menu icon, and title, unread and badge texts. It also exposes
 * the TabLayout and a NoScrollViewPager. Each static inflate or bind overload narrows to the
 * four-argument inflate or the two-argument bind. Those pass this layout id to the ViewDataBinding
 * helpers and cast the result to this type.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.jalriza.chat.R;
import com.jalriza.chat.widget.NoScrollViewPager;

public abstract class FragmentMainMessageBinding extends ViewDataBinding {

    /**
     * With attachToRoot true and a non-null viewGroup, the inflated root becomes a child of
     * viewGroup. With a null viewGroup, attachToRoot is ignored, as in LayoutInflater.
     */
    public static FragmentMainMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    public static FragmentMainMessageBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * These fields are final and set once in the constructor, so a binding keeps the same view
     * references for its whole life.
     */
    public final MaterialButton btnLogin;
    public final ConstraintLayout clBody;
    public final ConstraintLayout clLogin;
    public final ImageView ivMenu;
    public final TextView textTitle;
    public final NoScrollViewPager viewPager;
    public final TabLayout tabLayout;
    public final TextView textUnread;
    public final TextView textBadge;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored as is,
     * without checks.
     */
    public FragmentMainMessageBinding(Object component, View root, int localFieldCount
            , MaterialButton btnLogin
            , ConstraintLayout clBody
            , ConstraintLayout clLogin
            , ImageView ivMenu
            , TextView textTitle
            , NoScrollViewPager viewPager
            , TabLayout tabLayout
            , TextView textUnread
            , TextView textBadge
    ) {
        super(component, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.clBody = clBody;
        this.clLogin = clLogin;
        this.ivMenu = ivMenu;
        this.textTitle = textTitle;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.textUnread = textUnread;
        this.textBadge = textBadge;
    }

    public static FragmentMainMessageBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        // The null component is resolved through bind(View, Object).
        return bind(root, null);
    }

    public static FragmentMainMessageBinding bind(View root, Object component) {
        // This works on a view tree already inflated from this layout rather than inflating a new
        // one. The cast fails with ClassCastException on a binding of another type.
        return (FragmentMainMessageBinding) bind(component, root, R.layout.fragment_main_message);
    }

    public static FragmentMainMessageBinding inflate(LayoutInflater layoutInflater, Object component) {
        // A null parent with false keeps the new root detached until the caller adds it.
        return inflate(layoutInflater, null, false, component);
    }

    public static FragmentMainMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // All inflate paths end here with this layout id.
        return (FragmentMainMessageBinding) inflateInternal(layoutInflater, R.layout.fragment_main_message, viewGroup, attachToRoot, component);
    }
}
