/*
 * Declares the dependency-injection component tree for the Android app. SingletonC is the root,
 * and it has child components for retained activity state, activities, ViewModels, fragments,
 * views and services. Each child's builder is exposed to its parent by a small @Binds module that
 * names it as a subcomponent. The parent implements the matching builder entry point, so Hilt's
 * component managers can reach that builder by casting the parent component. Screens get their
 * dependencies through the inject methods on ActivityC and FragmentC. ViewModels are found through
 * key modules in ActivityRetainedC and created from bind modules in ViewModelC.
 */
package com.app.listens;

import com.jalriza.business.dialog.AuthenticationDialog_GeneratedInjector;
import com.jalriza.business.dialog.ChangeBgDialog_GeneratedInjector;
import com.jalriza.business.dialog.FlowerDialog_GeneratedInjector;
import com.jalriza.business.dialog.RechargeDialog_GeneratedInjector;
import com.jalriza.business.dialog.TeenageSettingDialog_GeneratedInjector;
import com.jalriza.business.viewmodel.AccountViewModel_HiltModules;
import com.jalriza.business.widget.openImage.PhotoPreviewByHistoryActivity_GeneratedInjector;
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
import com.jalriza.chat.dialog.ChatDialogInjectorC0;
import com.jalriza.chat.dialog.ChatDialogInjectorC1;
import com.jalriza.chat.dialog.ChatDialogInjectorE1;
import com.jalriza.chat.dialog.ChatDialogInjectorF;
import com.jalriza.chat.dialog.ChatDialogInjectorI0;
import com.jalriza.chat.dialog.ChatDialogInjectorJ1;
import com.jalriza.chat.dialog.ChatDialogInjectorK;
import com.jalriza.chat.dialog.ChatDialogInjectorL0;
import com.jalriza.chat.dialog.ChatDialogInjectorM1;
import com.jalriza.chat.dialog.ChatDialogInjectorO0;
import com.jalriza.chat.dialog.ChatDialogInjectorZ;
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
import com.jalriza.chat.fragment.ChatFragmentInjectorD1;
import com.jalriza.chat.fragment.ChatFragmentInjectorM0;
import com.jalriza.chat.fragment.ChatFragmentInjectorN;
import com.jalriza.chat.fragment.ChatFragmentInjectorQ0;
import com.jalriza.chat.fragment.ChatFragmentInjectorQ;
import com.jalriza.chat.fragment.ChatFragmentInjectorU;
import com.jalriza.chat.fragment.ChatFragmentInjectorZ0;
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
import com.jalriza.chat.view.ChatActivityInjectorC3;
import com.jalriza.chat.view.ChatActivityInjectorG3;
import com.jalriza.chat.view.ChatActivityInjectorK2;
import com.jalriza.chat.view.ChatActivityInjectorK3;
import com.jalriza.chat.view.ChatActivityInjectorM2;
import com.jalriza.chat.view.ChatActivityInjectorM;
import com.jalriza.chat.view.ChatActivityInjectorP3;
import com.jalriza.chat.view.ChatActivityInjectorS3;
import com.jalriza.chat.view.ChatActivityInjectorT3;
import com.jalriza.chat.view.ChatActivityInjectorV2;
import com.jalriza.chat.view.ChatActivityInjectorX1;
import com.jalriza.chat.view.ChatActivityInjectorX3;
import com.jalriza.chat.viewmodel.ChatRoomViewModel_HiltModules;
import com.jalriza.chat.viewmodel.ChatViewModel_HiltModules;
import com.jalriza.chat.viewmodel.MsgViewModel_HiltModules;
import com.jalriza.chat.viewmodel.OrderViewModel_HiltModules;
import com.jalriza.chat.viewmodel.UserViewModel_HiltModules;
import com.jalriza.login.dialog.LoginDialog;
import com.jalriza.login.dialog.LoginDialogInjectorD;
import com.jalriza.login.viewmodel.LoginViewModel_HiltModules;
import com.jalriza.main.dialog.ChangeBusinessCardDialog_GeneratedInjector;
import com.jalriza.main.fragment.MainMeFragment_GeneratedInjector;
import com.jalriza.main.fragment.OpenVipFragment_GeneratedInjector;
import com.jalriza.main.view.AboutAppActivity_GeneratedInjector;
import com.jalriza.main.view.AccountBanActivity_GeneratedInjector;
import com.jalriza.main.view.AppSueActivity_GeneratedInjector;
import com.jalriza.main.view.CertificateActivity_GeneratedInjector;
import com.jalriza.main.view.DarkSettingActivity_GeneratedInjector;
import com.jalriza.main.view.InfoActivity_GeneratedInjector;
import com.jalriza.main.view.MainActivity_GeneratedInjector;
import com.jalriza.main.view.MeSettingActivity_GeneratedInjector;
import com.jalriza.main.view.ReBindingMobileActivity_GeneratedInjector;
import com.jalriza.main.view.ViewMeActivity_GeneratedInjector;
import com.jalriza.main.view.VipSubscribeActivity_GeneratedInjector;
import com.jalriza.main.viewmodel.InfoViewModel_HiltModules;
import com.jalriza.main.viewmodel.MainViewModel_HiltModules;
import com.jalriza.square.dialog.AuthorOperateDialog;
import com.jalriza.square.dialog.ConcernMenuDialog;
import com.jalriza.square.dialog.NoteOperateDialog;
import com.jalriza.square.dialog.NoteVisibleRangeSettingDialog;
import com.jalriza.square.dialog.NoteVisibleUserDialog;
import com.jalriza.square.dialog.VideoCommentDialog;
import com.jalriza.square.dialog.SquareDialogInjectorC;
import com.jalriza.square.dialog.SquareDialogInjectorF1;
import com.jalriza.square.dialog.SquareDialogInjectorG0;
import com.jalriza.square.dialog.SquareDialogInjectorN0;
import com.jalriza.square.dialog.SquareDialogInjectorR;
import com.jalriza.square.dialog.SquareDialogInjectorS0;
import com.jalriza.square.fragment.FanFollowFragment;
import com.jalriza.square.fragment.MainHeartFragment;
import com.jalriza.square.fragment.MainSquareFragment;
import com.jalriza.square.fragment.NoteFragment;
import com.jalriza.square.fragment.NoteVisibleUserAllFragment;
import com.jalriza.square.fragment.NoteVisibleUserFragment;
import com.jalriza.square.fragment.SquareFragmentInjectorI;
import com.jalriza.square.fragment.SquareFragmentInjectorT0;
import com.jalriza.square.fragment.SquareFragmentInjectorV0;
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
import com.jalriza.square.view.SquareActivityInjectorA1;
import com.jalriza.square.view.SquareActivityInjectorB0;
import com.jalriza.square.view.SquareActivityInjectorJ2;
import com.jalriza.square.view.SquareActivityInjectorJ;
import com.jalriza.square.view.SquareActivityInjectorK1;
import com.jalriza.square.view.SquareActivityInjectorL;
import com.jalriza.square.view.SquareActivityInjectorM1;
import com.jalriza.square.view.SquareActivityInjectorQ2;
import com.jalriza.square.view.SquareActivityInjectorU0;
import com.jalriza.square.view.SquareActivityInjectorU1;
import com.jalriza.square.viewmodel.NoteViewModel_HiltModules;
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
import com.jalriza.store.activity.StoreActivityInjectorA0;
import com.jalriza.store.activity.StoreActivityInjectorA3;
import com.jalriza.store.activity.StoreActivityInjectorE2;
import com.jalriza.store.activity.StoreActivityInjectorF3;
import com.jalriza.store.activity.StoreActivityInjectorG1;
import com.jalriza.store.activity.StoreActivityInjectorH;
import com.jalriza.store.activity.StoreActivityInjectorI2;
import com.jalriza.store.activity.StoreActivityInjectorK0;
import com.jalriza.store.activity.StoreActivityInjectorL2;
import com.jalriza.store.activity.StoreActivityInjectorL3;
import com.jalriza.store.activity.StoreActivityInjectorP0;
import com.jalriza.store.activity.StoreActivityInjectorT2;
import com.jalriza.store.activity.StoreActivityInjectorX;
import com.jalriza.store.activity.StoreActivityInjectorZ2;
import com.jalriza.store.fragment.GoodCommentsFragment;
import com.jalriza.store.fragment.GoodImagesFragment;
import com.jalriza.store.fragment.GoodsFragment;
import com.jalriza.store.fragment.MallFragment;
import com.jalriza.store.fragment.MallFragmentOld20250627;
import com.jalriza.store.fragment.MallTabFragment;
import com.jalriza.store.fragment.OrderListFragment;
import com.jalriza.store.fragment.StoreFragmentInjectorJ0;
import com.jalriza.store.viewmodel.AddAddressViewModel_HiltModules;
import com.jalriza.store.viewmodel.CarListViewModel_HiltModules;
import com.jalriza.store.viewmodel.CategorySearchViewModel_HiltModules;
import com.jalriza.store.viewmodel.CommitAfterServiceViewModel_HiltModules;
import com.jalriza.store.viewmodel.CouponListViewModel_HiltModules;
import com.jalriza.store.viewmodel.DeliveryInfoDetailViewModel_HiltModules;
import com.jalriza.store.viewmodel.GoodCommentsViewModel_HiltModules;
import com.jalriza.store.viewmodel.GoodsDetailViewModel_HiltModules;
import com.jalriza.store.viewmodel.GoodsViewModel_HiltModules;
import com.jalriza.store.viewmodel.MakeOrderViewModel_HiltModules;
import com.jalriza.store.viewmodel.MallTabViewModel_HiltModules;
import com.jalriza.store.viewmodel.MallViewModel_HiltModules;
import com.jalriza.store.viewmodel.OrderListViewModel_HiltModules;
import com.jalriza.store.viewmodel.SearchViewModel_HiltModules;
import com.jalriza.store.viewmodel.SelectAfterSaleWayViewModel_HiltModules;
import com.jalriza.store.viewmodel.UserAddressListViewModel_HiltModules;
import com.jalriza.store.viewmodel.VipGoodOrderDetailViewModel_HiltModules;
import com.jalriza.task.activity.CashWithdrawalAct;
import com.jalriza.task.activity.CheckoutAct;
import com.jalriza.task.activity.IntegralRecordsAct;
import com.jalriza.task.activity.IntegralRuleAct;
import com.jalriza.task.activity.PopularityExchangeActivity;
import com.jalriza.task.activity.PopularityExchangeRecordActivity;
import com.jalriza.task.activity.PopularityRecordActivity;
import com.jalriza.task.activity.WithdrawalRecordAct;
import com.jalriza.task.viewmodel.CashWithdrawalViewModel_HiltModules;
import com.jalriza.task.viewmodel.CheckoutViewModel_HiltModules;
import com.jalriza.task.viewmodel.IntegralRecordsViewModel_HiltModules;
import com.jalriza.task.viewmodel.IntegralRuleViewModel_HiltModules;
import com.jalriza.task.viewmodel.PopularityExchangeViewModel_HiltModules;
import com.jalriza.task.viewmodel.WithdrawalRecordViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import feature.FdActivityInjectorT;
import feature.FdActivityInjectorY;

