/*
 * Declares the per-activity dependency graph for this app. Hilt builds one of these for each
 * activity object, from a builder it gets through the retained component, and it is in turn the
 * parent of the fragment and view components. An activity that needs fields filled passes itself
 * to one of the inject methods here. Dagger supplies the method bodies, which resolve those fields
 * from this component's bindings and from its ancestors'. The interfaces it implements each add
 * inject methods or entry points, so this one type is what activity code and Hilt's fragment and
 * view managers reach through those interfaces.
 */
package com.braleno.listen;

import com.jalriza.business.view.RechargeRecordActivity_GeneratedInjector;
import com.jalriza.business.widget.openImage.PhotoPreviewByHistoryActivity_GeneratedInjector;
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
import com.jalriza.chat.view.UserImpressionInjector;
import com.jalriza.chat.view.AddFriendInjector;
import com.jalriza.chat.view.GroupChatDetailInjector;
import com.jalriza.chat.view.MediaHistoryInjector;
import com.jalriza.chat.view.CallInjector;
import com.jalriza.chat.view.FriendHomePageInjector;
import com.jalriza.chat.view.FriendInfoDetailActivityInjector;
import com.jalriza.chat.view.GlobalSearchActivityInjector;
import com.jalriza.chat.view.SingleChatDetailActivityInjector;
import com.jalriza.chat.view.SingleChatHistoryActivityInjector;
import com.jalriza.chat.view.SystemMsgDetailActivityInjector;
import com.jalriza.chat.view.TalksOtherMsgActivityInjector;
import com.jalriza.chat.view.ChatActivityInjector;
import com.jalriza.chat.view.ChatRoomActivityInjector;
import com.jalriza.main.view.AboutAppActivity_GeneratedInjector;
import com.jalriza.main.view.AccountBanActivity_GeneratedInjector;
import com.jalriza.main.view.AppSueActivity_GeneratedInjector;
import com.jalriza.main.view.ApplyLogoffActivity_GeneratedInjector;
import com.jalriza.main.view.CertificateActivity_GeneratedInjector;
import com.jalriza.main.view.DarkSettingActivity_GeneratedInjector;
import com.jalriza.main.view.InfoActivity_GeneratedInjector;
import com.jalriza.main.view.MainActivity_GeneratedInjector;
import com.jalriza.main.view.MeSettingActivity_GeneratedInjector;
import com.jalriza.main.view.ReBindingMobileActivity_GeneratedInjector;
import com.jalriza.main.view.ViewMeActivity_GeneratedInjector;
import com.jalriza.main.view.VipSubscribeActivity_GeneratedInjector;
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
import com.jalriza.square.view.MyHomePageActivityEntryPoint;
import com.jalriza.square.view.PositionListEntryPoint;
import com.jalriza.square.view.AuthorActivityEntryPoint;
import com.jalriza.square.view.BlockAuthorActivityEntryPoint;
import com.jalriza.square.view.TopicNoteActivityEntryPoint;
import com.jalriza.square.view.ReleaseActivityEntryPoint;
import com.jalriza.square.view.UserTrendsActivityEntryPoint;
import com.jalriza.square.view.ShieldNoteActivityEntryPoint;
import com.jalriza.square.view.FanFollowActivityEntryPoint;
import com.jalriza.square.view.MyNoteActivityEntryPoint;
import com.jalriza.square.view.LocationNoteActivityEntryPoint;
import com.jalriza.square.view.VideoPlayerActivityEntryPoint;
import com.jalriza.square.view.NoteDraftsActivityEntryPoint;
import com.jalriza.square.view.SquareNoteActivityEntryPoint;
import com.jalriza.square.view.CollectionActivityEntryPoint;
import com.jalriza.square.view.NoteBrowseHistoryActivityEntryPoint;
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
import com.jalriza.store.activity.CommentMultipleGoodsActEntryPoint;
import com.jalriza.store.activity.ReturnExpressEntryPoint;
import com.jalriza.store.activity.GoodSearchEntryPoint;
import com.jalriza.store.activity.StoreEntryPoint;
import com.jalriza.store.activity.MallCategoryEntryPoint;
import com.jalriza.store.activity.CarListEntryPoint;
import com.jalriza.store.activity.CommitAfterServiceEntryPoint;
import com.jalriza.store.activity.GoodWishEntryPoint;
import com.jalriza.store.activity.DeliveryInfoDetailEntryPoint;
import com.jalriza.store.activity.MallMainEntryPoint;
import com.jalriza.store.activity.GoodCommentsEntryPoint;
import com.jalriza.store.activity.MyCouponDetailEntryPoint;
import com.jalriza.store.activity.NewOrderDetailEntryPoint;
import com.jalriza.store.activity.GoodFootprintEntryPoint;
import com.jalriza.store.activity.VipGoodOrderDetailEntryPoint;
import com.jalriza.store.activity.GoodsDetailEntryPoint;
import com.jalriza.store.activity.ReceiveBenefitEntryPoint;
import com.jalriza.store.activity.CommentGoodsEntryPoint;
import com.jalriza.store.activity.SelectAfterSaleWayEntryPoint;
import com.jalriza.store.activity.MakeOrderEntryPoint;
import com.jalriza.store.activity.AddAddressEntryPoint;
import com.jalriza.store.activity.CategorySearchEntryPoint;
import com.jalriza.store.activity.MyOrderListEntryPoint;
import com.jalriza.store.activity.UserAddressListEntryPoint;
import com.jalriza.task.activity.CashWithdrawalAct;
import com.jalriza.task.activity.CheckoutAct;
import com.jalriza.task.activity.IntegralRecordsAct;
import com.jalriza.task.activity.IntegralRuleAct;
import com.jalriza.task.activity.PopularityExchangeActivity;
import com.jalriza.task.activity.PopularityExchangeRecordActivity;
import com.jalriza.task.activity.PopularityRecordActivity;
import com.jalriza.task.activity.WithdrawalRecordAct;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

