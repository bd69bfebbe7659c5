/*
 * Puts the three cart routes into the router's shared atlas map, keyed by path. Each RouteMeta
 * records the route type, target class, stored path, group "cart", parameter types, priority and
 * extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradafen.cart.CartActivity;
import com.bradafen.cart.OrderConfirmActivity;
import com.bradafen.cart.fragment.CartFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用内跳转 分组文件
 */
public class ARouter$$Group$$cart implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key "/cart/Cart" keeps its capital letter, while the stored path is lowercased to
        // "/cart/cart".
        atlas.put("/cart/Cart", RouteMeta.build(RouteType.FRAGMENT, CartFragment.class, "/cart/cart", "cart", null, -1, Integer.MIN_VALUE));
        atlas.put("/cart/cartActivity", RouteMeta.build(RouteType.ACTIVITY, CartActivity.class, "/cart/cartactivity", "cart", null, -1, Integer.MIN_VALUE));
        // orderConfirmBean is this route's one declared parameter, tagged with type code 9.
        atlas.put("/cart/confirmOrder", RouteMeta.build(RouteType.ACTIVITY, OrderConfirmActivity.class, "/cart/confirmorder", "cart", new HashMap<String, Integer>() {{put("orderConfirmBean", 9); }}, -1, Integer.MIN_VALUE));
    }
}
