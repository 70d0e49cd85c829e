/*
 * Defines the per-fragment graph. It is a child of ActivityC, so a fragment or dialog injected
 * here sees its own bindings plus those of the activity, retained and singleton components.
 * Fragments and dialogs in the business, chat, login, main, square and store packages pass
 * themselves to the inject methods, and Dagger supplies bodies that fill their @Inject members.
 * The component also builds ViewWithFragmentC for views that live inside a fragment, and it gives
 * fragments the default ViewModel factory through its entry point.
 */
package com.braleno.listen;

import com.jalriza.business.dialog.AuthenticationDialog_GeneratedInjector;
import com.jalriza.business.dialog.ChangeBgDialog_GeneratedInjector;
import com.jalriza.business.dialog.GiftDialog_GeneratedInjector;
import com.jalriza.business.dialog.GiftPackDialog_GeneratedInjector;
import com.jalriza.business.dialog.RechargeDialog_GeneratedInjector;
import com.jalriza.business.dialog.TeenageSettingDialog_GeneratedInjector;
import com.jalriza.business.fragment.EmojiFragment_GeneratedInjector;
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
import com.jalriza.chat.dialog.UserChooseDialogInjector;
import com.jalriza.chat.dialog.ApplyAddUserDialogInjector;
import com.jalriza.chat.dialog.ChatRoomUserDialogInjector;
import com.jalriza.chat.dialog.AuthorMenuDialogInjector;
import com.jalriza.chat.dialog.ChooseGoodsDialogEntryPoint;
import com.jalriza.chat.dialog.MediaOperateDialogEntryPoint;
import com.jalriza.chat.dialog.AuthorOperateDialogEntryPoint;
import com.jalriza.chat.dialog.ReadUsersDialogEntryPoint;
import com.jalriza.chat.dialog.ChooseOrderDialogEntryPoint;
import com.jalriza.chat.dialog.ShareOrderDetailDialogEntryPoint;
import com.jalriza.chat.dialog.ChatRemindDialogEntryPoint;
import com.jalriza.chat.dialog.EditGroupInfoDialogEntryPoint;
import com.jalriza.chat.dialog.EditSingleChatDialogEntryPoint;
import com.jalriza.chat.fragment.ChatRoomFragment;
import com.jalriza.chat.fragment.CreativeMsgFragment;
import com.jalriza.chat.fragment.FriendListFragment;
import com.jalriza.chat.fragment.InteractiveMsgFragment;
import com.jalriza.chat.fragment.MainMessageFragment;
import com.jalriza.chat.fragment.NewFriendsFragment;
import com.jalriza.chat.fragment.ReadUserFragment;
import com.jalriza.chat.fragment.SessionListFragment;
import com.jalriza.chat.fragment.SystemMsgFragment;
import com.jalriza.chat.fragment.SystemMsgFragmentEntryPoint;
import com.jalriza.chat.fragment.MainMessageFragmentEntryPoint;
import com.jalriza.chat.fragment.ChatRoomFragmentEntryPoint;
import com.jalriza.chat.fragment.CreativeMsgFragmentEntryPoint;
import com.jalriza.chat.fragment.FriendListFragmentEntryPoint;
import com.jalriza.chat.fragment.InteractiveMsgFragmentEntryPoint;
import com.jalriza.chat.fragment.NewFriendsFragmentEntryPoint;
import com.jalriza.chat.fragment.ReadUserFragmentEntryPoint;
import com.jalriza.chat.fragment.SessionListFragmentEntryPoint;
import com.jalriza.login.dialog.LoginDialog;
import com.jalriza.login.dialog.LoginDialogInjector;
import com.jalriza.main.dialog.ChangeBusinessCardDialog_GeneratedInjector;
import com.jalriza.main.fragment.MainMeFragment_GeneratedInjector;
import com.jalriza.main.fragment.OpenVipFragment_GeneratedInjector;
import com.jalriza.square.dialog.ConcernMenuDialog;
import com.jalriza.square.dialog.NoteOperateDialog;
import com.jalriza.square.dialog.NoteVisibleRangeSettingDialog;
import com.jalriza.square.dialog.NoteVisibleUserDialog;
import com.jalriza.square.dialog.VideoCommentDialog;
import com.jalriza.square.dialog.NoteOperateDialogEntryPoint;
import com.jalriza.square.dialog.VideoCommentDialogEntryPoint;
import com.jalriza.square.dialog.ConcernMenuDialogEntryPoint;
import com.jalriza.square.dialog.NoteVisibleUserDialogEntryPoint;
import com.jalriza.square.dialog.NoteVisibleRangeSettingDialogEntryPoint;
import com.jalriza.square.fragment.FanFollowFragment;
import com.jalriza.square.fragment.MainHeartFragment;
import com.jalriza.square.fragment.MainSquareFragment;
import com.jalriza.square.fragment.NoteFragment;
import com.jalriza.square.fragment.NoteVisibleUserAllFragment;
import com.jalriza.square.fragment.NoteVisibleUserFragment;
import com.jalriza.square.fragment.FanFollowFragmentInjector;
import com.jalriza.square.fragment.NoteFragmentInjector;
import com.jalriza.square.fragment.NoteVisibleUserFragmentInjector;
import com.jalriza.square.fragment.MainHeartFragmentInjector;
import com.jalriza.square.fragment.MainSquareFragmentInjector;
import com.jalriza.square.fragment.NoteVisibleUserAllFragmentInjector;
import com.jalriza.store.fragment.GoodCommentsFragment;
import com.jalriza.store.fragment.GoodImagesFragment;
import com.jalriza.store.fragment.GoodsFragment;
import com.jalriza.store.fragment.GoodsRecommendFragment;
import com.jalriza.store.fragment.MallFragment;
import com.jalriza.store.fragment.MallTabFragment;
import com.jalriza.store.fragment.OrderListFragment;
import com.jalriza.store.fragment.MallTabComponent;
import com.jalriza.store.fragment.GoodCommentsComponent;
import com.jalriza.store.fragment.GoodImagesComponent;
import com.jalriza.store.fragment.MallFragmentEntryPoint;
import com.jalriza.store.fragment.GoodsFragmentEntryPoint;
import com.jalriza.store.fragment.GoodsRecommendFragmentEntryPoint;
import com.jalriza.store.fragment.OrderListComponent;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(modules = App_HiltComponents$ViewWithFragmentCBuilderModule.class)
@FragmentScoped
public abstract class App_HiltComponents$FragmentC implements AuthenticationDialog_GeneratedInjector,
    ChangeBgDialog_GeneratedInjector,
    GiftDialog_GeneratedInjector,
    GiftPackDialog_GeneratedInjector,
    RechargeDialog_GeneratedInjector,
    TeenageSettingDialog_GeneratedInjector,
    EmojiFragment_GeneratedInjector,
    ApplyAddUserDialogInjector,
    AuthorMenuDialogInjector,
    AuthorOperateDialogEntryPoint,
    ChatRemindDialogEntryPoint,
    ChatRoomUserDialogInjector,
    ChooseGoodsDialogEntryPoint,
    ChooseOrderDialogEntryPoint,
    EditGroupInfoDialogEntryPoint,
    EditSingleChatDialogEntryPoint,
    MediaOperateDialogEntryPoint,
    ReadUsersDialogEntryPoint,
    ShareOrderDetailDialogEntryPoint,
    UserChooseDialogInjector,
    ChatRoomFragmentEntryPoint,
    CreativeMsgFragmentEntryPoint,
    FriendListFragmentEntryPoint,
    InteractiveMsgFragmentEntryPoint,
    MainMessageFragmentEntryPoint,
    NewFriendsFragmentEntryPoint,
    ReadUserFragmentEntryPoint,
    SessionListFragmentEntryPoint,
    SystemMsgFragmentEntryPoint,
    LoginDialogInjector,
    ChangeBusinessCardDialog_GeneratedInjector,
    MainMeFragment_GeneratedInjector,
    OpenVipFragment_GeneratedInjector,
    ConcernMenuDialogEntryPoint,
    NoteOperateDialogEntryPoint,
    NoteVisibleRangeSettingDialogEntryPoint,
    NoteVisibleUserDialogEntryPoint,
    VideoCommentDialogEntryPoint,
    FanFollowFragmentInjector,
    MainHeartFragmentInjector,
    MainSquareFragmentInjector,
    NoteFragmentInjector,
    NoteVisibleUserAllFragmentInjector,
    NoteVisibleUserFragmentInjector,
    GoodCommentsComponent,
    GoodImagesComponent,
    GoodsFragmentEntryPoint,
    GoodsRecommendFragmentEntryPoint,
    MallFragmentEntryPoint,
    MallTabComponent,
    OrderListComponent,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    GeneratedComponent {
  // As in ActivityC, each inject method is abstract, is tied to its interface by @Override, and
  // must run before the dialog or fragment first reads an injected field. This one comes from
  // ApplyAddUserDialogInjector.
  @Override
  public abstract void injectApplyAddUserDialog(ApplyAddUserDialog dialog);

  @Override
  public abstract void injectAuthorMenuDialog(AuthorMenuDialog dialog);

  // Declared by AuthorOperateDialogEntryPoint. The chat dialogs mix ...Injector and ...EntryPoint
  // interfaces, but each one contributes a single method of the same shape.
  @Override
  public abstract void injectAuthorOperateDialog(AuthorOperateDialog dialog);

  @Override
  public abstract void injectChatRemindDialog(ChatRemindDialog dialog);

  @Override
  public abstract void injectChatRoomFragment(ChatRoomFragment fragment);

  @Override
  public abstract void injectChatRoomUserDialog(ChatRoomUserDialog dialog);

  @Override
  public abstract void injectChooseGoodsDialog(ChooseGoodsDialog dialog);

  @Override
  public abstract void injectChooseOrderDialog(ChooseOrderDialog dialog);

  @Override
  public abstract void injectConcernMenuDialog(ConcernMenuDialog dialog);

  @Override
  public abstract void injectCreativeMsgFragment(CreativeMsgFragment fragment);

  @Override
  public abstract void injectEditGroupInfoDialog(EditGroupInfoDialog dialog);

  @Override
  public abstract void injectEditSingleChatDialog(EditSingleChatDialog dialog);

  @Override
  public abstract void injectFanFollowFragment(FanFollowFragment fragment);

  @Override
  public abstract void injectFriendListFragment(FriendListFragment fragment);

  // Declared by GoodCommentsComponent, which is an interface that this component implements.
  // GoodImagesComponent, MallTabComponent and OrderListComponent supply their fragments' methods
  // in the same way.
  @Override
  public abstract void injectGoodCommentsFragment(GoodCommentsFragment fragment);

  @Override
  public abstract void injectGoodImagesFragment(GoodImagesFragment fragment);

  @Override
  public abstract void injectGoodsFragment(GoodsFragment fragment);

  @Override
  public abstract void injectGoodsRecommendFragment(GoodsRecommendFragment fragment);

  @Override
  public abstract void injectInteractiveMsgFragment(InteractiveMsgFragment fragment);

  // Declared by LoginDialogInjector. This is the only login-package type injected in this graph,
  // so the login dialog receives fragment-scoped objects, not activity-scoped copies of them.
  @Override
  public abstract void injectLoginDialog(LoginDialog dialog);

  @Override
  public abstract void injectMainHeartFragment(MainHeartFragment fragment);

  @Override
  public abstract void injectMainMessageFragment(MainMessageFragment fragment);

  @Override
  public abstract void injectMainSquareFragment(MainSquareFragment fragment);

  // The parameter's static type decides what gets injected. A subclass of MallFragment passed here
  // gets only the @Inject members declared on MallFragment and its supertypes.
  @Override
  public abstract void injectMallFragment(MallFragment fragment);

  @Override
  public abstract void injectMallTabFragment(MallTabFragment fragment);

  @Override
  public abstract void injectMediaOperateDialog(MediaOperateDialog dialog);

  @Override
  public abstract void injectNewFriendsFragment(NewFriendsFragment fragment);

  @Override
  public abstract void injectNoteFragment(NoteFragment fragment);

  @Override
  public abstract void injectNoteOperateDialog(NoteOperateDialog dialog);

  @Override
  public abstract void injectNoteVisibleRangeSettingDialog(NoteVisibleRangeSettingDialog dialog);

  @Override
  public abstract void injectNoteVisibleUserAllFragment(NoteVisibleUserAllFragment fragment);

  @Override
  public abstract void injectNoteVisibleUserDialog(NoteVisibleUserDialog dialog);

  @Override
  public abstract void injectNoteVisibleUserFragment(NoteVisibleUserFragment fragment);

  @Override
  public abstract void injectOrderListFragment(OrderListFragment fragment);

  @Override
  public abstract void injectReadUserFragment(ReadUserFragment fragment);

  @Override
  public abstract void injectReadUsersDialog(ReadUsersDialog dialog);

  @Override
  public abstract void injectSessionListFragment(SessionListFragment fragment);

  @Override
  public abstract void injectShareOrderDetailDialog(ShareOrderDetailDialog dialog);

  @Override
  public abstract void injectSystemMsgFragment(SystemMsgFragment fragment);

  @Override
  public abstract void injectUserChooseDialog(UserChooseDialog dialog);

  // The business dialogs, EmojiFragment, ChangeBusinessCardDialog, MainMeFragment and
  // OpenVipFragment have no override in this class. Their inject methods stay inherited from their
  // _GeneratedInjector interfaces and are implemented the same way.
  @Override
  public abstract void injectVideoCommentDialog(VideoCommentDialog dialog);

  // As a FragmentComponentBuilder, this builder must be given the fragment before build(), and
  // that fragment can then be injected as Fragment inside this graph. FragmentCBuilderModule
  // exposes it under that Hilt-wide type.
  public interface FragmentBuilder extends FragmentComponentBuilder {
  }
}
