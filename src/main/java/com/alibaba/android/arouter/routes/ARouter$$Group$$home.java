/*
 * Registers group "home": one fragment route and three activity routes go into the shared atlas.
 * Each is keyed by path and stores a lowercased path, such as "/home/home" for the key
 * "/home/Home".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradafen.home.activity.HomePreviewActivity;
import com.bradafen.home.activity.MessageListActivity;
import com.bradafen.home.activity.ScanActivity;
import com.bradafen.home.fragment.HomeRecommendFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用内跳转 分组文件
 */
public class ARouter$$Group$$home implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/home/Home", RouteMeta.build(RouteType.FRAGMENT, HomeRecommendFragment.class, "/home/home", "home", null, -1, Integer.MIN_VALUE));
        atlas.put("/home/message_list", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/home/message_list", "home", null, -1, Integer.MIN_VALUE));
        // The preview screen declares popId and previewId, both with type code 3, in one anonymous
        // HashMap. The other three routes pass null because they declare no parameters.
        atlas.put("/home/preview", RouteMeta.build(RouteType.ACTIVITY, HomePreviewActivity.class, "/home/preview", "home", new HashMap<String, Integer>() {{put("popId", 3); put("previewId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/home/scan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/home/scan", "home", null, -1, Integer.MIN_VALUE));
    }
}
