/*
 * Builds a tree of dependency-injection components for an Android app. A root component hands out
 * builders for activity-retained and service components. Activity-retained components build
 * activity components, and those build fragment, view and view-model components, with each child
 * keeping references to all of its ancestors. Each builder needs its one Android object or state
 * handle before build, and build fails if it was not set. View models come from id-switched
 * providers that construct each one with new repository instances, and are found through two maps
 * keyed by the same class-name strings. Every inject method here has an empty body.
 */
package com.braleno.listen;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.jalriza.business.dialog.AuthenticationDialog;
import com.jalriza.business.dialog.ChangeBgDialog;
import com.jalriza.business.dialog.GiftDialog;
import com.jalriza.business.dialog.GiftPackDialog;
import com.jalriza.business.dialog.RechargeDialog;
import com.jalriza.business.dialog.TeenageSettingDialog;
import com.jalriza.business.fragment.EmojiFragment;
import com.jalriza.business.repository.AccountRepository;
import com.jalriza.business.view.RechargeRecordActivity;
import com.jalriza.business.viewmodel.AccountViewModel;
import com.jalriza.business.viewmodel.AccountViewModel_HiltModules;
import com.jalriza.business.widget.openImage.PhotoPreviewByHistoryActivity;
import com.jalriza.chat.dialog.ApplyAddUserDialog;
import com.jalriza.chat.dialog.AuthorMenuDialog;
import com.jalriza.chat.dialog.AuthorOperateDialog;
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
import com.jalriza.main.view.ApplyLogoffActivity;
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
import com.jalriza.square.view.NoteDraftsActivity;
import com.jalriza.square.view.PositionListActivity;
import com.jalriza.square.view.ReleaseActivity;
import com.jalriza.square.view.ShieldNoteActivity;
import com.jalriza.square.view.SquareNoteActivity;
import com.jalriza.square.view.TopicNoteActivity;
import com.jalriza.square.view.UserTrendsActivity;
import com.jalriza.square.view.VideoPlayerActivity;
import com.jalriza.square.viewmodel.NoteViewModel;
import com.jalriza.square.viewmodel.NoteViewModel_HiltModules$KeyModule;
import com.jalriza.store.activity.AddAddressAct;
import com.jalriza.store.activity.CarListActivity;
import com.jalriza.store.activity.CategorySearchAct;
import com.jalriza.store.activity.CommentGoodsActivity;
import com.jalriza.store.activity.CommentMultipleGoodsAct;
import com.jalriza.store.activity.CommitAfterServiceAct;
import com.jalriza.store.activity.DeliveryInfoDetailAct;
import com.jalriza.store.activity.GoodCommentsActivity;
import com.jalriza.store.activity.GoodFootprintActivity;
import com.jalriza.store.activity.GoodSearchActivity;
import com.jalriza.store.activity.GoodWishActivity;
import com.jalriza.store.activity.GoodsDetailAct;
import com.jalriza.store.activity.MakeOrderActivity;
import com.jalriza.store.activity.MallCategoryActivity;
import com.jalriza.store.activity.MallMainActivity;
import com.jalriza.store.activity.MyCouponDetailAct;
import com.jalriza.store.activity.MyOrderListAct;
import com.jalriza.store.activity.NewOrderDetailActivity;
import com.jalriza.store.activity.ReceiveBenefitActivity;
import com.jalriza.store.activity.ReturnExpressActivity;
import com.jalriza.store.activity.SelectAfterSaleWayAct;
import com.jalriza.store.activity.StoreActivity;
import com.jalriza.store.activity.UserAddressListAct;
import com.jalriza.store.activity.VipGoodOrderDetailAct;
import com.jalriza.store.fragment.GoodCommentsFragment;
import com.jalriza.store.fragment.GoodImagesFragment;
import com.jalriza.store.fragment.GoodsFragment;
import com.jalriza.store.fragment.GoodsRecommendFragment;
import com.jalriza.store.fragment.MallFragment;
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
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * The suppression covers the raw Map cast in getHiltViewModelMap and the unchecked (T) casts in
 * each SwitchingProvider.get. Those casts hold only while every provider field's type parameter
 * matches the class that its id's case builds.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class DaggerApp_HiltComponents_SingletonC {

  // Static entry point for the root component. Each call returns a new Builder, so two calls lead
  // to two independent root components that share no state.
  public static Builder builder() {
    return new Builder();
  }

  // Builder for the root component. It holds no required input, so build cannot fail on a missing
  // value, unlike the child builders below, which each demand their Android object.
  public static final class Builder {
    public Builder() {
    }

    /**
     * Rejects a null module through Preconditions.checkNotNull, which throws a
     * NullPointerException. It returns this same builder so the call can be chained before build.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call constructs a separate SingletonCImpl. The nested class's private constructor is
     * reachable here because Java lets nested classes of one top-level class use each other's
     * private members.
     */
    public App_HiltComponents$SingletonC build() {
      return new com.braleno.listen.DaggerApp_HiltComponents_SingletonC.SingletonCImpl();
    }
  }

  // Builder for the activity-retained level, which sits between the root and activity components
  // and also feeds view-model components. It needs a SavedStateHandleHolder before build.
  public static final class ActivityRetainedCBuilder implements App_HiltComponents$ActivityRetainedC.ActivityRetainedBuilder {
    /**
     * Root reference fixed at construction and copied into the component built here.
     * savedStateHandleHolder, by contrast, can be set any number of times before build.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Stays null until the setter runs. A second call replaces the earlier holder, and build uses
     * whichever was set last.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // checkNotNull throws a NullPointerException right here on a null holder, so the failure
      // shows at the caller instead of later inside the component.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents$ActivityRetainedC build() {
      // If the setter was never called, this fails with the library's builder-requirement error
      // naming SavedStateHandleHolder. Otherwise the root and the holder go to a new
      // ActivityRetainedCImpl, one per build call.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builder for one activity's component. It carries both the root and the activity-retained
  // component, so the ActivityCImpl it makes can pass both down to the fragment, view and
  // view-model builders it creates.
  public static final class ActivityCBuilder implements App_HiltComponents$ActivityC.ActivityBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity(...) is called. The setter rejects null outright, and build rejects the
     * case where the setter was skipped.
     */
    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws here from checkNotNull. A non-null one is stored and the builder is
      // returned for chaining.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents$ActivityC build() {
      // Example: calling build() without activity(...) fails at this check for Activity, and no
      // ActivityCImpl is created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for a fragment's component, created by ActivityCImpl.fragmentComponentBuilder. It
  // holds the whole ancestor chain, so the fragment component can delegate view-model factory
  // creation to its activity component.
  public static final class FragmentCBuilder implements App_HiltComponents$FragmentC.FragmentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Null until fragment(...) sets it. Dialogs handled by this component are passed in through
     * the same setter, since they are accepted as Fragment.
     */
    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents$FragmentC build() {
      // Requires fragment(...) first. Then the three ancestors and the fragment go to a new
      // FragmentCImpl.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for views inside a fragment, reached through
  // FragmentCImpl.viewWithFragmentComponentBuilder. It holds four ancestor references, one more
  // than ViewCBuilder, because its parent is the fragment component rather than the activity
  // component.
  public static final class ViewWithFragmentCBuilder implements App_HiltComponents$ViewWithFragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    /**
     * Null until view(...) is called. Each builder instance yields components for whichever view
     * was set last.
     */
    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected at the setter, so the builder-requirement check in build only catches a
      // skipped setter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents$ViewWithFragmentC build() {
      // Same required-input rule as the other builders: without a View this fails and no component
      // is made.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for views attached directly to an activity, created by
  // ActivityCImpl.viewComponentBuilder. Its ancestor chain stops at the activity component, so it
  // has no fragment reference.
  public static final class ViewCBuilder implements App_HiltComponents$ViewC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents$ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Passes three ancestors and the view to a new ViewCImpl on each build call.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for the per-view-model component. It is created from only the root and the
  // activity-retained references, so view-model components never hold an activity or fragment
  // component.
  public static final class ViewModelCBuilder implements App_HiltComponents$ViewModelC.ViewModelBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * One of two required inputs. Both must be set before build, in any order.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Stores the handle after a null check. It is handed to ViewModelCImpl's constructor, which
      // passes it on to initialize.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Null check, then store. Without a prior call, build fails at its second requirement check.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents$ViewModelC build() {
      // The order of the two checks decides which error appears when both inputs are missing:
      // SavedStateHandle is reported first, and ViewModelLifecycle only once the handle is
      // present.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build creates a new ViewModelCImpl, which in turn creates 34 new SwitchingProvider
      // instances. Two view-model components therefore share no providers.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for a service component, made directly from the root by
  // SingletonCImpl.serviceComponentBuilder. It has no activity or activity-retained ancestry.
  public static final class ServiceCBuilder implements App_HiltComponents$ServiceC.Builder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null throws here from checkNotNull. Otherwise the service is kept for build.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents$ServiceC build() {
      // Requires service(...) before build. Otherwise it fails with the builder-requirement error
      // for Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for a view inside a fragment. It only records its four ancestors and exposes no
  // bindings or inject methods of its own.
  public static final class ViewWithFragmentCImpl extends App_HiltComponents$ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      // Copies the ancestor chain so the component stays tied to the same fragment, activity,
      // retained and root components that created its builder.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Component for one fragment or dialog. It delegates view-model factory creation to its activity
  // component and builds view-with-fragment components. Dialog classes get their inject methods
  // here as well, because they are handled as fragments.
  public static final class FragmentCImpl extends App_HiltComponents$FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set by the field initializer before the constructor body runs. It is therefore non-null when
     * viewWithFragmentComponentBuilder passes it on.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      // Keeps the three ancestors. The fragment argument is accepted to match the builder's call.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Fragments reuse their activity's factory logic: the same 34 keys and a new ViewModelCBuilder
     * bound to the same root and activity-retained components. View models made for a fragment
     * therefore come from the same provider cases as the activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on each call, with this fragment component as the direct parent.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty body: injecting this fragment sets no fields. The same holds for every inject method
     * in this class, including those for dialogs further down.
     */
    @Override
    public void injectMainMeFragment(MainMeFragment mainMeFragment) {
    }

    @Override
    public void injectOpenVipFragment(OpenVipFragment openVipFragment) {
    }

    @Override
    public void injectChangeBusinessCardDialog(ChangeBusinessCardDialog changeBusinessCardDialog) {
    }

    @Override
    public void injectMallTabFragment(MallTabFragment mallTabFragment) {
    }

    @Override
    public void injectMallFragment(MallFragment mallFragment) {
    }

    @Override
    public void injectOrderListFragment(OrderListFragment orderListFragment) {
    }

    @Override
    public void injectGoodsFragment(GoodsFragment goodsFragment) {
    }

    @Override
    public void injectGoodCommentsFragment(GoodCommentsFragment goodCommentsFragment) {
    }

    @Override
    public void injectGoodImagesFragment(GoodImagesFragment goodImagesFragment) {
    }

    @Override
    public void injectGoodsRecommendFragment(GoodsRecommendFragment goodsRecommendFragment) {
    }

    @Override
    public void injectMainMessageFragment(MainMessageFragment mainMessageFragment) {
    }

    @Override
    public void injectCreativeMsgFragment(CreativeMsgFragment creativeMsgFragment) {
    }

    @Override
    public void injectInteractiveMsgFragment(InteractiveMsgFragment interactiveMsgFragment) {
    }

    @Override
    public void injectSystemMsgFragment(SystemMsgFragment systemMsgFragment) {
    }

    @Override
    public void injectSessionListFragment(SessionListFragment sessionListFragment) {
    }

    @Override
    public void injectFriendListFragment(FriendListFragment friendListFragment) {
    }

    @Override
    public void injectNewFriendsFragment(NewFriendsFragment newFriendsFragment) {
    }

    @Override
    public void injectMainHeartFragment(MainHeartFragment mainHeartFragment) {
    }

    @Override
    public void injectMainSquareFragment(MainSquareFragment mainSquareFragment) {
    }

    @Override
    public void injectNoteFragment(NoteFragment noteFragment) {
    }

    @Override
    public void injectFanFollowFragment(FanFollowFragment fanFollowFragment) {
    }

    @Override
    public void injectNoteVisibleUserFragment(NoteVisibleUserFragment noteVisibleUserFragment) {
    }

    @Override
    public void injectNoteVisibleUserAllFragment(
        NoteVisibleUserAllFragment noteVisibleUserAllFragment) {
    }

    @Override
    public void injectReadUserFragment(ReadUserFragment readUserFragment) {
    }

    @Override
    public void injectEmojiFragment(EmojiFragment emojiFragment) {
    }

    @Override
    public void injectChatRoomFragment(ChatRoomFragment chatRoomFragment) {
    }

    /**
     * Dialog entries follow the fragment entries in the same component and behave the same way:
     * calling them changes nothing on the dialog.
     */
    @Override
    public void injectApplyAddUserDialog(ApplyAddUserDialog applyAddUserDialog) {
    }

    @Override
    public void injectGiftDialog(GiftDialog giftDialog) {
    }

    @Override
    public void injectRechargeDialog(RechargeDialog rechargeDialog) {
    }

    @Override
    public void injectGiftPackDialog(GiftPackDialog giftPackDialog) {
    }

    @Override
    public void injectAuthenticationDialog(AuthenticationDialog authenticationDialog) {
    }

    @Override
    public void injectChooseGoodsDialog(ChooseGoodsDialog chooseGoodsDialog) {
    }

    @Override
    public void injectEditGroupInfoDialog(EditGroupInfoDialog editGroupInfoDialog) {
    }

    @Override
    public void injectUserChooseDialog(UserChooseDialog userChooseDialog) {
    }

    @Override
    public void injectVideoCommentDialog(VideoCommentDialog videoCommentDialog) {
    }

    @Override
    public void injectMediaOperateDialog(MediaOperateDialog mediaOperateDialog) {
    }

    @Override
    public void injectChangeBgDialog(ChangeBgDialog changeBgDialog) {
    }

    @Override
    public void injectLoginDialog(LoginDialog loginDialog) {
    }

    @Override
    public void injectAuthorOperateDialog(AuthorOperateDialog authorOperateDialog) {
    }

    @Override
    public void injectAuthorMenuDialog(AuthorMenuDialog authorMenuDialog) {
    }

    @Override
    public void injectReadUsersDialog(ReadUsersDialog readUsersDialog) {
    }

    @Override
    public void injectChatRemindDialog(ChatRemindDialog chatRemindDialog) {
    }

    @Override
    public void injectEditSingleChatDialog(EditSingleChatDialog editSingleChatDialog) {
    }

    @Override
    public void injectChooseOrderDialog(ChooseOrderDialog chooseOrderDialog) {
    }

    @Override
    public void injectChatRoomUserDialog(ChatRoomUserDialog chatRoomUserDialog) {
    }

    @Override
    public void injectTeenageSettingDialog(TeenageSettingDialog teenageSettingDialog) {
    }

    @Override
    public void injectShareOrderDetailDialog(ShareOrderDetailDialog shareOrderDetailDialog) {
    }

    @Override
    public void injectNoteOperateDialog(NoteOperateDialog noteOperateDialog) {
    }

    @Override
    public void injectNoteVisibleRangeSettingDialog(
        NoteVisibleRangeSettingDialog noteVisibleRangeSettingDialog) {
    }

    @Override
    public void injectConcernMenuDialog(ConcernMenuDialog concernMenuDialog) {
    }

    @Override
    public void injectNoteVisibleUserDialog(NoteVisibleUserDialog noteVisibleUserDialog) {
    }
  }

  // Component for a view attached directly to an activity. It stores its three ancestors and
  // offers no bindings.
  public static final class ViewCImpl extends App_HiltComponents$ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Component for one activity. It is where view-model factories are assembled from the key map
  // and a view-model component builder. It also creates fragment and view component builders that
  // carry it as their parent.
  public static final class ActivityCImpl extends App_HiltComponents$ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Initialized before the constructor body runs. fragmentComponentBuilder and
     * viewComponentBuilder therefore never pass a null activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each call rebuilds the 34-entry key map through getViewModelKeys and creates a new
     * ViewModelCBuilder. The builder is not built here; it goes unbuilt to the library's
     * factory-factory together with the keys.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Maps 34 view-model class names to the Boolean each KeyModule.provide() returns.
     * LazyClassKeyMap lets callers look up by Class while the keys stay strings. Guava's
     * ImmutableMap builder throws IllegalArgumentException at build on a repeated key. The two
     * OrderViewModel entries are legal only because their full names differ, one in the chat
     * package and one in the store package.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(34).put(ActivityViewModelClassNames.accountViewModelName, AccountViewModel_HiltModules.KeyModule.provide()).put(ActivityViewModelClassNames.addAddressViewModelName, AddAddressViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.carListViewModelName, CarListViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.cashWithdrawalViewModelName, CashWithdrawalViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.categorySearchViewModelName, CategorySearchViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.chatRoomViewModelName, ChatRoomViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.chatViewModelName, ChatViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.checkoutViewModelName, CheckoutViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.commitAfterServiceViewModelName, CommitAfterServiceViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.couponListViewModelName, CouponListViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.deliveryInfoDetailViewModelName, DeliveryInfoDetailViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.goodCommentsViewModelName, GoodCommentsViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.goodsDetailViewModelName, GoodsDetailViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.goodsViewModelName, GoodsViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.infoViewModelName, InfoViewModel_HiltModules.KeyModule.provide()).put(ActivityViewModelClassNames.integralRecordsViewModelName, IntegralRecordsViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.integralRuleViewModelName, IntegralRuleViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.loginViewModelName, LoginViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.mainViewModelName, MainViewModel_HiltModules.KeyModule.provide()).put(ActivityViewModelClassNames.makeOrderViewModelName, MakeOrderViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.mallTabViewModelName, MallTabViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.mallViewModelName, MallViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.msgViewModelName, MsgViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.noteViewModelName, NoteViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.orderListViewModelName, OrderListViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.chatOrderViewModelName, com.jalriza.chat.viewmodel.OrderViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.storeOrderViewModelName, OrderViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.popularityExchangeViewModelName, PopularityExchangeViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.searchViewModelName, SearchViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.selectAfterSaleWayViewModelName, SelectAfterSaleWayViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.userAddressListViewModelName, UserAddressListViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.userViewModelName, UserViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.vipGoodOrderDetailViewModelName, VipGoodOrderDetailViewModel_HiltModules$KeyModule.provide()).put(ActivityViewModelClassNames.withdrawalRecordViewModelName, WithdrawalRecordViewModel_HiltModules$KeyModule.provide()).build());
    }

    /**
     * Returns a new builder on each call. The caller must still set a SavedStateHandle and a
     * ViewModelLifecycle before build.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call returns a new builder carrying this activity component. Fragments of one activity
     * share that activity's ancestors but each get a separate component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Same pattern for views attached straight to the activity: a new builder per call, parented
     * by this component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body: injecting this activity sets no fields. Every inject method below in this class
     * is likewise empty.
     */
    @Override
    public void injectAboutAppActivity(AboutAppActivity aboutAppActivity) {
    }

    @Override
    public void injectApplyLogoffActivity(ApplyLogoffActivity applyLogoffActivity) {
    }

    @Override
    public void injectMeSettingActivity(MeSettingActivity meSettingActivity) {
    }

    @Override
    public void injectAppSueActivity(AppSueActivity appSueActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectCertificateActivity(CertificateActivity certificateActivity) {
    }

    @Override
    public void injectDarkSettingActivity(DarkSettingActivity darkSettingActivity) {
    }

    @Override
    public void injectMyHomePageActivity(MyHomePageActivity myHomePageActivity) {
    }

    @Override
    public void injectFriendHomePageActivity(FriendHomePageActivity friendHomePageActivity) {
    }

    @Override
    public void injectViewMeActivity(ViewMeActivity viewMeActivity) {
    }

    @Override
    public void injectCollectionActivity(CollectionActivity collectionActivity) {
    }

    @Override
    public void injectAccountBanActivity(AccountBanActivity accountBanActivity) {
    }

    @Override
    public void injectFanFollowActivity(FanFollowActivity fanFollowActivity) {
    }

    @Override
    public void injectInfoActivity(InfoActivity infoActivity) {
    }

    @Override
    public void injectVipSubscribeActivity(VipSubscribeActivity vipSubscribeActivity) {
    }

    @Override
    public void injectSquareNoteActivity(SquareNoteActivity squareNoteActivity) {
    }

    @Override
    public void injectTopicNoteActivity(TopicNoteActivity topicNoteActivity) {
    }

    @Override
    public void injectAuthorActivity(AuthorActivity authorActivity) {
    }

    @Override
    public void injectBlockAuthorActivity(BlockAuthorActivity blockAuthorActivity) {
    }

    @Override
    public void injectUserTrendsActivity(UserTrendsActivity userTrendsActivity) {
    }

    @Override
    public void injectLocationNoteActivity(LocationNoteActivity locationNoteActivity) {
    }

    @Override
    public void injectMyNoteActivity(MyNoteActivity myNoteActivity) {
    }

    @Override
    public void injectNoteDraftsActivity(NoteDraftsActivity noteDraftsActivity) {
    }

    @Override
    public void injectNoteBrowseHistoryActivity(NoteBrowseHistoryActivity noteBrowseHistoryActivity) {
    }

    @Override
    public void injectPositionListActivity(PositionListActivity positionListActivity) {
    }

    @Override
    public void injectShieldNoteActivity(ShieldNoteActivity shieldNoteActivity) {
    }

    @Override
    public void injectReleaseActivity(ReleaseActivity releaseActivity) {
    }

    @Override
    public void injectGlobalSearchActivity(GlobalSearchActivity globalSearchActivity) {
    }

    @Override
    public void injectUserImpressionActivity(UserImpressionActivity userImpressionActivity) {
    }

    @Override
    public void injectChatActivity(ChatActivity chatActivity) {
    }

    @Override
    public void injectAddFriendActivity(AddFriendActivity addFriendActivity) {
    }

    @Override
    public void injectFriendInfoDetailActivity(FriendInfoDetailActivity friendInfoDetailActivity) {
    }

    @Override
    public void injectSingleChatHistoryActivity(SingleChatHistoryActivity singleChatHistoryActivity) {
    }

    @Override
    public void injectSingleChatDetailActivity(SingleChatDetailActivity singleChatDetailActivity) {
    }

    @Override
    public void injectMediaHistoryActivity(MediaHistoryActivity mediaHistoryActivity) {
    }

    @Override
    public void injectGroupChatDetailActivity(GroupChatDetailActivity groupChatDetailActivity) {
    }

    @Override
    public void injectCallActivity(CallActivity callActivity) {
    }

    @Override
    public void injectSystemMsgDetailActivity(SystemMsgDetailActivity systemMsgDetailActivity) {
    }

    @Override
    public void injectTalksOtherMsgActivity(TalksOtherMsgActivity talksOtherMsgActivity) {
    }

    @Override
    public void injectChatRoomActivity(ChatRoomActivity chatRoomActivity) {
    }

    @Override
    public void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity) {
    }

    @Override
    public void injectPhotoPreviewByHistoryActivity(
        PhotoPreviewByHistoryActivity photoPreviewByHistoryActivity) {
    }

    @Override
    public void injectStoreActivity(StoreActivity storeActivity) {
    }

    @Override
    public void injectGoodSearchActivity(GoodSearchActivity goodSearchActivity) {
    }

    @Override
    public void injectCategorySearchAct(CategorySearchAct categorySearchAct) {
    }

    @Override
    public void injectMallMainActivity(MallMainActivity mallMainActivity) {
    }

    @Override
    public void injectCarListActivity(CarListActivity carListActivity) {
    }

    @Override
    public void injectGoodWishActivity(GoodWishActivity goodWishActivity) {
    }

    @Override
    public void injectMakeOrderActivity(MakeOrderActivity makeOrderActivity) {
    }

    @Override
    public void injectGoodFootprintActivity(GoodFootprintActivity goodFootprintActivity) {
    }

    @Override
    public void injectUserAddressListAct(UserAddressListAct userAddressListAct) {
    }

    @Override
    public void injectAddAddressAct(AddAddressAct addAddressAct) {
    }

    @Override
    public void injectMallCategoryActivity(MallCategoryActivity mallCategoryActivity) {
    }

    @Override
    public void injectMyOrderListAct(MyOrderListAct myOrderListAct) {
    }

    @Override
    public void injectNewOrderDetailActivity(NewOrderDetailActivity newOrderDetailActivity) {
    }

    @Override
    public void injectCommentGoodsActivity(CommentGoodsActivity commentGoodsActivity) {
    }

    @Override
    public void injectGoodsDetailAct(GoodsDetailAct goodsDetailAct) {
    }

    @Override
    public void injectDeliveryInfoDetailAct(DeliveryInfoDetailAct deliveryInfoDetailAct) {
    }

    @Override
    public void injectGoodCommentsActivity(GoodCommentsActivity goodCommentsActivity) {
    }

    @Override
    public void injectCommentMultipleGoodsAct(CommentMultipleGoodsAct commentMultipleGoodsAct) {
    }

    @Override
    public void injectSelectAfterSaleWayAct(SelectAfterSaleWayAct selectAfterSaleWayAct) {
    }

    @Override
    public void injectReturnExpressActivity(ReturnExpressActivity returnExpressActivity) {
    }

    @Override
    public void injectCommitAfterServiceAct(CommitAfterServiceAct commitAfterServiceAct) {
    }

    @Override
    public void injectMyCouponDetailAct(MyCouponDetailAct myCouponDetailAct) {
    }

    @Override
    public void injectCashWithdrawalAct(CashWithdrawalAct cashWithdrawalAct) {
    }

    @Override
    public void injectIntegralRecordsAct(IntegralRecordsAct integralRecordsAct) {
    }

    @Override
    public void injectPopularityExchangeActivity(PopularityExchangeActivity popularityExchangeActivity) {
    }

    @Override
    public void injectWithdrawalRecordAct(WithdrawalRecordAct withdrawalRecordAct) {
    }

    @Override
    public void injectPopularityExchangeRecordActivity(
        PopularityExchangeRecordActivity popularityExchangeRecordActivity) {
    }

    @Override
    public void injectIntegralRuleAct(IntegralRuleAct integralRuleAct) {
    }

    @Override
    public void injectPopularityRecordActivity(PopularityRecordActivity popularityRecordActivity) {
    }

    @Override
    public void injectCheckoutAct(CheckoutAct checkoutAct) {
    }

    @Override
    public void injectReceiveBenefitActivity(ReceiveBenefitActivity receiveBenefitActivity) {
    }

    @Override
    public void injectVipGoodOrderDetailAct(VipGoodOrderDetailAct vipGoodOrderDetailAct) {
    }

    @Override
    public void injectRechargeRecordActivity(RechargeRecordActivity rechargeRecordActivity) {
    }

    @Override
    public void injectReBindingMobileActivity(ReBindingMobileActivity reBindingMobileActivity) {
    }

    // Class names used as keys of the lazy view model key map
    public abstract static class ActivityViewModelClassNames {
      /**
       * Each string here is a key in getViewModelKeys and has a twin with the same value in
       * ViewModelCImpl.ViewModelClassNames, which keys getHiltViewModelMap. Renaming or moving a
       * view-model class means editing both strings, or a Class lookup by name finds no entry.
       */
      public static String accountViewModelName = "com.jalriza.business.viewmodel.AccountViewModel";

      public static String addAddressViewModelName = "com.jalriza.store.viewmodel.AddAddressViewModel";

      public static String carListViewModelName = "com.jalriza.store.viewmodel.CarListViewModel";

      public static String cashWithdrawalViewModelName = "com.jalriza.task.viewmodel.CashWithdrawalViewModel";

      public static String categorySearchViewModelName = "com.jalriza.store.viewmodel.CategorySearchViewModel";

      public static String chatRoomViewModelName = "com.jalriza.chat.viewmodel.ChatRoomViewModel";

      public static String chatViewModelName = "com.jalriza.chat.viewmodel.ChatViewModel";

      public static String checkoutViewModelName = "com.jalriza.task.viewmodel.CheckoutViewModel";

      public static String commitAfterServiceViewModelName = "com.jalriza.store.viewmodel.CommitAfterServiceViewModel";

      public static String couponListViewModelName = "com.jalriza.store.viewmodel.CouponListViewModel";

      public static String deliveryInfoDetailViewModelName = "com.jalriza.store.viewmodel.DeliveryInfoDetailViewModel";

      public static String goodCommentsViewModelName = "com.jalriza.store.viewmodel.GoodCommentsViewModel";

      public static String goodsDetailViewModelName = "com.jalriza.store.viewmodel.GoodsDetailViewModel";

      public static String goodsViewModelName = "com.jalriza.store.viewmodel.GoodsViewModel";

      public static String infoViewModelName = "com.jalriza.main.viewmodel.InfoViewModel";

      public static String integralRecordsViewModelName = "com.jalriza.task.viewmodel.IntegralRecordsViewModel";

      public static String integralRuleViewModelName = "com.jalriza.task.viewmodel.IntegralRuleViewModel";

      public static String loginViewModelName = "com.jalriza.login.viewmodel.LoginViewModel";

      public static String mainViewModelName = "com.jalriza.main.viewmodel.MainViewModel";

      public static String makeOrderViewModelName = "com.jalriza.store.viewmodel.MakeOrderViewModel";

      public static String mallTabViewModelName = "com.jalriza.store.viewmodel.MallTabViewModel";

      public static String mallViewModelName = "com.jalriza.store.viewmodel.MallViewModel";

      public static String msgViewModelName = "com.jalriza.chat.viewmodel.MsgViewModel";

      public static String noteViewModelName = "com.jalriza.square.viewmodel.NoteViewModel";

      public static String orderListViewModelName = "com.jalriza.store.viewmodel.OrderListViewModel";

      /**
       * Two classes share the simple name OrderViewModel. This key is the chat-package one, whose
       * provider has id 25.
       */
      public static String chatOrderViewModelName = "com.jalriza.chat.viewmodel.OrderViewModel";

      /**
       * The store-package OrderViewModel, distinct from the chat one above. Its provider has id 26
       * and is held in orderViewModelProvider2.
       */
      public static String storeOrderViewModelName = "com.jalriza.store.viewmodel.OrderViewModel";

      public static String popularityExchangeViewModelName = "com.jalriza.task.viewmodel.PopularityExchangeViewModel";

      public static String searchViewModelName = "com.jalriza.store.viewmodel.SearchViewModel";

      public static String selectAfterSaleWayViewModelName = "com.jalriza.store.viewmodel.SelectAfterSaleWayViewModel";

      public static String userAddressListViewModelName = "com.jalriza.store.viewmodel.UserAddressListViewModel";

      public static String userViewModelName = "com.jalriza.chat.viewmodel.UserViewModel";

      public static String vipGoodOrderDetailViewModelName = "com.jalriza.store.viewmodel.VipGoodOrderDetailViewModel";

      /**
       * Last of the 34 names, matching id 33 in the provider switch.
       */
      public static String withdrawalRecordViewModelName = "com.jalriza.task.viewmodel.WithdrawalRecordViewModel";
    }
  }

  // Component for one view model. It holds one provider per view-model class, all created when the
  // component is constructed, and exposes them through a map keyed by class name. Nothing is
  // cached: each provider's get builds a new view model.
  public static final class ViewModelCImpl extends App_HiltComponents$ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set before the constructor body runs, so initialize can hand a non-null reference to every
     * SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Provider for id 0. Each field's type parameter must match the class built in its id's case
     * in SwitchingProvider.get. That cast is unchecked, so a mismatch would only surface as a
     * ClassCastException at the caller.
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
     * Holds the chat-package OrderViewModel (id 25). orderViewModelProvider2 below holds the
     * store-package class with the same simple name (id 26).
     */
    private Provider<OrderViewModel> orderViewModelProvider;

    private Provider<com.jalriza.store.viewmodel.OrderViewModel> orderViewModelProvider2;

    private Provider<PopularityExchangeViewModel> popularityExchangeViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SelectAfterSaleWayViewModel> selectAfterSaleWayViewModelProvider;

    private Provider<UserAddressListViewModel> userAddressListViewModelProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private Provider<VipGoodOrderDetailViewModel> vipGoodOrderDetailViewModelProvider;

    private Provider<WithdrawalRecordViewModel> withdrawalRecordViewModelProvider;

    /**
     * Stores the two ancestors, then fills every provider field via initialize.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run after both ancestor fields are assigned, because each SwitchingProvider copies
      // them when constructed. Reordering would give every provider null ancestors.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids are positions in SwitchingProvider.get's switch: 0 builds AccountViewModel, 1 builds
      // AddAddressViewModel, and so on up to 33 for WithdrawalRecordViewModel. Adding a view model
      // takes a field, a new id here, a case there, and a name in both class-name lists.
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
      // Example of the id rule: 25 yields the chat OrderViewModel with a chat-package
      // OrderRepository, and 26 yields the store OrderViewModel with the store-package
      // OrderRepository.
      this.orderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.orderViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.popularityExchangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.selectAfterSaleWayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.userAddressListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.userViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.vipGoodOrderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.withdrawalRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
    }

    /**
     * Builds a new 34-entry map on each call, pairing each class-name string with the provider
     * field set in initialize. The raw cast is needed because the builder is typed with raw
     * javax.inject.Provider. Looking up AccountViewModel.class returns accountViewModelProvider,
     * whose get builds a fresh AccountViewModel each time.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return (Map) LazyClassKeyMap.<javax.inject.Provider>of(ImmutableMap.<String, javax.inject.Provider>builderWithExpectedSize(34).put(ViewModelClassNames.accountViewModelName, accountViewModelProvider).put(ViewModelClassNames.addAddressViewModelName, addAddressViewModelProvider).put(ViewModelClassNames.carListViewModelName, carListViewModelProvider).put(ViewModelClassNames.cashWithdrawalViewModelName, cashWithdrawalViewModelProvider).put(ViewModelClassNames.categorySearchViewModelName, categorySearchViewModelProvider).put(ViewModelClassNames.chatRoomViewModelName, chatRoomViewModelProvider).put(ViewModelClassNames.chatViewModelName, chatViewModelProvider).put(ViewModelClassNames.checkoutViewModelName, checkoutViewModelProvider).put(ViewModelClassNames.commitAfterServiceViewModelName, commitAfterServiceViewModelProvider).put(ViewModelClassNames.couponListViewModelName, couponListViewModelProvider).put(ViewModelClassNames.deliveryInfoDetailViewModelName, deliveryInfoDetailViewModelProvider).put(ViewModelClassNames.goodCommentsViewModelName, goodCommentsViewModelProvider).put(ViewModelClassNames.goodsDetailViewModelName, goodsDetailViewModelProvider).put(ViewModelClassNames.goodsViewModelName, goodsViewModelProvider).put(ViewModelClassNames.infoViewModelName, infoViewModelProvider).put(ViewModelClassNames.integralRecordsViewModelName, integralRecordsViewModelProvider).put(ViewModelClassNames.integralRuleViewModelName, integralRuleViewModelProvider).put(ViewModelClassNames.loginViewModelName, loginViewModelProvider).put(ViewModelClassNames.mainViewModelName, mainViewModelProvider).put(ViewModelClassNames.makeOrderViewModelName, makeOrderViewModelProvider).put(ViewModelClassNames.mallTabViewModelName, mallTabViewModelProvider).put(ViewModelClassNames.mallViewModelName, mallViewModelProvider).put(ViewModelClassNames.msgViewModelName, msgViewModelProvider).put(ViewModelClassNames.noteViewModelName, noteViewModelProvider).put(ViewModelClassNames.orderListViewModelName, orderListViewModelProvider).put(ViewModelClassNames.chatOrderViewModelName, orderViewModelProvider).put(ViewModelClassNames.storeOrderViewModelName, orderViewModelProvider2).put(ViewModelClassNames.popularityExchangeViewModelName, popularityExchangeViewModelProvider).put(ViewModelClassNames.searchViewModelName, searchViewModelProvider).put(ViewModelClassNames.selectAfterSaleWayViewModelName, selectAfterSaleWayViewModelProvider).put(ViewModelClassNames.userAddressListViewModelName, userAddressListViewModelProvider).put(ViewModelClassNames.userViewModelName, userViewModelProvider).put(ViewModelClassNames.vipGoodOrderDetailViewModelName, vipGoodOrderDetailViewModelProvider).put(ViewModelClassNames.withdrawalRecordViewModelName, withdrawalRecordViewModelProvider).build());
    }

    /**
     * Always an empty immutable map, so no view model here is registered for assisted creation and
     * every lookup in it finds nothing.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One provider class serves all 34 view models by switching on id. get keeps no cache, so each
     * call constructs a new view model along with new repositories for it.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the case in get. Valid values are 0 to 33; any other value is accepted by the
       * constructor and only fails with AssertionError on the first get.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case creates its repository with new, so two view models never share a repository
        // instance. For example, ids 2 and 4 each build their own MallNewRepository.
        switch (id) {
          case 0: // com.jalriza.business.viewmodel.AccountViewModel
          return (T) new AccountViewModel(new AccountRepository());

          case 1: // com.jalriza.store.viewmodel.AddAddressViewModel
          return (T) new AddAddressViewModel(new MallNewRepository());

          case 2: // com.jalriza.store.viewmodel.CarListViewModel
          return (T) new CarListViewModel(new MallNewRepository());

          case 3: // com.jalriza.task.viewmodel.CashWithdrawalViewModel
          return (T) new CashWithdrawalViewModel(new TaskRepository());

          case 4: // com.jalriza.store.viewmodel.CategorySearchViewModel
          return (T) new CategorySearchViewModel(new MallNewRepository());

          case 5: // com.jalriza.chat.viewmodel.ChatRoomViewModel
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
          return (T) new MsgViewModel(new ChatRepository());

          case 23: // com.jalriza.square.viewmodel.NoteViewModel
          return (T) new NoteViewModel(new NoteRepository());

          case 24: // com.jalriza.store.viewmodel.OrderListViewModel
          return (T) new OrderListViewModel(new MallNewRepository());

          case 25: // com.jalriza.chat.viewmodel.OrderViewModel
          // The chat OrderViewModel takes the repository from com.jalriza.chat.repository, written
          // out in full because the imported OrderRepository is the store-package class.
          return (T) new OrderViewModel(new com.jalriza.chat.repository.OrderRepository());

          case 26: // com.jalriza.store.viewmodel.OrderViewModel
          // The store OrderViewModel is named in full because the imported OrderViewModel is the
          // chat one. Its repository is the imported store-package OrderRepository.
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
          // The only case with two dependencies: a new MallNewRepository and a new store-package
          // OrderRepository.
          return (T) new VipGoodOrderDetailViewModel(new MallNewRepository(), new OrderRepository());

          case 33: // com.jalriza.task.viewmodel.WithdrawalRecordViewModel
          return (T) new WithdrawalRecordViewModel(new TaskRepository());

          // Reached only for an id outside 0 to 33. The id becomes the detail message of the
          // AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }

    // Class names used as keys of the lazy view model provider map
    public abstract static class ViewModelClassNames {
      /**
       * Same strings as ActivityCImpl.ActivityViewModelClassNames. These key the provider map in
       * getHiltViewModelMap, so a class rename must update both lists and the matching provider
       * case.
       */
      public static String accountViewModelName = "com.jalriza.business.viewmodel.AccountViewModel";

      public static String addAddressViewModelName = "com.jalriza.store.viewmodel.AddAddressViewModel";

      public static String carListViewModelName = "com.jalriza.store.viewmodel.CarListViewModel";

      public static String cashWithdrawalViewModelName = "com.jalriza.task.viewmodel.CashWithdrawalViewModel";

      public static String categorySearchViewModelName = "com.jalriza.store.viewmodel.CategorySearchViewModel";

      public static String chatRoomViewModelName = "com.jalriza.chat.viewmodel.ChatRoomViewModel";

      public static String chatViewModelName = "com.jalriza.chat.viewmodel.ChatViewModel";

      public static String checkoutViewModelName = "com.jalriza.task.viewmodel.CheckoutViewModel";

      public static String commitAfterServiceViewModelName = "com.jalriza.store.viewmodel.CommitAfterServiceViewModel";

      public static String couponListViewModelName = "com.jalriza.store.viewmodel.CouponListViewModel";

      public static String deliveryInfoDetailViewModelName = "com.jalriza.store.viewmodel.DeliveryInfoDetailViewModel";

      public static String goodCommentsViewModelName = "com.jalriza.store.viewmodel.GoodCommentsViewModel";

      public static String goodsDetailViewModelName = "com.jalriza.store.viewmodel.GoodsDetailViewModel";

      public static String goodsViewModelName = "com.jalriza.store.viewmodel.GoodsViewModel";

      public static String infoViewModelName = "com.jalriza.main.viewmodel.InfoViewModel";

      public static String integralRecordsViewModelName = "com.jalriza.task.viewmodel.IntegralRecordsViewModel";

      public static String integralRuleViewModelName = "com.jalriza.task.viewmodel.IntegralRuleViewModel";

      public static String loginViewModelName = "com.jalriza.login.viewmodel.LoginViewModel";

      public static String mainViewModelName = "com.jalriza.main.viewmodel.MainViewModel";

      public static String makeOrderViewModelName = "com.jalriza.store.viewmodel.MakeOrderViewModel";

      public static String mallTabViewModelName = "com.jalriza.store.viewmodel.MallTabViewModel";

      public static String mallViewModelName = "com.jalriza.store.viewmodel.MallViewModel";

      public static String msgViewModelName = "com.jalriza.chat.viewmodel.MsgViewModel";

      public static String noteViewModelName = "com.jalriza.square.viewmodel.NoteViewModel";

      public static String orderListViewModelName = "com.jalriza.store.viewmodel.OrderListViewModel";

      public static String chatOrderViewModelName = "com.jalriza.chat.viewmodel.OrderViewModel";

      public static String storeOrderViewModelName = "com.jalriza.store.viewmodel.OrderViewModel";

      public static String popularityExchangeViewModelName = "com.jalriza.task.viewmodel.PopularityExchangeViewModel";

      public static String searchViewModelName = "com.jalriza.store.viewmodel.SearchViewModel";

      public static String selectAfterSaleWayViewModelName = "com.jalriza.store.viewmodel.SelectAfterSaleWayViewModel";

      public static String userAddressListViewModelName = "com.jalriza.store.viewmodel.UserAddressListViewModel";

      public static String userViewModelName = "com.jalriza.chat.viewmodel.UserViewModel";

      public static String vipGoodOrderDetailViewModelName = "com.jalriza.store.viewmodel.VipGoodOrderDetailViewModel";

      public static String withdrawalRecordViewModelName = "com.jalriza.task.viewmodel.WithdrawalRecordViewModel";
    }
  }

  // Component between the root and activity components, built from a SavedStateHandleHolder. It
  // owns one cached ActivityRetainedLifecycle and creates the activity components beneath it.
  // View-model builders also take it as an ancestor.
  public static final class ActivityRetainedCImpl extends App_HiltComponents$ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Initialized before the constructor body runs, so initialize and activityComponentBuilder see
     * a non-null self reference.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is assigned, because the provider created there copies that
      // field.
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck wraps the switching provider, so the lifecycle is created on the first get and
      // the same instance is returned after that. The view-model providers have no such wrapper
      // and build anew on every get.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on each call. All activity components from one retained component
      // share it as their ancestor, and so share one lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle; the first call creates it through the DoubleCheck wrapper.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same switching pattern as the view-model provider, with only id 0 defined.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Case 0 delegates to the lifecycle module's static factory. Any other id throws
        // AssertionError.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for one service. It stores the root reference and provides nothing else.
  public static final class ServiceCImpl extends App_HiltComponents$ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  // Root component, created by Builder.build. It hands out builders for activity-retained and
  // service components and passes itself as their ancestor.
  public static final class SingletonCImpl extends App_HiltComponents$SingletonC {
    /**
     * Initialized before any method can run, so the builders created below always receive a
     * non-null root.
     */
    private final SingletonCImpl singletonCImpl = this;

    private SingletonCImpl() {
    }

    /**
     * Empty body: injecting the application object sets no fields.
     */
    @Override
    public void injectApp(App app) {
    }

    /**
     * Always returns an empty immutable set, so this component adds no values to that set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Returns a new builder on each call. Each activity-retained component built from it is
     * separate and gets its own cached lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder per service. Service components hang off the root directly, not
      // under the activity-retained level.
      return new ServiceCBuilder(singletonCImpl);
    }
  }
}
