/*
 * Adds the two web-page activity routes of group "common" to the shared atlas. Neither declares
 * parameters, so each passes null for its parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradafen.common.webview.WebActivity;
import com.bradafen.common.webview.WebProtocolActivity;

import java.util.Map;

/**
 * 应用内跳转 分组文件
 */
public class ARouter$$Group$$common implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key and the stored path are the same here, so no case change applies.
        atlas.put("/common/protocol", RouteMeta.build(RouteType.ACTIVITY, WebProtocolActivity.class, "/common/protocol", "common", null, -1, Integer.MIN_VALUE));
        atlas.put("/common/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/common/web", "common", null, -1, Integer.MIN_VALUE));
    }
}
