/*
 * Adds the one "login" route: LoginDialogImpl as a provider under key "/login/LoginDialog", with
 * its RouteMeta storing the lowercased path "/login/logindialog" and group "login".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalriza.login.impl.LoginDialogImpl;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/LoginDialog", RouteMeta.build(RouteType.PROVIDER, LoginDialogImpl.class, "/login/logindialog", "login", null, -1, Integer.MIN_VALUE));
  }
}
