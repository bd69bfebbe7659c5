/*
 * Links the groups "fuka" and "home" to their group classes in the shared root map. Each group's
 * routes load when a path in it is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * 应用内跳转 根文件
 */
public class ARouter$$Root$$modulehome implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("fuka", ARouter$$Group$$fuka.class);
    routes.put("home", ARouter$$Group$$home.class);
  }
}
