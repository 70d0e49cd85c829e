/*
 * Maps Android layout resource ids and root-view tags to the generated binding classes for this
 * module's 28 layouts, so the data-binding runtime can build the right binding once a layout is
 * inflated. A resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and that number selects a switch case. The case checks the root
 * view's tag against the expected "layout/<name>_0" string before it constructs the binding.
 * getLayoutId works in the opposite direction, from tag back to resource id, through
 * InnerLayoutIdLookup. Layouts from other modules go to the mappers returned by
 * collectDependencies.
 */
package com.jalriza.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriza.main.databinding.ActivityAboutAppBindingImpl;
import com.jalriza.main.databinding.ActivityAccountBanBindingImpl;
import com.jalriza.main.databinding.ActivityAppSueBindingImpl;
import com.jalriza.main.databinding.ActivityApplyLogOffBindingImpl;
import com.jalriza.main.databinding.ActivityCertificateBindingImpl;
import com.jalriza.main.databinding.ActivityCertificatePreviewBindingImpl;
import com.jalriza.main.databinding.ActivityDarkSettingBindingImpl;
import com.jalriza.main.databinding.ActivityInfoBindingImpl;
import com.jalriza.main.databinding.ActivityMainBindingImpl;
import com.jalriza.main.databinding.ActivityMeSettingBindingImpl;
import com.jalriza.main.databinding.ActivityReBindingMobileBindingImpl;
import com.jalriza.main.databinding.ActivityViewMeBindingImpl;
import com.jalriza.main.databinding.ActivityVipSubscribeBindingImpl;
import com.jalriza.main.databinding.DialogChangeBusinessCardMenuBindingImpl;
import com.jalriza.main.databinding.DialogEditNicknameBindingImpl;
import com.jalriza.main.databinding.DialogUpdateAppBindingImpl;
import com.jalriza.main.databinding.FragmentMainMeBindingImpl;
import com.jalriza.main.databinding.FragmentOpenVipBindingImpl;
import com.jalriza.main.databinding.ItemInfoImpressionBindingImpl;
import com.jalriza.main.databinding.ItemMeFunctionBindingImpl;
import com.jalriza.main.databinding.ItemViewMeBindingImpl;
import com.jalriza.main.databinding.ItemVipOpenBindingImpl;
import com.jalriza.main.databinding.ItemVipSubscribeBindingImpl;
import com.jalriza.main.databinding.ItemVipsDescBindingImpl;
import com.jalriza.main.databinding.ListFooterInfoBindingImpl;
import com.jalriza.main.databinding.ListFooterInfoImpressionBindingImpl;
import com.jalriza.main.databinding.ListHeaderInfoBindingImpl;
import com.jalriza.main.databinding.ListItemInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The only state is in the static tables below, which are filled once when the class loads and are
 * only read by the methods here, so any instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an id it does not hold, and
   * getDataBinder reads 0 as "not one of this module's layouts"; each constant must stay unique
   * and positive.
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTBAN = 2;

  /**
   * The values need not follow declaration order: apply_log_off is 4 while app_sue, declared after
   * it, is 3, because the numbers are used only as lookup values and switch labels.
   */
  private static final int LAYOUT_ACTIVITYAPPLYLOGOFF = 4;

  private static final int LAYOUT_ACTIVITYAPPSUE = 3;

  private static final int LAYOUT_ACTIVITYCERTIFICATE = 5;

  private static final int LAYOUT_ACTIVITYCERTIFICATEPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYDARKSETTING = 7;

  private static final int LAYOUT_ACTIVITYINFO = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMESETTING = 10;

  private static final int LAYOUT_ACTIVITYREBINDINGMOBILE = 11;

  private static final int LAYOUT_ACTIVITYVIEWME = 12;

  private static final int LAYOUT_ACTIVITYVIPSUBSCRIBE = 13;

  private static final int LAYOUT_DIALOGCHANGEBUSINESSCARDMENU = 14;

  private static final int LAYOUT_DIALOGEDITNICKNAME = 15;

  private static final int LAYOUT_DIALOGUPDATEAPP = 16;

  private static final int LAYOUT_FRAGMENTMAINME = 17;

  private static final int LAYOUT_FRAGMENTOPENVIP = 18;

  private static final int LAYOUT_ITEMINFOIMPRESSION = 19;

  private static final int LAYOUT_ITEMMEFUNCTION = 20;

  private static final int LAYOUT_ITEMVIEWME = 21;

  private static final int LAYOUT_ITEMVIPOPEN = 22;

  /**
   * A duplicated value would be rejected at compile time as a duplicate case label in
   * getDataBinder, but the lookup table on its own would simply keep whichever put ran last.
   */
  private static final int LAYOUT_ITEMVIPSDESC = 24;

  private static final int LAYOUT_ITEMVIPSUBSCRIBE = 23;

  private static final int LAYOUT_LISTFOOTERINFO = 25;

  private static final int LAYOUT_LISTFOOTERINFOIMPRESSION = 26;

  private static final int LAYOUT_LISTHEADERINFO = 27;

  private static final int LAYOUT_LISTITEMINFO = 28;

  /**
   * Keys are R.layout ids and values are the local numbers above; the initial capacity of 28 lets
   * the static block fill it without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Runs once at class load, before any getDataBinder call can read the table. A new layout
    // needs a put here, a constant above, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or it will resolve to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.activity_account_ban, LAYOUT_ACTIVITYACCOUNTBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.activity_app_sue, LAYOUT_ACTIVITYAPPSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.activity_apply_log_off, LAYOUT_ACTIVITYAPPLYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.activity_certificate, LAYOUT_ACTIVITYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.activity_certificate_preview, LAYOUT_ACTIVITYCERTIFICATEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.activity_dark_setting, LAYOUT_ACTIVITYDARKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.activity_me_setting, LAYOUT_ACTIVITYMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.activity_re_binding_mobile, LAYOUT_ACTIVITYREBINDINGMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.activity_view_me, LAYOUT_ACTIVITYVIEWME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.activity_vip_subscribe, LAYOUT_ACTIVITYVIPSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.dialog_change_business_card_menu, LAYOUT_DIALOGCHANGEBUSINESSCARDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.dialog_edit_nickname, LAYOUT_DIALOGEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.fragment_main_me, LAYOUT_FRAGMENTMAINME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.fragment_open_vip, LAYOUT_FRAGMENTOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.item_info_impression, LAYOUT_ITEMINFOIMPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.item_me_function, LAYOUT_ITEMMEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.item_view_me, LAYOUT_ITEMVIEWME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.item_vip_open, LAYOUT_ITEMVIPOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.item_vip_subscribe, LAYOUT_ITEMVIPSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.item_vips_desc, LAYOUT_ITEMVIPSDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.list_footer_info, LAYOUT_LISTFOOTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.list_footer_info_impression, LAYOUT_LISTFOOTERINFOIMPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.list_header_info, LAYOUT_LISTHEADERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriza.main.R.layout.list_item_info, LAYOUT_LISTITEMINFO);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.activity_info maps to 8, case
   * LAYOUT_ACTIVITYINFO runs, and a root tagged "layout/activity_info_0" yields a new
   * ActivityInfoBindingImpl. An id this module does not own maps to 0, and the method returns
   * null, which signals that this mapper does not handle that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key comes back as 0, which is the sentinel tested on the next line.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other modules'
      // layouts are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root cannot be matched to a binding, so the call fails
        // with an exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: an exact string match on the tag builds the binding, and
      // any other tag throws IllegalArgumentException naming the layout and the tag that was
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTAPP: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw instead of causing a ClassCastException.
          if ("layout/activity_about_app_0".equals(tag)) {
            return new ActivityAboutAppBindingImpl(component, view);
          }
          // A tag such as "layout/activity_about_app_1" lands here, because only the _0 form is
          // accepted for this layout.
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTBAN: {
          if ("layout/activity_account_ban_0".equals(tag)) {
            return new ActivityAccountBanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_ban is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSUE: {
          if ("layout/activity_app_sue_0".equals(tag)) {
            return new ActivityAppSueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_sue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYLOGOFF: {
          if ("layout/activity_apply_log_off_0".equals(tag)) {
            return new ActivityApplyLogOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATE: {
          if ("layout/activity_certificate_0".equals(tag)) {
            return new ActivityCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATEPREVIEW: {
          if ("layout/activity_certificate_preview_0".equals(tag)) {
            return new ActivityCertificatePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDARKSETTING: {
          if ("layout/activity_dark_setting_0".equals(tag)) {
            return new ActivityDarkSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dark_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESETTING: {
          if ("layout/activity_me_setting_0".equals(tag)) {
            return new ActivityMeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREBINDINGMOBILE: {
          if ("layout/activity_re_binding_mobile_0".equals(tag)) {
            return new ActivityReBindingMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_re_binding_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWME: {
          if ("layout/activity_view_me_0".equals(tag)) {
            return new ActivityViewMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPSUBSCRIBE: {
          if ("layout/activity_vip_subscribe_0".equals(tag)) {
            return new ActivityVipSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEBUSINESSCARDMENU: {
          if ("layout/dialog_change_business_card_menu_0".equals(tag)) {
            return new DialogChangeBusinessCardMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_business_card_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITNICKNAME: {
          if ("layout/dialog_edit_nickname_0".equals(tag)) {
            return new DialogEditNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAPP: {
          if ("layout/dialog_update_app_0".equals(tag)) {
            return new DialogUpdateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINME: {
          if ("layout/fragment_main_me_0".equals(tag)) {
            return new FragmentMainMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENVIP: {
          if ("layout/fragment_open_vip_0".equals(tag)) {
            return new FragmentOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFOIMPRESSION: {
          if ("layout/item_info_impression_0".equals(tag)) {
            return new ItemInfoImpressionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_impression is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEFUNCTION: {
          if ("layout/item_me_function_0".equals(tag)) {
            return new ItemMeFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWME: {
          if ("layout/item_view_me_0".equals(tag)) {
            return new ItemViewMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPOPEN: {
          if ("layout/item_vip_open_0".equals(tag)) {
            return new ItemVipOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_open is invalid. Received: " + tag);
        }
        // Cases follow local-number order, so item_vip_subscribe (23) comes before item_vips_desc
        // (24), even though their constants are declared the other way round.
        case  LAYOUT_ITEMVIPSUBSCRIBE: {
          if ("layout/item_vip_subscribe_0".equals(tag)) {
            return new ItemVipSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPSDESC: {
          if ("layout/item_vips_desc_0".equals(tag)) {
            return new ItemVipsDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vips_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFOOTERINFO: {
          if ("layout/list_footer_info_0".equals(tag)) {
            return new ListFooterInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_footer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFOOTERINFOIMPRESSION: {
          if ("layout/list_footer_info_impression_0".equals(tag)) {
            return new ListFooterInfoImpressionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_footer_info_impression is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTHEADERINFO: {
          if ("layout/list_header_info_0".equals(tag)) {
            return new ListHeaderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_header_info is invalid. Received: " + tag);
        }
        // Last case, local number 28; a local number with no case would pass the tag check, fall
        // out of the switch and return null.
        case  LAYOUT_LISTITEMINFO: {
          if ("layout/list_item_info_0".equals(tag)) {
            return new ListItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids whose lookup gave 0.
    return null;
  }

  /**
   * Variant for an inflation that produces several root views; only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The same tag rule as the single-view method, applied to the first root only.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels are listed, so a layout this module owns passes the tag check and then
      // falls through to return null; none of its layouts is built from several roots here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Supplies the mappers of library modules this one depends on, so layouts that getDataBinder
   * here returns null for can still be resolved. A new list with new mapper instances is built on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base-adapters mapper belongs to the androidx data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // com.jalriza.business's mapper is merged by the app's root mapper too.
    // com.jalriza.common's mapper is merged by the app's root mapper (androidx.databinding.DataBinderMapperImpl).
    result.add(new com.jalriza.corelib.DataBinderMapperImpl());
    result.add(new com.jalriza.login.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. Example: "layout/dialog_update_app_0"
   * gives R.layout.dialog_update_app, and a null tag or one from another module gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here keeps a null tag on the same not-found result as an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup; an id missing from that table
   * yields null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Static-only holder for the variable-id-to-name table read by convertBrIdToString; the private
   * constructor prevents instances.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClick");
    }

    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table used only by getLayoutId. It is the inverse of the tags checked in
   * getDataBinder, so each key must equal the literal in the matching case exactly, or getLayoutId
   * and getDataBinder will disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings; it holds 28 entries, one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag
      // passed to getLayoutId and then to getDataBinder with its root view reaches the binding for
      // that tag.
      sKeys.put("layout/activity_about_app_0", com.jalriza.main.R.layout.activity_about_app);
      sKeys.put("layout/activity_account_ban_0", com.jalriza.main.R.layout.activity_account_ban);
      sKeys.put("layout/activity_app_sue_0", com.jalriza.main.R.layout.activity_app_sue);
      sKeys.put("layout/activity_apply_log_off_0", com.jalriza.main.R.layout.activity_apply_log_off);
      sKeys.put("layout/activity_certificate_0", com.jalriza.main.R.layout.activity_certificate);
      sKeys.put("layout/activity_certificate_preview_0", com.jalriza.main.R.layout.activity_certificate_preview);
      sKeys.put("layout/activity_dark_setting_0", com.jalriza.main.R.layout.activity_dark_setting);
      sKeys.put("layout/activity_info_0", com.jalriza.main.R.layout.activity_info);
      sKeys.put("layout/activity_main_0", com.jalriza.main.R.layout.activity_main);
      sKeys.put("layout/activity_me_setting_0", com.jalriza.main.R.layout.activity_me_setting);
      sKeys.put("layout/activity_re_binding_mobile_0", com.jalriza.main.R.layout.activity_re_binding_mobile);
      sKeys.put("layout/activity_view_me_0", com.jalriza.main.R.layout.activity_view_me);
      sKeys.put("layout/activity_vip_subscribe_0", com.jalriza.main.R.layout.activity_vip_subscribe);
      sKeys.put("layout/dialog_change_business_card_menu_0", com.jalriza.main.R.layout.dialog_change_business_card_menu);
      sKeys.put("layout/dialog_edit_nickname_0", com.jalriza.main.R.layout.dialog_edit_nickname);
      sKeys.put("layout/dialog_update_app_0", com.jalriza.main.R.layout.dialog_update_app);
      sKeys.put("layout/fragment_main_me_0", com.jalriza.main.R.layout.fragment_main_me);
      sKeys.put("layout/fragment_open_vip_0", com.jalriza.main.R.layout.fragment_open_vip);
      sKeys.put("layout/item_info_impression_0", com.jalriza.main.R.layout.item_info_impression);
      sKeys.put("layout/item_me_function_0", com.jalriza.main.R.layout.item_me_function);
      sKeys.put("layout/item_view_me_0", com.jalriza.main.R.layout.item_view_me);
      sKeys.put("layout/item_vip_open_0", com.jalriza.main.R.layout.item_vip_open);
      sKeys.put("layout/item_vip_subscribe_0", com.jalriza.main.R.layout.item_vip_subscribe);
      sKeys.put("layout/item_vips_desc_0", com.jalriza.main.R.layout.item_vips_desc);
      sKeys.put("layout/list_footer_info_0", com.jalriza.main.R.layout.list_footer_info);
      sKeys.put("layout/list_footer_info_impression_0", com.jalriza.main.R.layout.list_footer_info_impression);
      sKeys.put("layout/list_header_info_0", com.jalriza.main.R.layout.list_header_info);
      sKeys.put("layout/list_item_info_0", com.jalriza.main.R.layout.list_item_info);
    }

    /**
     * Private constructor: the class exists only for its static table.
     */
    private InnerLayoutIdLookup() {}
  }
}
