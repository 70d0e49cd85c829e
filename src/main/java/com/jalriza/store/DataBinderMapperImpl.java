/*
 * Resolves Android data binding objects for this module's layouts in two steps. An R.layout id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and that number picks
 * the switch case in getDataBinder that checks the root view's tag and builds the matching
 * ViewDataBinding subclass. getLayoutId works the other way, turning a tag string into an R.layout
 * id through InnerLayoutIdLookup.sKeys. Both tables are filled once in static initializers and are
 * only read afterwards. collectDependencies returns the mappers of two other libraries, so any
 * layout not listed here is resolved through them; the constants, both tables and the switch cases
 * all list the same 76 layouts.
 */
package com.jalriza.store;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddressEditBinding;
import app.databinding.CartBindingImpl;
import app.databinding.IntegralWithdrawBindingImpl;
import app.databinding.GoodsSearchBindingImpl;
import app.databinding.ActivityCheckoutBindingImpl;
import app.databinding.ActivityCommentGoodsBindingImpl;
import app.databinding.ActivityGoodsListBinding;
import app.databinding.ActivityCommitAfterServiceBindingImpl;
import app.databinding.ActivityCouponListBindingImpl;
import app.databinding.ActivityDeliveryInfoDetailBindingImpl;
import app.databinding.ActivityGoodCommentsBindingImpl;
import app.databinding.GoodFootprintEditBinding;
import app.databinding.ActivityGoodSearchBindingImpl;
import app.databinding.ActivityGoodWishBindingImpl;
import app.databinding.ActivityGoodsDetailBindingImpl;
import app.databinding.IntegralRecordsBindingImpl;
import app.databinding.IntegralRuleBindingImpl;
import app.databinding.MakeOrderBindingImpl;
import app.databinding.GoodsListHeaderBindingImpl;
import app.databinding.FragmentMallBinding;
import app.databinding.OrderTabsBindingImpl;
import app.databinding.ActivityOrderDetailBindingImpl;
import app.databinding.ActivityImagePreviewBindingImpl;
import app.databinding.PhotoPreviewBindingImpl;
import app.databinding.ActivityPopularityExchangeBindingImpl;
import app.databinding.PopularityExchangeRecordBindingImpl;
import app.databinding.ActivityPopularityRecordBindingImpl;
import app.databinding.CouponListBindingImpl;
import app.databinding.RefundExpressBindingImpl;
import app.databinding.GoodsWayBindingImpl;
import app.databinding.AddressListBindingImpl;
import app.databinding.OrderDetailBindingImpl2;
import app.databinding.ActivityWithdrawalRecordBinding2;
import app.databinding.LoadingHintBindingImpl;
import app.databinding.CarItemBindingImpl;
import app.databinding.GoodsOrderItemBindingImpl;
import app.databinding.DeliveryLayoutBindingImpl;
import app.databinding.GoodsSpecDialogBinding;
import app.databinding.DialogCouponBindingImpl;
import app.databinding.DialogOrderInvoiceBindingImpl;
import app.databinding.GoodCommentsBindingImpl;
import app.databinding.GoodsListBindingImpl;
import app.databinding.GoodsListBindingImpl2;
import app.databinding.MallMainBindingImpl;
import app.databinding.RecyclerItemBindingImpl;
import app.databinding.OrderListRecommendBinding;
import app.databinding.AddressBindingImpl;
import app.databinding.ItemImageBindingImpl;
import app.databinding.ItemGoodCommentsBindingImpl;
import app.databinding.ItemGoodCouponBindingImpl;
import app.databinding.ItemCarouselFrameBinding;
import app.databinding.ItemGoodDetailImageBindingImpl;
import app.databinding.FunctionItemBinding;
import app.databinding.MallGoodsItemBindingImpl;
import app.databinding.CouponItemBindingImpl;
import app.databinding.ItemVipGoodBindingImpl;
import app.databinding.CommentGoodsItemBindingImpl;
import app.databinding.FragmentCarListBinding;
import app.databinding.ListItemOrderDateBinding;
import app.databinding.ListItemGoodWishBindingImpl;
import app.databinding.ItemGoodsSelectBindingImpl;
import app.databinding.ItemKeywordsBindingImpl;
import app.databinding.ItemImageFilterBinding;
import app.databinding.OrderItemBindingImpl;
import app.databinding.ListItemOrderAddressBindingImpl;
import app.databinding.OrderPriceBindingImpl;
import app.databinding.OrderGoodsBindingImpl;
import app.databinding.OrderDetailBindingImpl;
import app.databinding.ItemNameBindingImpl;
import app.databinding.ImageBgBinding;
import app.databinding.ItemCommentBinding;
import app.databinding.ItemEditValueBindingImpl;
import app.databinding.FunctionItemBindingImpl;
import app.databinding.ItemGoodClassBindingImpl;
import app.databinding.RecommendSectionBinding;
import app.databinding.WidgetStarRatingProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the androidx DataBinderMapper lookup methods and holds no instance fields. Every
 * instance therefore reads the same static tables and gives the same answers, however many
 * instances are created. The class has three parts: the local numbers, the id-to-number table with
 * the switch that uses it, and the tag-to-id table in InnerLayoutIdLookup. These must be kept in
 * step by hand when a layout is added, removed or renamed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 76 in alphabetical order of the layout names. They must
   * stay positive because getDataBinder reads 0 as "not one of this module's layouts", which is
   * what SparseIntArray.get returns for a missing key. They must stay distinct because each one is
   * a switch case label, and duplicate labels do not compile. Adding a layout means adding a
   * constant here, a put in each lookup table and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYADDRESSADD = 1;

  private static final int LAYOUT_ACTIVITYCARLIST = 2;

  private static final int LAYOUT_ACTIVITYCASHWITHDRAWAL = 3;

  private static final int LAYOUT_ACTIVITYCATEGORYSEARCH = 4;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 5;

  private static final int LAYOUT_ACTIVITYCOMMENTGOODS = 6;

  private static final int LAYOUT_ACTIVITYCOMMENTMULTIPLEGOODS = 7;

  private static final int LAYOUT_ACTIVITYCOMMITAFTERSERVICE = 8;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 9;

  private static final int LAYOUT_ACTIVITYDELIVERYINFODETAIL = 10;

  private static final int LAYOUT_ACTIVITYGOODCOMMENTS = 11;

  private static final int LAYOUT_ACTIVITYGOODFOOTPRINT = 12;

  private static final int LAYOUT_ACTIVITYGOODSEARCH = 13;

  private static final int LAYOUT_ACTIVITYGOODWISH = 14;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 15;

  private static final int LAYOUT_ACTIVITYINTEGRALRECORDS = 16;

  private static final int LAYOUT_ACTIVITYINTEGRALRULE = 17;

  private static final int LAYOUT_ACTIVITYMAKEORDER = 18;

  private static final int LAYOUT_ACTIVITYMALLCATEGORY = 19;

  private static final int LAYOUT_ACTIVITYMALLMAIN = 20;

  private static final int LAYOUT_ACTIVITYMYORDERLIST = 21;

  private static final int LAYOUT_ACTIVITYNEWORDERDETAIL = 22;

  private static final int LAYOUT_ACTIVITYPHOTOPREVIEWOWN = 23;

  /**
   * activity_photo_preview_own2 gets its own number, 24, separate from 23 for
   * activity_photo_preview_own, because it is a distinct layout resource with its own tag and
   * binding class. Its case builds PhotoPreviewBindingImpl, while the other builds
   * ActivityImagePreviewBindingImpl. Giving both layouts one number would route both to a single
   * case and make one of them throw on its tag.
   */
  private static final int LAYOUT_ACTIVITYPHOTOPREVIEWOWN2 = 24;

  private static final int LAYOUT_ACTIVITYPOPULARITYEXCHANGE = 25;

  private static final int LAYOUT_ACTIVITYPOPULARITYEXCHANGERECORD = 26;

  private static final int LAYOUT_ACTIVITYPOPULARITYRECORD = 27;

  private static final int LAYOUT_ACTIVITYRECEIVEBENEFIT = 28;

  private static final int LAYOUT_ACTIVITYRETURNEXPRESS = 29;

  private static final int LAYOUT_ACTIVITYSELECTAFTERSALEWAY = 30;

  private static final int LAYOUT_ACTIVITYUSERADDRESSLIST = 31;

  private static final int LAYOUT_ACTIVITYVIPGOODORDERDETAIL = 32;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORD = 33;

  private static final int LAYOUT_APPDIALOGLOADING = 34;

  private static final int LAYOUT_CARITEM = 35;

  private static final int LAYOUT_COUPONITEM = 36;

  private static final int LAYOUT_DELIVERYPROGRESSVIEW = 37;

  private static final int LAYOUT_DIALOGBUGORADDCAR = 38;

  private static final int LAYOUT_DIALOGCHOOSECOUPON = 39;

  private static final int LAYOUT_DIALOGORDERINVOICE = 40;

  private static final int LAYOUT_FRAGMENTGOODCOMMENTS = 41;

  private static final int LAYOUT_FRAGMENTGOODIMAGES = 42;

  private static final int LAYOUT_FRAGMENTGOODS = 43;

  private static final int LAYOUT_FRAGMENTMALL = 44;

  private static final int LAYOUT_FRAGMENTMALLMAINPAGECATEGORY = 45;

  private static final int LAYOUT_FRAGMENTORDERLIST = 46;

  private static final int LAYOUT_INCLUDESTOREMAKEORDERADDRESS = 47;

  private static final int LAYOUT_ITEMGOODCOMMENTIMAGE = 48;

  private static final int LAYOUT_ITEMGOODCOMMENTS = 49;

  private static final int LAYOUT_ITEMGOODCOUPON = 50;

  private static final int LAYOUT_ITEMGOODDETAILCAROUSEL = 51;

  private static final int LAYOUT_ITEMGOODDETAILIMAGE = 52;

  private static final int LAYOUT_ITEMMALLFUNCTION = 53;

  private static final int LAYOUT_ITEMMALLGOODS = 54;

  private static final int LAYOUT_ITEMUSEFULCOUPON = 55;

  private static final int LAYOUT_ITEMVIPGOOD = 56;

  /**
   * list_item_car (57) is a different layout from car_item (35), and each has its own tag and
   * binding class. The lookup keys them by resource id, so the similar names never cause one to
   * resolve to the other.
   */
  private static final int LAYOUT_LISTITEMCAR = 57;

  private static final int LAYOUT_LISTITEMCARMULTIPLECOMMENT = 58;

  private static final int LAYOUT_LISTITEMGOODFOOTPRINT = 59;

  private static final int LAYOUT_LISTITEMGOODWISH = 60;

  private static final int LAYOUT_LISTITEMGOODSFOOTPRINTCHILD = 61;

  private static final int LAYOUT_LISTITEMGOODSSEARCHHISTORY = 62;

  private static final int LAYOUT_LISTITEMMALLMAINCATEGORY = 63;

  private static final int LAYOUT_LISTITEMORDER = 64;

  private static final int LAYOUT_LISTITEMORDERADDRESS = 65;

  private static final int LAYOUT_MAKEORDERORDERTOTALBUDGET = 66;

  private static final int LAYOUT_MAKEORDERPRODUCTINFOLAYOUT = 67;

  private static final int LAYOUT_ORDERDETAILLAYOUT = 68;

  private static final int LAYOUT_STOREITEMLIST = 69;

  private static final int LAYOUT_VIEWERRORPAGE = 70;

  private static final int LAYOUT_WIDGETGOODDETAILCOMMENT = 71;

  private static final int LAYOUT_WIDGETINVOICEINPUTINFO = 72;

  private static final int LAYOUT_WIDGETITEMFUNC = 73;

  private static final int LAYOUT_WIDGETMALLCLASS = 74;

  private static final int LAYOUT_WIDGETRECOMMENDGOODS = 75;

  /**
   * The highest number, 76, equals both the count of layouts and the initial capacity given to the
   * two lookup tables. That capacity is only a sizing hint, so the tables would still accept a
   * 77th entry. The constants, the table entries and the switch cases must still grow together.
   */
  private static final int LAYOUT_WIDGETSTARRATINGPROGRESS = 76;

  // Maps resource layout ids to the local layout numbers used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Keys are R.layout resource ids and values are the local numbers above. For example,
    // R.layout.car_item maps to 35, which the switch in getDataBinder routes to
    // CarItemBindingImpl. Each key is put once; a second put with the same key would silently
    // replace the first value and leave one layout unreachable from the switch. The map is filled
    // when the outer class initializes, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_add, LAYOUT_ACTIVITYADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_list, LAYOUT_ACTIVITYCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_withdrawal, LAYOUT_ACTIVITYCASHWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_search, LAYOUT_ACTIVITYCATEGORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_goods, LAYOUT_ACTIVITYCOMMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_multiple_goods, LAYOUT_ACTIVITYCOMMENTMULTIPLEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commit_after_service, LAYOUT_ACTIVITYCOMMITAFTERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_info_detail, LAYOUT_ACTIVITYDELIVERYINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_comments, LAYOUT_ACTIVITYGOODCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_footprint, LAYOUT_ACTIVITYGOODFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_search, LAYOUT_ACTIVITYGOODSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_wish, LAYOUT_ACTIVITYGOODWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_records, LAYOUT_ACTIVITYINTEGRALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_rule, LAYOUT_ACTIVITYINTEGRALRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_order, LAYOUT_ACTIVITYMAKEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_category, LAYOUT_ACTIVITYMALLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_main, LAYOUT_ACTIVITYMALLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_list, LAYOUT_ACTIVITYMYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_order_detail, LAYOUT_ACTIVITYNEWORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_preview_own, LAYOUT_ACTIVITYPHOTOPREVIEWOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_preview_own2, LAYOUT_ACTIVITYPHOTOPREVIEWOWN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popularity_exchange, LAYOUT_ACTIVITYPOPULARITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popularity_exchange_record, LAYOUT_ACTIVITYPOPULARITYEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popularity_record, LAYOUT_ACTIVITYPOPULARITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_benefit, LAYOUT_ACTIVITYRECEIVEBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_express, LAYOUT_ACTIVITYRETURNEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_after_sale_way, LAYOUT_ACTIVITYSELECTAFTERSALEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_address_list, LAYOUT_ACTIVITYUSERADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_good_order_detail, LAYOUT_ACTIVITYVIPGOODORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_record, LAYOUT_ACTIVITYWITHDRAWALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_loading, LAYOUT_APPDIALOGLOADING);
    // car_item, local number 35, is bound by CarItemBindingImpl. list_item_car, number 57, is
    // bound by CommentGoodsItemBindingImpl. Keeping their puts distinct by resource id is what
    // keeps those two cases apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_item, LAYOUT_CARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_item, LAYOUT_COUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_progress_view, LAYOUT_DELIVERYPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bug_or_add_car, LAYOUT_DIALOGBUGORADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_coupon, LAYOUT_DIALOGCHOOSECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_invoice, LAYOUT_DIALOGORDERINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_good_comments, LAYOUT_FRAGMENTGOODCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_good_images, LAYOUT_FRAGMENTGOODIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods, LAYOUT_FRAGMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_main_page_category, LAYOUT_FRAGMENTMALLMAINPAGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_store_make_order_address, LAYOUT_INCLUDESTOREMAKEORDERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_comment_image, LAYOUT_ITEMGOODCOMMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_comments, LAYOUT_ITEMGOODCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_coupon, LAYOUT_ITEMGOODCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_detail_carousel, LAYOUT_ITEMGOODDETAILCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_detail_image, LAYOUT_ITEMGOODDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_function, LAYOUT_ITEMMALLFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_goods, LAYOUT_ITEMMALLGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_useful_coupon, LAYOUT_ITEMUSEFULCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_good, LAYOUT_ITEMVIPGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_car, LAYOUT_LISTITEMCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_car_multiple_comment, LAYOUT_LISTITEMCARMULTIPLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_good_footprint, LAYOUT_LISTITEMGOODFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_good_wish, LAYOUT_LISTITEMGOODWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_goods_footprint_child, LAYOUT_LISTITEMGOODSFOOTPRINTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_goods_search_history, LAYOUT_LISTITEMGOODSSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_mall_main_category, LAYOUT_LISTITEMMALLMAINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order, LAYOUT_LISTITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_address, LAYOUT_LISTITEMORDERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.makeorder_order_totalbudget, LAYOUT_MAKEORDERORDERTOTALBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.makeorder_productinfo_layout, LAYOUT_MAKEORDERPRODUCTINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_layout, LAYOUT_ORDERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_item_list, LAYOUT_STOREITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_page, LAYOUT_VIEWERRORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_good_detail_comment, LAYOUT_WIDGETGOODDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_invoice_input_info, LAYOUT_WIDGETINVOICEINPUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_item_func, LAYOUT_WIDGETITEMFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_mall_class, LAYOUT_WIDGETMALLCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_recommend_goods, LAYOUT_WIDGETRECOMMENDGOODS);
    // Last of the 76 puts. SparseIntArray keeps its keys sorted internally for binary search, so
    // the order of these puts has no effect on lookups. The alphabetical order only mirrors the
    // constants so the two lists can be checked against each other line by line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_star_rating_progress, LAYOUT_WIDGETSTARRATINGPROGRESS);
  }

  /**
   * Builds the binding for one inflated layout root. Returns null when layoutId is not one of this
   * module's layouts, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException when the tag does not belong to the layout. For example, layoutId
   * R.layout.fragment_goods gives local number 43, the tag must then equal
   * "layout/fragment_goods_0", and the result is a new GoodsListBindingImpl2. A tag of
   * "layout/fragment_goods_1" would throw instead. Every successful call constructs a new binding
   * object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id it does not hold, which is why the local numbers start
    // at 1 and 0 can stand for "unknown".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is touched only inside this branch. An unknown layoutId returns null even when view
    // is null, because getTag is never called on it.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by the null check and by every case below. It is only
      // compared, never changed.
      final Object tag = view.getTag();
      // A null tag fails here, before the switch, so every case can assume a non-null tag. This
      // throws a plain RuntimeException, unlike the IllegalArgumentException used for a wrong tag.
      // A caller that catches only IllegalArgumentException will not catch this one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never falls through to the
      // next case. There is no default branch because the lookup table only yields the 76 numbers
      // handled here.
      switch(localizedLayoutId) {
        // Local number 1. The binding built is AddressEditBinding, so a caller casting the result
        // for activity_address_add must cast to that class.
        case  LAYOUT_ACTIVITYADDRESSADD: {
          // equals is called on the string literal, so a tag of any non-String type, such as an
          // Integer, compares false and reaches the throw below instead of being accepted.
          if ("layout/activity_address_add_0".equals(tag)) {
            return new AddressEditBinding(component, view);
          }
          // The message joins the layout name and the received tag by string concatenation, which
          // uses the tag's toString. For example, passing a car_item root with the
          // activity_address_add id would report "Received: layout/car_item_0" and name
          // activity_address_add as the layout.
          throw new IllegalArgumentException("The tag for activity_address_add is invalid. Received: " + tag);
        }
        // Local number 2. activity_car_list is bound by CartBindingImpl; the binding class is
        // fixed here and does not follow from the layout name.
        case  LAYOUT_ACTIVITYCARLIST: {
          if ("layout/activity_car_list_0".equals(tag)) {
            return new CartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_list is invalid. Received: " + tag);
        }
        // Local number 3. activity_cash_withdrawal is bound by IntegralWithdrawBindingImpl. A
        // caller casting the result for this layout must use that class.
        case  LAYOUT_ACTIVITYCASHWITHDRAWAL: {
          if ("layout/activity_cash_withdrawal_0".equals(tag)) {
            return new IntegralWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYSEARCH: {
          if ("layout/activity_category_search_0".equals(tag)) {
            return new GoodsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new ActivityCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTGOODS: {
          if ("layout/activity_comment_goods_0".equals(tag)) {
            return new ActivityCommentGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_goods is invalid. Received: " + tag);
        }
        // Local number 7. activity_comment_multiple_goods is bound by ActivityGoodsListBinding,
        // not by a class named after the layout. Code that casts the result must follow this case
        // rather than the layout name.
        case  LAYOUT_ACTIVITYCOMMENTMULTIPLEGOODS: {
          if ("layout/activity_comment_multiple_goods_0".equals(tag)) {
            return new ActivityGoodsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_multiple_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMITAFTERSERVICE: {
          if ("layout/activity_commit_after_service_0".equals(tag)) {
            return new ActivityCommitAfterServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commit_after_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONLIST: {
          if ("layout/activity_coupon_list_0".equals(tag)) {
            return new ActivityCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYINFODETAIL: {
          if ("layout/activity_delivery_info_detail_0".equals(tag)) {
            return new ActivityDeliveryInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODCOMMENTS: {
          if ("layout/activity_good_comments_0".equals(tag)) {
            return new ActivityGoodCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_comments is invalid. Received: " + tag);
        }
        // Local number 12. activity_good_footprint is bound by GoodFootprintEditBinding. Compare
        // list_item_good_footprint, number 59, which is bound by ListItemOrderDateBinding.
        case  LAYOUT_ACTIVITYGOODFOOTPRINT: {
          if ("layout/activity_good_footprint_0".equals(tag)) {
            return new GoodFootprintEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_footprint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSEARCH: {
          if ("layout/activity_good_search_0".equals(tag)) {
            return new ActivityGoodSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODWISH: {
          if ("layout/activity_good_wish_0".equals(tag)) {
            return new ActivityGoodWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALRECORDS: {
          if ("layout/activity_integral_records_0".equals(tag)) {
            return new IntegralRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALRULE: {
          if ("layout/activity_integral_rule_0".equals(tag)) {
            return new IntegralRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEORDER: {
          if ("layout/activity_make_order_0".equals(tag)) {
            return new MakeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_order is invalid. Received: " + tag);
        }
        // Local number 19. activity_mall_category is bound by GoodsListHeaderBindingImpl.
        case  LAYOUT_ACTIVITYMALLCATEGORY: {
          if ("layout/activity_mall_category_0".equals(tag)) {
            return new GoodsListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_category is invalid. Received: " + tag);
        }
        // Local number 20. activity_mall_main is bound by FragmentMallBinding, while
        // fragment_mall, number 44, is bound by MallMainBindingImpl. The names cross, so check
        // this switch before casting either result.
        case  LAYOUT_ACTIVITYMALLMAIN: {
          if ("layout/activity_mall_main_0".equals(tag)) {
            return new FragmentMallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERLIST: {
          if ("layout/activity_my_order_list_0".equals(tag)) {
            return new OrderTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWORDERDETAIL: {
          if ("layout/activity_new_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_order_detail is invalid. Received: " + tag);
        }
        // Local number 23, built as ActivityImagePreviewBindingImpl. The case after it handles
        // activity_photo_preview_own2 with a different binding class.
        case  LAYOUT_ACTIVITYPHOTOPREVIEWOWN: {
          if ("layout/activity_photo_preview_own_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_preview_own is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOPREVIEWOWN2: {
          if ("layout/activity_photo_preview_own2_0".equals(tag)) {
            return new PhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_preview_own2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPULARITYEXCHANGE: {
          if ("layout/activity_popularity_exchange_0".equals(tag)) {
            return new ActivityPopularityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popularity_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPULARITYEXCHANGERECORD: {
          if ("layout/activity_popularity_exchange_record_0".equals(tag)) {
            return new PopularityExchangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popularity_exchange_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPULARITYRECORD: {
          if ("layout/activity_popularity_record_0".equals(tag)) {
            return new ActivityPopularityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popularity_record is invalid. Received: " + tag);
        }
        // Local number 28. activity_receive_benefit is bound by CouponListBindingImpl, while
        // activity_coupon_list, number 9, is bound by ActivityCouponListBindingImpl. The two
        // coupon-list names belong to different layouts.
        case  LAYOUT_ACTIVITYRECEIVEBENEFIT: {
          if ("layout/activity_receive_benefit_0".equals(tag)) {
            return new CouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNEXPRESS: {
          if ("layout/activity_return_express_0".equals(tag)) {
            return new RefundExpressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_express is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAFTERSALEWAY: {
          if ("layout/activity_select_after_sale_way_0".equals(tag)) {
            return new GoodsWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_after_sale_way is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERADDRESSLIST: {
          if ("layout/activity_user_address_list_0".equals(tag)) {
            return new AddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_address_list is invalid. Received: " + tag);
        }
        // Local number 32. activity_vip_good_order_detail is bound by OrderDetailBindingImpl2,
        // while order_detail_layout, number 68, is bound by OrderDetailBindingImpl. The two
        // classes serve different layouts and are not interchangeable.
        case  LAYOUT_ACTIVITYVIPGOODORDERDETAIL: {
          if ("layout/activity_vip_good_order_detail_0".equals(tag)) {
            return new OrderDetailBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_good_order_detail is invalid. Received: " + tag);
        }
        // Local number 33, built as ActivityWithdrawalRecordBinding2. Only a tag of exactly
        // "layout/activity_withdrawal_record_0" is accepted.
        case  LAYOUT_ACTIVITYWITHDRAWALRECORD: {
          if ("layout/activity_withdrawal_record_0".equals(tag)) {
            return new ActivityWithdrawalRecordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_record is invalid. Received: " + tag);
        }
        // Local number 34. app_dialog_loading is bound by LoadingHintBindingImpl.
        case  LAYOUT_APPDIALOGLOADING: {
          if ("layout/app_dialog_loading_0".equals(tag)) {
            return new LoadingHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_CARITEM: {
          if ("layout/car_item_0".equals(tag)) {
            return new CarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_item is invalid. Received: " + tag);
        }
        // Local number 36. coupon_item is bound by GoodsOrderItemBindingImpl, while
        // item_useful_coupon, number 55, is bound by CouponItemBindingImpl.
        case  LAYOUT_COUPONITEM: {
          if ("layout/coupon_item_0".equals(tag)) {
            return new GoodsOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYPROGRESSVIEW: {
          if ("layout/delivery_progress_view_0".equals(tag)) {
            return new DeliveryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_progress_view is invalid. Received: " + tag);
        }
        // Local number 38. dialog_bug_or_add_car is bound by GoodsSpecDialogBinding. The layout
        // name is used as it stands in both the lookup and the tag literal.
        case  LAYOUT_DIALOGBUGORADDCAR: {
          if ("layout/dialog_bug_or_add_car_0".equals(tag)) {
            return new GoodsSpecDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bug_or_add_car is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSECOUPON: {
          if ("layout/dialog_choose_coupon_0".equals(tag)) {
            return new DialogCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERINVOICE: {
          if ("layout/dialog_order_invoice_0".equals(tag)) {
            return new DialogOrderInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODCOMMENTS: {
          if ("layout/fragment_good_comments_0".equals(tag)) {
            return new GoodCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_good_comments is invalid. Received: " + tag);
        }
        // Local number 42. fragment_good_images is bound by GoodsListBindingImpl, while
        // fragment_goods in the next case, number 43, is bound by GoodsListBindingImpl2.
        case  LAYOUT_FRAGMENTGOODIMAGES: {
          if ("layout/fragment_good_images_0".equals(tag)) {
            return new GoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_good_images is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODS: {
          if ("layout/fragment_goods_0".equals(tag)) {
            return new GoodsListBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods is invalid. Received: " + tag);
        }
        // Local number 44. fragment_mall is bound by MallMainBindingImpl; see the crossed naming
        // noted at activity_mall_main.
        case  LAYOUT_FRAGMENTMALL: {
          if ("layout/fragment_mall_0".equals(tag)) {
            return new MallMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
        }
        // Local number 45. fragment_mall_main_page_category is bound by RecyclerItemBindingImpl.
        case  LAYOUT_FRAGMENTMALLMAINPAGECATEGORY: {
          if ("layout/fragment_mall_main_page_category_0".equals(tag)) {
            return new RecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_main_page_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new OrderListRecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        // Local number 47. include_store_make_order_address is bound by AddressBindingImpl. Like
        // every case, it requires the root view passed in to carry this layout's own tag.
        case  LAYOUT_INCLUDESTOREMAKEORDERADDRESS: {
          if ("layout/include_store_make_order_address_0".equals(tag)) {
            return new AddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_store_make_order_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODCOMMENTIMAGE: {
          if ("layout/item_good_comment_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_comment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODCOMMENTS: {
          if ("layout/item_good_comments_0".equals(tag)) {
            return new ItemGoodCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODCOUPON: {
          if ("layout/item_good_coupon_0".equals(tag)) {
            return new ItemGoodCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODDETAILCAROUSEL: {
          if ("layout/item_good_detail_carousel_0".equals(tag)) {
            return new ItemCarouselFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_detail_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODDETAILIMAGE: {
          if ("layout/item_good_detail_image_0".equals(tag)) {
            return new ItemGoodDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_detail_image is invalid. Received: " + tag);
        }
        // Local number 53. item_mall_function is bound by FunctionItemBinding, while
        // widget_item_func, number 73, is bound by FunctionItemBindingImpl. The two names differ
        // only by the suffix but belong to different layouts.
        case  LAYOUT_ITEMMALLFUNCTION: {
          if ("layout/item_mall_function_0".equals(tag)) {
            return new FunctionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mall_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMALLGOODS: {
          if ("layout/item_mall_goods_0".equals(tag)) {
            return new MallGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mall_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSEFULCOUPON: {
          if ("layout/item_useful_coupon_0".equals(tag)) {
            return new CouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_useful_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPGOOD: {
          if ("layout/item_vip_good_0".equals(tag)) {
            return new ItemVipGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_good is invalid. Received: " + tag);
        }
        // Local number 57. list_item_car is bound by CommentGoodsItemBindingImpl, while car_item,
        // number 35, is bound by CarItemBindingImpl.
        case  LAYOUT_LISTITEMCAR: {
          if ("layout/list_item_car_0".equals(tag)) {
            return new CommentGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_car is invalid. Received: " + tag);
        }
        // Local number 58. list_item_car_multiple_comment is bound by FragmentCarListBinding.
        case  LAYOUT_LISTITEMCARMULTIPLECOMMENT: {
          if ("layout/list_item_car_multiple_comment_0".equals(tag)) {
            return new FragmentCarListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_car_multiple_comment is invalid. Received: " + tag);
        }
        // Local number 59. list_item_good_footprint is bound by ListItemOrderDateBinding.
        case  LAYOUT_LISTITEMGOODFOOTPRINT: {
          if ("layout/list_item_good_footprint_0".equals(tag)) {
            return new ListItemOrderDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_good_footprint is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGOODWISH: {
          if ("layout/list_item_good_wish_0".equals(tag)) {
            return new ListItemGoodWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_good_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGOODSFOOTPRINTCHILD: {
          if ("layout/list_item_goods_footprint_child_0".equals(tag)) {
            return new ItemGoodsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_goods_footprint_child is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGOODSSEARCHHISTORY: {
          if ("layout/list_item_goods_search_history_0".equals(tag)) {
            return new ItemKeywordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_goods_search_history is invalid. Received: " + tag);
        }
        // Local number 63. list_item_mall_main_category is bound by ItemImageFilterBinding.
        case  LAYOUT_LISTITEMMALLMAINCATEGORY: {
          if ("layout/list_item_mall_main_category_0".equals(tag)) {
            return new ItemImageFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_mall_main_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDER: {
          if ("layout/list_item_order_0".equals(tag)) {
            return new OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDERADDRESS: {
          if ("layout/list_item_order_address_0".equals(tag)) {
            return new ListItemOrderAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_order_address is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKEORDERORDERTOTALBUDGET: {
          if ("layout/makeorder_order_totalbudget_0".equals(tag)) {
            return new OrderPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for makeorder_order_totalbudget is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKEORDERPRODUCTINFOLAYOUT: {
          if ("layout/makeorder_productinfo_layout_0".equals(tag)) {
            return new OrderGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for makeorder_productinfo_layout is invalid. Received: " + tag);
        }
        // Local number 68, built as OrderDetailBindingImpl. Compare
        // activity_vip_good_order_detail, which uses OrderDetailBindingImpl2.
        case  LAYOUT_ORDERDETAILLAYOUT: {
          if ("layout/order_detail_layout_0".equals(tag)) {
            return new OrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREITEMLIST: {
          if ("layout/store_item_list_0".equals(tag)) {
            return new ItemNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_item_list is invalid. Received: " + tag);
        }
        // Local number 70. view_error_page is bound by ImageBgBinding.
        case  LAYOUT_VIEWERRORPAGE: {
          if ("layout/view_error_page_0".equals(tag)) {
            return new ImageBgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error_page is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETGOODDETAILCOMMENT: {
          if ("layout/widget_good_detail_comment_0".equals(tag)) {
            return new ItemCommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_good_detail_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETINVOICEINPUTINFO: {
          if ("layout/widget_invoice_input_info_0".equals(tag)) {
            return new ItemEditValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_invoice_input_info is invalid. Received: " + tag);
        }
        // Local number 73, built as FunctionItemBindingImpl. Compare item_mall_function, which
        // uses FunctionItemBinding.
        case  LAYOUT_WIDGETITEMFUNC: {
          if ("layout/widget_item_func_0".equals(tag)) {
            return new FunctionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_item_func is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETMALLCLASS: {
          if ("layout/widget_mall_class_0".equals(tag)) {
            return new ItemGoodClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_mall_class is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETRECOMMENDGOODS: {
          if ("layout/widget_recommend_goods_0".equals(tag)) {
            return new RecommendSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_recommend_goods is invalid. Received: " + tag);
        }
        // Local number 76, the last case. After it the switch ends with no default, so a number
        // outside 1 to 76 could only come from a table entry that has no matching case.
        case  LAYOUT_WIDGETSTARRATINGPROGRESS: {
          if ("layout/widget_star_rating_progress_0".equals(tag)) {
            return new WidgetStarRatingProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_star_rating_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // returns or throws inside the switch. A null result means this mapper has no binding for the
    // layout.
    return null;
  }

  /**
   * Overload for a layout root given as several views. For a known layoutId it only checks that
   * views[0] carries a tag, throwing RuntimeException if it does not. Every other path returns
   * null, because no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // Returns null for a null or empty array before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for an unknown layout, 1 to 76 for a known one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; views[1] onward are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for empty input, unknown layouts and known layouts with a tagged first view alike,
    // so a null here does not tell those cases apart.
    return null;
  }

  /**
   * Turns a root view's tag back into the R.layout id it belongs to, the reverse of the first step
   * in getDataBinder. For example, "layout/item_vip_good_0" returns R.layout.item_vip_good, and
   * getDataBinder turns that id into local number 56. Any tag not in the table returns 0,
   * including a tag ending in "_1" for a known layout or a tag from another module.
   */
  @Override
  public int getLayoutId(String tag) {
    // The lookup below would also give 0 for null, since no null key is ever put into sKeys, so
    // this check only answers early.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get returns null for a missing tag rather than throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag becomes 0 first.
    // 0 works as the not-found value because valid Android resource ids are nonzero.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with new mapper instances is built on every call; nothing is cached here. The
    // business and common mappers are not named here: the app's root mapper adds every module's
    // mapper by name, so they need not be in the build for this one to be.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written fully qualified because its simple name, DataBinderMapperImpl, is the same as this
    // class's name, and importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified for the same reason, and placed second in the list after the
    // baseAdapters mapper. Layouts and tags from corelib give null or 0 in this class, so they
    // must be resolved through this mapper.
    result.add(new com.jalriza.corelib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Would map a BR field id to its name, but this mapper keeps no such table and returns null
    // for every id, 0 included.
    return null;
  }

  // Maps layout tags to resource layout ids.
  public abstract static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings that layout root views carry, and values are R.layout ids, which
     * are the keys of INTERNAL_LAYOUT_ID_LOOKUP. The map lives in an abstract nested class that is
     * never instantiated. It is built when that class is first used, which is the first
     * getLayoutId call, not when the outer class loads. The 76 is an initial capacity, not a
     * limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Each tag is "layout/", then the layout name, then "_0", the same literal that the matching
      // case in getDataBinder compares against. If a tag is changed here but not there,
      // getLayoutId and getDataBinder disagree. For example, "layout/activity_checkout_0" maps to
      // R.layout.activity_checkout, which INTERNAL_LAYOUT_ID_LOOKUP turns into 5.
      sKeys.put("layout/activity_address_add_0", R.layout.activity_address_add);
      sKeys.put("layout/activity_car_list_0", R.layout.activity_car_list);
      sKeys.put("layout/activity_cash_withdrawal_0", R.layout.activity_cash_withdrawal);
      sKeys.put("layout/activity_category_search_0", R.layout.activity_category_search);
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/activity_comment_goods_0", R.layout.activity_comment_goods);
      sKeys.put("layout/activity_comment_multiple_goods_0", R.layout.activity_comment_multiple_goods);
      sKeys.put("layout/activity_commit_after_service_0", R.layout.activity_commit_after_service);
      sKeys.put("layout/activity_coupon_list_0", R.layout.activity_coupon_list);
      sKeys.put("layout/activity_delivery_info_detail_0", R.layout.activity_delivery_info_detail);
      sKeys.put("layout/activity_good_comments_0", R.layout.activity_good_comments);
      sKeys.put("layout/activity_good_footprint_0", R.layout.activity_good_footprint);
      sKeys.put("layout/activity_good_search_0", R.layout.activity_good_search);
      sKeys.put("layout/activity_good_wish_0", R.layout.activity_good_wish);
      sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      sKeys.put("layout/activity_integral_records_0", R.layout.activity_integral_records);
      sKeys.put("layout/activity_integral_rule_0", R.layout.activity_integral_rule);
      sKeys.put("layout/activity_make_order_0", R.layout.activity_make_order);
      sKeys.put("layout/activity_mall_category_0", R.layout.activity_mall_category);
      sKeys.put("layout/activity_mall_main_0", R.layout.activity_mall_main);
      sKeys.put("layout/activity_my_order_list_0", R.layout.activity_my_order_list);
      sKeys.put("layout/activity_new_order_detail_0", R.layout.activity_new_order_detail);
      sKeys.put("layout/activity_photo_preview_own_0", R.layout.activity_photo_preview_own);
      // HashMap compares whole strings, so this key never collides with
      // "layout/activity_photo_preview_own_0" even though the two share a long prefix.
      sKeys.put("layout/activity_photo_preview_own2_0", R.layout.activity_photo_preview_own2);
      sKeys.put("layout/activity_popularity_exchange_0", R.layout.activity_popularity_exchange);
      sKeys.put("layout/activity_popularity_exchange_record_0", R.layout.activity_popularity_exchange_record);
      sKeys.put("layout/activity_popularity_record_0", R.layout.activity_popularity_record);
      sKeys.put("layout/activity_receive_benefit_0", R.layout.activity_receive_benefit);
      sKeys.put("layout/activity_return_express_0", R.layout.activity_return_express);
      sKeys.put("layout/activity_select_after_sale_way_0", R.layout.activity_select_after_sale_way);
      sKeys.put("layout/activity_user_address_list_0", R.layout.activity_user_address_list);
      sKeys.put("layout/activity_vip_good_order_detail_0", R.layout.activity_vip_good_order_detail);
      sKeys.put("layout/activity_withdrawal_record_0", R.layout.activity_withdrawal_record);
      sKeys.put("layout/app_dialog_loading_0", R.layout.app_dialog_loading);
      sKeys.put("layout/car_item_0", R.layout.car_item);
      sKeys.put("layout/coupon_item_0", R.layout.coupon_item);
      sKeys.put("layout/delivery_progress_view_0", R.layout.delivery_progress_view);
      sKeys.put("layout/dialog_bug_or_add_car_0", R.layout.dialog_bug_or_add_car);
      sKeys.put("layout/dialog_choose_coupon_0", R.layout.dialog_choose_coupon);
      sKeys.put("layout/dialog_order_invoice_0", R.layout.dialog_order_invoice);
      sKeys.put("layout/fragment_good_comments_0", R.layout.fragment_good_comments);
      sKeys.put("layout/fragment_good_images_0", R.layout.fragment_good_images);
      sKeys.put("layout/fragment_goods_0", R.layout.fragment_goods);
      sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
      sKeys.put("layout/fragment_mall_main_page_category_0", R.layout.fragment_mall_main_page_category);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/include_store_make_order_address_0", R.layout.include_store_make_order_address);
      sKeys.put("layout/item_good_comment_image_0", R.layout.item_good_comment_image);
      sKeys.put("layout/item_good_comments_0", R.layout.item_good_comments);
      sKeys.put("layout/item_good_coupon_0", R.layout.item_good_coupon);
      sKeys.put("layout/item_good_detail_carousel_0", R.layout.item_good_detail_carousel);
      sKeys.put("layout/item_good_detail_image_0", R.layout.item_good_detail_image);
      sKeys.put("layout/item_mall_function_0", R.layout.item_mall_function);
      sKeys.put("layout/item_mall_goods_0", R.layout.item_mall_goods);
      sKeys.put("layout/item_useful_coupon_0", R.layout.item_useful_coupon);
      sKeys.put("layout/item_vip_good_0", R.layout.item_vip_good);
      sKeys.put("layout/list_item_car_0", R.layout.list_item_car);
      sKeys.put("layout/list_item_car_multiple_comment_0", R.layout.list_item_car_multiple_comment);
      sKeys.put("layout/list_item_good_footprint_0", R.layout.list_item_good_footprint);
      sKeys.put("layout/list_item_good_wish_0", R.layout.list_item_good_wish);
      sKeys.put("layout/list_item_goods_footprint_child_0", R.layout.list_item_goods_footprint_child);
      sKeys.put("layout/list_item_goods_search_history_0", R.layout.list_item_goods_search_history);
      sKeys.put("layout/list_item_mall_main_category_0", R.layout.list_item_mall_main_category);
      sKeys.put("layout/list_item_order_0", R.layout.list_item_order);
      sKeys.put("layout/list_item_order_address_0", R.layout.list_item_order_address);
      sKeys.put("layout/makeorder_order_totalbudget_0", R.layout.makeorder_order_totalbudget);
      sKeys.put("layout/makeorder_productinfo_layout_0", R.layout.makeorder_productinfo_layout);
      sKeys.put("layout/order_detail_layout_0", R.layout.order_detail_layout);
      sKeys.put("layout/store_item_list_0", R.layout.store_item_list);
      sKeys.put("layout/view_error_page_0", R.layout.view_error_page);
      sKeys.put("layout/widget_good_detail_comment_0", R.layout.widget_good_detail_comment);
      sKeys.put("layout/widget_invoice_input_info_0", R.layout.widget_invoice_input_info);
      sKeys.put("layout/widget_item_func_0", R.layout.widget_item_func);
      sKeys.put("layout/widget_mall_class_0", R.layout.widget_mall_class);
      sKeys.put("layout/widget_recommend_goods_0", R.layout.widget_recommend_goods);
      // Last of the 76 entries. A repeated key among them would make the later put replace the
      // earlier value, leaving one layout with no tag that leads to it.
      sKeys.put("layout/widget_star_rating_progress_0", R.layout.widget_star_rating_progress);
    }
  }
}
