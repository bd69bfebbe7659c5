/*
 * Links the groups "goods" and "mall" to their classes in the root map. One module supplies both
 * groups, and each is loaded on first use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * 应用内跳转 根文件
 */
public class ARouter$$Root$$modulemall implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("goods", ARouter$$Group$$goods.class);
    routes.put("mall", ARouter$$Group$$mall.class);
  }
}
