package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * 应用内跳转 提供者文件
 */
public class ARouter$$Providers$$modulecommon implements IProviderGroup {
  /**
   * The common module exposes no providers, so nothing is added.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
  }
}
