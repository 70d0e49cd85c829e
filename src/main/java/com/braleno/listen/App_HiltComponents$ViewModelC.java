/*
 * Defines the graph built once for each Hilt ViewModel. It is a child of ActivityRetainedC, so
 * ViewModels can take retained and singleton bindings but nothing from any activity or fragment
 * graph. Each BindsModule puts one ViewModel's provider into the map that Hilt's factory reads
 * through ViewModelFactoriesEntryPoint. The factory looks a ViewModel up there once its key is
 * registered by the matching KeyModule in ActivityRetainedC, so adding a ViewModel needs both
 * modules, one in each component.
 */
package com.braleno.listen;

import com.jalriza.business.viewmodel.AccountViewModel_HiltModules;
import com.jalriza.chat.viewmodel.ChatRoomViewModel_HiltModules$BindsModule;
import com.jalriza.chat.viewmodel.ChatViewModel_HiltModules$BindsModule;
import com.jalriza.chat.viewmodel.MsgViewModel_HiltModules$BindsModule;
import com.jalriza.chat.viewmodel.OrderViewModel_HiltModules$BindsModule;
import com.jalriza.chat.viewmodel.UserViewModel_HiltModules$BindsModule;
import com.jalriza.login.viewmodel.LoginViewModel_HiltModules$BindsModule;
import com.jalriza.main.viewmodel.InfoViewModel_HiltModules;
import com.jalriza.main.viewmodel.MainViewModel_HiltModules;
import com.jalriza.square.viewmodel.NoteViewModel_HiltModules$BindsModule;
import com.jalriza.store.viewmodel.AddAddressViewModel_HiltModules$BindsModule;
import com.jalriza.store.viewmodel.CarListViewModel_HiltModules$BindsModule;
import com.jalriza.store.viewmodel.CategorySearchViewModel_HiltModules$BindsModule;
import com.jalriza.store.viewmodel.CommitAfterServiceViewModel_HiltModules$BindsModule;
import com.jalriza.store.viewmodel.CouponListViewModel_HiltModules$BindsModule;
import com.jalriza.store.viewmodel.DeliveryInfoDetailViewModel_HiltModules$BindsModule;
import com.jalriza.store.viewmodel.GoodCommentsViewModel_HiltModules$BindsModule;
import com.jalriza.store.viewmodel.GoodsDetailViewModel_HiltModules$BindsModule;
import com.jalriza.store.viewmodel.GoodsViewModel_HiltModules$BindsModule;
import com.jalriza.store.viewmodel.MakeOrderViewModel_HiltModules$BindsModule;
import com.jalriza.store.viewmodel.MallTabViewModel_HiltModules$BindsModule;
import com.jalriza.store.viewmodel.MallViewModel_HiltModules$BindsModule;
import com.jalriza.store.viewmodel.OrderListViewModel_HiltModules$BindsModule;
import com.jalriza.store.viewmodel.SearchViewModel_HiltModules$BindsModule;
import com.jalriza.store.viewmodel.SelectAfterSaleWayViewModel_HiltModules$BindsModule;
import com.jalriza.store.viewmodel.UserAddressListViewModel_HiltModules$BindsModule;
import com.jalriza.store.viewmodel.VipGoodOrderDetailViewModel_HiltModules$BindsModule;
import com.jalriza.task.viewmodel.CashWithdrawalViewModel_HiltModules$BindsModule;
import com.jalriza.task.viewmodel.CheckoutViewModel_HiltModules$BindsModule;
import com.jalriza.task.viewmodel.IntegralRecordsViewModel_HiltModules$BindsModule;
import com.jalriza.task.viewmodel.IntegralRuleViewModel_HiltModules$BindsModule;
import com.jalriza.task.viewmodel.PopularityExchangeViewModel_HiltModules$BindsModule;
import com.jalriza.task.viewmodel.WithdrawalRecordViewModel_HiltModules$BindsModule;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(
  modules = {
    AccountViewModel_HiltModules.BindsModule.class,
    AddAddressViewModel_HiltModules$BindsModule.class,
    CarListViewModel_HiltModules$BindsModule.class,
    CashWithdrawalViewModel_HiltModules$BindsModule.class,
    CategorySearchViewModel_HiltModules$BindsModule.class,
    ChatRoomViewModel_HiltModules$BindsModule.class,
    ChatViewModel_HiltModules$BindsModule.class,
    CheckoutViewModel_HiltModules$BindsModule.class,
    CommitAfterServiceViewModel_HiltModules$BindsModule.class,
    CouponListViewModel_HiltModules$BindsModule.class,
    DeliveryInfoDetailViewModel_HiltModules$BindsModule.class,
    GoodCommentsViewModel_HiltModules$BindsModule.class,
    GoodsDetailViewModel_HiltModules$BindsModule.class,
    GoodsViewModel_HiltModules$BindsModule.class,
    HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
    InfoViewModel_HiltModules.BindsModule.class,
    IntegralRecordsViewModel_HiltModules$BindsModule.class,
    IntegralRuleViewModel_HiltModules$BindsModule.class,
    LoginViewModel_HiltModules$BindsModule.class,
    MainViewModel_HiltModules.BindsModule.class,
    MakeOrderViewModel_HiltModules$BindsModule.class,
    MallTabViewModel_HiltModules$BindsModule.class,
    MallViewModel_HiltModules$BindsModule.class,
    MsgViewModel_HiltModules$BindsModule.class,
    NoteViewModel_HiltModules$BindsModule.class,
    OrderListViewModel_HiltModules$BindsModule.class,
    OrderViewModel_HiltModules$BindsModule.class,
    com.jalriza.store.viewmodel.OrderViewModel_HiltModules$BindsModule.class,
    PopularityExchangeViewModel_HiltModules$BindsModule.class,
    SearchViewModel_HiltModules$BindsModule.class,
    SelectAfterSaleWayViewModel_HiltModules$BindsModule.class,
    UserAddressListViewModel_HiltModules$BindsModule.class,
    UserViewModel_HiltModules$BindsModule.class,
    VipGoodOrderDetailViewModel_HiltModules$BindsModule.class,
    WithdrawalRecordViewModel_HiltModules$BindsModule.class
  }
)
@ViewModelScoped
public abstract class App_HiltComponents$ViewModelC implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule. The factory gives it the
  // ViewModel's SavedStateHandle before build(), which is what lets constructors ask for
  // SavedStateHandle.
  public interface ViewModelBuilder extends ViewModelComponentBuilder {
  }
}
