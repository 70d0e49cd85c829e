/*
 * Wires the app's Hilt dependency-injection components into a tree: a singleton root, a
 * retained-activity scope under it, activity, fragment, view and view-model scopes under that, and
 * a service scope hanging directly off the root. Each scope is made by a Builder that takes the
 * one Android object that scope needs, rejects null at once, and checks in build() that it was
 * supplied before constructing the matching Impl. Every Impl keeps references to all of its
 * ancestor Impls, so it can hand those same ancestors on to the builders of its children. View
 * models are found through two maps keyed by the same class-name strings:
 * ActivityCImpl.getViewModelKeys and ViewModelCImpl.getHiltViewModelMap. The second map points
 * each name at a SwitchingProvider whose integer id picks which view model and repository to
 * construct. The only cached object is the retained-activity lifecycle, which
 * ActivityRetainedCImpl holds behind DoubleCheck.
 */
package com.app.listens;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.f0_2;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.jalriza.business.dialog.AuthenticationDialog;
import com.jalriza.business.dialog.ChangeBgDialog;
import com.jalriza.business.dialog.FlowerDialog;
import com.jalriza.business.dialog.RechargeDialog;
import com.jalriza.business.dialog.TeenageSettingDialog;
import com.jalriza.business.repository.AccountRepository;
import com.jalriza.business.viewmodel.AccountViewModel;
import com.jalriza.business.viewmodel.AccountViewModel_HiltModules;
import com.jalriza.business.widget.openImage.PhotoPreviewByHistoryActivity;
import com.jalriza.chat.dialog.AuthorMenuDialog;
import com.jalriza.chat.dialog.ChatRemindDialog;
import com.jalriza.chat.dialog.ChatRoomUserDialog;
import com.jalriza.chat.dialog.ChooseGoodsDialog;
import com.jalriza.chat.dialog.ChooseOrderDialog;
import com.jalriza.chat.dialog.EditGroupInfoDialog;
import com.jalriza.chat.dialog.EditSingleChatDialog;
import com.jalriza.chat.dialog.MediaOperateDialog;
import com.jalriza.chat.dialog.ReadUsersDialog;
import com.jalriza.chat.dialog.ShareOrderDetailDialog;
import com.jalriza.chat.dialog.UserChooseDialog;
import com.jalriza.chat.fragment.ChatRoomFragment;
import com.jalriza.chat.fragment.CreativeMsgFragment;
import com.jalriza.chat.fragment.EmojiFragment;
import com.jalriza.chat.fragment.FriendListFragment;
import com.jalriza.chat.fragment.InteractiveMsgFragment;
import com.jalriza.chat.fragment.MainMessageFragment;
import com.jalriza.chat.fragment.NewFriendsFragment;
import com.jalriza.chat.fragment.ReadUserFragment;
import com.jalriza.chat.fragment.SessionListFragment;
import com.jalriza.chat.fragment.SystemMsgFragment;
import com.jalriza.chat.repository.ChatRepository;
import com.jalriza.chat.repository.ChatRoomRepository;
import com.jalriza.chat.repository.UserRepository;
import com.jalriza.chat.view.AddFriendActivity;
import com.jalriza.chat.view.CallActivity;
import com.jalriza.chat.view.ChatActivity;
import com.jalriza.chat.view.ChatRoomActivity;
import com.jalriza.chat.view.FriendHomePageActivity;
import com.jalriza.chat.view.FriendInfoDetailActivity;
import com.jalriza.chat.view.GlobalSearchActivity;
import com.jalriza.chat.view.GroupChatDetailActivity;
import com.jalriza.chat.view.MediaHistoryActivity;
import com.jalriza.chat.view.SingleChatDetailActivity;
import com.jalriza.chat.view.SingleChatHistoryActivity;
import com.jalriza.chat.view.SystemMsgDetailActivity;
import com.jalriza.chat.view.TalksOtherMsgActivity;
import com.jalriza.chat.view.UserImpressionActivity;
import com.jalriza.chat.viewmodel.ChatRoomViewModel;
import com.jalriza.chat.viewmodel.ChatRoomViewModel_HiltModules$KeyModule;
import com.jalriza.chat.viewmodel.ChatViewModel;
import com.jalriza.chat.viewmodel.ChatViewModel_HiltModules$KeyModule;
import com.jalriza.chat.viewmodel.MsgViewModel;
import com.jalriza.chat.viewmodel.MsgViewModel_HiltModules$KeyModule;
import com.jalriza.chat.viewmodel.OrderViewModel;
import com.jalriza.chat.viewmodel.UserViewModel;
import com.jalriza.chat.viewmodel.UserViewModel_HiltModules$KeyModule;
import com.jalriza.login.dialog.LoginDialog;
import com.jalriza.login.repository.LoginRepository;
import com.jalriza.login.viewmodel.LoginViewModel;
import com.jalriza.login.viewmodel.LoginViewModel_HiltModules$KeyModule;
import com.jalriza.main.dialog.ChangeBusinessCardDialog;
import com.jalriza.main.fragment.MainMeFragment;
import com.jalriza.main.fragment.OpenVipFragment;
import com.jalriza.main.repository.InfoRepository;
import com.jalriza.main.repository.MainRepository;
import com.jalriza.main.view.AboutAppActivity;
import com.jalriza.main.view.AccountBanActivity;
import com.jalriza.main.view.AppSueActivity;
import com.jalriza.main.view.CertificateActivity;
import com.jalriza.main.view.DarkSettingActivity;
import com.jalriza.main.view.InfoActivity;
import com.jalriza.main.view.MainActivity;
import com.jalriza.main.view.MeSettingActivity;
import com.jalriza.main.view.ReBindingMobileActivity;
import com.jalriza.main.view.ViewMeActivity;
import com.jalriza.main.view.VipSubscribeActivity;
import com.jalriza.main.viewmodel.InfoViewModel;
import com.jalriza.main.viewmodel.InfoViewModel_HiltModules;
import com.jalriza.main.viewmodel.MainViewModel;
import com.jalriza.main.viewmodel.MainViewModel_HiltModules;
import com.jalriza.square.dialog.AuthorOperateDialog;
import com.jalriza.square.dialog.ConcernMenuDialog;
import com.jalriza.square.dialog.NoteOperateDialog;
import com.jalriza.square.dialog.NoteVisibleRangeSettingDialog;
import com.jalriza.square.dialog.NoteVisibleUserDialog;
import com.jalriza.square.dialog.VideoCommentDialog;
import com.jalriza.square.fragment.FanFollowFragment;
import com.jalriza.square.fragment.MainHeartFragment;
import com.jalriza.square.fragment.MainSquareFragment;
import com.jalriza.square.fragment.NoteFragment;
import com.jalriza.square.fragment.NoteVisibleUserAllFragment;
import com.jalriza.square.fragment.NoteVisibleUserFragment;
import com.jalriza.square.repository.NoteRepository;
import com.jalriza.square.view.AuthorActivity;
import com.jalriza.square.view.BlockAuthorActivity;
import com.jalriza.square.view.CollectionActivity;
import com.jalriza.square.view.FanFollowActivity;
import com.jalriza.square.view.LocationNoteActivity;
import com.jalriza.square.view.MyHomePageActivity;
import com.jalriza.square.view.MyNoteActivity;
import com.jalriza.square.view.NoteBrowseHistoryActivity;
import com.jalriza.square.view.PositionListActivity;
import com.jalriza.square.view.ReleaseActivity;
import com.jalriza.square.view.ShieldNoteActivity;
import com.jalriza.square.view.SquareNoteActivity;
import com.jalriza.square.view.TopicNoteActivity;
import com.jalriza.square.view.VideoPlayerActivity;
import com.jalriza.square.viewmodel.NoteViewModel;
import com.jalriza.square.viewmodel.NoteViewModel_HiltModules$KeyModule;
import com.jalriza.store.activity.AddAddressAct;
import com.jalriza.store.activity.CarListActivity;
import com.jalriza.store.activity.CategorySearchAct;
import com.jalriza.store.activity.CommentGoodsActivity;
import com.jalriza.store.activity.CommentMultipleGoodsAct;
import com.jalriza.store.activity.CommitAfterServiceAct;
import com.jalriza.store.activity.CouponListAct;
import com.jalriza.store.activity.DeliveryInfoDetailAct;
import com.jalriza.store.activity.GoodCommentsActivity;
import com.jalriza.store.activity.GoodFootprintActivity;
import com.jalriza.store.activity.GoodSearchActivity;
import com.jalriza.store.activity.GoodWishActivity;
import com.jalriza.store.activity.GoodsDetailAct;
import com.jalriza.store.activity.MakeOrderActivity;
import com.jalriza.store.activity.MallCategoryActivity;
import com.jalriza.store.activity.MallMainActivity;
import com.jalriza.store.activity.MyOrderListAct;
import com.jalriza.store.activity.NewOrderDetailActivity;
import com.jalriza.store.activity.SelectAfterSaleWayAct;
import com.jalriza.store.activity.StoreActivity;
import com.jalriza.store.activity.UserAddressListAct;
import com.jalriza.store.activity.VipGoodOrderDetailAct;
import com.jalriza.store.fragment.GoodCommentsFragment;
import com.jalriza.store.fragment.GoodImagesFragment;
import com.jalriza.store.fragment.GoodsFragment;
import com.jalriza.store.fragment.MallFragment;
import com.jalriza.store.fragment.MallFragmentOld20250627;
import com.jalriza.store.fragment.MallTabFragment;
import com.jalriza.store.fragment.OrderListFragment;
import com.jalriza.store.repository.MallNewRepository;
import com.jalriza.store.repository.OrderRepository;
import com.jalriza.store.viewmodel.AddAddressViewModel;
import com.jalriza.store.viewmodel.AddAddressViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.CarListViewModel;
import com.jalriza.store.viewmodel.CarListViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.CategorySearchViewModel;
import com.jalriza.store.viewmodel.CategorySearchViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.CommitAfterServiceViewModel;
import com.jalriza.store.viewmodel.CommitAfterServiceViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.CouponListViewModel;
import com.jalriza.store.viewmodel.CouponListViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.DeliveryInfoDetailViewModel;
import com.jalriza.store.viewmodel.DeliveryInfoDetailViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.GoodCommentsViewModel;
import com.jalriza.store.viewmodel.GoodCommentsViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.GoodsDetailViewModel;
import com.jalriza.store.viewmodel.GoodsDetailViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.GoodsViewModel;
import com.jalriza.store.viewmodel.GoodsViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.MakeOrderViewModel;
import com.jalriza.store.viewmodel.MakeOrderViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.MallTabViewModel;
import com.jalriza.store.viewmodel.MallTabViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.MallViewModel;
import com.jalriza.store.viewmodel.MallViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.OrderListViewModel;
import com.jalriza.store.viewmodel.OrderListViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.OrderViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.SearchViewModel;
import com.jalriza.store.viewmodel.SearchViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.SelectAfterSaleWayViewModel;
import com.jalriza.store.viewmodel.SelectAfterSaleWayViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.UserAddressListViewModel;
import com.jalriza.store.viewmodel.UserAddressListViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.VipGoodOrderDetailViewModel;
import com.jalriza.store.viewmodel.VipGoodOrderDetailViewModel_HiltModules$KeyModule;
import com.jalriza.task.activity.CashWithdrawalAct;
import com.jalriza.task.activity.CheckoutAct;
import com.jalriza.task.activity.IntegralRecordsAct;
import com.jalriza.task.activity.IntegralRuleAct;
import com.jalriza.task.activity.PopularityExchangeActivity;
import com.jalriza.task.activity.PopularityExchangeRecordActivity;
import com.jalriza.task.activity.PopularityRecordActivity;
import com.jalriza.task.activity.WithdrawalRecordAct;
import com.jalriza.task.repository.TaskRepository;
import com.jalriza.task.viewmodel.CashWithdrawalViewModel;
import com.jalriza.task.viewmodel.CashWithdrawalViewModel_HiltModules$KeyModule;
import com.jalriza.task.viewmodel.CheckoutViewModel;
import com.jalriza.task.viewmodel.CheckoutViewModel_HiltModules$KeyModule;
import com.jalriza.task.viewmodel.IntegralRecordsViewModel;
import com.jalriza.task.viewmodel.IntegralRecordsViewModel_HiltModules$KeyModule;
import com.jalriza.task.viewmodel.IntegralRuleViewModel;
import com.jalriza.task.viewmodel.IntegralRuleViewModel_HiltModules$KeyModule;
import com.jalriza.task.viewmodel.PopularityExchangeViewModel;
import com.jalriza.task.viewmodel.PopularityExchangeViewModel_HiltModules$KeyModule;
import com.jalriza.task.viewmodel.WithdrawalRecordViewModel;
import com.jalriza.task.viewmodel.WithdrawalRecordViewModel_HiltModules$KeyModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * The outer class is only a namespace and entry point. Its private constructor means no instance
 * of it exists, so builder() and create() are the only ways to reach the component implementations
 * nested below.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
    private DaggerApp_HiltComponents_SingletonC() {
    }

    /**
     * Returns a new Builder. The Builder holds no state, so builder().build() and create() produce
     * equivalent root components.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for new Builder().build(). Each call constructs a separate SingletonCImpl, so code
     * that needs one app-wide root has to keep the returned object rather than call this again.
     */
    public static App_HiltComponents.SingletonC create() {
        return new Builder().build();
    }

    /**
     * Builder for the root component. It has no required inputs, which is why build() can run
     * without any setter being called first.
     */
    public static final class Builder {
        private Builder() {
        }

        /**
         * Accepts an ApplicationContextModule only to check that it is non-null and then returns
         * this. Nothing is stored, so build() behaves the same whether or not this method was
         * called.
         */
        @Deprecated
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Constructs the root directly. The builder checks nothing here because the root takes no
         * constructor arguments.
         */
        public App_HiltComponents.SingletonC build() {
            return new SingletonCImpl();
        }
    }

    /**
     * Root of the component tree. Every child builder and child Impl receives this object as its
     * singletonCImpl, so all scopes created from one root share it.
     */
    public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
        /**
         * Self-reference, kept so this class passes itself to child builders under the same field
         * name that descendant classes use for their copy of the root.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * The constructor does no setup because the root declares no providers of its own that
         * would need initialising.
         */
        private SingletonCImpl() {


        }

        /**
         * Returns an empty Guava set. With no Boolean contributed, Hilt uses its default behaviour
         * for the fragment getContext check rather than a value chosen by an app module.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.<Boolean>of();
        }

        /**
         * Each call returns a fresh builder bound to this root. The caller must give it a
         * SavedStateHandleHolder before build(), or build() throws.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * Each call returns a fresh service builder tied to this root. Services sit directly under
         * the singleton scope, so no activity-level parent is involved.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * The body is empty, so injecting the App object changes none of its fields.
         */
        @Override
        public void injectApp(App app) {
        }
    }

    /**
     * Collects the one input the retained-activity component needs and then creates it. The root
     * reference is fixed when the builder is made by SingletonCImpl.retainedComponentBuilder.
     */
    public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        /**
         * Stays null until savedStateHandleHolder is called; build() refuses to proceed while it
         * is null.
         */
        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        /**
         * checkNotNull throws NullPointerException on a null argument, so this field can hold
         * either nothing or a real holder, never an explicit null from the caller. Returning this
         * allows the setter and build() to be chained.
         */
        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(
                SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        /**
         * Order is setter first, then build(). Calling build() first makes checkBuilderRequirement
         * throw an IllegalStateException that names SavedStateHandleHolder.
         */
        @Override
        public App_HiltComponents.ActivityRetainedC build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // The holder is passed into the new ActivityRetainedCImpl together with the same root
            // this builder was created with.
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

    /**
     * Made only by ActivityRetainedCImpl.activityComponentBuilder, which fixes both parent
     * references at construction. The caller adds the Activity and then calls build().
     */
    public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Null until activity() is called; build() checks it before creating the component.
         */
        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Rejects null with NullPointerException, then returns this so the call can be chained
         * straight into build().
         */
        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * If activity() was never called, this throws IllegalStateException naming Activity
         * instead of creating a component with a missing activity.
         */
        @Override
        public App_HiltComponents.ActivityC build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Made by ActivityCImpl.fragmentComponentBuilder. It carries all three ancestors, so a
     * fragment component sees the same root, retained scope and activity scope as its host
     * activity.
     */
    public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * Null until fragment() is called; build() checks it first.
         */
        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        /**
         * Null is rejected at once with NullPointerException, so the failure shows up at the call
         * site rather than later in build().
         */
        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        /**
         * Throws IllegalStateException naming Fragment when no fragment was set. Otherwise it
         * passes the three stored ancestors and the fragment to FragmentCImpl.
         */
        @Override
        public App_HiltComponents.FragmentC build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Made by FragmentCImpl.viewWithFragmentComponentBuilder, so this view component also holds
     * the fragment component. ViewCBuilder, by contrast, has only activity-level parents.
     */
    public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        /**
         * Null until view() is called; build() checks it before use.
         */
        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        /**
         * Throws NullPointerException on null and returns this for chaining.
         */
        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Fails with IllegalStateException naming View if view() was skipped. Otherwise it
         * forwards all four ancestors and the view.
         */
        @Override
        public App_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Made by ActivityCImpl.viewComponentBuilder for views attached directly to an activity. It
     * stores three ancestors and no fragment.
     */
    public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * Null until view() is called; build() checks it.
         */
        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        /**
         * Rejects null immediately and returns this so calls can be chained.
         */
        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws IllegalStateException naming View when the view is missing. Otherwise it builds a
         * ViewCImpl under the stored activity component.
         */
        @Override
        public App_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Needs two inputs before build(): the saved-state handle and the view-model lifecycle. It is
     * created by ActivityCImpl, both directly and inside the factory from
     * getHiltInternalFactoryFactory, and always bound to the retained component rather than the
     * activity component.
     */
    public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Null until savedStateHandle() is called; build() checks it first.
         */
        private f0_2 savedStateHandle;

        /**
         * Null until viewModelLifecycle() is called; build() checks it second.
         */
        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Rejects null with NullPointerException and returns this. The two setters can be called
         * in either order.
         */
        @Override
        public ViewModelCBuilder savedStateHandle(f0_2 handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        /**
         * Rejects null with NullPointerException and returns this, so it can be chained with the
         * other setter and build().
         */
        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        /**
         * The handle is checked before the lifecycle. If both are missing, the
         * IllegalStateException therefore names the handle's type; once the handle is set, a
         * missing lifecycle is reported next.
         */
        @Override
        public App_HiltComponents.ViewModelC build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, f0_2.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Each successful build() makes a new ViewModelCImpl, which in turn creates its own
            // set of 34 SwitchingProviders.
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Made by SingletonCImpl.serviceComponentBuilder. It needs only the Service and the root.
     */
    public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        /**
         * Null until service() is called; build() checks it.
         */
        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        /**
         * Throws NullPointerException on null and returns this for chaining.
         */
        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        /**
         * Throws IllegalStateException naming Service when service() was skipped. Otherwise it
         * returns a ServiceCImpl tied to the stored root.
         */
        @Override
        public App_HiltComponents.ServiceC build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Component for a view created inside a fragment. It stores all four ancestor Impls and
     * declares no providers or inject methods of its own.
     */
    public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        /**
         * Self-reference, matching the pattern of the other Impl classes.
         */
        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;


        }
    }

    /**
     * Fragment-level component. It forwards view-model factory requests to its activity and builds
     * child components for views inside the fragment.
     */
    public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * Self-reference handed to ViewWithFragmentCBuilder so that child view components can
         * reach this fragment component.
         */
        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        /**
         * Delegates to the host activity's component. A fragment therefore sees the same 34
         * view-model keys and gets a ViewModelCBuilder bound to the same retained component; a new
         * factory object is made on every call.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Each call returns a new builder preloaded with this fragment's three ancestors and this
         * component. Only the View is left to set.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Every inject method in this class has an empty body, so injecting any of these dialogs
         * or fragments sets none of their fields. The methods exist to fulfil the FragmentC
         * contract.
         */
        @Override
        public void injectNoteVisibleRangeSettingDialog(
                NoteVisibleRangeSettingDialog dialog) {
        }

        @Override
        public void injectCreativeMsgFragment(CreativeMsgFragment fragment) {
        }

        @Override
        public void injectInteractiveMsgFragment(InteractiveMsgFragment fragment) {
        }

        @Override
        public void injectSessionListFragment(SessionListFragment fragment) {
        }

        @Override
        public void injectFriendListFragment(FriendListFragment fragment) {
        }

        @Override
        public void injectSystemMsgFragment(SystemMsgFragment fragment) {
        }

        @Override
        public void injectNoteVisibleUserFragment(NoteVisibleUserFragment fragment) {
        }

        @Override
        public void injectNoteVisibleUserAllFragment(NoteVisibleUserAllFragment fragment) {
        }

        @Override
        public void injectMediaOperateDialog(MediaOperateDialog dialog) {
        }

        @Override
        public void injectEmojiFragment(EmojiFragment fragment) {
        }

        @Override
        public void injectReadUsersDialog(ReadUsersDialog dialog) {
        }

        @Override
        public void injectShareOrderDetailDialog(ShareOrderDetailDialog dialog) {
        }

        @Override
        public void injectEditGroupInfoDialog(EditGroupInfoDialog dialog) {
        }

        @Override
        public void injectEditSingleChatDialog(EditSingleChatDialog dialog) {
        }

        @Override
        public void injectReadUserFragment(ReadUserFragment fragment) {
        }

        @Override
        public void injectChatRoomUserDialog(ChatRoomUserDialog dialog) {
        }

        @Override
        public void injectUserChooseDialog(UserChooseDialog dialog) {
        }

        @Override
        public void injectChatRemindDialog(ChatRemindDialog dialog) {
        }

        @Override
        public void injectChooseGoodsDialog(ChooseGoodsDialog dialog) {
        }

        @Override
        public void injectChooseOrderDialog(ChooseOrderDialog dialog) {
        }

        @Override
        public void injectMainSquareFragment(MainSquareFragment fragment) {
        }

        @Override
        public void injectFanFollowFragment(FanFollowFragment fragment) {
        }

        @Override
        public void injectMainHeartFragment(MainHeartFragment fragment) {
        }

        @Override
        public void injectNoteFragment(NoteFragment fragment) {
        }

        @Override
        public void injectOpenVipFragment(OpenVipFragment fragment) {
        }

        @Override
        public void injectMainMeFragment(MainMeFragment fragment) {
        }

        @Override
        public void injectVideoCommentDialog(VideoCommentDialog dialog) {
        }

        @Override
        public void injectChangeBusinessCardDialog(ChangeBusinessCardDialog dialog) {
        }

        /**
         * Empty like the rest of this class: the fragment passed in is not modified.
         */
        @Override
        public void injectMainMessageFragment(MainMessageFragment fragment) {
        }

        @Override
        public void injectAuthenticationDialog(AuthenticationDialog dialog) {
        }

        @Override
        public void injectLoginDialog(LoginDialog dialog) {
        }

        @Override
        public void injectChangeBgDialog(ChangeBgDialog dialog) {
        }

        @Override
        public void injectTeenageSettingDialog(TeenageSettingDialog dialog) {
        }

        @Override
        public void injectRechargeDialog(RechargeDialog dialog) {
        }

        @Override
        public void injectFlowerDialog(FlowerDialog dialog) {
        }

        @Override
        public void injectGoodCommentsFragment(GoodCommentsFragment fragment) {
        }

        @Override
        public void injectGoodsFragment(GoodsFragment fragment) {
        }

        @Override
        public void injectGoodImagesFragment(GoodImagesFragment fragment) {
        }

        @Override
        public void injectMallFragmentOld20250627(MallFragmentOld20250627 fragment) {
        }

        @Override
        public void injectNoteVisibleUserDialog(NoteVisibleUserDialog dialog) {
        }

        @Override
        public void injectMallTabFragment(MallTabFragment fragment) {
        }

        @Override
        public void injectMallFragment(MallFragment fragment) {
        }

        @Override
        public void injectOrderListFragment(OrderListFragment fragment) {
        }

        @Override
        public void injectAuthorMenuDialog(AuthorMenuDialog dialog) {
        }

        @Override
        public void injectNoteOperateDialog(NoteOperateDialog dialog) {
        }

        @Override
        public void injectAuthorOperateDialog(AuthorOperateDialog dialog) {
        }

        @Override
        public void injectConcernMenuDialog(ConcernMenuDialog dialog) {
        }

        @Override
        public void injectNewFriendsFragment(NewFriendsFragment fragment) {
        }

        @Override
        public void injectChatRoomFragment(ChatRoomFragment fragment) {
        }
    }

    /**
     * Component for a view attached directly to an activity. It keeps its three ancestors and has
     * no providers or inject methods of its own.
     */
    public static final class ViewCImpl extends App_HiltComponents.ViewC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * Self-reference, kept for the same shape as the other Impl classes.
         */
        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }
    }

    /**
     * Activity-level component. It supplies the view-model key map and view-model builders to
     * Hilt's factory, and creates the fragment and view child builders.
     */
    public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Self-reference passed to FragmentCBuilder and ViewCBuilder so their children point back
         * to this activity component.
         */
        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


        }

        /**
         * Builds a new factory on every call from a freshly built key map and a new
         * ViewModelCBuilder. That builder arrives without a handle or lifecycle, and its build()
         * throws until both are set, so whoever uses it must set them first.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        /**
         * Rebuilds the map on every call, with an expected size of 34. Each of the 34 key strings
         * comes from LazyClassKeyProvider and is paired with the value returned by that view
         * model's KeyModule.provide(). LazyClassKeyMap lets callers look entries up by Class while
         * the map itself is keyed by names. The same strings key
         * ViewModelCImpl.getHiltViewModelMap, so adding a view model needs an entry in both maps
         * plus a new SwitchingProvider case. Because the keys are full names, the chat and store
         * OrderViewModel classes get separate entries.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(34).h(LazyClassKeyProvider.com_jalriza_business_viewmodel_AccountViewModel, AccountViewModel_HiltModules.KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_AddAddressViewModel, AddAddressViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_CarListViewModel, CarListViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_task_viewmodel_CashWithdrawalViewModel, CashWithdrawalViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_CategorySearchViewModel, CategorySearchViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_chat_viewmodel_ChatRoomViewModel, ChatRoomViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_chat_viewmodel_ChatViewModel, ChatViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_task_viewmodel_CheckoutViewModel, CheckoutViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_CommitAfterServiceViewModel, CommitAfterServiceViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_CouponListViewModel, CouponListViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_DeliveryInfoDetailViewModel, DeliveryInfoDetailViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_GoodCommentsViewModel, GoodCommentsViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_GoodsDetailViewModel, GoodsDetailViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_GoodsViewModel, GoodsViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_main_viewmodel_InfoViewModel, InfoViewModel_HiltModules.KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_task_viewmodel_IntegralRecordsViewModel, IntegralRecordsViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_task_viewmodel_IntegralRuleViewModel, IntegralRuleViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_login_viewmodel_LoginViewModel, LoginViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_main_viewmodel_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_MakeOrderViewModel, MakeOrderViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_MallTabViewModel, MallTabViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_MallViewModel, MallViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_chat_viewmodel_MsgViewModel, MsgViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_square_viewmodel_NoteViewModel, NoteViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_OrderListViewModel, OrderListViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_chat_viewmodel_OrderViewModel, com.jalriza.chat.viewmodel.OrderViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_OrderViewModel, OrderViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_task_viewmodel_PopularityExchangeViewModel, PopularityExchangeViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_SearchViewModel, SearchViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_SelectAfterSaleWayViewModel, SelectAfterSaleWayViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_UserAddressListViewModel, UserAddressListViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_chat_viewmodel_UserViewModel, UserViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_VipGoodOrderDetailViewModel, VipGoodOrderDetailViewModel_HiltModules$KeyModule.provide()).h(LazyClassKeyProvider.com_jalriza_task_viewmodel_WithdrawalRecordViewModel, WithdrawalRecordViewModel_HiltModules$KeyModule.provide()).a());
        }

        /**
         * Each call returns a new ViewModelCBuilder bound to the retained component, not this
         * activity component. A view model is therefore tied to the retained scope rather than to
         * one activity instance.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * Returns a new fragment builder for each call, carrying this component and its two
         * ancestors.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Returns a new builder for views attached directly to the activity. No fragment component
         * takes part in it.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Every inject method below has an empty body, so injecting any of these activities leaves
         * its fields untouched. They exist only to fulfil the ActivityC contract.
         */
        @Override
        public void injectGoodsDetailAct(GoodsDetailAct act) {
        }

        @Override
        public void injectSquareNoteActivity(SquareNoteActivity activity) {
        }

        @Override
        public void injectMyNoteActivity(MyNoteActivity activity) {
        }

        @Override
        public void injectCollectionActivity(CollectionActivity activity) {
        }

        @Override
        public void injectBlockAuthorActivity(BlockAuthorActivity activity) {
        }

        @Override
        public void injectMyHomePageActivity(MyHomePageActivity activity) {
        }

        @Override
        public void injectMakeOrderActivity(MakeOrderActivity activity) {
        }

        @Override
        public void injectMallMainActivity(MallMainActivity activity) {
        }

        @Override
        public void injectStoreActivity(StoreActivity activity) {
        }

        @Override
        public void injectMallCategoryActivity(MallCategoryActivity activity) {
        }

        @Override
        public void injectCommentGoodsActivity(CommentGoodsActivity activity) {
        }

        @Override
        public void injectCommentMultipleGoodsAct(CommentMultipleGoodsAct act) {
        }

        @Override
        public void injectCarListActivity(CarListActivity activity) {
        }

        @Override
        public void injectCategorySearchAct(CategorySearchAct act) {
        }

        @Override
        public void injectUserAddressListAct(UserAddressListAct act) {
        }

        @Override
        public void injectAddAddressAct(AddAddressAct act) {
        }

        @Override
        public void injectMyOrderListAct(MyOrderListAct act) {
        }

        @Override
        public void injectVipGoodOrderDetailAct(VipGoodOrderDetailAct act) {
        }

        @Override
        public void injectDeliveryInfoDetailAct(DeliveryInfoDetailAct act) {
        }

        @Override
        public void injectSelectAfterSaleWayAct(SelectAfterSaleWayAct act) {
        }

        @Override
        public void injectCommitAfterServiceAct(CommitAfterServiceAct act) {
        }

        @Override
        public void injectCouponListAct(CouponListAct act) {
        }

        @Override
        public void injectGoodCommentsActivity(GoodCommentsActivity activity) {
        }

        @Override
        public void injectGoodFootprintActivity(GoodFootprintActivity activity) {
        }

        @Override
        public void injectGoodWishActivity(GoodWishActivity activity) {
        }

        @Override
        public void injectGoodSearchActivity(GoodSearchActivity activity) {
        }

        @Override
        public void injectNewOrderDetailActivity(NewOrderDetailActivity activity) {
        }

        /**
         * Like the other inject methods here, this changes nothing on the activity passed in.
         */
        @Override
        public void injectMainActivity(MainActivity activity) {
        }

        @Override
        public void injectViewMeActivity(ViewMeActivity activity) {
        }

        @Override
        public void injectReBindingMobileActivity(ReBindingMobileActivity activity) {
        }

        @Override
        public void injectInfoActivity(InfoActivity activity) {
        }

        @Override
        public void injectVipSubscribeActivity(VipSubscribeActivity activity) {
        }

        @Override
        public void injectCheckoutAct(CheckoutAct act) {
        }

        @Override
        public void injectIntegralRecordsAct(IntegralRecordsAct act) {
        }

        @Override
        public void injectPopularityExchangeRecordActivity(
                PopularityExchangeRecordActivity activity) {
        }

        @Override
        public void injectWithdrawalRecordAct(WithdrawalRecordAct act) {
        }

        @Override
        public void injectPopularityExchangeActivity(PopularityExchangeActivity activity) {
        }

        @Override
        public void injectIntegralRuleAct(IntegralRuleAct act) {
        }

        @Override
        public void injectCashWithdrawalAct(CashWithdrawalAct act) {
        }

        @Override
        public void injectPopularityRecordActivity(PopularityRecordActivity activity) {
        }

        @Override
        public void injectMeSettingActivity(MeSettingActivity activity) {
        }

        @Override
        public void injectAccountBanActivity(AccountBanActivity activity) {
        }

        @Override
        public void injectAppSueActivity(AppSueActivity activity) {
        }

        @Override
        public void injectAboutAppActivity(AboutAppActivity activity) {
        }

        @Override
        public void injectCertificateActivity(CertificateActivity activity) {
        }

        @Override
        public void injectChatActivity(ChatActivity activity) {
        }

        @Override
        public void injectLocationNoteActivity(LocationNoteActivity activity) {
        }

        @Override
        public void injectPositionListActivity(PositionListActivity activity) {
        }

        @Override
        public void injectReleaseActivity(ReleaseActivity activity) {
        }

        @Override
        public void injectShieldNoteActivity(ShieldNoteActivity activity) {
        }

        @Override
        public void injectPhotoPreviewByHistoryActivity(
                PhotoPreviewByHistoryActivity activity) {
        }

        @Override
        public void injectAddFriendActivity(AddFriendActivity activity) {
        }

        @Override
        public void injectFanFollowActivity(FanFollowActivity activity) {
        }

        @Override
        public void injectSystemMsgDetailActivity(SystemMsgDetailActivity activity) {
        }

        @Override
        public void injectTopicNoteActivity(TopicNoteActivity activity) {
        }

        @Override
        public void injectFriendInfoDetailActivity(FriendInfoDetailActivity activity) {
        }

        @Override
        public void injectVideoPlayerActivity(VideoPlayerActivity activity) {
        }

        @Override
        public void injectGroupChatDetailActivity(GroupChatDetailActivity activity) {
        }

        @Override
        public void injectSingleChatDetailActivity(SingleChatDetailActivity activity) {
        }

        @Override
        public void injectMediaHistoryActivity(MediaHistoryActivity activity) {
        }

        @Override
        public void injectSingleChatHistoryActivity(SingleChatHistoryActivity activity) {
        }

        @Override
        public void injectChatRoomActivity(ChatRoomActivity activity) {
        }

        @Override
        public void injectGlobalSearchActivity(GlobalSearchActivity activity) {
        }

        @Override
        public void injectUserImpressionActivity(UserImpressionActivity activity) {
        }

        @Override
        public void injectCallActivity(CallActivity activity) {
        }

        @Override
        public void injectFriendHomePageActivity(FriendHomePageActivity activity) {
        }

        @Override
        public void injectAuthorActivity(AuthorActivity activity) {
        }

        @Override
        public void injectDarkSettingActivity(DarkSettingActivity activity) {
        }

        @Override
        public void injectNoteBrowseHistoryActivity(NoteBrowseHistoryActivity activity) {
        }

        @Override
        public void injectTalksOtherMsgActivity(TalksOtherMsgActivity activity) {
        }

        @IdentifierNameString
        public static final class LazyClassKeyProvider {
            /**
             * Must equal the key of the same name in ViewModelCImpl.LazyClassKeyProvider. If the
             * two disagree, a view model would appear in one map but not the other.
             */
            static String com_jalriza_square_viewmodel_NoteViewModel = "com.jalriza.square.viewmodel.NoteViewModel";

            static String com_jalriza_main_viewmodel_MainViewModel = "com.jalriza.main.viewmodel.MainViewModel";

            static String com_jalriza_task_viewmodel_CheckoutViewModel = "com.jalriza.task.viewmodel.CheckoutViewModel";

            static String com_jalriza_task_viewmodel_WithdrawalRecordViewModel = "com.jalriza.task.viewmodel.WithdrawalRecordViewModel";

            static String com_jalriza_store_viewmodel_OrderListViewModel = "com.jalriza.store.viewmodel.OrderListViewModel";

            static String com_jalriza_store_viewmodel_GoodsDetailViewModel = "com.jalriza.store.viewmodel.GoodsDetailViewModel";

            static String com_jalriza_chat_viewmodel_ChatRoomViewModel = "com.jalriza.chat.viewmodel.ChatRoomViewModel";

            static String com_jalriza_store_viewmodel_UserAddressListViewModel = "com.jalriza.store.viewmodel.UserAddressListViewModel";

            static String com_jalriza_store_viewmodel_CommitAfterServiceViewModel = "com.jalriza.store.viewmodel.CommitAfterServiceViewModel";

            static String com_jalriza_business_viewmodel_AccountViewModel = "com.jalriza.business.viewmodel.AccountViewModel";

            static String com_jalriza_store_viewmodel_DeliveryInfoDetailViewModel = "com.jalriza.store.viewmodel.DeliveryInfoDetailViewModel";

            static String com_jalriza_store_viewmodel_VipGoodOrderDetailViewModel = "com.jalriza.store.viewmodel.VipGoodOrderDetailViewModel";

            static String com_jalriza_store_viewmodel_SelectAfterSaleWayViewModel = "com.jalriza.store.viewmodel.SelectAfterSaleWayViewModel";

            static String com_jalriza_task_viewmodel_CashWithdrawalViewModel = "com.jalriza.task.viewmodel.CashWithdrawalViewModel";

            static String com_jalriza_store_viewmodel_GoodCommentsViewModel = "com.jalriza.store.viewmodel.GoodCommentsViewModel";

            static String com_jalriza_store_viewmodel_MakeOrderViewModel = "com.jalriza.store.viewmodel.MakeOrderViewModel";

            static String com_jalriza_chat_viewmodel_UserViewModel = "com.jalriza.chat.viewmodel.UserViewModel";

            static String com_jalriza_store_viewmodel_OrderViewModel = "com.jalriza.store.viewmodel.OrderViewModel";

            /**
             * Kept separate from the store OrderViewModel key above it, because two classes share
             * the simple name and only the full name tells them apart.
             */
            static String com_jalriza_chat_viewmodel_OrderViewModel = "com.jalriza.chat.viewmodel.OrderViewModel";

            static String com_jalriza_store_viewmodel_CategorySearchViewModel = "com.jalriza.store.viewmodel.CategorySearchViewModel";

            static String com_jalriza_main_viewmodel_InfoViewModel = "com.jalriza.main.viewmodel.InfoViewModel";

            static String com_jalriza_store_viewmodel_CouponListViewModel = "com.jalriza.store.viewmodel.CouponListViewModel";

            static String com_jalriza_task_viewmodel_IntegralRecordsViewModel = "com.jalriza.task.viewmodel.IntegralRecordsViewModel";

            static String com_jalriza_store_viewmodel_MallTabViewModel = "com.jalriza.store.viewmodel.MallTabViewModel";

            static String com_jalriza_chat_viewmodel_ChatViewModel = "com.jalriza.chat.viewmodel.ChatViewModel";

            static String com_jalriza_store_viewmodel_GoodsViewModel = "com.jalriza.store.viewmodel.GoodsViewModel";

            static String com_jalriza_store_viewmodel_AddAddressViewModel = "com.jalriza.store.viewmodel.AddAddressViewModel";

            static String com_jalriza_task_viewmodel_PopularityExchangeViewModel = "com.jalriza.task.viewmodel.PopularityExchangeViewModel";

            static String com_jalriza_store_viewmodel_SearchViewModel = "com.jalriza.store.viewmodel.SearchViewModel";

            static String com_jalriza_task_viewmodel_IntegralRuleViewModel = "com.jalriza.task.viewmodel.IntegralRuleViewModel";

            static String com_jalriza_chat_viewmodel_MsgViewModel = "com.jalriza.chat.viewmodel.MsgViewModel";

            static String com_jalriza_store_viewmodel_MallViewModel = "com.jalriza.store.viewmodel.MallViewModel";

            static String com_jalriza_login_viewmodel_LoginViewModel = "com.jalriza.login.viewmodel.LoginViewModel";

            static String com_jalriza_store_viewmodel_CarListViewModel = "com.jalriza.store.viewmodel.CarListViewModel";

            @KeepFieldType
            NoteViewModel com_jalriza_square_viewmodel_NoteViewModel2;

            @KeepFieldType
            MainViewModel com_jalriza_main_viewmodel_MainViewModel2;

            @KeepFieldType
            CheckoutViewModel com_jalriza_task_viewmodel_CheckoutViewModel2;

            @KeepFieldType
            WithdrawalRecordViewModel com_jalriza_task_viewmodel_WithdrawalRecordViewModel2;

            @KeepFieldType
            OrderListViewModel com_jalriza_store_viewmodel_OrderListViewModel2;

            @KeepFieldType
            GoodsDetailViewModel com_jalriza_store_viewmodel_GoodsDetailViewModel2;

            @KeepFieldType
            ChatRoomViewModel com_jalriza_chat_viewmodel_ChatRoomViewModel2;

            @KeepFieldType
            UserAddressListViewModel com_jalriza_store_viewmodel_UserAddressListViewModel2;

            @KeepFieldType
            CommitAfterServiceViewModel com_jalriza_store_viewmodel_CommitAfterServiceViewModel2;

            @KeepFieldType
            AccountViewModel com_jalriza_business_viewmodel_AccountViewModel2;

            @KeepFieldType
            DeliveryInfoDetailViewModel com_jalriza_store_viewmodel_DeliveryInfoDetailViewModel2;

            @KeepFieldType
            VipGoodOrderDetailViewModel com_jalriza_store_viewmodel_VipGoodOrderDetailViewModel2;

            @KeepFieldType
            SelectAfterSaleWayViewModel com_jalriza_store_viewmodel_SelectAfterSaleWayViewModel2;

            @KeepFieldType
            CashWithdrawalViewModel com_jalriza_task_viewmodel_CashWithdrawalViewModel2;

            @KeepFieldType
            GoodCommentsViewModel com_jalriza_store_viewmodel_GoodCommentsViewModel2;

            @KeepFieldType
            MakeOrderViewModel com_jalriza_store_viewmodel_MakeOrderViewModel2;

            @KeepFieldType
            UserViewModel com_jalriza_chat_viewmodel_UserViewModel2;

            /**
             * Written with its full package because the unqualified OrderViewModel in this file
             * refers to the chat class.
             */
            @KeepFieldType
            com.jalriza.store.viewmodel.OrderViewModel com_jalriza_store_viewmodel_OrderViewModel2;

            /**
             * Unqualified, so this is the chat OrderViewModel, matching the import list.
             */
            @KeepFieldType
            OrderViewModel com_jalriza_chat_viewmodel_OrderViewModel2;

            @KeepFieldType
            CategorySearchViewModel com_jalriza_store_viewmodel_CategorySearchViewModel2;

            @KeepFieldType
            InfoViewModel com_jalriza_main_viewmodel_InfoViewModel2;

            @KeepFieldType
            CouponListViewModel com_jalriza_store_viewmodel_CouponListViewModel2;

            @KeepFieldType
            IntegralRecordsViewModel com_jalriza_task_viewmodel_IntegralRecordsViewModel2;

            @KeepFieldType
            MallTabViewModel com_jalriza_store_viewmodel_MallTabViewModel2;

            @KeepFieldType
            ChatViewModel com_jalriza_chat_viewmodel_ChatViewModel2;

            @KeepFieldType
            GoodsViewModel com_jalriza_store_viewmodel_GoodsViewModel2;

            @KeepFieldType
            AddAddressViewModel com_jalriza_store_viewmodel_AddAddressViewModel2;

            @KeepFieldType
            PopularityExchangeViewModel com_jalriza_task_viewmodel_PopularityExchangeViewModel2;

            @KeepFieldType
            SearchViewModel com_jalriza_store_viewmodel_SearchViewModel2;

            @KeepFieldType
            IntegralRuleViewModel com_jalriza_task_viewmodel_IntegralRuleViewModel2;

            @KeepFieldType
            MsgViewModel com_jalriza_chat_viewmodel_MsgViewModel2;

            @KeepFieldType
            MallViewModel com_jalriza_store_viewmodel_MallViewModel2;

            @KeepFieldType
            LoginViewModel com_jalriza_login_viewmodel_LoginViewModel2;

            @KeepFieldType
            CarListViewModel com_jalriza_store_viewmodel_CarListViewModel2;

            /**
             * Private constructor: the class is only a holder for static strings and annotated
             * fields.
             */
            private LazyClassKeyProvider() {
            }
        }
    }

    /**
     * Component made for a single view-model request by ViewModelCBuilder.build(). Its constructor
     * fills 34 provider fields. Each provider's get() constructs a new view model with a new
     * repository, and none of them is wrapped in DoubleCheck, so results are not cached here.
     */
    public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Self-reference passed into every SwitchingProvider so each provider knows which
         * view-model component it belongs to.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * This and the following provider fields stay null until initialize() runs.
         * getHiltViewModelMap reads all of them.
         */
        private Provider<AccountViewModel> accountViewModelProvider;

        private Provider<AddAddressViewModel> addAddressViewModelProvider;

        private Provider<CarListViewModel> carListViewModelProvider;

        private Provider<CashWithdrawalViewModel> cashWithdrawalViewModelProvider;

        private Provider<CategorySearchViewModel> categorySearchViewModelProvider;

        private Provider<ChatRoomViewModel> chatRoomViewModelProvider;

        private Provider<ChatViewModel> chatViewModelProvider;

        private Provider<CheckoutViewModel> checkoutViewModelProvider;

        private Provider<CommitAfterServiceViewModel> commitAfterServiceViewModelProvider;

        private Provider<CouponListViewModel> couponListViewModelProvider;

        private Provider<DeliveryInfoDetailViewModel> deliveryInfoDetailViewModelProvider;

        private Provider<GoodCommentsViewModel> goodCommentsViewModelProvider;

        private Provider<GoodsDetailViewModel> goodsDetailViewModelProvider;

        private Provider<GoodsViewModel> goodsViewModelProvider;

        private Provider<InfoViewModel> infoViewModelProvider;

        private Provider<IntegralRecordsViewModel> integralRecordsViewModelProvider;

        private Provider<IntegralRuleViewModel> integralRuleViewModelProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<MainViewModel> mainViewModelProvider;

        private Provider<MakeOrderViewModel> makeOrderViewModelProvider;

        private Provider<MallTabViewModel> mallTabViewModelProvider;

        private Provider<MallViewModel> mallViewModelProvider;

        private Provider<MsgViewModel> msgViewModelProvider;

        private Provider<NoteViewModel> noteViewModelProvider;

        private Provider<OrderListViewModel> orderListViewModelProvider;

        /**
         * Provider for the chat OrderViewModel, whose SwitchingProvider id is 25.
         */
        private Provider<OrderViewModel> orderViewModelProvider;

        /**
         * Provider for the store OrderViewModel, whose id is 26. The suffix 2 is needed because
         * the simple type names collide.
         */
        private Provider<com.jalriza.store.viewmodel.OrderViewModel> orderViewModelProvider2;

        private Provider<PopularityExchangeViewModel> popularityExchangeViewModelProvider;

        private Provider<SearchViewModel> searchViewModelProvider;

        private Provider<SelectAfterSaleWayViewModel> selectAfterSaleWayViewModelProvider;

        private Provider<UserAddressListViewModel> userAddressListViewModelProvider;

        private Provider<UserViewModel> userViewModelProvider;

        private Provider<VipGoodOrderDetailViewModel> vipGoodOrderDetailViewModelProvider;

        private Provider<WithdrawalRecordViewModel> withdrawalRecordViewModelProvider;

        /**
         * The handle and lifecycle arrive from ViewModelCBuilder.build(), which has already
         * checked that both are non-null.
         */
        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, f0_2 savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


            // initialize() runs inside the constructor, so the provider fields are set before any
            // caller can reach getHiltViewModelMap.
            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }

        /**
         * Assigns ids 0 to 33 in the alphabetical order of the full class names, so the view
         * models of the various packages are interleaved. The number given here is the only thing
         * that ties a field to a case in SwitchingProvider.get. If the two fall out of step, a
         * field hands back a different view model than its type claims, and the unchecked cast
         * lets that pass until the value is used.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final f0_2 savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            // Id 0 maps to the AccountViewModel case in SwitchingProvider.get.
            this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.addAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.carListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.cashWithdrawalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.categorySearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.chatRoomViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.checkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.commitAfterServiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.couponListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.deliveryInfoDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.goodCommentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.goodsDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.goodsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.infoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.integralRecordsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.integralRuleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            this.makeOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            this.mallTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            this.mallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            this.msgViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            this.noteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            this.orderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
            // Id 25 is the chat OrderViewModel; it sorts before the store one because chat comes
            // before store alphabetically.
            this.orderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
            // Id 26 is the store OrderViewModel, stored in the field with the suffix 2.
            this.orderViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            this.popularityExchangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
            this.selectAfterSaleWayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
            this.userAddressListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
            this.userViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
            this.vipGoodOrderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
            // Id 33 is the highest valid id; any higher number reaches the default branch in get()
            // and throws.
            this.withdrawalRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
        }

        /**
         * Returns an empty map, so no view model here is built through assisted injection. All 34
         * come from getHiltViewModelMap.
         */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return ImmutableMap.<Class<?>, Object>of();
        }

        /**
         * Rebuilds a map of the same 34 name strings on every call, this time pointing each one at
         * its provider field. The raw (Provider) casts drop each field's type argument so that
         * differently typed providers fit one value type. Example: looking up the store
         * OrderViewModel class finds the string com.jalriza.store.viewmodel.OrderViewModel, which
         * leads to orderViewModelProvider2, id 26, and a new store OrderViewModel with a new store
         * OrderRepository.
         */
        @Override
        public Map<Class<?>, af.a_2> getHiltViewModelMap() {
            return LazyClassKeyMap.<af.a_2>of(ImmutableMap.<String, af.a_2>builderWithExpectedSize(34).h(LazyClassKeyProvider.com_jalriza_business_viewmodel_AccountViewModel, ((Provider) accountViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_AddAddressViewModel, ((Provider) addAddressViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_CarListViewModel, ((Provider) carListViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_task_viewmodel_CashWithdrawalViewModel, ((Provider) cashWithdrawalViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_CategorySearchViewModel, ((Provider) categorySearchViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_chat_viewmodel_ChatRoomViewModel, ((Provider) chatRoomViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_chat_viewmodel_ChatViewModel, ((Provider) chatViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_task_viewmodel_CheckoutViewModel, ((Provider) checkoutViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_CommitAfterServiceViewModel, ((Provider) commitAfterServiceViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_CouponListViewModel, ((Provider) couponListViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_DeliveryInfoDetailViewModel, ((Provider) deliveryInfoDetailViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_GoodCommentsViewModel, ((Provider) goodCommentsViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_GoodsDetailViewModel, ((Provider) goodsDetailViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_GoodsViewModel, ((Provider) goodsViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_main_viewmodel_InfoViewModel, ((Provider) infoViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_task_viewmodel_IntegralRecordsViewModel, ((Provider) integralRecordsViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_task_viewmodel_IntegralRuleViewModel, ((Provider) integralRuleViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_login_viewmodel_LoginViewModel, ((Provider) loginViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_main_viewmodel_MainViewModel, ((Provider) mainViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_MakeOrderViewModel, ((Provider) makeOrderViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_MallTabViewModel, ((Provider) mallTabViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_MallViewModel, ((Provider) mallViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_chat_viewmodel_MsgViewModel, ((Provider) msgViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_square_viewmodel_NoteViewModel, ((Provider) noteViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_OrderListViewModel, ((Provider) orderListViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_chat_viewmodel_OrderViewModel, ((Provider) orderViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_OrderViewModel, ((Provider) orderViewModelProvider2)).h(LazyClassKeyProvider.com_jalriza_task_viewmodel_PopularityExchangeViewModel, ((Provider) popularityExchangeViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_SearchViewModel, ((Provider) searchViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_SelectAfterSaleWayViewModel, ((Provider) selectAfterSaleWayViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_UserAddressListViewModel, ((Provider) userAddressListViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_chat_viewmodel_UserViewModel, ((Provider) userViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_store_viewmodel_VipGoodOrderDetailViewModel, ((Provider) vipGoodOrderDetailViewModelProvider)).h(LazyClassKeyProvider.com_jalriza_task_viewmodel_WithdrawalRecordViewModel, ((Provider) withdrawalRecordViewModelProvider)).a());
        }

        /**
         * A second copy of the key strings, scoped to this component. Its values must stay
         * identical to ActivityCImpl.LazyClassKeyProvider so that the key map and the provider map
         * agree.
         */
        @IdentifierNameString
        public static final class LazyClassKeyProvider {
            /**
             * Must match the string of the same name in ActivityCImpl.LazyClassKeyProvider, or
             * NoteViewModel would be listed as a key but not found as a provider.
             */
            static String com_jalriza_square_viewmodel_NoteViewModel = "com.jalriza.square.viewmodel.NoteViewModel";

            static String com_jalriza_main_viewmodel_MainViewModel = "com.jalriza.main.viewmodel.MainViewModel";

            static String com_jalriza_task_viewmodel_CheckoutViewModel = "com.jalriza.task.viewmodel.CheckoutViewModel";

            static String com_jalriza_task_viewmodel_WithdrawalRecordViewModel = "com.jalriza.task.viewmodel.WithdrawalRecordViewModel";

            static String com_jalriza_store_viewmodel_OrderListViewModel = "com.jalriza.store.viewmodel.OrderListViewModel";

            static String com_jalriza_store_viewmodel_GoodsDetailViewModel = "com.jalriza.store.viewmodel.GoodsDetailViewModel";

            static String com_jalriza_chat_viewmodel_ChatRoomViewModel = "com.jalriza.chat.viewmodel.ChatRoomViewModel";

            static String com_jalriza_store_viewmodel_UserAddressListViewModel = "com.jalriza.store.viewmodel.UserAddressListViewModel";

            static String com_jalriza_store_viewmodel_CommitAfterServiceViewModel = "com.jalriza.store.viewmodel.CommitAfterServiceViewModel";

            static String com_jalriza_business_viewmodel_AccountViewModel = "com.jalriza.business.viewmodel.AccountViewModel";

            static String com_jalriza_store_viewmodel_DeliveryInfoDetailViewModel = "com.jalriza.store.viewmodel.DeliveryInfoDetailViewModel";

            static String com_jalriza_store_viewmodel_VipGoodOrderDetailViewModel = "com.jalriza.store.viewmodel.VipGoodOrderDetailViewModel";

            static String com_jalriza_store_viewmodel_SelectAfterSaleWayViewModel = "com.jalriza.store.viewmodel.SelectAfterSaleWayViewModel";

            static String com_jalriza_task_viewmodel_CashWithdrawalViewModel = "com.jalriza.task.viewmodel.CashWithdrawalViewModel";

            static String com_jalriza_store_viewmodel_GoodCommentsViewModel = "com.jalriza.store.viewmodel.GoodCommentsViewModel";

            static String com_jalriza_store_viewmodel_MakeOrderViewModel = "com.jalriza.store.viewmodel.MakeOrderViewModel";

            static String com_jalriza_chat_viewmodel_UserViewModel = "com.jalriza.chat.viewmodel.UserViewModel";

            /**
             * The store and chat OrderViewModel keys differ only in package; both must stay full
             * names to keep the two map entries apart.
             */
            static String com_jalriza_store_viewmodel_OrderViewModel = "com.jalriza.store.viewmodel.OrderViewModel";

            static String com_jalriza_chat_viewmodel_OrderViewModel = "com.jalriza.chat.viewmodel.OrderViewModel";

            static String com_jalriza_store_viewmodel_CategorySearchViewModel = "com.jalriza.store.viewmodel.CategorySearchViewModel";

            static String com_jalriza_main_viewmodel_InfoViewModel = "com.jalriza.main.viewmodel.InfoViewModel";

            static String com_jalriza_store_viewmodel_CouponListViewModel = "com.jalriza.store.viewmodel.CouponListViewModel";

            static String com_jalriza_task_viewmodel_IntegralRecordsViewModel = "com.jalriza.task.viewmodel.IntegralRecordsViewModel";

            static String com_jalriza_store_viewmodel_MallTabViewModel = "com.jalriza.store.viewmodel.MallTabViewModel";

            static String com_jalriza_chat_viewmodel_ChatViewModel = "com.jalriza.chat.viewmodel.ChatViewModel";

            static String com_jalriza_store_viewmodel_GoodsViewModel = "com.jalriza.store.viewmodel.GoodsViewModel";

            static String com_jalriza_store_viewmodel_AddAddressViewModel = "com.jalriza.store.viewmodel.AddAddressViewModel";

            static String com_jalriza_task_viewmodel_PopularityExchangeViewModel = "com.jalriza.task.viewmodel.PopularityExchangeViewModel";

            static String com_jalriza_store_viewmodel_SearchViewModel = "com.jalriza.store.viewmodel.SearchViewModel";

            static String com_jalriza_task_viewmodel_IntegralRuleViewModel = "com.jalriza.task.viewmodel.IntegralRuleViewModel";

            static String com_jalriza_chat_viewmodel_MsgViewModel = "com.jalriza.chat.viewmodel.MsgViewModel";

            static String com_jalriza_store_viewmodel_MallViewModel = "com.jalriza.store.viewmodel.MallViewModel";

            static String com_jalriza_login_viewmodel_LoginViewModel = "com.jalriza.login.viewmodel.LoginViewModel";

            static String com_jalriza_store_viewmodel_CarListViewModel = "com.jalriza.store.viewmodel.CarListViewModel";

            /**
             * As in the activity copy, these fields are only type references, present so that R8
             * keeps the named classes.
             */
            @KeepFieldType
            NoteViewModel com_jalriza_square_viewmodel_NoteViewModel2;

            @KeepFieldType
            MainViewModel com_jalriza_main_viewmodel_MainViewModel2;

            @KeepFieldType
            CheckoutViewModel com_jalriza_task_viewmodel_CheckoutViewModel2;

            @KeepFieldType
            WithdrawalRecordViewModel com_jalriza_task_viewmodel_WithdrawalRecordViewModel2;

            @KeepFieldType
            OrderListViewModel com_jalriza_store_viewmodel_OrderListViewModel2;

            @KeepFieldType
            GoodsDetailViewModel com_jalriza_store_viewmodel_GoodsDetailViewModel2;

            @KeepFieldType
            ChatRoomViewModel com_jalriza_chat_viewmodel_ChatRoomViewModel2;

            @KeepFieldType
            UserAddressListViewModel com_jalriza_store_viewmodel_UserAddressListViewModel2;

            @KeepFieldType
            CommitAfterServiceViewModel com_jalriza_store_viewmodel_CommitAfterServiceViewModel2;

            @KeepFieldType
            AccountViewModel com_jalriza_business_viewmodel_AccountViewModel2;

            @KeepFieldType
            DeliveryInfoDetailViewModel com_jalriza_store_viewmodel_DeliveryInfoDetailViewModel2;

            @KeepFieldType
            VipGoodOrderDetailViewModel com_jalriza_store_viewmodel_VipGoodOrderDetailViewModel2;

            @KeepFieldType
            SelectAfterSaleWayViewModel com_jalriza_store_viewmodel_SelectAfterSaleWayViewModel2;

            @KeepFieldType
            CashWithdrawalViewModel com_jalriza_task_viewmodel_CashWithdrawalViewModel2;

            @KeepFieldType
            GoodCommentsViewModel com_jalriza_store_viewmodel_GoodCommentsViewModel2;

            @KeepFieldType
            MakeOrderViewModel com_jalriza_store_viewmodel_MakeOrderViewModel2;

            @KeepFieldType
            UserViewModel com_jalriza_chat_viewmodel_UserViewModel2;

            /**
             * Full package name needed here because the unqualified OrderViewModel is the chat
             * class.
             */
            @KeepFieldType
            com.jalriza.store.viewmodel.OrderViewModel com_jalriza_store_viewmodel_OrderViewModel2;

            @KeepFieldType
            OrderViewModel com_jalriza_chat_viewmodel_OrderViewModel2;

            @KeepFieldType
            CategorySearchViewModel com_jalriza_store_viewmodel_CategorySearchViewModel2;

            @KeepFieldType
            InfoViewModel com_jalriza_main_viewmodel_InfoViewModel2;

            @KeepFieldType
            CouponListViewModel com_jalriza_store_viewmodel_CouponListViewModel2;

            @KeepFieldType
            IntegralRecordsViewModel com_jalriza_task_viewmodel_IntegralRecordsViewModel2;

            @KeepFieldType
            MallTabViewModel com_jalriza_store_viewmodel_MallTabViewModel2;

            @KeepFieldType
            ChatViewModel com_jalriza_chat_viewmodel_ChatViewModel2;

            @KeepFieldType
            GoodsViewModel com_jalriza_store_viewmodel_GoodsViewModel2;

            @KeepFieldType
            AddAddressViewModel com_jalriza_store_viewmodel_AddAddressViewModel2;

            @KeepFieldType
            PopularityExchangeViewModel com_jalriza_task_viewmodel_PopularityExchangeViewModel2;

            @KeepFieldType
            SearchViewModel com_jalriza_store_viewmodel_SearchViewModel2;

            @KeepFieldType
            IntegralRuleViewModel com_jalriza_task_viewmodel_IntegralRuleViewModel2;

            @KeepFieldType
            MsgViewModel com_jalriza_chat_viewmodel_MsgViewModel2;

            @KeepFieldType
            MallViewModel com_jalriza_store_viewmodel_MallViewModel2;

            @KeepFieldType
            LoginViewModel com_jalriza_login_viewmodel_LoginViewModel2;

            @KeepFieldType
            CarListViewModel com_jalriza_store_viewmodel_CarListViewModel2;

            /**
             * Private constructor: nothing creates this holder.
             */
            private LazyClassKeyProvider() {
            }
        }

        /**
         * A single provider class that serves all 34 view-model bindings. The id fixed at
         * construction selects which constructor get() calls, so no separate class is needed per
         * binding.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            /**
             * Selects the switch case in get(). Valid values are 0 to 33, as assigned in
             * ViewModelCImpl.initialize.
             */
            private final int id;

            /**
             * The three component references are stored but not used by any case below. Each view
             * model is built only from a new repository.
             */
            public SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            /**
             * Every call constructs a new view model and a new repository, with no sharing. For
             * example, two calls on the CarListViewModel provider give two CarListViewModels, each
             * with its own MallNewRepository. The (T) casts are unchecked, so correctness rests on
             * the id matching the field's type.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // com.jalriza.business.viewmodel.AccountViewModel
                        // AccountRepository is created with no arguments and used only by this
                        // view model.
                        return (T) new AccountViewModel(new AccountRepository());

                    case 1: // com.jalriza.store.viewmodel.AddAddressViewModel
                        // This is the first of many store view models that each get their own new
                        // MallNewRepository, so those view models share no repository state.
                        return (T) new AddAddressViewModel(new MallNewRepository());

                    case 2: // com.jalriza.store.viewmodel.CarListViewModel
                        return (T) new CarListViewModel(new MallNewRepository());

                    case 3: // com.jalriza.task.viewmodel.CashWithdrawalViewModel
                        // The task-package view models in cases 3, 7, 15, 16, 27 and 33 each get a
                        // separate new TaskRepository.
                        return (T) new CashWithdrawalViewModel(new TaskRepository());

                    case 4: // com.jalriza.store.viewmodel.CategorySearchViewModel
                        return (T) new CategorySearchViewModel(new MallNewRepository());

                    case 5: // com.jalriza.chat.viewmodel.ChatRoomViewModel
                        // ChatRoomViewModel takes ChatRoomRepository, a different class from the
                        // ChatRepository used in cases 6 and 22.
                        return (T) new ChatRoomViewModel(new ChatRoomRepository());

                    case 6: // com.jalriza.chat.viewmodel.ChatViewModel
                        return (T) new ChatViewModel(new ChatRepository());

                    case 7: // com.jalriza.task.viewmodel.CheckoutViewModel
                        return (T) new CheckoutViewModel(new TaskRepository());

                    case 8: // com.jalriza.store.viewmodel.CommitAfterServiceViewModel
                        return (T) new CommitAfterServiceViewModel(new MallNewRepository());

                    case 9: // com.jalriza.store.viewmodel.CouponListViewModel
                        return (T) new CouponListViewModel(new MallNewRepository());

                    case 10: // com.jalriza.store.viewmodel.DeliveryInfoDetailViewModel
                        // The unqualified OrderRepository here is the store repository named in
                        // the import list, not the chat one used in case 25.
                        return (T) new DeliveryInfoDetailViewModel(new OrderRepository());

                    case 11: // com.jalriza.store.viewmodel.GoodCommentsViewModel
                        return (T) new GoodCommentsViewModel(new MallNewRepository());

                    case 12: // com.jalriza.store.viewmodel.GoodsDetailViewModel
                        return (T) new GoodsDetailViewModel(new MallNewRepository());

                    case 13: // com.jalriza.store.viewmodel.GoodsViewModel
                        return (T) new GoodsViewModel(new MallNewRepository());

                    case 14: // com.jalriza.main.viewmodel.InfoViewModel
                        return (T) new InfoViewModel(new InfoRepository());

                    case 15: // com.jalriza.task.viewmodel.IntegralRecordsViewModel
                        return (T) new IntegralRecordsViewModel(new TaskRepository());

                    case 16: // com.jalriza.task.viewmodel.IntegralRuleViewModel
                        return (T) new IntegralRuleViewModel(new TaskRepository());

                    case 17: // com.jalriza.login.viewmodel.LoginViewModel
                        // LoginViewModel gets a new LoginRepository on every call, with no shared
                        // login state held by this provider.
                        return (T) new LoginViewModel(new LoginRepository());

                    case 18: // com.jalriza.main.viewmodel.MainViewModel
                        return (T) new MainViewModel(new MainRepository());

                    case 19: // com.jalriza.store.viewmodel.MakeOrderViewModel
                        return (T) new MakeOrderViewModel(new MallNewRepository());

                    case 20: // com.jalriza.store.viewmodel.MallTabViewModel
                        return (T) new MallTabViewModel(new MallNewRepository());

                    case 21: // com.jalriza.store.viewmodel.MallViewModel
                        return (T) new MallViewModel(new MallNewRepository());

                    case 22: // com.jalriza.chat.viewmodel.MsgViewModel
                        // MsgViewModel and ChatViewModel use the same repository class, but each
                        // call creates a separate instance.
                        return (T) new MsgViewModel(new ChatRepository());

                    case 23: // com.jalriza.square.viewmodel.NoteViewModel
                        return (T) new NoteViewModel(new NoteRepository());

                    case 24: // com.jalriza.store.viewmodel.OrderListViewModel
                        return (T) new OrderListViewModel(new MallNewRepository());

                    case 25: // com.jalriza.chat.viewmodel.OrderViewModel
                        // This case needs the chat OrderViewModel with the chat repository written
                        // out in full, because the unqualified OrderRepository import resolves to
                        // com.jalriza.store.repository. The unqualified OrderViewModel, by
                        // contrast, resolves to the chat class.
                        return (T) new OrderViewModel(new com.jalriza.chat.repository.OrderRepository());

                    case 26: // com.jalriza.store.viewmodel.OrderViewModel
                        // Together with the key string and orderViewModelProvider2, this case
                        // completes the lookup path for the store OrderViewModel, id 26. It uses
                        // the imported store OrderRepository.
                        return (T) new com.jalriza.store.viewmodel.OrderViewModel(new OrderRepository());

                    case 27: // com.jalriza.task.viewmodel.PopularityExchangeViewModel
                        return (T) new PopularityExchangeViewModel(new TaskRepository());

                    case 28: // com.jalriza.store.viewmodel.SearchViewModel
                        return (T) new SearchViewModel(new MallNewRepository());

                    case 29: // com.jalriza.store.viewmodel.SelectAfterSaleWayViewModel
                        return (T) new SelectAfterSaleWayViewModel(new MallNewRepository());

                    case 30: // com.jalriza.store.viewmodel.UserAddressListViewModel
                        return (T) new UserAddressListViewModel(new MallNewRepository());

                    case 31: // com.jalriza.chat.viewmodel.UserViewModel
                        return (T) new UserViewModel(new UserRepository());

                    case 32: // com.jalriza.store.viewmodel.VipGoodOrderDetailViewModel
                        // This is the only case that takes two repositories, passed in the order
                        // MallNewRepository then store OrderRepository; both are new instances.
                        return (T) new VipGoodOrderDetailViewModel(new MallNewRepository(), new OrderRepository());

                    case 33: // com.jalriza.task.viewmodel.WithdrawalRecordViewModel
                        return (T) new WithdrawalRecordViewModel(new TaskRepository());

                    // Reached only by an id outside 0 to 33. The AssertionError carries the bad
                    // id; for example, id 34 fails here as soon as get() is called.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service-level component. It holds only the root, since services sit directly under the
     * singleton scope and have no activity-level ancestors.
     */
    public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
        private final SingletonCImpl singletonCImpl;

        /**
         * Self-reference, matching the other Impl classes.
         */
        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;


        }
    }

    /**
     * Retained-activity component. It owns the one cached object in this tree, the retained
     * lifecycle, and builds activity components that all share this scope.
     */
    public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;

        /**
         * Self-reference passed to the lifecycle provider and to every ActivityCBuilder made here.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * Null until initialize() runs in the constructor. After that it always holds the caching
         * wrapper.
         */
        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
                SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;

            // Runs inside the constructor so that getActivityRetainedLifecycle can never see a
            // null provider.
            initialize(savedStateHandleHolderParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // DoubleCheck.provider wraps the switching provider, so the first get() creates the
            // lifecycle and later calls return that same instance, with thread-safe locking. This
            // caching is per ActivityRetainedCImpl: a second retained component gets its own
            // lifecycle.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call returns a new builder carrying this retained component. Every activity
            // component built from it therefore shares the same cached lifecycle.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * Returns the instance cached by DoubleCheck, so repeated calls on one retained component
         * give the same object.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Switching provider for this scope's bindings. It has a single case, but follows the same
         * id-dispatch pattern as the view-model provider.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            /**
             * Only id 0 is valid here; any other value makes get() throw.
             */
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Called through DoubleCheck, so for one retained component this runs at most
                // once.
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle
                        // Delegates to Hilt's lifecycle module factory and casts the result to T
                        // without a check.
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    // Any id other than 0 throws an AssertionError carrying that id.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
