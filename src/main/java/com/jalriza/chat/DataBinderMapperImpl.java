/*
 * Resolves Android layout resource ids and root-view tags to the data-binding class that wraps
 * each of 96 chat layouts. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a
 * dense internal number from 1 to 96. getDataBinder then picks one of two switch methods by blocks
 * of 50, and that method checks the root view's tag before constructing the binding.
 * InnerLayoutIdLookup holds the reverse path, from tag string back to layout id, for getLayoutId.
 * The constants, the sparse array, both switch methods and sKeys must all list the same layouts,
 * or a lookup quietly yields null or 0.
 */
package com.jalriza.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.chat.binding.SysNoticeBinding;
import app.chat.binding.ConfirmDialogBinding;
import app.chat.binding.AudioTipBinding;
import app.chat.binding.FuncListBinding;
import app.chat.binding.SearchResultBindingImpl;
import app.chat.binding.VolumeBinding;
import app.chat.binding.RoomMicBindingImpl;
import app.chat.binding.RoomTypeBinding;
import app.chat.binding.ChatMessageItemBinding2;
import app.chat.binding.VideoMessageBinding;
import app.chat.binding.ListItemSystemMsgDetailBinding;
import app.chat.binding.MessageItemBinding2;
import app.chat.binding.MessageItemBinding;
import app.chat.binding.ConversationItemBinding;
import app.chat.binding.KeywordItemBindingImpl;
import app.chat.binding.GoodsItemBinding;
import app.chat.binding.AvatarNameItemBindingImpl;
import app.chat.binding.DateItemBinding;
import app.chat.binding.MediaHistoryItemBindingImpl;
import app.chat.binding.MediaHistoryBinding;
import app.chat.binding.ConversationItemBinding2;
import app.chat.binding.ListItemCreativeMsgDetailBinding;
import app.chat.binding.ChooseOrderItemBindingImpl;
import app.chat.binding.GoodsDateItemBindingImpl;
import app.chat.binding.VoiceMemberBindingImpl;
import app.chat.binding.ChatMessageItemBinding;
import app.chat.binding.AvatarFrameBinding;
import app.chat.binding.PhoneTipsBindingImpl;
import app.chat.binding.VideoRenderBinding;
import app.chat.binding.ListItemFriendRequestBinding;
import app.chat.binding.ImpressionItemBindingImpl;
import app.chat.binding.UserSelectItemBindingImpl;
import app.chat.binding.UserItemBindingImpl;
import app.chat.binding.SelectableUserBinding;
import app.chat.binding.ApplyItemBinding;
import app.chat.binding.GuidelineTextBindingImpl;
import app.chat.binding.ViewPagerBinding;

