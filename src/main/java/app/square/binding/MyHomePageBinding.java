/*
 * Holds typed references to fifteen views of the activity_my_home_page layout: a card, three
 * guidelines, images, a back button, a content frame, a title bar, text views and two plain views.
 * It also gives ways to inflate that layout or bind a view already inflated from it. Each path
 * passes a null component to ViewDataBinding and casts the result to this type. Which view fills
 * which field is left to the subclass that calls the constructor.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hjq.bar.TitleBar;
import com.jalriza.square.R;

public abstract class MyHomePageBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final Guideline guidelineEnd;
    public final ImageView avatarImage;
    public final ImageView backgroundImage;
    public final ImageButton backButton;
    public final ImageView moreImage;
    public final FrameLayout contentFrame;
    public final View dividerView;
    /**
     * TitleBar comes from the com.hjq.bar library rather than the platform.
     */
    public final TitleBar titleBar;
    public final TextView nameText;
    public final TextView followText;
    public final TextView signatureText;
    public final View bottomDivider;

    /**
     * attachToRoot true adds the inflated page to root; false uses root only for layout
     * parameters.
     */
    public static MyHomePageBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateMyHomePage(inflater, root, attachToRoot, null);
    }

    public static MyHomePageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateMyHomePage(inflater, null);
    }

    /**
     * All fifteen views must be passed in this order. dividerView and bottomDivider are both typed
     * only as View, so swapping them would compile without error.
     */
    public MyHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
          MaterialCardView cardView, Guideline guidelineStart, Guideline guidelineTop,
          Guideline guidelineEnd, ImageView avatarImage, ImageView backgroundImage,
          ImageButton backButton, ImageView moreImage, FrameLayout contentFrame, View dividerView,
          TitleBar titleBar, TextView nameText, TextView followText, TextView signatureText,
          View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.backButton = backButton;
        this.moreImage = moreImage;
        this.contentFrame = contentFrame;
        this.dividerView = dividerView;
        this.titleBar = titleBar;
        this.nameText = nameText;
        this.followText = followText;
        this.signatureText = signatureText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Valid only for a view inflated from activity_my_home_page; the cast fails for a binding of
     * another layout.
     */
    public static MyHomePageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindMyHomePage(view, null);
    }

    /**
     * Both inflate overloads end in inflateInternal with the same layout id; this one keeps the
     * caller's root and attach choice.
     */
    public static MyHomePageBinding inflateMyHomePage(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (MyHomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_home_page, root, attachToRoot, component);
    }

    public static MyHomePageBinding bindMyHomePage(View view,
        Object component) {
        return (MyHomePageBinding)bind(component, view, R.layout.activity_my_home_page);
    }

    /**
     * Passes a null root and attachToRoot false, so the caller adds the returned root view to a
     * container itself.
     */
    public static MyHomePageBinding inflateMyHomePage(LayoutInflater inflater,
        Object component) {
        return (MyHomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_home_page, null, false, component);
    }
}