import id.CashWithdrawalEntryPoint;
import id.CheckoutEntryPoint;
import id.IntegralRecordsEntryPoint;
import id.IntegralRuleEntryPoint;
import id.PopularityExchangeEntryPoint;
import id.PopularityExchangeRecordEntryPoint;
import id.PopularityRecordEntryPoint;
import id.WithdrawalRecordEntryPoint;

@Subcomponent(
  modules = {
    App_HiltComponents$FragmentCBuilderModule.class,
    App_HiltComponents$ViewCBuilderModule.class,
    HiltWrapper_ActivityModule.class,
    HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  }
)
@ActivityScoped
public abstract class App_HiltComponents$ActivityC implements RechargeRecordActivity_GeneratedInjector,
    PhotoPreviewByHistoryActivity_GeneratedInjector,
    AddFriendInjector,
    CallInjector,
    ChatActivityInjector,
    ChatRoomActivityInjector,
    FriendHomePageInjector,
    FriendInfoDetailActivityInjector,
    GlobalSearchActivityInjector,
    GroupChatDetailInjector,
    MediaHistoryInjector,
    SingleChatDetailActivityInjector,
    SingleChatHistoryActivityInjector,
    SystemMsgDetailActivityInjector,
    TalksOtherMsgActivityInjector,
    UserImpressionInjector,
    AboutAppActivity_GeneratedInjector,
    AccountBanActivity_GeneratedInjector,
    AppSueActivity_GeneratedInjector,
    ApplyLogoffActivity_GeneratedInjector,
    CertificateActivity_GeneratedInjector,
    DarkSettingActivity_GeneratedInjector,
    InfoActivity_GeneratedInjector,
    MainActivity_GeneratedInjector,
    MeSettingActivity_GeneratedInjector,
    ReBindingMobileActivity_GeneratedInjector,
    ViewMeActivity_GeneratedInjector,
    VipSubscribeActivity_GeneratedInjector,
    AuthorActivityEntryPoint,
    BlockAuthorActivityEntryPoint,
    CollectionActivityEntryPoint,
    FanFollowActivityEntryPoint,
    LocationNoteActivityEntryPoint,
    MyHomePageActivityEntryPoint,
    MyNoteActivityEntryPoint,
    NoteBrowseHistoryActivityEntryPoint,
    NoteDraftsActivityEntryPoint,
    PositionListEntryPoint,
    ReleaseActivityEntryPoint,
    ShieldNoteActivityEntryPoint,
    SquareNoteActivityEntryPoint,
    TopicNoteActivityEntryPoint,
    UserTrendsActivityEntryPoint,
    VideoPlayerActivityEntryPoint,
    AddAddressEntryPoint,
    CarListEntryPoint,
    CategorySearchEntryPoint,
    CommentGoodsEntryPoint,
    CommentMultipleGoodsActEntryPoint,
    CommitAfterServiceEntryPoint,
    DeliveryInfoDetailEntryPoint,
    GoodCommentsEntryPoint,
    GoodFootprintEntryPoint,
    GoodSearchEntryPoint,
    GoodWishEntryPoint,
    GoodsDetailEntryPoint,
    MakeOrderEntryPoint,
    MallCategoryEntryPoint,
    MallMainEntryPoint,
    MyCouponDetailEntryPoint,
    MyOrderListEntryPoint,
    NewOrderDetailEntryPoint,
    ReceiveBenefitEntryPoint,
    ReturnExpressEntryPoint,
    SelectAfterSaleWayEntryPoint,
    StoreEntryPoint,
    UserAddressListEntryPoint,
    VipGoodOrderDetailEntryPoint,
    CashWithdrawalEntryPoint,
    CheckoutEntryPoint,
    IntegralRecordsEntryPoint,
    IntegralRuleEntryPoint,
    PopularityExchangeEntryPoint,
    PopularityExchangeRecordEntryPoint,
    PopularityRecordEntryPoint,
    WithdrawalRecordEntryPoint,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent {
  // Every inject method in this class is abstract and overrides an interface method, here the one
  // AddAddressEntryPoint declares. Dagger supplies the body, which writes the activity's @Inject
  // members from this graph. The call must happen before the activity first reads an injected
  // field, or that field is still unset. @Override makes the build fail if the interface renames
  // the method or changes its parameter without this line changing too.
  @Override
  public abstract void injectAddAddressAct(AddAddressAct activity);

  // Declared by AddFriendInjector. The chat activities' interfaces are named ...Injector or
  // ...ActivityInjector rather than ...EntryPoint, but they follow the same contract as every
  // other inject method here.
  @Override
  public abstract void injectAddFriendActivity(AddFriendActivity activity);

  // Declared by AuthorActivityEntryPoint. The square activities all take their inject method from
  // an interface named after the activity plus EntryPoint, except PositionListActivity, whose
  // interface drops the word Activity.
  @Override
  public abstract void injectAuthorActivity(AuthorActivity activity);

  @Override
  public abstract void injectBlockAuthorActivity(BlockAuthorActivity activity);

  @Override
  public abstract void injectCallActivity(CallActivity activity);

  // Declared by CarListEntryPoint. The method name follows the activity class, not the interface,
  // so the two names need not match; only the signature must agree with the interface.
  @Override
  public abstract void injectCarListActivity(CarListActivity activity);

  // The task activities' inject methods, this one included, come from interfaces in the id
  // package, such as CashWithdrawalEntryPoint. Those interfaces are imported separately from the
  // activities they serve, so moving one of them means updating that import as well.
  @Override
  public abstract void injectCashWithdrawalAct(CashWithdrawalAct activity);

  @Override
  public abstract void injectCategorySearchAct(CategorySearchAct activity);

  @Override
  public abstract void injectChatActivity(ChatActivity activity);

  @Override
  public abstract void injectChatRoomActivity(ChatRoomActivity activity);

  @Override
  public abstract void injectCheckoutAct(CheckoutAct activity);

  @Override
  public abstract void injectCollectionActivity(CollectionActivity activity);

  // Declared by CommentGoodsEntryPoint even though the activity is CommentGoodsActivity. This
  // shows again that only the parameter type links an inject method to its activity.
  @Override
  public abstract void injectCommentGoodsActivity(CommentGoodsActivity activity);

  // Declared by CommentMultipleGoodsActEntryPoint, the one store interface that keeps the Act
  // suffix of its activity in its name.
  @Override
  public abstract void injectCommentMultipleGoodsAct(CommentMultipleGoodsAct activity);

  @Override
  public abstract void injectCommitAfterServiceAct(CommitAfterServiceAct activity);

  @Override
  public abstract void injectDeliveryInfoDetailAct(DeliveryInfoDetailAct activity);

  @Override
  public abstract void injectFanFollowActivity(FanFollowActivity activity);

  @Override
  public abstract void injectFriendHomePageActivity(FriendHomePageActivity activity);

  @Override
  public abstract void injectFriendInfoDetailActivity(FriendInfoDetailActivity activity);

  @Override
  public abstract void injectGlobalSearchActivity(GlobalSearchActivity activity);

  @Override
  public abstract void injectGoodCommentsActivity(GoodCommentsActivity activity);

  @Override
  public abstract void injectGoodFootprintActivity(GoodFootprintActivity activity);

  @Override
  public abstract void injectGoodSearchActivity(GoodSearchActivity activity);

  @Override
  public abstract void injectGoodWishActivity(GoodWishActivity activity);

  @Override
  public abstract void injectGoodsDetailAct(GoodsDetailAct activity);

  @Override
  public abstract void injectGroupChatDetailActivity(GroupChatDetailActivity activity);

  @Override
  public abstract void injectIntegralRecordsAct(IntegralRecordsAct activity);

  @Override
  public abstract void injectIntegralRuleAct(IntegralRuleAct activity);

  @Override
  public abstract void injectLocationNoteActivity(LocationNoteActivity activity);

  @Override
  public abstract void injectMakeOrderActivity(MakeOrderActivity activity);

  @Override
  public abstract void injectMallCategoryActivity(MallCategoryActivity activity);

  // The parameter's static type decides what gets injected. A subclass of MallMainActivity passed
  // here gets only the @Inject members declared on MallMainActivity and its supertypes, not those
  // it declares itself.
  @Override
  public abstract void injectMallMainActivity(MallMainActivity activity);

  @Override
  public abstract void injectMediaHistoryActivity(MediaHistoryActivity activity);

  @Override
  public abstract void injectMyCouponDetailAct(MyCouponDetailAct activity);

  @Override
  public abstract void injectMyHomePageActivity(MyHomePageActivity activity);

  @Override
  public abstract void injectMyNoteActivity(MyNoteActivity activity);

  @Override
  public abstract void injectMyOrderListAct(MyOrderListAct activity);

  @Override
  public abstract void injectNewOrderDetailActivity(NewOrderDetailActivity activity);

  @Override
  public abstract void injectNoteBrowseHistoryActivity(NoteBrowseHistoryActivity activity);

  @Override
  public abstract void injectNoteDraftsActivity(NoteDraftsActivity activity);

  // This method and the two that follow serve the three popularity activities. Each has its own
  // interface in the id package (PopularityExchangeEntryPoint, PopularityExchangeRecordEntryPoint,
  // PopularityRecordEntryPoint), so each of the three activities is injected separately.
  @Override
  public abstract void injectPopularityExchangeActivity(PopularityExchangeActivity activity);

  @Override
  public abstract void injectPopularityExchangeRecordActivity(PopularityExchangeRecordActivity activity);

  @Override
  public abstract void injectPopularityRecordActivity(PopularityRecordActivity activity);

  // Declared by PositionListEntryPoint, whose name leaves out the word Activity that the method
  // name keeps.
  @Override
  public abstract void injectPositionListActivity(PositionListActivity activity);

  @Override
  public abstract void injectReceiveBenefitActivity(ReceiveBenefitActivity activity);

  @Override
  public abstract void injectReleaseActivity(ReleaseActivity activity);

  @Override
  public abstract void injectReturnExpressActivity(ReturnExpressActivity activity);

  @Override
  public abstract void injectSelectAfterSaleWayAct(SelectAfterSaleWayAct activity);

  @Override
  public abstract void injectShieldNoteActivity(ShieldNoteActivity activity);

  @Override
  public abstract void injectSingleChatDetailActivity(SingleChatDetailActivity activity);

  @Override
  public abstract void injectSingleChatHistoryActivity(SingleChatHistoryActivity activity);

  @Override
  public abstract void injectSquareNoteActivity(SquareNoteActivity activity);

  @Override
  public abstract void injectStoreActivity(StoreActivity activity);

  @Override
  public abstract void injectSystemMsgDetailActivity(SystemMsgDetailActivity activity);

  @Override
  public abstract void injectTalksOtherMsgActivity(TalksOtherMsgActivity activity);

  @Override
  public abstract void injectTopicNoteActivity(TopicNoteActivity activity);

  @Override
  public abstract void injectUserAddressListAct(UserAddressListAct activity);

  // Declared by UserImpressionInjector. Like the other chat activities, it is injected from this
  // activity-level graph, so it can receive activity-, retained- and singleton-scoped objects.
  @Override
  public abstract void injectUserImpressionActivity(UserImpressionActivity activity);

  @Override
  public abstract void injectUserTrendsActivity(UserTrendsActivity activity);

  @Override
  public abstract void injectVideoPlayerActivity(VideoPlayerActivity activity);

  @Override
  public abstract void injectVipGoodOrderDetailAct(VipGoodOrderDetailAct activity);

  // The activities in the main package and the two business activities have no override in this
  // class. Their inject methods are inherited, still abstract, from their _GeneratedInjector
  // interfaces, and Dagger implements them in the same way as the ones declared here.
  @Override
  public abstract void injectWithdrawalRecordAct(WithdrawalRecordAct activity);

  // Builder type that Hilt's activity component manager obtains through the retained component. As
  // an ActivityComponentBuilder, it must be given the activity instance before build(), and that
  // instance can then be injected as Activity inside this graph. ActivityCBuilderModule binds this
  // type to the Hilt-wide builder interface, which is why it declares nothing of its own.
  public interface ActivityBuilder extends ActivityComponentBuilder {
  }
}
