/*
 * Defines the graph that outlives a single activity object. Hilt keeps one retained component per
 * activity across configuration changes, so a rotation rebuilds ActivityC but not this component.
 * It sits under SingletonC and builds ActivityC for each new activity object and ViewModelC for
 * each Hilt ViewModel. It also carries the ViewModel key modules that tell Hilt's factory which
 * ViewModel classes it may create. Its lifecycle entry point lets Hilt report when the retained
 * scope ends.
 */
package com.braleno.listen;

import com.jalriza.business.viewmodel.AccountViewModel_HiltModules;
import com.jalriza.chat.viewmodel.ChatRoomViewModel_HiltModules$KeyModule;
import com.jalriza.chat.viewmodel.ChatViewModel_HiltModules$KeyModule;
import com.jalriza.chat.viewmodel.MsgViewModel_HiltModules$KeyModule;
import com.jalriza.chat.viewmodel.OrderViewModel_HiltModules$KeyModule;
import com.jalriza.chat.viewmodel.UserViewModel_HiltModules$KeyModule;
import com.jalriza.login.viewmodel.LoginViewModel_HiltModules$KeyModule;
import com.jalriza.main.viewmodel.InfoViewModel_HiltModules;
import com.jalriza.main.viewmodel.MainViewModel_HiltModules;
import com.jalriza.square.viewmodel.NoteViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.AddAddressViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.CarListViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.CategorySearchViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.CommitAfterServiceViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.CouponListViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.DeliveryInfoDetailViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.GoodCommentsViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.GoodsDetailViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.GoodsViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.MakeOrderViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.MallTabViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.MallViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.OrderListViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.SearchViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.SelectAfterSaleWayViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.UserAddressListViewModel_HiltModules$KeyModule;
import com.jalriza.store.viewmodel.VipGoodOrderDetailViewModel_HiltModules$KeyModule;
import com.jalriza.task.viewmodel.CashWithdrawalViewModel_HiltModules$KeyModule;
import com.jalriza.task.viewmodel.CheckoutViewModel_HiltModules$KeyModule;
import com.jalriza.task.viewmodel.IntegralRecordsViewModel_HiltModules$KeyModule;
import com.jalriza.task.viewmodel.IntegralRuleViewModel_HiltModules$KeyModule;
import com.jalriza.task.viewmodel.PopularityExchangeViewModel_HiltModules$KeyModule;
import com.jalriza.task.viewmodel.WithdrawalRecordViewModel_HiltModules$KeyModule;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The modules fall into three groups. The two builder modules make ActivityC and ViewModelC
 * children of this component. The lifecycle and saved-state wrapper modules supply the retained
 * lifecycle and the SavedStateHandle support used when ViewModels are built. Every other entry is
 * a KeyModule, one per Hilt ViewModel and 34 in all, each registering its ViewModel with the
 * factory, which only builds ViewModels whose key is present. OrderViewModel exists in both the
 * chat and store packages, so the chat one is imported and the store one is written with its full
 * package name, since two imports with one simple name cannot coexist.
 */
@Subcomponent(
  modules = {
    AccountViewModel_HiltModules.KeyModule.class,
    AddAddressViewModel_HiltModules$KeyModule.class,
    App_HiltComponents$ActivityCBuilderModule.class,
    App_HiltComponents$ViewModelCBuilderModule.class,
    CarListViewModel_HiltModules$KeyModule.class,
    CashWithdrawalViewModel_HiltModules$KeyModule.class,
    CategorySearchViewModel_HiltModules$KeyModule.class,
    ChatRoomViewModel_HiltModules$KeyModule.class,
    ChatViewModel_HiltModules$KeyModule.class,
    CheckoutViewModel_HiltModules$KeyModule.class,
    CommitAfterServiceViewModel_HiltModules$KeyModule.class,
    CouponListViewModel_HiltModules$KeyModule.class,
    DeliveryInfoDetailViewModel_HiltModules$KeyModule.class,
    GoodCommentsViewModel_HiltModules$KeyModule.class,
    GoodsDetailViewModel_HiltModules$KeyModule.class,
    GoodsViewModel_HiltModules$KeyModule.class,
    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
    HiltWrapper_SavedStateHandleModule.class,
    InfoViewModel_HiltModules.KeyModule.class,
    IntegralRecordsViewModel_HiltModules$KeyModule.class,
    IntegralRuleViewModel_HiltModules$KeyModule.class,
    LoginViewModel_HiltModules$KeyModule.class,
    MainViewModel_HiltModules.KeyModule.class,
    MakeOrderViewModel_HiltModules$KeyModule.class,
    MallTabViewModel_HiltModules$KeyModule.class,
    MallViewModel_HiltModules$KeyModule.class,
    MsgViewModel_HiltModules$KeyModule.class,
    NoteViewModel_HiltModules$KeyModule.class,
    OrderListViewModel_HiltModules$KeyModule.class,
    OrderViewModel_HiltModules$KeyModule.class,
    com.jalriza.store.viewmodel.OrderViewModel_HiltModules$KeyModule.class,
    PopularityExchangeViewModel_HiltModules$KeyModule.class,
    SearchViewModel_HiltModules$KeyModule.class,
    SelectAfterSaleWayViewModel_HiltModules$KeyModule.class,
    UserAddressListViewModel_HiltModules$KeyModule.class,
    UserViewModel_HiltModules$KeyModule.class,
    VipGoodOrderDetailViewModel_HiltModules$KeyModule.class,
    WithdrawalRecordViewModel_HiltModules$KeyModule.class
  }
)
@ActivityRetainedScoped
public abstract class App_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  // Empty builder type. ActivityRetainedCBuilderModule binds it to Hilt's
  // ActivityRetainedComponentBuilder, and Hilt reaches it through SingletonC's entry point when an
  // activity first needs a retained graph.
  public interface ActivityRetainedBuilder extends ActivityRetainedComponentBuilder {
  }
}
