/*
 * Maps the group name "pay" to its group class. The key must equal the group segment of every
 * "/pay/..." path for lookups to reach it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * 应用内跳转 根文件
 */
public class ARouter$$Root$$modulepayment implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("pay", ARouter$$Group$$pay.class);
  }
}
