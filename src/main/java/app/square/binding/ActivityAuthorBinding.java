/*
 * Holds typed references to the views of the activity_author layout and provides static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_author. Both bind
 * overloads end in ViewDataBinding.bind with the same id, so the data binding library's lookup for
 * that layout decides the concrete object returned. The constructor receives the views in a fixed
 * order and stores each in a final field exactly once.
 */
package app.square.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.hjq.bar.TitleBar;
import com.jalriza.business.widget.CustomSwipeRefreshLayout;
import com.jalriza.square.R;

/**
 * Abstract, so callers get instances only through the inflate and bind factories below, which
 * return whatever subclass the library registers for this layout.
 */
public abstract class ActivityAuthorBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialButton btnConcern;

    @NonNull
    public final TextView btnJustSaw;

    @NonNull
    public final ConstraintLayout clBottomBtn;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout clTitleBar;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final CoordinatorLayout colBody;

    @NonNull
    public final MaterialCardView cvJustSaw;

    @NonNull
    public final FrameLayout flNoteList;

    /**
     * Typed as a plain View, unlike glBtn1 and glBtn2, so Guideline-specific calls on it need a
     * cast.
     */
    @NonNull
    public final View gl1;

    @NonNull
    public final Guideline glBtn1;

    @NonNull
    public final Guideline glBtn2;

    @NonNull
    public final ImageFilterView ivAvatar;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView ivJustSaw;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView ivTitleMore;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final ProgressBar progressJustSaw;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final CustomSwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAddFriend;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView tvSession;

    @NonNull
    public final TextView tvVip;

    /**
     * Each argument goes to a field strictly by position, whatever the parameter is called. For
     * example, materialButton fills btnConcern, textView fills btnJustSaw, constraintLayout4 fills
     * clTitleBar, view fills gl1, imageView3 fills ivJustSaw, imageView5 fills ivTitleMore,
     * textView4 fills tvGift and textView8 fills tvSession. Nine TextView, six ImageView and five
     * ConstraintLayout parameters share types. Swapping two of them still compiles but attaches
     * the wrong view to a field.
     */
    public ActivityAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, MaterialButton materialButton, TextView textView,
        ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
        ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
        ConstraintLayout constraintLayout5, CoordinatorLayout coordinatorLayout,
        MaterialCardView materialCardView, FrameLayout frameLayout, View view, Guideline guideline1,
        Guideline guideline2, ImageFilterView imageFilterView, ImageView imageView1,
        ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
        ImageView imageView6, ProgressBar progressBar, View view2, View view3,
        CustomSwipeRefreshLayout swipeRefreshLayout, TitleBar titleBar, Toolbar toolbar,
        TextView textView2, TextView textView3, TextView textView4, TextView textView5,
        TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        // The base class records the binding component, the root view and the number of observed
        // local fields before any view field is filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnConcern = materialButton;
        this.btnJustSaw = textView;
        this.clBottomBtn = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.clTitleBar = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.colBody = coordinatorLayout;
        this.cvJustSaw = materialCardView;
        this.flNoteList = frameLayout;
        this.gl1 = view;
        this.glBtn1 = guideline1;
        this.glBtn2 = guideline2;
        this.ivAvatar = imageFilterView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.ivJustSaw = imageView3;
        this.imageView4 = imageView4;
        this.ivTitleMore = imageView5;
        this.ivVip = imageView6;
        this.progressJustSaw = progressBar;
        this.view2 = view2;
        this.view3 = view3;
        this.swipeRefresh = swipeRefreshLayout;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
        this.tvAddFriend = textView2;
        this.textView3 = textView3;
        this.tvGift = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.tvSession = textView8;
        this.tvVip = textView9;
    }

    @NonNull
    public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        // The returned default component is not kept; null is what reaches the four-argument
        // overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_author under root, adding it to root only when attachToRoot is true.
        // Returns the binding the library associates with that layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_author, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passing a null component leads to the overload below, which inflates with no parent and
        // no attachment.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent the inflater has nothing to build layout params from, so the layout
        // root's layout_ attributes take effect only once the view is added to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_author, null, false, component);
    }

    public static ActivityAuthorBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Mirrors the inflate overloads: the default component is fetched but null is passed on.
        return bind(view, null);
    }

    public static ActivityAuthorBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_author. The cast assumes the library maps that
        // layout id to this type.
        return (ActivityAuthorBinding)ViewDataBinding.bind(component, view, R.layout.activity_author);
    }
}
