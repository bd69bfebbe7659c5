/*
 * A route root for the user module. When the router loads its roots, this maps the group name to
 * its group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * 应用内跳转 根文件
 */
public class ARouter$$Root$$moduleuser implements IRouteRoot {
  /**
   * Registers the user group, including the /user/userinfo provider route.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // This name must match the group prefix in the route paths.
    routes.put("user", ARouter$$Group$$user.class);
  }
}
