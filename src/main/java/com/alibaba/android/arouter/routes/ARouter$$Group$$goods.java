/*
 * Fills the shared atlas with the ten activity routes of group "goods". Routes that declare extras
 * carry an anonymous HashMap that pairs each parameter name with an integer type code, and routes
 * with none pass null. Keys are matched as written, while the stored path is lowercased, so the
 * key "/goods/categoryList" stores the path "/goods/categorylist".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradafen.mall.activity.CardExchangeListActivity;
import com.bradafen.mall.activity.CategoryListActivity;
import com.bradafen.mall.activity.DetailActivity;
import com.bradafen.mall.activity.MallTopicActivity;
import com.bradafen.mall.activity.McdonaldListActivity;
import com.bradafen.mall.activity.PictureViewActivity;
import com.bradafen.mall.activity.SearchActivity;
import com.bradafen.mall.activity.ShopActivity;
import com.bradafen.mall.activity.ShopDetailActivity;
import com.bradafen.mall.activity.ShopSearchActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用内跳转 分组文件
 */
public class ARouter$$Group$$goods implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/goods/card_exchange", RouteMeta.build(RouteType.ACTIVITY, CardExchangeListActivity.class, "/goods/card_exchange", "goods", null, -1, Integer.MIN_VALUE));
        // searchParam carries code 8 here and also on the "/goods/search" route.
        atlas.put("/goods/categoryList", RouteMeta.build(RouteType.ACTIVITY, CategoryListActivity.class, "/goods/categorylist", "goods", new HashMap<String, Integer>() {{put("searchParam", 8); }}, -1, Integer.MIN_VALUE));
        // Two parameters are declared, both with code 8. The anonymous HashMap subclass fills
        // itself in its instance initializer before build receives it.
        atlas.put("/goods/detail", RouteMeta.build(RouteType.ACTIVITY, DetailActivity.class, "/goods/detail", "goods", new HashMap<String, Integer>() {{put("mSpuId", 8); put("mAddFrom", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/goods/mc", RouteMeta.build(RouteType.ACTIVITY, McdonaldListActivity.class, "/goods/mc", "goods", null, -1, Integer.MIN_VALUE));
        // images is the only parameter in this group with code 9.
        atlas.put("/goods/picture_view", RouteMeta.build(RouteType.ACTIVITY, PictureViewActivity.class, "/goods/picture_view", "goods", new HashMap<String, Integer>() {{put("images", 9); }}, -1, Integer.MIN_VALUE));
        atlas.put("/goods/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/goods/search", "goods", new HashMap<String, Integer>() {{put("searchParam", 8); put("mDefaultWord", 8); }}, -1, Integer.MIN_VALUE));
        // Three parameters use two codes: merchantImg and memberName use 8, and merchantId uses 4.
        // merchantId has the same code on "/goods/shop_details".
        atlas.put("/goods/shop", RouteMeta.build(RouteType.ACTIVITY, ShopActivity.class, "/goods/shop", "goods", new HashMap<String, Integer>() {{put("merchantImg", 8); put("merchantId", 4); put("memberName", 8); }}, -1, Integer.MIN_VALUE));
        // The mixed-case key "/goods/shopSearch" is stored with the path "/goods/shopsearch".
        // Underscore keys such as "/goods/shop_details" are already lowercase and stay unchanged.
        atlas.put("/goods/shopSearch", RouteMeta.build(RouteType.ACTIVITY, ShopSearchActivity.class, "/goods/shopsearch", "goods", null, -1, Integer.MIN_VALUE));
        atlas.put("/goods/shop_details", RouteMeta.build(RouteType.ACTIVITY, ShopDetailActivity.class, "/goods/shop_details", "goods", new HashMap<String, Integer>() {{put("merchantId", 4); }}, -1, Integer.MIN_VALUE));
        atlas.put("/goods/topic", RouteMeta.build(RouteType.ACTIVITY, MallTopicActivity.class, "/goods/topic", "goods", new HashMap<String, Integer>() {{put("categoryId", 8); }}, -1, Integer.MIN_VALUE));
    }
}