import app.chat.binding.ActivityGlobalSearchDataBinding;
import app.chat.binding.ActivityGroupChatDetailBindingImpl;
import app.chat.binding.ActivitySystemMsgDetailBindingImpl;
import app.chat.binding.ActivityUserImpressionBindingImpl;
import app.chat.binding.BehalfPayOrderBindingImpl;
import app.chat.binding.BottomMenuBindingImpl;
import app.chat.binding.ChatActivityBindingImpl;
import app.chat.binding.ChatKeyboardBindingImpl;
import app.chat.binding.ChatMediaPreviewBinding;
import app.chat.binding.ChatPageBindingImpl;
import app.chat.binding.ChatRoomActivityBinding;
import app.chat.binding.ChatRoomTypeBindingImpl;
import app.chat.binding.ChatSettingsBinding;
import app.chat.binding.ChooseGoodsDialogImplBinding;
import app.chat.binding.ConfirmDialogBindingImpl;
import app.chat.binding.DialogApplyAddUserBindingImpl;
import app.chat.binding.DialogChatRoomUserBindingImpl;
import app.chat.binding.DialogForwardBindingImpl;
import app.chat.binding.DialogHomeownerNoticeBinding;
import app.chat.binding.DialogUserChooseBindingImpl;
import app.chat.binding.EmojiPanelBindingImpl;
import app.chat.binding.FooterMediaHistoryBindingImpl;
import app.chat.binding.FragmentChatRoomBindingImpl;
import app.chat.binding.FragmentCreativeMsgBinding;
import app.chat.binding.FragmentGroupListBindingImpl;
import app.chat.binding.FragmentNewFriendsBindingImpl;
import app.chat.binding.FragmentReadUserBindingImpl;
import app.chat.binding.FragmentSessionListBindingImpl;
import app.chat.binding.FriendActionDialogBindingImpl;
import app.chat.binding.FriendInfoActivityBinding;
import app.chat.binding.HistorySearchBinding;
import app.chat.binding.ItemChatHistoryBindingImpl;
import app.chat.binding.ItemFriendApplyDataBinding;
import app.chat.binding.ItemGroupDetailUserBindingImpl;
import app.chat.binding.ItemQuickEntranceBindingImpl;
import app.chat.binding.LayoutChatRoomSmallBindingImpl;
import app.chat.binding.LayoutInputPanelBindingImpl;
import app.chat.binding.ListItemChatRoomBindingImpl;
import app.chat.binding.ListItemChatRoomUserManagerBindingImpl;
import app.chat.binding.ListItemCreativeMsgChildBindingImpl;
import app.chat.binding.ListItemGoodsFootprintBindingImpl;
import app.chat.binding.LoadingHintBindingImpl;
import app.chat.binding.MainActivityDataBinding;
import app.chat.binding.MenuSheetBindingImpl;
import app.chat.binding.PageLoadingBindingImpl;
import app.chat.binding.PopupChatMsgMagnifierBindingImpl;
import app.chat.binding.ReadReceiptBindingImpl;
import app.chat.binding.RecyclerListBindingImpl;
import app.chat.binding.ReplyDialogBinding;
import app.chat.binding.RollBackDialogBinding;
import app.chat.binding.SearchBarBindingImpl;
import app.chat.binding.SwipeOrderListBindingImpl;
import app.chat.binding.SystemNoticeBinding;
import app.chat.binding.UserActionSheetBindingImpl;
import app.chat.binding.UserProfileBinding;
import app.chat.binding.UserSelectBindingImpl;
import app.chat.binding.ValueEditBinding;
import app.chat.binding.VideoCallBinding;
import app.chat.binding.ViewChatInputBindingImpl;
import app.chat.binding.VoicePressBinding;
import app.chat.binding.WidgetChatRoomMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data-binding framework's four questions for this module: which binding to build for
 * a view, which layout a tag names, how bindable ids read as text, and which other mappers to
 * consult. All state is static and filled once by class initializers. Instances carry no fields,
 * so any number of them behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder treats 0 as a layout this module does not own. Numbers run without gaps up
   * to 96. Each one must match one put in the static block below, one case in a switch method and
   * one sKeys entry with the same layout name.
   */
  static final int LAYOUT_ACTIVITYADDFRIEND = 1;

  static final int LAYOUT_ACTIVITYCALL = 2;

  static final int LAYOUT_ACTIVITYCHAT = 3;

  static final int LAYOUT_ACTIVITYCHATROOM = 4;

  static final int LAYOUT_ACTIVITYFRIENDHOMEPAGE = 5;

  static final int LAYOUT_ACTIVITYFRIENDINFODETAIL = 6;

  static final int LAYOUT_ACTIVITYGLOBALSEARCH = 7;

  static final int LAYOUT_ACTIVITYGROUPCHATDETAIL = 8;

  static final int LAYOUT_ACTIVITYMEDIAHISTORY = 9;

  static final int LAYOUT_ACTIVITYSINGLECHATDETAIL = 10;

  static final int LAYOUT_ACTIVITYSINGLECHATHISTORY = 11;

  static final int LAYOUT_ACTIVITYSYSTEMMSGDETAIL = 12;

  static final int LAYOUT_ACTIVITYTALKSOTHERMSG = 13;

  static final int LAYOUT_ACTIVITYUSERIMPRESSION = 14;

  /**
   * Dialog layouts occupy 15 to 35, and the numbering follows the alphabetical order of layout
   * names. A new layout can take the next free number, 97, without renumbering the rest, because
   * nothing here depends on order except the split into blocks of 50.
   */
  static final int LAYOUT_DIALOGAPPLYADDUSER = 15;

  static final int LAYOUT_DIALOGAPPLYADDUSERCONFIRM = 16;

  static final int LAYOUT_DIALOGAUTHORMENU = 17;

  static final int LAYOUT_DIALOGCHATMENU = 18;

  static final int LAYOUT_DIALOGCHATREMIND = 19;

  static final int LAYOUT_DIALOGCHATROOMCONTROL = 20;

  static final int LAYOUT_DIALOGCHATROOMINPUT = 21;

  static final int LAYOUT_DIALOGCHATROOMTYPE = 22;

  static final int LAYOUT_DIALOGCHATROOMUSER = 23;

  static final int LAYOUT_DIALOGCHOOSEGOODS = 24;

  static final int LAYOUT_DIALOGCHOOSEORDER = 25;

  static final int LAYOUT_DIALOGEDITGROUPINFO = 26;

  static final int LAYOUT_DIALOGFORWARD = 27;

  static final int LAYOUT_DIALOGHOMEOWNERNOTICE = 28;

  static final int LAYOUT_DIALOGMEDIADOWNLOADLOADING = 29;

  static final int LAYOUT_DIALOGOPERATEAUTHOR = 30;

  static final int LAYOUT_DIALOGOPERATEMEDIA = 31;

  static final int LAYOUT_DIALOGREADUSERS = 32;

  static final int LAYOUT_DIALOGROLLBACK = 33;

  static final int LAYOUT_DIALOGSHAREORDERDETAIL = 34;

  static final int LAYOUT_DIALOGUSERCHOOSE = 35;

  /**
   * footer_media_history is 36, so (36 - 1) / 50 = 0 routes it to internalGetViewDataBinding0 like
   * every number up to 50.
   */
  static final int LAYOUT_FOOTERMEDIAHISTORY = 36;

  static final int LAYOUT_FORWARDDIALOGCONFIRMVIEW = 37;

  /**
   * The two chat input fragments, 38 and 39, are separate layouts with separate tags and separate
   * binding classes.
   */
  static final int LAYOUT_FRAGMENTCHATINPUTMORE = 38;

  static final int LAYOUT_FRAGMENTCHATINPUTVOICE = 39;

  static final int LAYOUT_FRAGMENTCHATROOM = 40;

  static final int LAYOUT_FRAGMENTCREATIVEMSG = 41;

  static final int LAYOUT_FRAGMENTFRIENDLIST = 42;

  static final int LAYOUT_FRAGMENTGROUPLIST = 43;

  static final int LAYOUT_FRAGMENTINTERACTIVEMSG = 44;

  static final int LAYOUT_FRAGMENTMAINEMOJI = 45;

  static final int LAYOUT_FRAGMENTMAINMESSAGE = 46;

  static final int LAYOUT_FRAGMENTNEWFRIENDS = 47;

  static final int LAYOUT_FRAGMENTREADUSER = 48;

  static final int LAYOUT_FRAGMENTSESSIONLIST = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0: (50 - 1) / 50 = 0.
   */
  static final int LAYOUT_FRAGMENTSYSNOTICE = 50;

  /**
   * 51 is the first number served by internalGetViewDataBinding1: (51 - 1) / 50 = 1. Moving a
   * layout across this boundary means moving its case to the other switch method as well.
   */
  static final int LAYOUT_INCLUDEFRIENDINFO = 51;

  static final int LAYOUT_ITEMADDFRIEND = 52;

  static final int LAYOUT_ITEMCHATHISTORY = 53;

  static final int LAYOUT_ITEMCHATREMIND = 54;

  static final int LAYOUT_ITEMFRIENDLIST = 55;

  static final int LAYOUT_ITEMGROUPDETAILUSER = 56;

  static final int LAYOUT_ITEMGROUPLIST = 57;

  static final int LAYOUT_ITEMIMPRESSION = 58;

  static final int LAYOUT_ITEMNEWFRIENDS = 59;

  static final int LAYOUT_ITEMQUICKENTRANCE = 60;

  static final int LAYOUT_LAYOUTCHATROOMSMALL = 61;

  static final int LAYOUT_LAYOUTINPUTPANEL = 62;

  static final int LAYOUT_LAYOUTVIDEOCALLSMALL = 63;

  static final int LAYOUT_LAYOUTVOICECALLSMALL = 64;

  /**
   * List item layouts run from 65 to 85, all inside the second dispatch block.
   */
  static final int LAYOUT_LISTITEMCHATROOM = 65;

  static final int LAYOUT_LISTITEMCHATROOMAVATAR = 66;

  static final int LAYOUT_LISTITEMCHATROOMMSG = 67;

  static final int LAYOUT_LISTITEMCHATROOMUSER = 68;

  static final int LAYOUT_LISTITEMCHATROOMUSERMANAGER = 69;

  static final int LAYOUT_LISTITEMCHOOSEGOODS = 70;

  static final int LAYOUT_LISTITEMCHOOSEORDER = 71;

  static final int LAYOUT_LISTITEMCREATIVEMSG = 72;

  static final int LAYOUT_LISTITEMCREATIVEMSGCHILD = 73;

  static final int LAYOUT_LISTITEMGOODSFOOTPRINT = 74;

  static final int LAYOUT_LISTITEMINTERACTIVEMSG = 75;

  static final int LAYOUT_LISTITEMMEDIAHISTORY = 76;

  static final int LAYOUT_LISTITEMMEDIAHISTORYCHILD = 77;

  static final int LAYOUT_LISTITEMMEDIAHISTORYHEADER = 78;

  static final int LAYOUT_LISTITEMMSGREADUSER = 79;

  static final int LAYOUT_LISTITEMORDERGOODS = 80;

  static final int LAYOUT_LISTITEMSEARCHHISTORY = 81;

  static final int LAYOUT_LISTITEMSESSION = 82;

  static final int LAYOUT_LISTITEMSESSIONMSGEND2 = 83;

  static final int LAYOUT_LISTITEMSESSIONMSGSTART2 = 84;

  static final int LAYOUT_LISTITEMSYSTEMMSG = 85;

  static final int LAYOUT_POPUPCHATMSGMAGNIFIER = 86;

  /**
   * The remaining view, popup and widget layouts take 86 to 96 and are handled in the second block
   * too.
   */
  static final int LAYOUT_VIEWCHATINPUT = 87;

  static final int LAYOUT_WIDGETCHATIMAGE = 88;

  static final int LAYOUT_WIDGETCHATQUOTE = 89;

  static final int LAYOUT_WIDGETCHATROOMMORE = 90;

  static final int LAYOUT_WIDGETCHATROOMTYPE = 91;

  static final int LAYOUT_WIDGETCHATROOMUSERMANAGER = 92;

  static final int LAYOUT_WIDGETCHATROOMVOLUME = 93;

  static final int LAYOUT_WIDGETITEMGLOBALSEARCHRESULT = 94;

  static final int LAYOUT_WIDGETSESSIONQUICKENTRANCE = 95;

  /**
   * 96 is the highest number. Both lookup tables are sized for exactly this many entries, and the
   * block formula gives (96 - 1) / 50 = 1, still inside the second switch method.
   */
  static final int LAYOUT_WIDGETVOICERECORD = 96;

  /**
   * Maps an R.layout resource id to its internal number and is sized for 96 entries, so the static
   * block fills it without growing. Keys absent from it read back as 0, which getDataBinder relies
   * on to reject layouts of other modules.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // Runs once, when the class is first initialized, so the table is complete before any
    // getDataBinder call reads it. Each put pairs a resource id with the constant of the same
    // name. If a put is missing, getDataBinder returns null for that layout even though its switch
    // case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call, LAYOUT_ACTIVITYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room, LAYOUT_ACTIVITYCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_home_page, LAYOUT_ACTIVITYFRIENDHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_info_detail, LAYOUT_ACTIVITYFRIENDINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_global_search, LAYOUT_ACTIVITYGLOBALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat_detail, LAYOUT_ACTIVITYGROUPCHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_history, LAYOUT_ACTIVITYMEDIAHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_chat_detail, LAYOUT_ACTIVITYSINGLECHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_chat_history, LAYOUT_ACTIVITYSINGLECHATHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_msg_detail, LAYOUT_ACTIVITYSYSTEMMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_talks_other_msg, LAYOUT_ACTIVITYTALKSOTHERMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_impression, LAYOUT_ACTIVITYUSERIMPRESSION);
    // Dialog entries begin here with 15. SparseIntArray keeps its keys sorted on its own, so the
    // order of puts does not affect lookups; listing them by number only makes the tables easy to
    // compare.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_add_user, LAYOUT_DIALOGAPPLYADDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_add_user_confirm, LAYOUT_DIALOGAPPLYADDUSERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_author_menu, LAYOUT_DIALOGAUTHORMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_menu, LAYOUT_DIALOGCHATMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_remind, LAYOUT_DIALOGCHATREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_control, LAYOUT_DIALOGCHATROOMCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_input, LAYOUT_DIALOGCHATROOMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_type, LAYOUT_DIALOGCHATROOMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_user, LAYOUT_DIALOGCHATROOMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_goods, LAYOUT_DIALOGCHOOSEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_order, LAYOUT_DIALOGCHOOSEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_group_info, LAYOUT_DIALOGEDITGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forward, LAYOUT_DIALOGFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_homeowner_notice, LAYOUT_DIALOGHOMEOWNERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_media_download_loading, LAYOUT_DIALOGMEDIADOWNLOADLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_operate_author, LAYOUT_DIALOGOPERATEAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_operate_media, LAYOUT_DIALOGOPERATEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_read_users, LAYOUT_DIALOGREADUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_roll_back, LAYOUT_DIALOGROLLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_order_detail, LAYOUT_DIALOGSHAREORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_choose, LAYOUT_DIALOGUSERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_media_history, LAYOUT_FOOTERMEDIAHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forward_dialog_confirm_view, LAYOUT_FORWARDDIALOGCONFIRMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_input_more, LAYOUT_FRAGMENTCHATINPUTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_input_voice, LAYOUT_FRAGMENTCHATINPUTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room, LAYOUT_FRAGMENTCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creative_msg, LAYOUT_FRAGMENTCREATIVEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_list, LAYOUT_FRAGMENTFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_list, LAYOUT_FRAGMENTGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interactive_msg, LAYOUT_FRAGMENTINTERACTIVEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_emoji, LAYOUT_FRAGMENTMAINEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_message, LAYOUT_FRAGMENTMAINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_friends, LAYOUT_FRAGMENTNEWFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_user, LAYOUT_FRAGMENTREADUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_list, LAYOUT_FRAGMENTSESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sys_notice, LAYOUT_FRAGMENTSYSNOTICE);
    // From here on the numbers, 51 and up, fall in the second dispatch block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_friend_info, LAYOUT_INCLUDEFRIENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_friend, LAYOUT_ITEMADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_history, LAYOUT_ITEMCHATHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_remind, LAYOUT_ITEMCHATREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_list, LAYOUT_ITEMFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_detail_user, LAYOUT_ITEMGROUPDETAILUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_list, LAYOUT_ITEMGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_impression, LAYOUT_ITEMIMPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_friends, LAYOUT_ITEMNEWFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_entrance, LAYOUT_ITEMQUICKENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_room_small, LAYOUT_LAYOUTCHATROOMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_panel, LAYOUT_LAYOUTINPUTPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_call_small, LAYOUT_LAYOUTVIDEOCALLSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_call_small, LAYOUT_LAYOUTVOICECALLSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chat_room, LAYOUT_LISTITEMCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chat_room_avatar, LAYOUT_LISTITEMCHATROOMAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chat_room_msg, LAYOUT_LISTITEMCHATROOMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chat_room_user, LAYOUT_LISTITEMCHATROOMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chat_room_user_manager, LAYOUT_LISTITEMCHATROOMUSERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_choose_goods, LAYOUT_LISTITEMCHOOSEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_choose_order, LAYOUT_LISTITEMCHOOSEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_creative_msg, LAYOUT_LISTITEMCREATIVEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_creative_msg_child, LAYOUT_LISTITEMCREATIVEMSGCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_goods_footprint, LAYOUT_LISTITEMGOODSFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_interactive_msg, LAYOUT_LISTITEMINTERACTIVEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_media_history, LAYOUT_LISTITEMMEDIAHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_media_history_child, LAYOUT_LISTITEMMEDIAHISTORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_media_history_header, LAYOUT_LISTITEMMEDIAHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_msg_read_user, LAYOUT_LISTITEMMSGREADUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_goods, LAYOUT_LISTITEMORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_history, LAYOUT_LISTITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_session, LAYOUT_LISTITEMSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_session_msg_end_2, LAYOUT_LISTITEMSESSIONMSGEND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_session_msg_start_2, LAYOUT_LISTITEMSESSIONMSGSTART2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_system_msg, LAYOUT_LISTITEMSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_chat_msg_magnifier, LAYOUT_POPUPCHATMSGMAGNIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_input, LAYOUT_VIEWCHATINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_chat_image, LAYOUT_WIDGETCHATIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_chat_quote, LAYOUT_WIDGETCHATQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_chat_room_more, LAYOUT_WIDGETCHATROOMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_chat_room_type, LAYOUT_WIDGETCHATROOMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_chat_room_user_manager, LAYOUT_WIDGETCHATROOMUSERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_chat_room_volume, LAYOUT_WIDGETCHATROOMVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_item_global_search_result, LAYOUT_WIDGETITEMGLOBALSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_session_quick_entrance, LAYOUT_WIDGETSESSIONQUICKENTRANCE);
    // Last of 96 puts. If a resource id were put twice, SparseIntArray.put would replace the
    // earlier value rather than fail, leaving one internal number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_voice_record, LAYOUT_WIDGETVOICERECORD);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is translated to its
   * internal number; ids this module does not own give 0 and fall through to null. For owned ids
   * the root's tag is required, and then a switch method compares the tag and constructs the
   * binding. Example: internal number 53 gives (53 - 1) / 50 = 1, so internalGetViewDataBinding1
   * handles it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, which is why no internal number is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views of other
      // modules' layouts never reach the tag check here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag cannot be matched to its layout. This RuntimeException differs from
        // the IllegalArgumentException the switch methods throw for a tag that is present but does
        // not match.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50 per lookup method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only blocks 0 and 1 have cases. A number above 100 would compute index 2 or more, match no
      // case and return null; for example, 101 gives (101 - 1) / 50 = 2.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in INTERNAL_LAYOUT_ID_LOOKUP and for any block index without a case.
    return null;
  }

  /**
   * Variant for a root made of several views. It returns null on every path: for a null or empty
   * array, for an unknown layout, and for a known one once the tag check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later views in the array are not read. A null tag
      // there throws, so a known layout with an untagged first view fails instead of returning
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as layout/activity_chat_0 back to R.layout.activity_chat through
   * InnerLayoutIdLookup.sKeys. Null and unknown tags both give 0, so 0 here means the tag names no
   * layout of this module.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returning early for null also keeps InnerLayoutIdLookup from being initialized by a call
      // that could never find anything.
      return 0;
    }
    // The first reference to InnerLayoutIdLookup runs its static initializer, so the 96-entry map
    // is built on the first non-null call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /** The names of the bindable ids (com.jalriza.chat.BR). */
  public String convertBrIdToString(int id) {
    // Only two bindable ids have names here. Every other id, including any defined by the
    // dependency mappers, returns null. BR._all and BR.showLoading must be distinct constants, or
    // the switch would not compile.
    switch (id) {
      case BR._all: return "_all";
      case BR.showLoading: return "showLoading";
      default: return null;
    }
  }

  /**
   * Lists the other mappers that this module's bindings rely on. The list is created with capacity
   * 2, matching the two mappers added, in the order base adapters first and then the core library
   * module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new mapper instance is created on every call, and nothing is cached in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // com.jalriza.business's, common's and login's mappers are merged by the app's root mapper
    // (androidx.databinding.DataBinderMapperImpl), as the other modules' mappers leave them.
    result.add(new com.jalriza.corelib.DataBinderMapperImpl());
    // The result is a fresh ArrayList on each call, so a caller that adds to it does not affect
    // later calls.
    return result;
  }

  /**
   * Handles internal numbers 1 to 50. Each case accepts exactly one tag string. The literal's
   * equals is called with the tag, so a non-String tag fails to match instead of throwing a
   * ClassCastException. A match constructs the binding from the given component and view; anything
   * else throws IllegalArgumentException naming the layout and the tag received.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // activity_add_friend (1) is bound by SearchBarBindingImpl. Binding class names here do not
      // follow the layout names, so read the case to learn which class serves a layout rather than
      // deriving it from the name.
      case  LAYOUT_ACTIVITYADDFRIEND: {
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new SearchBarBindingImpl(component, view);
        }
        // Thrown when the layout is known but the root carries another tag, such as the tag of a
        // different layout. The tag's toString appears in the message, which helps when the tag is
        // not a String.
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      }
      // activity_call (2) builds VideoCallBinding, a class without the Impl suffix. Classes with
      // and without that suffix are built the same way, from component and view.
      case  LAYOUT_ACTIVITYCALL: {
        if ("layout/activity_call_0".equals(tag)) {
          return new VideoCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ChatActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATROOM: {
        if ("layout/activity_chat_room_0".equals(tag)) {
          return new ChatRoomActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
      }
      // Numbers 5 and 6 are both friend screens but use two different classes, UserProfileBinding
      // here and FriendInfoActivityBinding in the next case.
      case  LAYOUT_ACTIVITYFRIENDHOMEPAGE: {
        if ("layout/activity_friend_home_page_0".equals(tag)) {
          return new UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDINFODETAIL: {
        if ("layout/activity_friend_info_detail_0".equals(tag)) {
          return new FriendInfoActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGLOBALSEARCH: {
        if ("layout/activity_global_search_0".equals(tag)) {
          return new ActivityGlobalSearchDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_global_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHATDETAIL: {
        if ("layout/activity_group_chat_detail_0".equals(tag)) {
          return new ActivityGroupChatDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_detail is invalid. Received: " + tag);
      }
      // activity_media_history (9) builds ChatMediaPreviewBinding; the media history list items
      // further down, 76 to 78, use their own classes.
      case  LAYOUT_ACTIVITYMEDIAHISTORY: {
        if ("layout/activity_media_history_0".equals(tag)) {
          return new ChatMediaPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLECHATDETAIL: {
        if ("layout/activity_single_chat_detail_0".equals(tag)) {
          return new ChatSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_chat_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLECHATHISTORY: {
        if ("layout/activity_single_chat_history_0".equals(tag)) {
          return new HistorySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_chat_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMSGDETAIL: {
        if ("layout/activity_system_msg_detail_0".equals(tag)) {
          return new ActivitySystemMsgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_msg_detail is invalid. Received: " + tag);
      }
      // activity_talks_other_msg (13) is backed by ViewPagerBinding, so that class is tied to this
      // layout's tag.
      case  LAYOUT_ACTIVITYTALKSOTHERMSG: {
        if ("layout/activity_talks_other_msg_0".equals(tag)) {
          return new ViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_talks_other_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERIMPRESSION: {
        if ("layout/activity_user_impression_0".equals(tag)) {
          return new ActivityUserImpressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_impression is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPLYADDUSER: {
        if ("layout/dialog_apply_add_user_0".equals(tag)) {
          return new DialogApplyAddUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_add_user is invalid. Received: " + tag);
      }
      // dialog_apply_add_user_confirm (16) builds ConfirmDialogBindingImpl, while 28 below builds
      // ConfirmDialogBinding. The two classes differ, and each case must keep the one listed for
      // its own tag.
      case  LAYOUT_DIALOGAPPLYADDUSERCONFIRM: {
        if ("layout/dialog_apply_add_user_confirm_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_add_user_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHORMENU: {
        if ("layout/dialog_author_menu_0".equals(tag)) {
          return new UserActionSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_author_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATMENU: {
        if ("layout/dialog_chat_menu_0".equals(tag)) {
          return new FriendActionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_menu is invalid. Received: " + tag);
      }
      // dialog_chat_remind (19) builds UserSelectBindingImpl; its list rows, item_chat_remind
      // (54), use SelectableUserBinding in the second block.
      case  LAYOUT_DIALOGCHATREMIND: {
        if ("layout/dialog_chat_remind_0".equals(tag)) {
          return new UserSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_remind is invalid. Received: " + tag);
      }
      // dialog_chat_room_control (20) builds ItemFriendApplyDataBinding, so changes to that class
      // affect this dialog.
      case  LAYOUT_DIALOGCHATROOMCONTROL: {
        if ("layout/dialog_chat_room_control_0".equals(tag)) {
          return new ItemFriendApplyDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_control is invalid. Received: " + tag);
      }
      // dialog_chat_room_input (21) builds ChatKeyboardBindingImpl; layout_input_panel (62) and
      // view_chat_input (87) use separate classes.
      case  LAYOUT_DIALOGCHATROOMINPUT: {
        if ("layout/dialog_chat_room_input_0".equals(tag)) {
          return new ChatKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMTYPE: {
        if ("layout/dialog_chat_room_type_0".equals(tag)) {
          return new ChatRoomTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMUSER: {
        if ("layout/dialog_chat_room_user_0".equals(tag)) {
          return new DialogChatRoomUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_user is invalid. Received: " + tag);
      }
      // The goods and order choosers, 24 and 25, build ChooseGoodsDialogImplBinding and
      // SwipeOrderListBindingImpl; their list rows are 70 and 71 in the second block.
      case  LAYOUT_DIALOGCHOOSEGOODS: {
        if ("layout/dialog_choose_goods_0".equals(tag)) {
          return new ChooseGoodsDialogImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEORDER: {
        if ("layout/dialog_choose_order_0".equals(tag)) {
          return new SwipeOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITGROUPINFO: {
        if ("layout/dialog_edit_group_info_0".equals(tag)) {
          return new ValueEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_group_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORWARD: {
        if ("layout/dialog_forward_0".equals(tag)) {
          return new DialogForwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forward is invalid. Received: " + tag);
      }
      // dialog_homeowner_notice (28) uses ConfirmDialogBinding, not the ConfirmDialogBindingImpl
      // used by 16.
      case  LAYOUT_DIALOGHOMEOWNERNOTICE: {
        if ("layout/dialog_homeowner_notice_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_homeowner_notice is invalid. Received: " + tag);
      }
      // dialog_media_download_loading (29) builds LoadingHintBindingImpl.
      case  LAYOUT_DIALOGMEDIADOWNLOADLOADING: {
        if ("layout/dialog_media_download_loading_0".equals(tag)) {
          return new LoadingHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_media_download_loading is invalid. Received: " + tag);
      }
      // The two operate dialogs, 30 and 31, use BottomMenuBindingImpl and MenuSheetBindingImpl
      // respectively.
      case  LAYOUT_DIALOGOPERATEAUTHOR: {
        if ("layout/dialog_operate_author_0".equals(tag)) {
          return new BottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_operate_author is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPERATEMEDIA: {
        if ("layout/dialog_operate_media_0".equals(tag)) {
          return new MenuSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_operate_media is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREADUSERS: {
        if ("layout/dialog_read_users_0".equals(tag)) {
          return new ReadReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_read_users is invalid. Received: " + tag);
      }
      // dialog_roll_back (33) builds RollBackDialogBinding, the only case that constructs that
      // class.
      case  LAYOUT_DIALOGROLLBACK: {
        if ("layout/dialog_roll_back_0".equals(tag)) {
          return new RollBackDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_roll_back is invalid. Received: " + tag);
      }
      // dialog_share_order_detail (34) builds BehalfPayOrderBindingImpl.
      case  LAYOUT_DIALOGSHAREORDERDETAIL: {
        if ("layout/dialog_share_order_detail_0".equals(tag)) {
          return new BehalfPayOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERCHOOSE: {
        if ("layout/dialog_user_choose_0".equals(tag)) {
          return new DialogUserChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERMEDIAHISTORY: {
        if ("layout/footer_media_history_0".equals(tag)) {
          return new FooterMediaHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_media_history is invalid. Received: " + tag);
      }
      // forward_dialog_confirm_view (37) builds ReplyDialogBinding, not the
      // DialogForwardBindingImpl used by dialog_forward (27).
      case  LAYOUT_FORWARDDIALOGCONFIRMVIEW: {
        if ("layout/forward_dialog_confirm_view_0".equals(tag)) {
          return new ReplyDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for forward_dialog_confirm_view is invalid. Received: " + tag);
      }
      // fragment_chat_input_more (38) is backed by RecyclerListBindingImpl, and
      // fragment_chat_input_voice (39) by VoicePressBinding.
      case  LAYOUT_FRAGMENTCHATINPUTMORE: {
        if ("layout/fragment_chat_input_more_0".equals(tag)) {
          return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_input_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATINPUTVOICE: {
        if ("layout/fragment_chat_input_voice_0".equals(tag)) {
          return new VoicePressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_input_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATROOM: {
        if ("layout/fragment_chat_room_0".equals(tag)) {
          return new FragmentChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
      }
      // fragment_creative_msg (41) builds SysNoticeBinding, while fragment_sys_notice (50) builds
      // SystemNoticeBinding. The names are close, but the classes differ.
      case  LAYOUT_FRAGMENTCREATIVEMSG: {
        if ("layout/fragment_creative_msg_0".equals(tag)) {
          return new SysNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creative_msg is invalid. Received: " + tag);
      }
      // fragment_friend_list (42) builds PageLoadingBindingImpl.
      case  LAYOUT_FRAGMENTFRIENDLIST: {
        if ("layout/fragment_friend_list_0".equals(tag)) {
          return new PageLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPLIST: {
        if ("layout/fragment_group_list_0".equals(tag)) {
          return new FragmentGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_list is invalid. Received: " + tag);
      }
      // fragment_interactive_msg (44) builds ChatPageBindingImpl, and fragment_main_message (46)
      // builds MainActivityDataBinding.
      case  LAYOUT_FRAGMENTINTERACTIVEMSG: {
        if ("layout/fragment_interactive_msg_0".equals(tag)) {
          return new ChatPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interactive_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINEMOJI: {
        if ("layout/fragment_main_emoji_0".equals(tag)) {
          return new EmojiPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMESSAGE: {
        if ("layout/fragment_main_message_0".equals(tag)) {
          return new MainActivityDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWFRIENDS: {
        if ("layout/fragment_new_friends_0".equals(tag)) {
          return new FragmentNewFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADUSER: {
        if ("layout/fragment_read_user_0".equals(tag)) {
          return new FragmentReadUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSESSIONLIST: {
        if ("layout/fragment_session_list_0".equals(tag)) {
          return new FragmentSessionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_session_list is invalid. Received: " + tag);
      }
      // 50 is the last case in this method. A case for 51 or higher placed here would never run,
      // since getDataBinder sends those numbers to internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTSYSNOTICE: {
        if ("layout/fragment_sys_notice_0".equals(tag)) {
          return new SystemNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sys_notice is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50. getDataBinder never passes one here, so a direct
    // caller passing 51 gets null rather than an exception.
    return null;
  }

  /**
   * Handles internal numbers 51 to 96 with the same tag rule as the first block: an exact match
   * builds the binding, a mismatch throws. A new layout numbered 97 to 100 belongs in this switch,
   * since (100 - 1) / 50 = 1; number 101 would need a third method and a case 2 in getDataBinder.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // include_friend_info (51) is the first case of this block and builds
      // GuidelineTextBindingImpl.
      case  LAYOUT_INCLUDEFRIENDINFO: {
        if ("layout/include_friend_info_0".equals(tag)) {
          return new GuidelineTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_friend_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDFRIEND: {
        if ("layout/item_add_friend_0".equals(tag)) {
          return new ApplyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATHISTORY: {
        if ("layout/item_chat_history_0".equals(tag)) {
          return new ItemChatHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_history is invalid. Received: " + tag);
      }
      // item_chat_remind (54) builds SelectableUserBinding: (54 - 1) / 50 = 1.
      case  LAYOUT_ITEMCHATREMIND: {
        if ("layout/item_chat_remind_0".equals(tag)) {
          return new SelectableUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_remind is invalid. Received: " + tag);
      }
      // item_friend_list (55) builds UserItemBindingImpl, and item_group_list (57) builds
      // UserSelectItemBindingImpl.
      case  LAYOUT_ITEMFRIENDLIST: {
        if ("layout/item_friend_list_0".equals(tag)) {
          return new UserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPDETAILUSER: {
        if ("layout/item_group_detail_user_0".equals(tag)) {
          return new ItemGroupDetailUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_detail_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPLIST: {
        if ("layout/item_group_list_0".equals(tag)) {
          return new UserSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMPRESSION: {
        if ("layout/item_impression_0".equals(tag)) {
          return new ImpressionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_impression is invalid. Received: " + tag);
      }
      // item_new_friends (59) builds ListItemFriendRequestBinding.
      case  LAYOUT_ITEMNEWFRIENDS: {
        if ("layout/item_new_friends_0".equals(tag)) {
          return new ListItemFriendRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKENTRANCE: {
        if ("layout/item_quick_entrance_0".equals(tag)) {
          return new ItemQuickEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATROOMSMALL: {
        if ("layout/layout_chat_room_small_0".equals(tag)) {
          return new LayoutChatRoomSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_room_small is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINPUTPANEL: {
        if ("layout/layout_input_panel_0".equals(tag)) {
          return new LayoutInputPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_panel is invalid. Received: " + tag);
      }
      // The two small call layouts, 63 and 64, build VideoRenderBinding and PhoneTipsBindingImpl.
      case  LAYOUT_LAYOUTVIDEOCALLSMALL: {
        if ("layout/layout_video_call_small_0".equals(tag)) {
          return new VideoRenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_call_small is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVOICECALLSMALL: {
        if ("layout/layout_voice_call_small_0".equals(tag)) {
          return new PhoneTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voice_call_small is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHATROOM: {
        if ("layout/list_item_chat_room_0".equals(tag)) {
          return new ListItemChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_room is invalid. Received: " + tag);
      }
      // list_item_chat_room_avatar (66) builds AvatarFrameBinding.
      case  LAYOUT_LISTITEMCHATROOMAVATAR: {
        if ("layout/list_item_chat_room_avatar_0".equals(tag)) {
          return new AvatarFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_room_avatar is invalid. Received: " + tag);
      }
      // list_item_chat_room_msg (67) builds ChatMessageItemBinding, while widget_chat_quote (89)
      // builds ChatMessageItemBinding2; only the suffix tells the classes apart.
      case  LAYOUT_LISTITEMCHATROOMMSG: {
        if ("layout/list_item_chat_room_msg_0".equals(tag)) {
          return new ChatMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_room_msg is invalid. Received: " + tag);
      }
      // list_item_chat_room_user (68) builds VoiceMemberBindingImpl, and the user manager row (69)
      // its own ListItemChatRoomUserManagerBindingImpl.
      case  LAYOUT_LISTITEMCHATROOMUSER: {
        if ("layout/list_item_chat_room_user_0".equals(tag)) {
          return new VoiceMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_room_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHATROOMUSERMANAGER: {
        if ("layout/list_item_chat_room_user_manager_0".equals(tag)) {
          return new ListItemChatRoomUserManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_room_user_manager is invalid. Received: " + tag);
      }
      // list_item_choose_goods (70) builds GoodsDateItemBindingImpl, and list_item_choose_order
      // (71) builds ChooseOrderItemBindingImpl.
      case  LAYOUT_LISTITEMCHOOSEGOODS: {
        if ("layout/list_item_choose_goods_0".equals(tag)) {
          return new GoodsDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_choose_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHOOSEORDER: {
        if ("layout/list_item_choose_order_0".equals(tag)) {
          return new ChooseOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_choose_order is invalid. Received: " + tag);
      }
      // The creative message rows, 72 and 73, build ListItemCreativeMsgDetailBinding and
      // ListItemCreativeMsgChildBindingImpl.
      case  LAYOUT_LISTITEMCREATIVEMSG: {
        if ("layout/list_item_creative_msg_0".equals(tag)) {
          return new ListItemCreativeMsgDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_creative_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCREATIVEMSGCHILD: {
        if ("layout/list_item_creative_msg_child_0".equals(tag)) {
          return new ListItemCreativeMsgChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_creative_msg_child is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGOODSFOOTPRINT: {
        if ("layout/list_item_goods_footprint_0".equals(tag)) {
          return new ListItemGoodsFootprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_goods_footprint is invalid. Received: " + tag);
      }
      // list_item_interactive_msg (75) builds ConversationItemBinding2, while list_item_session
      // (82) builds ConversationItemBinding.
      case  LAYOUT_LISTITEMINTERACTIVEMSG: {
        if ("layout/list_item_interactive_msg_0".equals(tag)) {
          return new ConversationItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_interactive_msg is invalid. Received: " + tag);
      }
      // The media history list uses three layouts, 76 to 78, each with its own class:
      // MediaHistoryBinding, MediaHistoryItemBindingImpl and DateItemBinding.
      case  LAYOUT_LISTITEMMEDIAHISTORY: {
        if ("layout/list_item_media_history_0".equals(tag)) {
          return new MediaHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_media_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMEDIAHISTORYCHILD: {
        if ("layout/list_item_media_history_child_0".equals(tag)) {
          return new MediaHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_media_history_child is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMEDIAHISTORYHEADER: {
        if ("layout/list_item_media_history_header_0".equals(tag)) {
          return new DateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_media_history_header is invalid. Received: " + tag);
      }
      // list_item_msg_read_user (79) builds AvatarNameItemBindingImpl.
      case  LAYOUT_LISTITEMMSGREADUSER: {
        if ("layout/list_item_msg_read_user_0".equals(tag)) {
          return new AvatarNameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_msg_read_user is invalid. Received: " + tag);
      }
      // list_item_order_goods (80) builds GoodsItemBinding, and list_item_search_history (81)
      // builds KeywordItemBindingImpl.
      case  LAYOUT_LISTITEMORDERGOODS: {
        if ("layout/list_item_order_goods_0".equals(tag)) {
          return new GoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHHISTORY: {
        if ("layout/list_item_search_history_0".equals(tag)) {
          return new KeywordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSESSION: {
        if ("layout/list_item_session_0".equals(tag)) {
          return new ConversationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_session is invalid. Received: " + tag);
      }
      // 83 and 84 differ only by end and start in their layout names and map to MessageItemBinding
      // and MessageItemBinding2. The tag strings, not the class names, decide which one is built.
      case  LAYOUT_LISTITEMSESSIONMSGEND2: {
        if ("layout/list_item_session_msg_end_2_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_session_msg_end_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSESSIONMSGSTART2: {
        if ("layout/list_item_session_msg_start_2_0".equals(tag)) {
          return new MessageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_session_msg_start_2 is invalid. Received: " + tag);
      }
      // list_item_system_msg (85) builds ListItemSystemMsgDetailBinding, separate from the
      // ActivitySystemMsgDetailBindingImpl used by 12.
      case  LAYOUT_LISTITEMSYSTEMMSG: {
        if ("layout/list_item_system_msg_0".equals(tag)) {
          return new ListItemSystemMsgDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_system_msg is invalid. Received: " + tag);
      }
      // popup_chat_msg_magnifier (86) and view_chat_input (87) each build the class whose name
      // matches their layout.
      case  LAYOUT_POPUPCHATMSGMAGNIFIER: {
        if ("layout/popup_chat_msg_magnifier_0".equals(tag)) {
          return new PopupChatMsgMagnifierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_chat_msg_magnifier is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATINPUT: {
        if ("layout/view_chat_input_0".equals(tag)) {
          return new ViewChatInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_input is invalid. Received: " + tag);
      }
      // widget_chat_image (88) builds VideoMessageBinding.
      case  LAYOUT_WIDGETCHATIMAGE: {
        if ("layout/widget_chat_image_0".equals(tag)) {
          return new VideoMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_chat_image is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCHATQUOTE: {
        if ("layout/widget_chat_quote_0".equals(tag)) {
          return new ChatMessageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_chat_quote is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCHATROOMMORE: {
        if ("layout/widget_chat_room_more_0".equals(tag)) {
          return new WidgetChatRoomMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_chat_room_more is invalid. Received: " + tag);
      }
      // widget_chat_room_type (91) builds RoomTypeBinding, separate from the
      // ChatRoomTypeBindingImpl used by dialog_chat_room_type (22).
      case  LAYOUT_WIDGETCHATROOMTYPE: {
        if ("layout/widget_chat_room_type_0".equals(tag)) {
          return new RoomTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_chat_room_type is invalid. Received: " + tag);
      }
      // widget_chat_room_user_manager (92) builds RoomMicBindingImpl, and widget_chat_room_volume
      // (93) builds VolumeBinding.
      case  LAYOUT_WIDGETCHATROOMUSERMANAGER: {
        if ("layout/widget_chat_room_user_manager_0".equals(tag)) {
          return new RoomMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_chat_room_user_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCHATROOMVOLUME: {
        if ("layout/widget_chat_room_volume_0".equals(tag)) {
          return new VolumeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_chat_room_volume is invalid. Received: " + tag);
      }
      // widget_item_global_search_result (94) builds SearchResultBindingImpl, and
      // widget_session_quick_entrance (95) builds FuncListBinding.
      case  LAYOUT_WIDGETITEMGLOBALSEARCHRESULT: {
        if ("layout/widget_item_global_search_result_0".equals(tag)) {
          return new SearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_item_global_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSESSIONQUICKENTRANCE: {
        if ("layout/widget_session_quick_entrance_0".equals(tag)) {
          return new FuncListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_session_quick_entrance is invalid. Received: " + tag);
      }
      // widget_voice_record (96) is the highest number and the last case; its tag is also the last
      // sKeys entry.
      case  LAYOUT_WIDGETVOICERECORD: {
        if ("layout/widget_voice_record_0".equals(tag)) {
          return new AudioTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_voice_record is invalid. Received: " + tag);
      }
    }
    // Reached for any number outside 51 to 96; getDataBinder never passes one here.
    return null;
  }

  /**
   * Holds the reverse map, from tag string to R.layout id, for getLayoutId. It is abstract with
   * only static members, so it is never instantiated. As a nested class it is initialized on its
   * own, the first time sKeys is touched.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Sized for the 96 layouts. Each key is the same string a switch case compares against, so any
     * tag that getDataBinder accepts also resolves here.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      // Keys follow the layout/<name>_0 form used in every case above, and each value is the
      // resource id, boxed once when the class is initialized.
      sKeys.put("layout/activity_add_friend_0", Integer.valueOf(R.layout.activity_add_friend));
      sKeys.put("layout/activity_call_0", Integer.valueOf(R.layout.activity_call));
      sKeys.put("layout/activity_chat_0", Integer.valueOf(R.layout.activity_chat));
      sKeys.put("layout/activity_chat_room_0", Integer.valueOf(R.layout.activity_chat_room));
      sKeys.put("layout/activity_friend_home_page_0", Integer.valueOf(R.layout.activity_friend_home_page));
      sKeys.put("layout/activity_friend_info_detail_0", Integer.valueOf(R.layout.activity_friend_info_detail));
      sKeys.put("layout/activity_global_search_0", Integer.valueOf(R.layout.activity_global_search));
      sKeys.put("layout/activity_group_chat_detail_0", Integer.valueOf(R.layout.activity_group_chat_detail));
      sKeys.put("layout/activity_media_history_0", Integer.valueOf(R.layout.activity_media_history));
      sKeys.put("layout/activity_single_chat_detail_0", Integer.valueOf(R.layout.activity_single_chat_detail));
      sKeys.put("layout/activity_single_chat_history_0", Integer.valueOf(R.layout.activity_single_chat_history));
      sKeys.put("layout/activity_system_msg_detail_0", Integer.valueOf(R.layout.activity_system_msg_detail));
      sKeys.put("layout/activity_talks_other_msg_0", Integer.valueOf(R.layout.activity_talks_other_msg));
      sKeys.put("layout/activity_user_impression_0", Integer.valueOf(R.layout.activity_user_impression));
      sKeys.put("layout/dialog_apply_add_user_0", Integer.valueOf(R.layout.dialog_apply_add_user));
      sKeys.put("layout/dialog_apply_add_user_confirm_0", Integer.valueOf(R.layout.dialog_apply_add_user_confirm));
      sKeys.put("layout/dialog_author_menu_0", Integer.valueOf(R.layout.dialog_author_menu));
      sKeys.put("layout/dialog_chat_menu_0", Integer.valueOf(R.layout.dialog_chat_menu));
      sKeys.put("layout/dialog_chat_remind_0", Integer.valueOf(R.layout.dialog_chat_remind));
      sKeys.put("layout/dialog_chat_room_control_0", Integer.valueOf(R.layout.dialog_chat_room_control));
      sKeys.put("layout/dialog_chat_room_input_0", Integer.valueOf(R.layout.dialog_chat_room_input));
      sKeys.put("layout/dialog_chat_room_type_0", Integer.valueOf(R.layout.dialog_chat_room_type));
      sKeys.put("layout/dialog_chat_room_user_0", Integer.valueOf(R.layout.dialog_chat_room_user));
      sKeys.put("layout/dialog_choose_goods_0", Integer.valueOf(R.layout.dialog_choose_goods));
      sKeys.put("layout/dialog_choose_order_0", Integer.valueOf(R.layout.dialog_choose_order));
      sKeys.put("layout/dialog_edit_group_info_0", Integer.valueOf(R.layout.dialog_edit_group_info));
      sKeys.put("layout/dialog_forward_0", Integer.valueOf(R.layout.dialog_forward));
      sKeys.put("layout/dialog_homeowner_notice_0", Integer.valueOf(R.layout.dialog_homeowner_notice));
      sKeys.put("layout/dialog_media_download_loading_0", Integer.valueOf(R.layout.dialog_media_download_loading));
      sKeys.put("layout/dialog_operate_author_0", Integer.valueOf(R.layout.dialog_operate_author));
      sKeys.put("layout/dialog_operate_media_0", Integer.valueOf(R.layout.dialog_operate_media));
      sKeys.put("layout/dialog_read_users_0", Integer.valueOf(R.layout.dialog_read_users));
      sKeys.put("layout/dialog_roll_back_0", Integer.valueOf(R.layout.dialog_roll_back));
      sKeys.put("layout/dialog_share_order_detail_0", Integer.valueOf(R.layout.dialog_share_order_detail));
      sKeys.put("layout/dialog_user_choose_0", Integer.valueOf(R.layout.dialog_user_choose));
      sKeys.put("layout/footer_media_history_0", Integer.valueOf(R.layout.footer_media_history));
      sKeys.put("layout/forward_dialog_confirm_view_0", Integer.valueOf(R.layout.forward_dialog_confirm_view));
      sKeys.put("layout/fragment_chat_input_more_0", Integer.valueOf(R.layout.fragment_chat_input_more));
      sKeys.put("layout/fragment_chat_input_voice_0", Integer.valueOf(R.layout.fragment_chat_input_voice));
      sKeys.put("layout/fragment_chat_room_0", Integer.valueOf(R.layout.fragment_chat_room));
      sKeys.put("layout/fragment_creative_msg_0", Integer.valueOf(R.layout.fragment_creative_msg));
      sKeys.put("layout/fragment_friend_list_0", Integer.valueOf(R.layout.fragment_friend_list));
      sKeys.put("layout/fragment_group_list_0", Integer.valueOf(R.layout.fragment_group_list));
      sKeys.put("layout/fragment_interactive_msg_0", Integer.valueOf(R.layout.fragment_interactive_msg));
      sKeys.put("layout/fragment_main_emoji_0", Integer.valueOf(R.layout.fragment_main_emoji));
      sKeys.put("layout/fragment_main_message_0", Integer.valueOf(R.layout.fragment_main_message));
      sKeys.put("layout/fragment_new_friends_0", Integer.valueOf(R.layout.fragment_new_friends));
      sKeys.put("layout/fragment_read_user_0", Integer.valueOf(R.layout.fragment_read_user));
      sKeys.put("layout/fragment_session_list_0", Integer.valueOf(R.layout.fragment_session_list));
      sKeys.put("layout/fragment_sys_notice_0", Integer.valueOf(R.layout.fragment_sys_notice));
      // Entries from here on correspond to internal numbers 51 and up, though sKeys itself maps
      // straight to resource ids and has no notion of blocks.
      sKeys.put("layout/include_friend_info_0", Integer.valueOf(R.layout.include_friend_info));
      sKeys.put("layout/item_add_friend_0", Integer.valueOf(R.layout.item_add_friend));
      sKeys.put("layout/item_chat_history_0", Integer.valueOf(R.layout.item_chat_history));
      sKeys.put("layout/item_chat_remind_0", Integer.valueOf(R.layout.item_chat_remind));
      sKeys.put("layout/item_friend_list_0", Integer.valueOf(R.layout.item_friend_list));
      sKeys.put("layout/item_group_detail_user_0", Integer.valueOf(R.layout.item_group_detail_user));
      sKeys.put("layout/item_group_list_0", Integer.valueOf(R.layout.item_group_list));
      sKeys.put("layout/item_impression_0", Integer.valueOf(R.layout.item_impression));
      sKeys.put("layout/item_new_friends_0", Integer.valueOf(R.layout.item_new_friends));
      sKeys.put("layout/item_quick_entrance_0", Integer.valueOf(R.layout.item_quick_entrance));
      sKeys.put("layout/layout_chat_room_small_0", Integer.valueOf(R.layout.layout_chat_room_small));
      sKeys.put("layout/layout_input_panel_0", Integer.valueOf(R.layout.layout_input_panel));
      sKeys.put("layout/layout_video_call_small_0", Integer.valueOf(R.layout.layout_video_call_small));
      sKeys.put("layout/layout_voice_call_small_0", Integer.valueOf(R.layout.layout_voice_call_small));
      sKeys.put("layout/list_item_chat_room_0", Integer.valueOf(R.layout.list_item_chat_room));
      sKeys.put("layout/list_item_chat_room_avatar_0", Integer.valueOf(R.layout.list_item_chat_room_avatar));
      sKeys.put("layout/list_item_chat_room_msg_0", Integer.valueOf(R.layout.list_item_chat_room_msg));
      sKeys.put("layout/list_item_chat_room_user_0", Integer.valueOf(R.layout.list_item_chat_room_user));
      sKeys.put("layout/list_item_chat_room_user_manager_0", Integer.valueOf(R.layout.list_item_chat_room_user_manager));
      sKeys.put("layout/list_item_choose_goods_0", Integer.valueOf(R.layout.list_item_choose_goods));
      sKeys.put("layout/list_item_choose_order_0", Integer.valueOf(R.layout.list_item_choose_order));
      sKeys.put("layout/list_item_creative_msg_0", Integer.valueOf(R.layout.list_item_creative_msg));
      sKeys.put("layout/list_item_creative_msg_child_0", Integer.valueOf(R.layout.list_item_creative_msg_child));
      sKeys.put("layout/list_item_goods_footprint_0", Integer.valueOf(R.layout.list_item_goods_footprint));
      sKeys.put("layout/list_item_interactive_msg_0", Integer.valueOf(R.layout.list_item_interactive_msg));
      sKeys.put("layout/list_item_media_history_0", Integer.valueOf(R.layout.list_item_media_history));
      sKeys.put("layout/list_item_media_history_child_0", Integer.valueOf(R.layout.list_item_media_history_child));
      sKeys.put("layout/list_item_media_history_header_0", Integer.valueOf(R.layout.list_item_media_history_header));
      sKeys.put("layout/list_item_msg_read_user_0", Integer.valueOf(R.layout.list_item_msg_read_user));
      sKeys.put("layout/list_item_order_goods_0", Integer.valueOf(R.layout.list_item_order_goods));
      sKeys.put("layout/list_item_search_history_0", Integer.valueOf(R.layout.list_item_search_history));
      sKeys.put("layout/list_item_session_0", Integer.valueOf(R.layout.list_item_session));
      sKeys.put("layout/list_item_session_msg_end_2_0", Integer.valueOf(R.layout.list_item_session_msg_end_2));
      sKeys.put("layout/list_item_session_msg_start_2_0", Integer.valueOf(R.layout.list_item_session_msg_start_2));
      sKeys.put("layout/list_item_system_msg_0", Integer.valueOf(R.layout.list_item_system_msg));
      sKeys.put("layout/popup_chat_msg_magnifier_0", Integer.valueOf(R.layout.popup_chat_msg_magnifier));
      sKeys.put("layout/view_chat_input_0", Integer.valueOf(R.layout.view_chat_input));
      sKeys.put("layout/widget_chat_image_0", Integer.valueOf(R.layout.widget_chat_image));
      sKeys.put("layout/widget_chat_quote_0", Integer.valueOf(R.layout.widget_chat_quote));
      sKeys.put("layout/widget_chat_room_more_0", Integer.valueOf(R.layout.widget_chat_room_more));
      sKeys.put("layout/widget_chat_room_type_0", Integer.valueOf(R.layout.widget_chat_room_type));
      sKeys.put("layout/widget_chat_room_user_manager_0", Integer.valueOf(R.layout.widget_chat_room_user_manager));
      sKeys.put("layout/widget_chat_room_volume_0", Integer.valueOf(R.layout.widget_chat_room_volume));
      sKeys.put("layout/widget_item_global_search_result_0", Integer.valueOf(R.layout.widget_item_global_search_result));
      sKeys.put("layout/widget_session_quick_entrance_0", Integer.valueOf(R.layout.widget_session_quick_entrance));
      // Last of 96 entries. A key put twice would keep only the later value, since HashMap.put
      // replaces the earlier one.
      sKeys.put("layout/widget_voice_record_0", Integer.valueOf(R.layout.widget_voice_record));
    }
  }
}
