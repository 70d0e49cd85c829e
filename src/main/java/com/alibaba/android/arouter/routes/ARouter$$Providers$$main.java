/*
 * Registers MainPageControlImpl as the one "main" provider under the dotted key
 * "com.jalriza.business.impl.MainPageControl". Its path is "/main/MainPageControlImpl", the
 * mixed-case key of the matching main group table entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalriza.main.impl.MainPageControlImpl;

import java.util.Map;

public class ARouter$$Providers$$main implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.jalriza.business.impl.MainPageControl", RouteMeta.build(RouteType.PROVIDER, MainPageControlImpl.class, "/main/MainPageControlImpl", "main", null, -1, Integer.MIN_VALUE));
  }
}
