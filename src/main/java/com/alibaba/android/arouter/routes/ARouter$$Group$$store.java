/*
 * Fills the route map for the "store" group with twelve entries: ten activities, one fragment and
 * the MallPageReloadImpl provider. Each RouteMeta stores its key lowercased as the path, alongside
 * the route type, the target class and group "store". The method only adds to the map it is
 * handed, so a key already present would be overwritten and no other entry is touched. Two keys
 * name a screen differently from the class they open, so searching the keys for a class name will
 * not find those two.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalriza.store.activity.CarListActivity;
import com.jalriza.store.activity.DeliveryInfoDetailAct;
import com.jalriza.store.activity.GoodsDetailAct;
import com.jalriza.store.activity.MakeOrderActivity;
import com.jalriza.store.activity.MallMainActivity;
import com.jalriza.store.activity.MyCouponDetailAct;
import com.jalriza.store.activity.MyOrderListAct;
import com.jalriza.store.activity.StoreActivity;
import com.jalriza.store.fragment.MallFragment;
import com.jalriza.store.impl.MallPageReloadImpl;
import com.jalriza.task.activity.CheckoutAct;
import com.jalriza.task.activity.PopularityRecordActivity;

import java.util.Map;

/**
 * Routes for the "store" group. The group also includes two classes from com.jalriza.task,
 * CheckoutAct and PopularityRecordActivity.
 */
public class ARouter$$Group$$store implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every row passes null for parameter types, -1 as priority and Integer.MIN_VALUE unchanged.
    atlas.put("/store/CarListActivity", RouteMeta.build(RouteType.ACTIVITY, CarListActivity.class, "/store/carlistactivity", "store", null, -1, Integer.MIN_VALUE));
    // The key and stored path use the "/store/" prefix and the group argument is "store", so this
    // route is grouped by its key rather than by the package of its class.
    atlas.put("/store/CheckoutAct", RouteMeta.build(RouteType.ACTIVITY, CheckoutAct.class, "/store/checkoutact", "store", null, -1, Integer.MIN_VALUE));
    // Key and path say CouponListAct, but the target class is MyCouponDetailAct. A caller must
    // pass "/store/CouponListAct" to reach it.
    atlas.put("/store/CouponListAct", RouteMeta.build(RouteType.ACTIVITY, MyCouponDetailAct.class, "/store/couponlistact", "store", null, -1, Integer.MIN_VALUE));
    atlas.put("/store/DeliveryInfoDetailAct", RouteMeta.build(RouteType.ACTIVITY, DeliveryInfoDetailAct.class, "/store/deliveryinfodetailact", "store", null, -1, Integer.MIN_VALUE));
    atlas.put("/store/GoodsDetailAct", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailAct.class, "/store/goodsdetailact", "store", null, -1, Integer.MIN_VALUE));
    atlas.put("/store/MakeOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MakeOrderActivity.class, "/store/makeorderactivity", "store", null, -1, Integer.MIN_VALUE));
    atlas.put("/store/MallFragment", RouteMeta.build(RouteType.FRAGMENT, MallFragment.class, "/store/mallfragment", "store", null, -1, Integer.MIN_VALUE));
    atlas.put("/store/MallMainActivity", RouteMeta.build(RouteType.ACTIVITY, MallMainActivity.class, "/store/mallmainactivity", "store", null, -1, Integer.MIN_VALUE));
    atlas.put("/store/MyOrderListAct", RouteMeta.build(RouteType.ACTIVITY, MyOrderListAct.class, "/store/myorderlistact", "store", null, -1, Integer.MIN_VALUE));
    // The key "/store/PopularityExchangeActivity" opens PopularityRecordActivity, so callers pass
    // the route name, not the class name.
    atlas.put("/store/PopularityExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, PopularityRecordActivity.class, "/store/popularityexchangeactivity", "store", null, -1, Integer.MIN_VALUE));
    atlas.put("/store/StoreActivity", RouteMeta.build(RouteType.ACTIVITY, StoreActivity.class, "/store/storeactivity", "store", null, -1, Integer.MIN_VALUE));
    // The store providers table uses this mixed-case key as the path for
    // "com.jalriza.common.impl.MallPageReload", while the path stored here is the lowercased
    // "/store/impl/mallpagereload".
    atlas.put("/store/impl/MallPageReload", RouteMeta.build(RouteType.PROVIDER, MallPageReloadImpl.class, "/store/impl/mallpagereload", "store", null, -1, Integer.MIN_VALUE));
  }
}
