/*
 * Registers the two fragment routes of group "mall". Neither takes parameters, so each passes null
 * for its parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradafen.mall.fragment.CardBusinessFragment;
import com.bradafen.mall.fragment.MallCategoryFragment;

import java.util.Map;

/**
 * 应用内跳转 分组文件
 */
public class ARouter$$Group$$mall implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key "/mall/BusinessCard" is stored with the lowercased path "/mall/businesscard",
        // and "/mall/Category" likewise becomes "/mall/category".
        atlas.put("/mall/BusinessCard", RouteMeta.build(RouteType.FRAGMENT, CardBusinessFragment.class, "/mall/businesscard", "mall", null, -1, Integer.MIN_VALUE));
        atlas.put("/mall/Category", RouteMeta.build(RouteType.FRAGMENT, MallCategoryFragment.class, "/mall/category", "mall", null, -1, Integer.MIN_VALUE));
    }
}
