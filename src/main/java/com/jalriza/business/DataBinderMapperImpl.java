/*
 * Maps each of this module's 63 layout resources to the data-binding class that binds its inflated
 * views. A static SparseIntArray turns each R.layout id into an internal id from 1 to 63.
 * getDataBinder sends that id to one of two helper switches, and each helper checks the root
 * view's tag string before building the matching BindingImpl. InnerLayoutIdLookup holds the
 * reverse table from tag string to R.layout id, used by getLayoutId. InnerBrLookup turns id 0 into
 * a name for convertBrIdToString. All tables are static and are filled once, when their class is
 * first used; the shown code writes nothing to them afterwards.
 */
package com.jalriza.business;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.business.databinding.ActivityChangeBgBindingImpl;
import com.jalriza.business.databinding.ActivityHtmlImagePreviewBindingImpl;
import com.jalriza.business.databinding.ActivityImageOrVideoPreviewBindingImpl;
import com.jalriza.business.databinding.ActivityMediaPickBindingImpl;
import com.jalriza.business.databinding.ActivityMediaPickWithTabBindingImpl;
import com.jalriza.business.databinding.ActivityMediaPreviewBindingImpl;
import com.jalriza.business.databinding.ActivityMyCameraBindingImpl;
import com.jalriza.business.databinding.ActivityPhotoPreviewByHistoryBindingImpl;
import com.jalriza.business.databinding.ActivityPhotoPreviewOwnBindingImpl;
import com.jalriza.business.databinding.ActivityRechargeRecordBindingImpl;
import com.jalriza.business.databinding.ActivitySueBindingImpl;
import com.jalriza.business.databinding.DialogAddFriendStatusBindingImpl;
import com.jalriza.business.databinding.DialogAuthenticationBindingImpl;
import com.jalriza.business.databinding.DialogChangeBgBindingImpl;
import com.jalriza.business.databinding.DialogChooseFriendBindingImpl;
import com.jalriza.business.databinding.DialogContentBindingImpl;
import com.jalriza.business.databinding.DialogFlowerListBindingImpl;
import com.jalriza.business.databinding.DialogGiftPackBindingImpl;
import com.jalriza.business.databinding.DialogGiftPageBindingImpl;
import com.jalriza.business.databinding.DialogHtmlContentBindingImpl;
import com.jalriza.business.databinding.DialogNoticeBindingImpl;
import com.jalriza.business.databinding.DialogPasswordBindingImpl;
import com.jalriza.business.databinding.DialogPayBindingImpl;
import com.jalriza.business.databinding.DialogPayMoneyBindingImpl;
import com.jalriza.business.databinding.DialogPermissionBindingImpl;
import com.jalriza.business.databinding.DialogPhotoBindingImpl;
import com.jalriza.business.databinding.DialogProtectBindingImpl;
import com.jalriza.business.databinding.DialogProtocolBindingImpl;
import com.jalriza.business.databinding.DialogRechargeListBindingImpl;
import com.jalriza.business.databinding.DialogRemind2BindingImpl;
import com.jalriza.business.databinding.DialogTeenageStatusBindingImpl;
import com.jalriza.business.databinding.FragmentEmojiBindingImpl;
import com.jalriza.business.databinding.FragmentGifEmojiBindingImpl;
import com.jalriza.business.databinding.FragmentGiftPackPageBindingImpl;
import com.jalriza.business.databinding.FragmentMediaPickBindingImpl;
import com.jalriza.business.databinding.FragmentMediaPreviewPageBindingImpl;
import com.jalriza.business.databinding.FragmentPhotoPreviewBindingImpl;
import com.jalriza.business.databinding.FragmentVideoPreviewBindingImpl;
import com.jalriza.business.databinding.IncludeEmptyView1BindingImpl;
import com.jalriza.business.databinding.ItemFriendBindingImpl;
import com.jalriza.business.databinding.ItemGiftNumBindingImpl;
import com.jalriza.business.databinding.ItemRechargeListBindingImpl;
import com.jalriza.business.databinding.ItemRecordTypeBindingImpl;
import com.jalriza.business.databinding.ListItemEmojiGroupBindingImpl;
import com.jalriza.business.databinding.ListItemEmojiOwnBindingImpl;
import com.jalriza.business.databinding.ListItemFlowerGiveBindingImpl;
import com.jalriza.business.databinding.ListItemHtmlImagePreviewBindingImpl;
import com.jalriza.business.databinding.ListItemMediaLocalBindingImpl;
import com.jalriza.business.databinding.ListItemMediaPickMenuPopBindingImpl;
import com.jalriza.business.databinding.ListItemMediaPreviewBindingImpl;
import com.jalriza.business.databinding.ListItemMediaPreviewSelectBindingImpl;
import com.jalriza.business.databinding.ListItemPhotoAddBindingImpl;
import com.jalriza.business.databinding.ListRechargeFooterBindingImpl;
import com.jalriza.business.databinding.SnackPermissionBindingImpl;
import com.jalriza.business.databinding.SnackVoiceCallBindingImpl;
import com.jalriza.business.databinding.ViewChatRoomEmojiBindingImpl;
import com.jalriza.business.databinding.WidgetGiftNumBindingImpl;
import com.jalriza.business.databinding.WidgetMediaPickMenuBindingImpl;
import com.jalriza.business.databinding.WidgetPageLoadingBindingImpl;
import com.jalriza.business.databinding.WidgetPayWayBindingImpl;
import com.jalriza.business.databinding.WidgetRechargeRecordTypeBindingImpl;
import com.jalriza.business.databinding.WidgetRecycleWithEmptyView1BindingImpl;
import com.jalriza.business.databinding.WidgetSessionFuncBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run densely from 1 to 63, in the same order as the puts in the static block
   * below. 0 is never used because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any id not above 0 as an unknown layout. Adding a layout takes four
   * steps: the next free number, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper chosen
   * by (id - 1) / 50, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCHANGEBG = 1;

  private static final int LAYOUT_ACTIVITYHTMLIMAGEPREVIEW = 2;

  private static final int LAYOUT_ACTIVITYIMAGEORVIDEOPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYMEDIAPICK = 4;

  private static final int LAYOUT_ACTIVITYMEDIAPICKWITHTAB = 5;

  private static final int LAYOUT_ACTIVITYMEDIAPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYMYCAMERA = 7;

  private static final int LAYOUT_ACTIVITYPHOTOPREVIEWBYHISTORY = 8;

  private static final int LAYOUT_ACTIVITYPHOTOPREVIEWOWN = 9;

  /**
   * Id 10 lies well inside the first group: (10 - 1) / 50 = 0, so internalGetViewDataBinding0
   * builds its binding.
   */
  private static final int LAYOUT_ACTIVITYRECHARGERECORD = 10;

  private static final int LAYOUT_ACTIVITYSUE = 11;

  /**
   * Ids 12 to 31 cover the dialog layouts. Like every id below 51, they are built by
   * internalGetViewDataBinding0, since even (31 - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGADDFRIENDSTATUS = 12;

  private static final int LAYOUT_DIALOGAUTHENTICATION = 13;

  private static final int LAYOUT_DIALOGCHANGEBG = 14;

  private static final int LAYOUT_DIALOGCHOOSEFRIEND = 15;

  private static final int LAYOUT_DIALOGCONTENT = 16;

  private static final int LAYOUT_DIALOGFLOWERLIST = 17;

  private static final int LAYOUT_DIALOGGIFTPACK = 18;

  private static final int LAYOUT_DIALOGGIFTPAGE = 19;

  private static final int LAYOUT_DIALOGHTMLCONTENT = 20;

  private static final int LAYOUT_DIALOGNOTICE = 21;

  private static final int LAYOUT_DIALOGPASSWORD = 22;

  /**
   * Id 23 is the one reached from the tag "layout/dialog_pay_0": getLayoutId gives
   * R.layout.dialog_pay, the lookup array gives 23, and the first helper builds
   * DialogPayBindingImpl.
   */
  private static final int LAYOUT_DIALOGPAY = 23;

  private static final int LAYOUT_DIALOGPAYMONEY = 24;

  private static final int LAYOUT_DIALOGPERMISSION = 25;

  private static final int LAYOUT_DIALOGPHOTO = 26;

  private static final int LAYOUT_DIALOGPROTECT = 27;

  private static final int LAYOUT_DIALOGPROTOCOL = 28;

  private static final int LAYOUT_DIALOGRECHARGELIST = 29;

  private static final int LAYOUT_DIALOGREMIND2 = 30;

  private static final int LAYOUT_DIALOGTEENAGESTATUS = 31;

  /**
   * Ids 32 to 38 are the fragment layouts. Their values serve only as switch labels and lookup
   * values. Renumbering them works only if each case still sits in the helper picked by (id - 1) /
   * 50.
   */
  private static final int LAYOUT_FRAGMENTEMOJI = 32;

  private static final int LAYOUT_FRAGMENTGIFEMOJI = 33;

  private static final int LAYOUT_FRAGMENTGIFTPACKPAGE = 34;

  private static final int LAYOUT_FRAGMENTMEDIAPICK = 35;

  private static final int LAYOUT_FRAGMENTMEDIAPREVIEWPAGE = 36;

  private static final int LAYOUT_FRAGMENTPHOTOPREVIEW = 37;

  private static final int LAYOUT_FRAGMENTVIDEOPREVIEW = 38;

  /**
   * The trailing 1 belongs to the layout name include_empty_view_1, so the tag checked for id 39
   * is "layout/include_empty_view_1_0".
   */
  private static final int LAYOUT_INCLUDEEMPTYVIEW1 = 39;

  /**
   * Ids 40 to 43 are the item layouts. item_gift_num (41) and widget_gift_num (57) are separate
   * layouts with separate tags and binding classes.
   */
  private static final int LAYOUT_ITEMFRIEND = 40;

  private static final int LAYOUT_ITEMGIFTNUM = 41;

  private static final int LAYOUT_ITEMRECHARGELIST = 42;

  private static final int LAYOUT_ITEMRECORDTYPE = 43;

  /**
   * Ids 44 to 52 are list item layouts. They straddle the split between the two helpers: 44 to 50
   * go to the first and 51 and 52 to the second.
   */
  private static final int LAYOUT_LISTITEMEMOJIGROUP = 44;

  private static final int LAYOUT_LISTITEMEMOJIOWN = 45;

  private static final int LAYOUT_LISTITEMFLOWERGIVE = 46;

  private static final int LAYOUT_LISTITEMHTMLIMAGEPREVIEW = 47;

  private static final int LAYOUT_LISTITEMMEDIALOCAL = 48;

  private static final int LAYOUT_LISTITEMMEDIAPICKMENUPOP = 49;

  /**
   * Id 50 is the last in the first group: (50 - 1) / 50 = 0. It is therefore the final case of
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_LISTITEMMEDIAPREVIEW = 50;

  /**
   * Id 51 is the first in the second group: (51 - 1) / 50 = 1. This id and every later one are
   * handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTITEMMEDIAPREVIEWSELECT = 51;

  private static final int LAYOUT_LISTITEMPHOTOADD = 52;

  private static final int LAYOUT_LISTRECHARGEFOOTER = 53;

  /**
   * Ids 54 and 55 are the snack layouts, both handled by the second helper because (54 - 1) / 50 =
   * 1.
   */
  private static final int LAYOUT_SNACKPERMISSION = 54;

  private static final int LAYOUT_SNACKVOICECALL = 55;

  private static final int LAYOUT_VIEWCHATROOMEMOJI = 56;

  /**
   * Ids 57 to 63 are the widget layouts, all in the second group.
   */
  private static final int LAYOUT_WIDGETGIFTNUM = 57;

  private static final int LAYOUT_WIDGETMEDIAPICKMENU = 58;

  private static final int LAYOUT_WIDGETPAGELOADING = 59;

  private static final int LAYOUT_WIDGETPAYWAY = 60;

  private static final int LAYOUT_WIDGETRECHARGERECORDTYPE = 61;

  private static final int LAYOUT_WIDGETRECYCLEWITHEMPTYVIEW1 = 62;

  /**
   * Id 63 is the highest: (63 - 1) / 50 = 1, so only method indexes 0 and 1 can occur. Ids from
   * 101 upward would yield index 2, for which getDataBinder has no case and would return null.
   */
  private static final int LAYOUT_WIDGETSESSIONFUNC = 63;

  /**
   * Translates an R.layout id (the key) into the internal id (the value). The initial capacity of
   * 63 equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Runs once, when the class is initialised and before any method can read the array. The order
    // of the puts fixes which internal id each layout gets, matching the constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_bg, LAYOUT_ACTIVITYCHANGEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html_image_preview, LAYOUT_ACTIVITYHTMLIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_or_video_preview, LAYOUT_ACTIVITYIMAGEORVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_pick, LAYOUT_ACTIVITYMEDIAPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_pick_with_tab, LAYOUT_ACTIVITYMEDIAPICKWITHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_preview, LAYOUT_ACTIVITYMEDIAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_camera, LAYOUT_ACTIVITYMYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_preview_by_history, LAYOUT_ACTIVITYPHOTOPREVIEWBYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_preview_own, LAYOUT_ACTIVITYPHOTOPREVIEWOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_record, LAYOUT_ACTIVITYRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sue, LAYOUT_ACTIVITYSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_friend_status, LAYOUT_DIALOGADDFRIENDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_authentication, LAYOUT_DIALOGAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_bg, LAYOUT_DIALOGCHANGEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_friend, LAYOUT_DIALOGCHOOSEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content, LAYOUT_DIALOGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_flower_list, LAYOUT_DIALOGFLOWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_pack, LAYOUT_DIALOGGIFTPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_page, LAYOUT_DIALOGGIFTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_html_content, LAYOUT_DIALOGHTMLCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password, LAYOUT_DIALOGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_money, LAYOUT_DIALOGPAYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo, LAYOUT_DIALOGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protect, LAYOUT_DIALOGPROTECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_list, LAYOUT_DIALOGRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remind_2, LAYOUT_DIALOGREMIND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_teenage_status, LAYOUT_DIALOGTEENAGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoji, LAYOUT_FRAGMENTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gif_emoji, LAYOUT_FRAGMENTGIFEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_pack_page, LAYOUT_FRAGMENTGIFTPACKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_pick, LAYOUT_FRAGMENTMEDIAPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_preview_page, LAYOUT_FRAGMENTMEDIAPREVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_preview, LAYOUT_FRAGMENTPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_preview, LAYOUT_FRAGMENTVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_empty_view_1, LAYOUT_INCLUDEEMPTYVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_num, LAYOUT_ITEMGIFTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_list, LAYOUT_ITEMRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_type, LAYOUT_ITEMRECORDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_emoji_group, LAYOUT_LISTITEMEMOJIGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_emoji_own, LAYOUT_LISTITEMEMOJIOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_flower_give, LAYOUT_LISTITEMFLOWERGIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_html_image_preview, LAYOUT_LISTITEMHTMLIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_media_local, LAYOUT_LISTITEMMEDIALOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_media_pick_menu_pop, LAYOUT_LISTITEMMEDIAPICKMENUPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_media_preview, LAYOUT_LISTITEMMEDIAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_media_preview_select, LAYOUT_LISTITEMMEDIAPREVIEWSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_photo_add, LAYOUT_LISTITEMPHOTOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_recharge_footer, LAYOUT_LISTRECHARGEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snack_permission, LAYOUT_SNACKPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snack_voice_call, LAYOUT_SNACKVOICECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_room_emoji, LAYOUT_VIEWCHATROOMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_gift_num, LAYOUT_WIDGETGIFTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_media_pick_menu, LAYOUT_WIDGETMEDIAPICKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_page_loading, LAYOUT_WIDGETPAGELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_pay_way, LAYOUT_WIDGETPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_recharge_record_type, LAYOUT_WIDGETRECHARGERECORDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_recycle_with_empty_view_1, LAYOUT_WIDGETRECYCLEWITHEMPTYVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_session_func, LAYOUT_WIDGETSESSIONFUNC);
  }

  /**
   * Turns an inflated root view into its binding object. The layout id is translated to an
   * internal id and the view's tag is required. The internal id then picks one of two helper
   * methods, which compare the tag and construct the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from outside this module gets 0 here, fails the test below, and makes the method
    // return null instead of throwing. For example, R.layout.dialog_notice yields 21, while an
    // unlisted id yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never checked.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding class, so this
        // fails with an exception rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 24 gives (24 - 1) / 50 = 0 and goes to the first helper, and
      // id 55 gives 54 / 50 = 1 and goes to the second. The tag already read is passed on so the
      // helper does not read it again.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for a method index without a case, which ids 1 to 63 cannot
    // produce.
    return null;
  }

  /**
   * Overload that takes an array of views. It translates the layout id and requires the first view
   * to carry a tag, but it builds no binding itself.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to take a tag from, so null is returned before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 again means the layout is not one of this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only to require that it is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for all inputs,
    // including tagged views of this module's layouts.
    return null;
  }

  /**
   * Finds the R.layout id that belongs to a root-view tag string, returning 0 when there is none.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers see one value for both
    // cases.
    if (tag == null) {
      return 0;
    }
    // Tags are matched verbatim: "layout/widget_pay_way_0" gives R.layout.widget_pay_way, but a
    // tag that differs in case or suffix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a tag absent from the map returns 0 instead of
    // raising a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is present in InnerBrLookup. So 0 yields "_all", and any other id yields the null
   * that SparseArray.get returns for a missing key.
   */
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of the libraries this module depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each call builds new mapper objects and caches nothing, so repeated calls return distinct
    // lists and instances.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // com.jalriza.common's mapper is merged by the app's root mapper (androidx.databinding.DataBinderMapperImpl).
    result.add(new com.jalriza.corelib.DataBinderMapperImpl());
    // The list holds two mappers in the order they were added: the base adapters mapper first,
    // then the other one.
    return result;
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case calls equals on the expected tag
   * literal, so a tag of another type simply does not match. A mismatch throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // A matching tag builds the binding directly from the component and the root view. The shown
      // code checks nothing further about the view.
      case  LAYOUT_ACTIVITYCHANGEBG: {
        if ("layout/activity_change_bg_0".equals(tag)) {
          return new ActivityChangeBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHTMLIMAGEPREVIEW: {
        if ("layout/activity_html_image_preview_0".equals(tag)) {
          return new ActivityHtmlImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEORVIDEOPREVIEW: {
        if ("layout/activity_image_or_video_preview_0".equals(tag)) {
          return new ActivityImageOrVideoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_or_video_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIAPICK: {
        if ("layout/activity_media_pick_0".equals(tag)) {
          return new ActivityMediaPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIAPICKWITHTAB: {
        if ("layout/activity_media_pick_with_tab_0".equals(tag)) {
          return new ActivityMediaPickWithTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_pick_with_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIAPREVIEW: {
        if ("layout/activity_media_preview_0".equals(tag)) {
          return new ActivityMediaPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCAMERA: {
        if ("layout/activity_my_camera_0".equals(tag)) {
          return new ActivityMyCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOPREVIEWBYHISTORY: {
        if ("layout/activity_photo_preview_by_history_0".equals(tag)) {
          return new ActivityPhotoPreviewByHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_preview_by_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOPREVIEWOWN: {
        if ("layout/activity_photo_preview_own_0".equals(tag)) {
          return new ActivityPhotoPreviewOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_preview_own is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGERECORD: {
        if ("layout/activity_recharge_record_0".equals(tag)) {
          return new ActivityRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUE: {
        if ("layout/activity_sue_0".equals(tag)) {
          return new ActivitySueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sue is invalid. Received: " + tag);
      }
      // From here through id 31 the dialog cases follow the same pattern. Each expected tag is
      // "layout/" plus the layout name plus "_0".
      case  LAYOUT_DIALOGADDFRIENDSTATUS: {
        if ("layout/dialog_add_friend_status_0".equals(tag)) {
          return new DialogAddFriendStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_friend_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHENTICATION: {
        if ("layout/dialog_authentication_0".equals(tag)) {
          return new DialogAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEBG: {
        if ("layout/dialog_change_bg_0".equals(tag)) {
          return new DialogChangeBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEFRIEND: {
        if ("layout/dialog_choose_friend_0".equals(tag)) {
          return new DialogChooseFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTENT: {
        if ("layout/dialog_content_0".equals(tag)) {
          return new DialogContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFLOWERLIST: {
        if ("layout/dialog_flower_list_0".equals(tag)) {
          return new DialogFlowerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flower_list is invalid. Received: " + tag);
      }
      // dialog_gift_pack and dialog_gift_page differ by one word. Each has its own tag, so a view
      // tagged for one throws here if passed with the other's layout id.
      case  LAYOUT_DIALOGGIFTPACK: {
        if ("layout/dialog_gift_pack_0".equals(tag)) {
          return new DialogGiftPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFTPAGE: {
        if ("layout/dialog_gift_page_0".equals(tag)) {
          return new DialogGiftPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_page is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHTMLCONTENT: {
        if ("layout/dialog_html_content_0".equals(tag)) {
          return new DialogHtmlContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_html_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTICE: {
        if ("layout/dialog_notice_0".equals(tag)) {
          return new DialogNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPASSWORD: {
        if ("layout/dialog_password_0".equals(tag)) {
          return new DialogPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAY: {
        if ("layout/dialog_pay_0".equals(tag)) {
          return new DialogPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMONEY: {
        if ("layout/dialog_pay_money_0".equals(tag)) {
          return new DialogPayMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_money is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHOTO: {
        if ("layout/dialog_photo_0".equals(tag)) {
          return new DialogPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROTECT: {
        if ("layout/dialog_protect_0".equals(tag)) {
          return new DialogProtectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protect is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROTOCOL: {
        if ("layout/dialog_protocol_0".equals(tag)) {
          return new DialogProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECHARGELIST: {
        if ("layout/dialog_recharge_list_0".equals(tag)) {
          return new DialogRechargeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_list is invalid. Received: " + tag);
      }
      // The literal is the layout name dialog_remind_2 followed by _0, giving
      // "layout/dialog_remind_2_0". It must stay identical to this layout's key in
      // InnerLayoutIdLookup.
      case  LAYOUT_DIALOGREMIND2: {
        if ("layout/dialog_remind_2_0".equals(tag)) {
          return new DialogRemind2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remind_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEENAGESTATUS: {
        if ("layout/dialog_teenage_status_0".equals(tag)) {
          return new DialogTeenageStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_teenage_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMOJI: {
        if ("layout/fragment_emoji_0".equals(tag)) {
          return new FragmentEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFEMOJI: {
        if ("layout/fragment_gif_emoji_0".equals(tag)) {
          return new FragmentGifEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gif_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTPACKPAGE: {
        if ("layout/fragment_gift_pack_page_0".equals(tag)) {
          return new FragmentGiftPackPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_pack_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIAPICK: {
        if ("layout/fragment_media_pick_0".equals(tag)) {
          return new FragmentMediaPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIAPREVIEWPAGE: {
        if ("layout/fragment_media_preview_page_0".equals(tag)) {
          return new FragmentMediaPreviewPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_preview_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOPREVIEW: {
        if ("layout/fragment_photo_preview_0".equals(tag)) {
          return new FragmentPhotoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOPREVIEW: {
        if ("layout/fragment_video_preview_0".equals(tag)) {
          return new FragmentVideoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_preview is invalid. Received: " + tag);
      }
      // For include_empty_view_1 the layout name itself ends in _1, so the expected tag has two
      // numeric suffixes in a row.
      case  LAYOUT_INCLUDEEMPTYVIEW1: {
        if ("layout/include_empty_view_1_0".equals(tag)) {
          return new IncludeEmptyView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_empty_view_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIEND: {
        if ("layout/item_friend_0".equals(tag)) {
          return new ItemFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTNUM: {
        if ("layout/item_gift_num_0".equals(tag)) {
          return new ItemGiftNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGELIST: {
        if ("layout/item_recharge_list_0".equals(tag)) {
          return new ItemRechargeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_list is invalid. Received: " + tag);
      }
      // Id 43 is the last of the item layouts. It follows the same check-then-construct pattern as
      // every other case.
      case  LAYOUT_ITEMRECORDTYPE: {
        if ("layout/item_record_type_0".equals(tag)) {
          return new ItemRecordTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEMOJIGROUP: {
        if ("layout/list_item_emoji_group_0".equals(tag)) {
          return new ListItemEmojiGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_emoji_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEMOJIOWN: {
        if ("layout/list_item_emoji_own_0".equals(tag)) {
          return new ListItemEmojiOwnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_emoji_own is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFLOWERGIVE: {
        if ("layout/list_item_flower_give_0".equals(tag)) {
          return new ListItemFlowerGiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flower_give is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHTMLIMAGEPREVIEW: {
        if ("layout/list_item_html_image_preview_0".equals(tag)) {
          return new ListItemHtmlImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_html_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMEDIALOCAL: {
        if ("layout/list_item_media_local_0".equals(tag)) {
          return new ListItemMediaLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_media_local is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMEDIAPICKMENUPOP: {
        if ("layout/list_item_media_pick_menu_pop_0".equals(tag)) {
          return new ListItemMediaPickMenuPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_media_pick_menu_pop is invalid. Received: " + tag);
      }
      // Last case of this helper. getDataBinder sends id 51 and above to the other helper, never
      // here.
      case  LAYOUT_LISTITEMMEDIAPREVIEW: {
        if ("layout/list_item_media_preview_0".equals(tag)) {
          return new ListItemMediaPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_media_preview is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder passes only ids 1 to 50, and each
    // of those returns or throws first.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 63, using the same tag check and exception as
   * internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // A wrong tag for a known layout throws rather than returning null. This way a view whose
      // tag belongs to another layout is reported along with the value it carried.
      case  LAYOUT_LISTITEMMEDIAPREVIEWSELECT: {
        if ("layout/list_item_media_preview_select_0".equals(tag)) {
          return new ListItemMediaPreviewSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_media_preview_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPHOTOADD: {
        if ("layout/list_item_photo_add_0".equals(tag)) {
          return new ListItemPhotoAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_photo_add is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTRECHARGEFOOTER: {
        if ("layout/list_recharge_footer_0".equals(tag)) {
          return new ListRechargeFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_recharge_footer is invalid. Received: " + tag);
      }
      // The snack layouts are matched like the others. The exception message uses the bare layout
      // name while the check uses the full tag string.
      case  LAYOUT_SNACKPERMISSION: {
        if ("layout/snack_permission_0".equals(tag)) {
          return new SnackPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_SNACKVOICECALL: {
        if ("layout/snack_voice_call_0".equals(tag)) {
          return new SnackVoiceCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_voice_call is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATROOMEMOJI: {
        if ("layout/view_chat_room_emoji_0".equals(tag)) {
          return new ViewChatRoomEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_emoji is invalid. Received: " + tag);
      }
      // widget_gift_num (57) is separate from item_gift_num (41). The two tags differ in their
      // prefix word, so neither layout's view can pass the other's check.
      case  LAYOUT_WIDGETGIFTNUM: {
        if ("layout/widget_gift_num_0".equals(tag)) {
          return new WidgetGiftNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_gift_num is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETMEDIAPICKMENU: {
        if ("layout/widget_media_pick_menu_0".equals(tag)) {
          return new WidgetMediaPickMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_media_pick_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETPAGELOADING: {
        if ("layout/widget_page_loading_0".equals(tag)) {
          return new WidgetPageLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_page_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETPAYWAY: {
        if ("layout/widget_pay_way_0".equals(tag)) {
          return new WidgetPayWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_pay_way is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETRECHARGERECORDTYPE: {
        if ("layout/widget_recharge_record_type_0".equals(tag)) {
          return new WidgetRechargeRecordTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_recharge_record_type is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETRECYCLEWITHEMPTYVIEW1: {
        if ("layout/widget_recycle_with_empty_view_1_0".equals(tag)) {
          return new WidgetRecycleWithEmptyView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_recycle_with_empty_view_1 is invalid. Received: " + tag);
      }
      // Final case, id 63. A new id 64 would also need its case here, since (64 - 1) / 50 = 1.
      case  LAYOUT_WIDGETSESSIONFUNC: {
        if ("layout/widget_session_func_0".equals(tag)) {
          return new WidgetSessionFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_session_func is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 63, which getDataBinder does not pass to this method.
    return null;
  }

  /**
   * Holds the single name that convertBrIdToString returns for id 0. Java initialises this nested
   * class, and so fills sKeys, only when it is first used, separately from the outer class.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only key 0 is present, so any other key read from sKeys returns null.
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor keeps this class a holder for its static table; it cannot be
     * instantiated from outside.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse table from root-view tag strings to R.layout ids, read by getLayoutId. Each key must
   * match, character for character, the literal the helpers compare for the same layout. Otherwise
   * a view whose layout was found by tag would then fail the helper's tag check and throw.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 63 matches the number of entries, one per layout registered in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Worked round trip: getLayoutId("layout/activity_change_bg_0") returns
      // R.layout.activity_change_bg. getDataBinder maps that to internal id 1, index (1 - 1) / 50
      // = 0, and the first helper builds ActivityChangeBgBindingImpl when the view carries the
      // same tag.
      sKeys.put("layout/activity_change_bg_0", com.jalriza.business.R.layout.activity_change_bg);
      sKeys.put("layout/activity_html_image_preview_0", com.jalriza.business.R.layout.activity_html_image_preview);
      sKeys.put("layout/activity_image_or_video_preview_0", com.jalriza.business.R.layout.activity_image_or_video_preview);
      sKeys.put("layout/activity_media_pick_0", com.jalriza.business.R.layout.activity_media_pick);
      sKeys.put("layout/activity_media_pick_with_tab_0", com.jalriza.business.R.layout.activity_media_pick_with_tab);
      sKeys.put("layout/activity_media_preview_0", com.jalriza.business.R.layout.activity_media_preview);
      sKeys.put("layout/activity_my_camera_0", com.jalriza.business.R.layout.activity_my_camera);
      sKeys.put("layout/activity_photo_preview_by_history_0", com.jalriza.business.R.layout.activity_photo_preview_by_history);
      sKeys.put("layout/activity_photo_preview_own_0", com.jalriza.business.R.layout.activity_photo_preview_own);
      sKeys.put("layout/activity_recharge_record_0", com.jalriza.business.R.layout.activity_recharge_record);
      sKeys.put("layout/activity_sue_0", com.jalriza.business.R.layout.activity_sue);
      sKeys.put("layout/dialog_add_friend_status_0", com.jalriza.business.R.layout.dialog_add_friend_status);
      sKeys.put("layout/dialog_authentication_0", com.jalriza.business.R.layout.dialog_authentication);
      sKeys.put("layout/dialog_change_bg_0", com.jalriza.business.R.layout.dialog_change_bg);
      sKeys.put("layout/dialog_choose_friend_0", com.jalriza.business.R.layout.dialog_choose_friend);
      sKeys.put("layout/dialog_content_0", com.jalriza.business.R.layout.dialog_content);
      sKeys.put("layout/dialog_flower_list_0", com.jalriza.business.R.layout.dialog_flower_list);
      sKeys.put("layout/dialog_gift_pack_0", com.jalriza.business.R.layout.dialog_gift_pack);
      sKeys.put("layout/dialog_gift_page_0", com.jalriza.business.R.layout.dialog_gift_page);
      sKeys.put("layout/dialog_html_content_0", com.jalriza.business.R.layout.dialog_html_content);
      sKeys.put("layout/dialog_notice_0", com.jalriza.business.R.layout.dialog_notice);
      sKeys.put("layout/dialog_password_0", com.jalriza.business.R.layout.dialog_password);
      sKeys.put("layout/dialog_pay_0", com.jalriza.business.R.layout.dialog_pay);
      sKeys.put("layout/dialog_pay_money_0", com.jalriza.business.R.layout.dialog_pay_money);
      sKeys.put("layout/dialog_permission_0", com.jalriza.business.R.layout.dialog_permission);
      sKeys.put("layout/dialog_photo_0", com.jalriza.business.R.layout.dialog_photo);
      sKeys.put("layout/dialog_protect_0", com.jalriza.business.R.layout.dialog_protect);
      sKeys.put("layout/dialog_protocol_0", com.jalriza.business.R.layout.dialog_protocol);
      sKeys.put("layout/dialog_recharge_list_0", com.jalriza.business.R.layout.dialog_recharge_list);
      sKeys.put("layout/dialog_remind_2_0", com.jalriza.business.R.layout.dialog_remind_2);
      sKeys.put("layout/dialog_teenage_status_0", com.jalriza.business.R.layout.dialog_teenage_status);
      sKeys.put("layout/fragment_emoji_0", com.jalriza.business.R.layout.fragment_emoji);
      sKeys.put("layout/fragment_gif_emoji_0", com.jalriza.business.R.layout.fragment_gif_emoji);
      sKeys.put("layout/fragment_gift_pack_page_0", com.jalriza.business.R.layout.fragment_gift_pack_page);
      sKeys.put("layout/fragment_media_pick_0", com.jalriza.business.R.layout.fragment_media_pick);
      sKeys.put("layout/fragment_media_preview_page_0", com.jalriza.business.R.layout.fragment_media_preview_page);
      sKeys.put("layout/fragment_photo_preview_0", com.jalriza.business.R.layout.fragment_photo_preview);
      sKeys.put("layout/fragment_video_preview_0", com.jalriza.business.R.layout.fragment_video_preview);
      sKeys.put("layout/include_empty_view_1_0", com.jalriza.business.R.layout.include_empty_view_1);
      sKeys.put("layout/item_friend_0", com.jalriza.business.R.layout.item_friend);
      sKeys.put("layout/item_gift_num_0", com.jalriza.business.R.layout.item_gift_num);
      sKeys.put("layout/item_recharge_list_0", com.jalriza.business.R.layout.item_recharge_list);
      sKeys.put("layout/item_record_type_0", com.jalriza.business.R.layout.item_record_type);
      sKeys.put("layout/list_item_emoji_group_0", com.jalriza.business.R.layout.list_item_emoji_group);
      sKeys.put("layout/list_item_emoji_own_0", com.jalriza.business.R.layout.list_item_emoji_own);
      sKeys.put("layout/list_item_flower_give_0", com.jalriza.business.R.layout.list_item_flower_give);
      sKeys.put("layout/list_item_html_image_preview_0", com.jalriza.business.R.layout.list_item_html_image_preview);
      sKeys.put("layout/list_item_media_local_0", com.jalriza.business.R.layout.list_item_media_local);
      sKeys.put("layout/list_item_media_pick_menu_pop_0", com.jalriza.business.R.layout.list_item_media_pick_menu_pop);
      sKeys.put("layout/list_item_media_preview_0", com.jalriza.business.R.layout.list_item_media_preview);
      // From this entry on, the layouts correspond to internal ids 51 to 63, which the second
      // helper handles; this table itself is not split.
      sKeys.put("layout/list_item_media_preview_select_0", com.jalriza.business.R.layout.list_item_media_preview_select);
      sKeys.put("layout/list_item_photo_add_0", com.jalriza.business.R.layout.list_item_photo_add);
      sKeys.put("layout/list_recharge_footer_0", com.jalriza.business.R.layout.list_recharge_footer);
      sKeys.put("layout/snack_permission_0", com.jalriza.business.R.layout.snack_permission);
      sKeys.put("layout/snack_voice_call_0", com.jalriza.business.R.layout.snack_voice_call);
      sKeys.put("layout/view_chat_room_emoji_0", com.jalriza.business.R.layout.view_chat_room_emoji);
      sKeys.put("layout/widget_gift_num_0", com.jalriza.business.R.layout.widget_gift_num);
      sKeys.put("layout/widget_media_pick_menu_0", com.jalriza.business.R.layout.widget_media_pick_menu);
      sKeys.put("layout/widget_page_loading_0", com.jalriza.business.R.layout.widget_page_loading);
      sKeys.put("layout/widget_pay_way_0", com.jalriza.business.R.layout.widget_pay_way);
      sKeys.put("layout/widget_recharge_record_type_0", com.jalriza.business.R.layout.widget_recharge_record_type);
      sKeys.put("layout/widget_recycle_with_empty_view_1_0", com.jalriza.business.R.layout.widget_recycle_with_empty_view_1);
      // Last of the 63 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP needs its tag added
      // here too, or getLayoutId returns 0 for it.
      sKeys.put("layout/widget_session_func_0", com.jalriza.business.R.layout.widget_session_func);
    }

    /**
     * The private constructor keeps this a static holder; its table is read through the
     * package-visible sKeys field.
     */
    private InnerLayoutIdLookup() {}
  }
}
