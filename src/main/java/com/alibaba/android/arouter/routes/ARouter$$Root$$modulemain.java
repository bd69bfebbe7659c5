/*
 * A route root for the main module. When the router loads its roots, this maps the group name to
 * its group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * 应用内跳转 根文件
 */
public class ARouter$$Root$$modulemain implements IRouteRoot {
  /**
   * Registers the main group: the splash and the main shell.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // This name must match the group prefix in the route paths.
    routes.put("main", ARouter$$Group$$main.class);
  }
}
