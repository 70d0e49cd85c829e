/*
 * Declares a binding for the activity_friend_home_page layout that exposes the layout's views as
 * public final fields and has no variables of its own. A concrete subclass calls the long
 * constructor. That constructor passes the component, root and observed-field count to
 * ViewDataBinding and then stores each view in its field. Callers get instances from the static
 * inflate and bind overloads. These fill in a null component or a detached parent where none is
 * given, end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and
 * cast the result to this type.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalriza.business.widget.CustomSwipeRefreshLayout;
import com.jalriza.chat.R;

public abstract class FriendHomePageBinding extends androidx.databinding.ViewDataBinding {

    public final AppBarLayout appBar;

    public final ImageView ivBackDark;

    public final TextView backText;

    public final TextView bioText;

    public final androidx.constraintlayout.widget.ConstraintLayout blockLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final ImageView ivAvatar;

    public final TextView tvEmptyImpression;

    public final TextView followCountText;

    public final TextView followText;

    public final ImageView genderIcon;

    public final ImageView ivMoreLight;

    public final TextView tvSex;

    public final TextView tvAddFriend;

    public final TextView ageText;

    public final TextView locationText;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final TextView tvNameDesc;

    public final TextView jobText;

    public final RecyclerView rvTrends;

    public final ConstraintLayout clHeader;

    public final ConstraintLayout contentLayout;

    /**
     * A Guideline only positions other ConstraintLayout children and is never drawn.
     */
    public final Guideline midGuideline;

    public final ImageView editIcon;

    public final ConstraintLayout footerLayout;

    /**
     * emptyView and loadingView are typed as plain View, so they expose no subtype methods without
     * a cast.
     */
    public final View emptyView;

    public final View headerDivider;

    public final ConstraintLayout headerLayout;

    public final View loadingView;

    public final ConstraintLayout followLayout;

    public final ImageView followIcon;

    /**
     * rvImpression and rvTrends are separate RecyclerViews; each needs its own adapter and layout
     * manager before it shows any items.
     */
    public final RecyclerView rvImpression;

    public final ImageView backgroundImage;

    public final ConstraintLayout messageLayout;

    public final ImageView messageIcon;

    /**
     * A CustomSwipeRefreshLayout from the app's own business widget package, not an androidx
     * class.
     */
    public final CustomSwipeRefreshLayout swipeRefresh;

    public final ImageView ivMoreDark;

    public final TextView tagText;

    public final ConstraintLayout clNotFriend;

    /**
     * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, as the
     * import shows.
     */
    public final Toolbar toolbar;

    public final TextView centerTitleText;

    public final TextView tvEmptyTrends;

    public final TextView messageText;

    public final ConstraintLayout clFailure;

    public final LinearLayout statsBar;

    public final LinearLayout tabBar;

    public final ConstraintLayout tabLayout;

    public final ImageView vipIcon;

    public final View lineTrends;

    public final TextView postCountText;

    public final TextView menuText;

    public final View lineImpression;

    public final ImageView ivFailure;

    public final ConstraintLayout clFriendBtn;

    public final ConstraintLayout profileLayout;

    /**
     * Views are matched to parameters by position only, so a subclass must pass them in this
     * order, which differs from the field order above. Two views of the same type passed in
     * swapped order would still compile, and each field would then hold the other's view.
     */
    public FriendHomePageBinding(Object bindingComponent, View root, int localFieldCount,  AppBarLayout appBar, TextView backText,TextView centerTitleText, TextView menuText, ConstraintLayout headerLayout, ConstraintLayout profileLayout, ConstraintLayout clFailure, ConstraintLayout clFriendBtn, ConstraintLayout clHeader, ConstraintLayout tabLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout clNotFriend, ConstraintLayout followLayout, ConstraintLayout messageLayout, ConstraintLayout blockLayout, ConstraintLayout rootLayout, CoordinatorLayout coordinatorLayout, View headerDivider, Guideline midGuideline, ImageView ivAvatar, ImageView ivBackDark, ImageView vipIcon, ImageView genderIcon, ImageView ivFailure, ImageView backgroundImage, ImageView ivMoreDark, ImageView ivMoreLight, ImageView editIcon, ImageView followIcon, ImageView messageIcon, View lineImpression, View lineTrends, LinearLayout tabBar, LinearLayout statsBar, RecyclerView rvImpression, RecyclerView rvTrends, View emptyView, View loadingView, CustomSwipeRefreshLayout swipeRefresh, Toolbar toolbar, TextView tvAddFriend, TextView bioText, TextView followCountText, TextView tvEmptyImpression, TextView tvEmptyTrends, TextView postCountText, TextView ageText, TextView locationText,  TextView tvNameDesc, TextView jobText, TextView tagText, TextView tvSex, TextView followText, TextView messageText) {
        // localFieldCount sizes ViewDataBinding's table of observed objects that can trigger
        // onFieldChange.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.backText = backText;
        this.centerTitleText = centerTitleText;
        this.menuText = menuText;
        this.headerLayout = headerLayout;
        this.profileLayout = profileLayout;
        this.clFailure = clFailure;
        this.clFriendBtn = clFriendBtn;
        this.clHeader = clHeader;
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.clNotFriend = clNotFriend;
        this.followLayout = followLayout;
        this.messageLayout = messageLayout;
        this.blockLayout = blockLayout;
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.headerDivider = headerDivider;
        this.midGuideline = midGuideline;
        this.ivAvatar = ivAvatar;
        this.ivBackDark = ivBackDark;
        this.vipIcon = vipIcon;
        this.genderIcon = genderIcon;
        this.ivFailure = ivFailure;
        this.backgroundImage = backgroundImage;
        this.ivMoreDark = ivMoreDark;
        this.ivMoreLight = ivMoreLight;
        this.editIcon = editIcon;
        this.followIcon = followIcon;
        this.messageIcon = messageIcon;
        this.lineImpression = lineImpression;
        this.lineTrends = lineTrends;
        this.tabBar = tabBar;
        this.statsBar = statsBar;
        this.rvImpression = rvImpression;
        this.rvTrends = rvTrends;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvAddFriend = tvAddFriend;
        this.bioText = bioText;
        this.followCountText = followCountText;
        this.tvEmptyImpression = tvEmptyImpression;
        this.tvEmptyTrends = tvEmptyTrends;
        this.postCountText = postCountText;
        this.ageText = ageText;
        this.locationText = locationText;
        this.tvNameDesc = tvNameDesc;
        this.jobText = jobText;
        this.tagText = tagText;
        this.tvSex = tvSex;
        this.followText = followText;
        this.messageText = messageText;
    }

    /**
     * Hands a null component to the four-argument inflate; when attachToRoot is true and root is
     * non-null, the new view is added to root.
     */
    public static FriendHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FriendHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * For a view already inflated from activity_friend_home_page; delegates to bind(view, null).
     */
    public static FriendHomePageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FriendHomePageBinding bind(@NonNull View view, @Nullable Object component) {
        // Obtains the binding for view under this layout id; the cast throws ClassCastException if
        // that binding is some other class.
        return (FriendHomePageBinding)ViewDataBinding.bind(component, view, R.layout.activity_friend_home_page);
    }

    public static FriendHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument inflate with no parent and attachToRoot false, but with a
        // component chosen by the caller.
        return inflate(inflater, null, false, component);
    }

    public static FriendHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every other factory ends here; inflateInternal inflates activity_friend_home_page and
        // returns its binding, which the cast narrows to this type.
        return (FriendHomePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_home_page, root, attachToRoot, component);
    }
}
