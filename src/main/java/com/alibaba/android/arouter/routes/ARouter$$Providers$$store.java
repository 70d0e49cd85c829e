package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalriza.store.impl.MallPageReloadImpl;

import java.util.Map;

/**
 * Maps "com.jalriza.common.impl.MallPageReload" to MallPageReloadImpl, whose path is the
 * "/store/impl/MallPageReload" key in the store group table.
 */
public class ARouter$$Providers$$store implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.jalriza.common.impl.MallPageReload", RouteMeta.build(RouteType.PROVIDER, MallPageReloadImpl.class, "/store/impl/MallPageReload", "store", null, -1, Integer.MIN_VALUE));
  }
}