/**
 * Only a holder for the nested component and module types, which Dagger reads from their
 * annotations. A child component sees every binding of its ancestors, but never those of its
 * siblings or descendants.
 */
public final class App_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated, because all of its meaning
   * lies in the nested declarations.
   */
  private App_HiltComponents() {
  }

  /**
   * Root component for the whole application, so its bindings and any singleton-scoped objects
   * live as long as the component instance. ApplicationContextModule supplies the application
   * Context to every descendant. ActivityRetainedCBuilderModule and ServiceCBuilderModule register
   * ActivityRetainedC and ServiceC as its direct children. The entry-point interfaces let the
   * retained-component and service managers cast this root to obtain those children's builders.
   * Through App_GeneratedInjector the root also takes on whatever inject method that interface
   * declares. The FragmentGetContextFix module supplies the flag value that is read through
   * FragmentGetContextFixEntryPoint.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements App_GeneratedInjector,
                      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
                      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
                      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
                      SingletonComponent,
                      GeneratedComponent {
  }

  /**
   * Child of SingletonC that outlives configuration changes of a single activity. Both ActivityC
   * and ViewModelC hang below it, so ViewModels can use retained-scoped bindings but never
   * activity-scoped ones. Each KeyModule listed here tells the Hilt ViewModel factory that its
   * ViewModel class is built through ViewModelC, and each needs a matching BindsModule in
   * ViewModelC. OrderViewModel_HiltModules appears twice because one class is imported from the
   * chat package and the other is written out from the store package. They are distinct classes,
   * so both lines are needed. The lifecycle and SavedStateHandle modules give descendants the
   * retained lifecycle and saved state.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          AddAddressViewModel_HiltModules.KeyModule.class,
          CarListViewModel_HiltModules.KeyModule.class,
          CashWithdrawalViewModel_HiltModules.KeyModule.class,
          CategorySearchViewModel_HiltModules.KeyModule.class,
          ChatRoomViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          CheckoutViewModel_HiltModules.KeyModule.class,
          CommitAfterServiceViewModel_HiltModules.KeyModule.class,
          CouponListViewModel_HiltModules.KeyModule.class,
          DeliveryInfoDetailViewModel_HiltModules.KeyModule.class,
          GoodCommentsViewModel_HiltModules.KeyModule.class,
          GoodsDetailViewModel_HiltModules.KeyModule.class,
          GoodsViewModel_HiltModules.KeyModule.class,
          InfoViewModel_HiltModules.KeyModule.class,
          IntegralRecordsViewModel_HiltModules.KeyModule.class,
          IntegralRuleViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MakeOrderViewModel_HiltModules.KeyModule.class,
          MallTabViewModel_HiltModules.KeyModule.class,
          MallViewModel_HiltModules.KeyModule.class,
          MsgViewModel_HiltModules.KeyModule.class,
          NoteViewModel_HiltModules.KeyModule.class,
          OrderListViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          com.jalriza.store.viewmodel.OrderViewModel_HiltModules.KeyModule.class,
          PopularityExchangeViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SelectAfterSaleWayViewModel_HiltModules.KeyModule.class,
          UserAddressListViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          VipGoodOrderDetailViewModel_HiltModules.KeyModule.class,
          WithdrawalRecordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
                      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
                      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
                      GeneratedComponent {
    // Dagger implements this builder. The methods inherited from ActivityRetainedComponentBuilder
    // are what Hilt calls. Any instance that a builder binds with @BindsInstance must be set
    // before build(), or build() throws IllegalStateException.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements PhotoPreviewByHistoryActivity_GeneratedInjector,
                      ActivityComponent,
                      DefaultViewModelFactories.ActivityEntryPoint,
                      com.jalriza.chat.view.ChatActivityInjectorD,
                      ChatActivityInjectorM,
                      com.jalriza.chat.view.ChatActivityInjectorS0,
                      ChatActivityInjectorX1,
                      ChatActivityInjectorK2,
                      ChatActivityInjectorM2,
                      ChatActivityInjectorV2,
                      ChatActivityInjectorC3,
                      ChatActivityInjectorG3,
                      ChatActivityInjectorK3,
                      ChatActivityInjectorP3,
                      ChatActivityInjectorS3,
                      ChatActivityInjectorT3,
                      ChatActivityInjectorX3,
                      AboutAppActivity_GeneratedInjector,
                      AccountBanActivity_GeneratedInjector,
                      AppSueActivity_GeneratedInjector,
                      CertificateActivity_GeneratedInjector,
                      DarkSettingActivity_GeneratedInjector,
                      InfoActivity_GeneratedInjector,
                      MainActivity_GeneratedInjector,
                      MeSettingActivity_GeneratedInjector,
                      ReBindingMobileActivity_GeneratedInjector,
                      ViewMeActivity_GeneratedInjector,
                      VipSubscribeActivity_GeneratedInjector,
                      SquareActivityInjectorJ,
                      SquareActivityInjectorL,
                      com.jalriza.square.view.SquareActivityInjectorM,
                      com.jalriza.square.view.SquareActivityInjectorQ,
                      com.jalriza.square.view.SquareActivityInjectorU,
                      SquareActivityInjectorB0,
                      com.jalriza.square.view.SquareActivityInjectorS0,
                      SquareActivityInjectorU0,
                      SquareActivityInjectorA1,
                      SquareActivityInjectorK1,
                      com.jalriza.square.view.SquareActivityInjectorM1,
                      SquareActivityInjectorU1,
                      SquareActivityInjectorJ2,
                      SquareActivityInjectorQ2,
                      com.jalriza.store.activity.StoreActivityInjectorD,
                      StoreActivityInjectorH,
                      com.jalriza.store.activity.StoreActivityInjectorN,
                      StoreActivityInjectorX,
                      StoreActivityInjectorA0,
                      com.jalriza.store.activity.StoreActivityInjectorI0,
                      com.jalriza.store.activity.StoreActivityInjectorJ0,
                      StoreActivityInjectorK0,
                      com.jalriza.store.activity.StoreActivityInjectorN0,
                      StoreActivityInjectorP0,
                      StoreActivityInjectorG1,
                      com.jalriza.store.activity.StoreActivityInjectorJ1,
                      com.jalriza.store.activity.StoreActivityInjectorX1,
                      StoreActivityInjectorE2,
                      StoreActivityInjectorI2,
                      com.jalriza.store.activity.StoreActivityInjectorK2,
                      StoreActivityInjectorL2,
                      StoreActivityInjectorT2,
                      StoreActivityInjectorZ2,
                      StoreActivityInjectorA3,
                      StoreActivityInjectorF3,
                      StoreActivityInjectorL3,
                      feature.FdActivityInjectorF,
                      feature.FdActivityInjectorK,
                      feature.FdActivityInjectorL,
                      feature.FdActivityInjectorM,
                      FdActivityInjectorT,
                      feature.FdActivityInjectorU,
                      FdActivityInjectorY,
                      feature.FdActivityInjectorZ,
                      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
                      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                      ViewComponentManager.ViewComponentBuilderEntryPoint,
                      GeneratedComponent {
    // Each inject method here overrides one declared by an injector interface above, because
    // @Override would not compile otherwise. Dagger implements it as members injection: it sets
    // the argument's @Inject fields and calls its @Inject methods. The values come from this
    // activity's component or from ActivityRetainedC and SingletonC above it. Calling it twice on
    // one object repeats the assignments, and activity-scoped values stay the same instance.
    @Override
    public abstract void injectAddAddressAct(AddAddressAct addAddressAct);

    @Override
    public abstract void injectAddFriendActivity(AddFriendActivity addFriendActivity);

    @Override
    public abstract void injectAuthorActivity(AuthorActivity authorActivity);

    @Override
    public abstract void injectBlockAuthorActivity(BlockAuthorActivity blockAuthorActivity);

    @Override
    public abstract void injectCallActivity(CallActivity callActivity);

    @Override
    public abstract void injectCarListActivity(CarListActivity carListActivity);

    @Override
    public abstract void injectCashWithdrawalAct(CashWithdrawalAct cashWithdrawalAct);

    @Override
    public abstract void injectCategorySearchAct(CategorySearchAct categorySearchAct);

    @Override
    public abstract void injectChatActivity(ChatActivity chatActivity);

    @Override
    public abstract void injectChatRoomActivity(ChatRoomActivity chatRoomActivity);

    @Override
    public abstract void injectCheckoutAct(CheckoutAct checkoutAct);

    @Override
    public abstract void injectCollectionActivity(CollectionActivity collectionActivity);

    @Override
    public abstract void injectCommentGoodsActivity(CommentGoodsActivity commentGoodsActivity);

    @Override
    public abstract void injectCommentMultipleGoodsAct(CommentMultipleGoodsAct commentMultipleGoodsAct);

    @Override
    public abstract void injectCommitAfterServiceAct(CommitAfterServiceAct commitAfterServiceAct);

    @Override
    public abstract void injectCouponListAct(CouponListAct couponListAct);

    @Override
    public abstract void injectDeliveryInfoDetailAct(DeliveryInfoDetailAct deliveryInfoDetailAct);

    @Override
    public abstract void injectFanFollowActivity(FanFollowActivity fanFollowActivity);

    @Override
    public abstract void injectFriendHomePageActivity(FriendHomePageActivity friendHomePageActivity);

    @Override
    public abstract void injectFriendInfoDetailActivity(FriendInfoDetailActivity friendInfoDetailActivity);

    @Override
    public abstract void injectGlobalSearchActivity(GlobalSearchActivity globalSearchActivity);

    @Override
    public abstract void injectGoodCommentsActivity(GoodCommentsActivity goodCommentsActivity);

    @Override
    public abstract void injectGoodFootprintActivity(GoodFootprintActivity goodFootprintActivity);

    @Override
    public abstract void injectGoodSearchActivity(GoodSearchActivity goodSearchActivity);

    @Override
    public abstract void injectGoodWishActivity(GoodWishActivity goodWishActivity);

    @Override
    public abstract void injectGoodsDetailAct(GoodsDetailAct goodsDetailAct);

    @Override
    public abstract void injectGroupChatDetailActivity(GroupChatDetailActivity groupChatDetailActivity);

    @Override
    public abstract void injectIntegralRecordsAct(IntegralRecordsAct integralRecordsAct);

    @Override
    public abstract void injectIntegralRuleAct(IntegralRuleAct integralRuleAct);

    @Override
    public abstract void injectLocationNoteActivity(LocationNoteActivity locationNoteActivity);

    @Override
    public abstract void injectMakeOrderActivity(MakeOrderActivity makeOrderActivity);

    @Override
    public abstract void injectMallCategoryActivity(MallCategoryActivity mallCategoryActivity);

    @Override
    public abstract void injectMallMainActivity(MallMainActivity mallMainActivity);

    @Override
    public abstract void injectMediaHistoryActivity(MediaHistoryActivity mediaHistoryActivity);

    @Override
    public abstract void injectMyHomePageActivity(MyHomePageActivity myHomePageActivity);

    @Override
    public abstract void injectMyNoteActivity(MyNoteActivity myNoteActivity);

    @Override
    public abstract void injectMyOrderListAct(MyOrderListAct myOrderListAct);

    @Override
    public abstract void injectNewOrderDetailActivity(NewOrderDetailActivity newOrderDetailActivity);

    @Override
    public abstract void injectNoteBrowseHistoryActivity(NoteBrowseHistoryActivity noteBrowseHistoryActivity);

    @Override
    public abstract void injectPopularityExchangeActivity(PopularityExchangeActivity popularityExchangeActivity);

    @Override
    public abstract void injectPopularityExchangeRecordActivity(
        PopularityExchangeRecordActivity popularityExchangeRecordActivity);

    @Override
    public abstract void injectPopularityRecordActivity(PopularityRecordActivity popularityRecordActivity);

    @Override
    public abstract void injectPositionListActivity(PositionListActivity positionListActivity);

    @Override
    public abstract void injectReleaseActivity(ReleaseActivity releaseActivity);

    @Override
    public abstract void injectSelectAfterSaleWayAct(SelectAfterSaleWayAct selectAfterSaleWayAct);

    @Override
    public abstract void injectShieldNoteActivity(ShieldNoteActivity shieldNoteActivity);

    @Override
    public abstract void injectSingleChatDetailActivity(SingleChatDetailActivity singleChatDetailActivity);

    @Override
    public abstract void injectSingleChatHistoryActivity(SingleChatHistoryActivity singleChatHistoryActivity);

    @Override
    public abstract void injectSquareNoteActivity(SquareNoteActivity squareNoteActivity);

    @Override
    public abstract void injectStoreActivity(StoreActivity storeActivity);

    @Override
    public abstract void injectSystemMsgDetailActivity(SystemMsgDetailActivity systemMsgDetailActivity);

    @Override
    public abstract void injectTalksOtherMsgActivity(TalksOtherMsgActivity talksOtherMsgActivity);

    @Override
    public abstract void injectTopicNoteActivity(TopicNoteActivity topicNoteActivity);

    @Override
    public abstract void injectUserAddressListAct(UserAddressListAct userAddressListAct);

    @Override
    public abstract void injectUserImpressionActivity(UserImpressionActivity userImpressionActivity);

    @Override
    public abstract void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);

    @Override
    public abstract void injectVipGoodOrderDetailAct(VipGoodOrderDetailAct vipGoodOrderDetailAct);

    // The methods are sorted by parameter type name. Their order has no effect on Dagger, so a new
    // screen can go in at its alphabetical place.
    @Override
    public abstract void injectWithdrawalRecordAct(WithdrawalRecordAct withdrawalRecordAct);

    // The builder inherits from ActivityComponentBuilder the step that binds the Activity
    // instance. That step has to run before build(), so ActivityC bindings can depend on the
    // concrete Activity.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One instance per fragment, created under the hosting activity's ActivityC. Fragment-scoped
   * bindings are therefore separate for each fragment, while activity-scoped ones are shared with
   * sibling fragments. ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child, and the
   * ViewWithFragmentComponentBuilderEntryPoint lets view managers reach that builder from a
   * fragment's component. DefaultViewModelFactories.FragmentEntryPoint gives the fragment access
   * to the Hilt ViewModel factory. Both dialog and fragment injectors are gathered here, so those
   * dialogs get their bindings at fragment level.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements AuthenticationDialog_GeneratedInjector,
                      ChangeBgDialog_GeneratedInjector,
                      FlowerDialog_GeneratedInjector,
                      RechargeDialog_GeneratedInjector,
                      TeenageSettingDialog_GeneratedInjector,
                      ChatDialogInjectorF,
                      ChatDialogInjectorK,
                      ChatDialogInjectorZ,
                      ChatDialogInjectorC0,
                      ChatDialogInjectorI0,
                      ChatDialogInjectorL0,
                      ChatDialogInjectorO0,
                      ChatDialogInjectorC1,
                      ChatDialogInjectorE1,
                      ChatDialogInjectorJ1,
                      ChatDialogInjectorM1,
                      com.jalriza.chat.fragment.ChatFragmentInjectorK,
                      ChatFragmentInjectorN,
                      ChatFragmentInjectorQ,
                      ChatFragmentInjectorU,
                      com.jalriza.chat.fragment.ChatFragmentInjectorC0,
                      com.jalriza.chat.fragment.ChatFragmentInjectorI0,
                      ChatFragmentInjectorM0,
                      ChatFragmentInjectorQ0,
                      ChatFragmentInjectorZ0,
                      ChatFragmentInjectorD1,
                      LoginDialogInjectorD,
                      ChangeBusinessCardDialog_GeneratedInjector,
                      MainMeFragment_GeneratedInjector,
                      OpenVipFragment_GeneratedInjector,
                      SquareDialogInjectorC,
                      SquareDialogInjectorR,
                      SquareDialogInjectorG0,
                      SquareDialogInjectorN0,
                      SquareDialogInjectorS0,
                      SquareDialogInjectorF1,
                      SquareFragmentInjectorI,
                      com.jalriza.square.fragment.SquareFragmentInjectorK,
                      com.jalriza.square.fragment.SquareFragmentInjectorR,
                      com.jalriza.square.fragment.SquareFragmentInjectorQ0,
                      SquareFragmentInjectorT0,
                      SquareFragmentInjectorV0,
                      com.jalriza.store.fragment.StoreFragmentInjectorC,
                      com.jalriza.store.fragment.StoreFragmentInjectorF,
                      com.jalriza.store.fragment.StoreFragmentInjectorK,
                      com.jalriza.store.fragment.StoreFragmentInjectorI0,
                      StoreFragmentInjectorJ0,
                      com.jalriza.store.fragment.StoreFragmentInjectorL0,
                      com.jalriza.store.fragment.StoreFragmentInjectorQ0,
                      FragmentComponent,
                      DefaultViewModelFactories.FragmentEntryPoint,
                      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
                      GeneratedComponent {
    // The same members-injection rule as in ActivityC applies here, but the lookup starts at
    // FragmentC. A dialog or fragment injected through these methods can use fragment, activity,
    // retained and singleton bindings. It cannot use view-scoped ones, because those live in child
    // components.
    @Override
    public abstract void injectAuthorMenuDialog(AuthorMenuDialog authorMenuDialog);

    @Override
    public abstract void injectAuthorOperateDialog(AuthorOperateDialog authorOperateDialog);

    @Override
    public abstract void injectChatRemindDialog(ChatRemindDialog chatRemindDialog);

    @Override
    public abstract void injectChatRoomFragment(ChatRoomFragment chatRoomFragment);

    @Override
    public abstract void injectChatRoomUserDialog(ChatRoomUserDialog chatRoomUserDialog);

    @Override
    public abstract void injectChooseGoodsDialog(ChooseGoodsDialog chooseGoodsDialog);

    @Override
    public abstract void injectChooseOrderDialog(ChooseOrderDialog chooseOrderDialog);

    @Override
    public abstract void injectConcernMenuDialog(ConcernMenuDialog concernMenuDialog);

    @Override
    public abstract void injectCreativeMsgFragment(CreativeMsgFragment creativeMsgFragment);

    @Override
    public abstract void injectEditGroupInfoDialog(EditGroupInfoDialog editGroupInfoDialog);

    @Override
    public abstract void injectEditSingleChatDialog(EditSingleChatDialog editSingleChatDialog);

    @Override
    public abstract void injectEmojiFragment(EmojiFragment emojiFragment);

    @Override
    public abstract void injectFanFollowFragment(FanFollowFragment fanFollowFragment);

    @Override
    public abstract void injectFriendListFragment(FriendListFragment friendListFragment);

    @Override
    public abstract void injectGoodCommentsFragment(GoodCommentsFragment goodCommentsFragment);

    @Override
    public abstract void injectGoodImagesFragment(GoodImagesFragment goodImagesFragment);

    @Override
    public abstract void injectGoodsFragment(GoodsFragment goodsFragment);

    @Override
    public abstract void injectInteractiveMsgFragment(InteractiveMsgFragment interactiveMsgFragment);

    @Override
    public abstract void injectLoginDialog(LoginDialog loginDialog);

    @Override
    public abstract void injectMainHeartFragment(MainHeartFragment mainHeartFragment);

    @Override
    public abstract void injectMainMessageFragment(MainMessageFragment mainMessageFragment);

    @Override
    public abstract void injectMainSquareFragment(MainSquareFragment mainSquareFragment);

    @Override
    public abstract void injectMallFragment(MallFragment mallFragment);

    @Override
    public abstract void injectMallFragmentOld20250627(MallFragmentOld20250627 mallFragmentOld20250627);

    @Override
    public abstract void injectMallTabFragment(MallTabFragment mallTabFragment);

    @Override
    public abstract void injectMediaOperateDialog(MediaOperateDialog mediaOperateDialog);

    @Override
    public abstract void injectNewFriendsFragment(NewFriendsFragment newFriendsFragment);

    @Override
    public abstract void injectNoteFragment(NoteFragment noteFragment);

    @Override
    public abstract void injectNoteOperateDialog(NoteOperateDialog noteOperateDialog);

    @Override
    public abstract void injectNoteVisibleRangeSettingDialog(
        NoteVisibleRangeSettingDialog noteVisibleRangeSettingDialog);

    @Override
    public abstract void injectNoteVisibleUserAllFragment(NoteVisibleUserAllFragment noteVisibleUserAllFragment);

    @Override
    public abstract void injectNoteVisibleUserDialog(NoteVisibleUserDialog noteVisibleUserDialog);

    @Override
    public abstract void injectNoteVisibleUserFragment(NoteVisibleUserFragment noteVisibleUserFragment);

    @Override
    public abstract void injectOrderListFragment(OrderListFragment orderListFragment);

    @Override
    public abstract void injectReadUserFragment(ReadUserFragment readUserFragment);

    @Override
    public abstract void injectReadUsersDialog(ReadUsersDialog readUsersDialog);

    @Override
    public abstract void injectSessionListFragment(SessionListFragment sessionListFragment);

    @Override
    public abstract void injectShareOrderDetailDialog(ShareOrderDetailDialog shareOrderDetailDialog);

    @Override
    public abstract void injectSystemMsgFragment(SystemMsgFragment systemMsgFragment);

    @Override
    public abstract void injectUserChooseDialog(UserChooseDialog userChooseDialog);

    // A new fragment-level screen needs a method here and its injector interface in the implements
    // list. Otherwise the class fails to compile, or the screen gets no members injection.
    @Override
    public abstract void injectVideoCommentDialog(VideoCommentDialog videoCommentDialog);

    // The fragment seed from FragmentComponentBuilder has to be bound before build(). The builder
    // is reached through FragmentCBuilderModule in ActivityC, so a fragment component is only
    // available once its activity's component exists.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The View seed that ViewComponentBuilder declares must be set before build().
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
                      GeneratedComponent {
    /**
     * It is seeded with the View before build(), just like ViewC's builder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          AddAddressViewModel_HiltModules.BindsModule.class,
          CarListViewModel_HiltModules.BindsModule.class,
          CashWithdrawalViewModel_HiltModules.BindsModule.class,
          CategorySearchViewModel_HiltModules.BindsModule.class,
          ChatRoomViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          CheckoutViewModel_HiltModules.BindsModule.class,
          CommitAfterServiceViewModel_HiltModules.BindsModule.class,
          CouponListViewModel_HiltModules.BindsModule.class,
          DeliveryInfoDetailViewModel_HiltModules.BindsModule.class,
          GoodCommentsViewModel_HiltModules.BindsModule.class,
          GoodsDetailViewModel_HiltModules.BindsModule.class,
          GoodsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InfoViewModel_HiltModules.BindsModule.class,
          IntegralRecordsViewModel_HiltModules.BindsModule.class,
          IntegralRuleViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MakeOrderViewModel_HiltModules.BindsModule.class,
          MallTabViewModel_HiltModules.BindsModule.class,
          MallViewModel_HiltModules.BindsModule.class,
          MsgViewModel_HiltModules.BindsModule.class,
          NoteViewModel_HiltModules.BindsModule.class,
          OrderListViewModel_HiltModules.BindsModule.class,
          OrderViewModel_HiltModules.BindsModule.class,
          com.jalriza.store.viewmodel.OrderViewModel_HiltModules.BindsModule.class,
          PopularityExchangeViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SelectAfterSaleWayViewModel_HiltModules.BindsModule.class,
          UserAddressListViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class,
          VipGoodOrderDetailViewModel_HiltModules.BindsModule.class,
          WithdrawalRecordViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
                      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
                      GeneratedComponent {
    // ViewModelComponentBuilder takes the SavedStateHandle and ViewModel lifecycle for the
    // ViewModel being created. Both must be supplied before build(), so each ViewModel receives
    // its own saved state.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * The Service seed from ServiceComponentBuilder is set before build().
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * It exposes the concrete builder under the general ActivityRetainedComponentBuilder type. The
     * retained-component manager knows only that type and gets it through SingletonC's entry
     * point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * This module is listed in ActivityRetainedC, which makes ActivityC a child of the retained
   * component rather than of the root.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * It maps the concrete builder to the ActivityComponentBuilder type that the activity manager
     * requests.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * This module is listed in ActivityRetainedC, so every ViewModelC is created below the retained
   * component and can never depend on ActivityC bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * It lets the ViewModel factory ask for the general ViewModelComponentBuilder type and receive
     * ViewModelC's builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * This module is listed in ActivityC, which puts ViewC below each activity.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * It maps the concrete builder to the ViewComponentBuilder type.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * This module is listed in ActivityC, so each FragmentC is created under its hosting activity's
   * component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * It maps the concrete builder to the FragmentComponentBuilder type that the fragment manager
     * requests.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * This module is listed in FragmentC, which puts ViewWithFragmentC below a fragment rather than
   * an activity.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * It maps the concrete builder to the ViewWithFragmentComponentBuilder type.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * This module is listed in SingletonC, so ServiceC hangs directly off the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * It maps the concrete builder to the ServiceComponentBuilder type that the service manager
     * requests through SingletonC's entry point.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
