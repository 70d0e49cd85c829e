package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalriza.login.impl.LoginDialogImpl;

import java.util.Map;

/**
 * Maps "com.jalriza.common.impl.LoginDialog" to LoginDialogImpl. Its path matches the
 * "/login/LoginDialog" key in the login group table.
 */
public class ARouter$$Providers$$login implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.jalriza.common.impl.LoginDialog", RouteMeta.build(RouteType.PROVIDER, LoginDialogImpl.class, "/login/LoginDialog", "login", null, -1, Integer.MIN_VALUE));
  }
}
