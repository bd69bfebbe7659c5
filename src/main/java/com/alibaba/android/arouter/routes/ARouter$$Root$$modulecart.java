/*
 * Maps the group name "cart" to its group class in the router's root map. The cart routes are then
 * loaded only when that group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * 应用内跳转 根文件
 */
public class ARouter$$Root$$modulecart implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("cart", ARouter$$Group$$cart.class);
  }
}
