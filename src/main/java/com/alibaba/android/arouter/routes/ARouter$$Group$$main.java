/*
 * Puts the four "main" group routes into the given map: three activities and the
 * MainPageControlImpl provider. Each key maps to a RouteMeta with the target class, the key
 * lowercased as its path, and group "main". The other trailing arguments are the same constants on
 * every row.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalriza.main.impl.MainPageControlImpl;
import com.jalriza.main.view.AccountBanActivity;
import com.jalriza.main.view.MainActivity;
import com.jalriza.main.view.VipSubscribeActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/AccountBanActivity", RouteMeta.build(RouteType.ACTIVITY, AccountBanActivity.class, "/main/accountbanactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", null, -1, Integer.MIN_VALUE));
    // The main providers table gives its "com.jalriza.business.impl.MainPageControl" entry this
    // mixed-case key as its path, not the lowercased path stored here.
    atlas.put("/main/MainPageControlImpl", RouteMeta.build(RouteType.PROVIDER, MainPageControlImpl.class, "/main/mainpagecontrolimpl", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/VipSubscribeActivity", RouteMeta.build(RouteType.ACTIVITY, VipSubscribeActivity.class, "/main/vipsubscribeactivity", "main", null, -1, Integer.MIN_VALUE));
  }
}
