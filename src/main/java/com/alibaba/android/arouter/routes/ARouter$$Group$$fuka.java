/*
 * Registers a single fragment route, "/fuka/Fuka", in group "fuka". Its stored path is the
 * lowercased "/fuka/fuka", and it declares no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradafen.home.fragment.FukaFragment;

import java.util.Map;

/**
 * 应用内跳转 分组文件
 */
public class ARouter$$Group$$fuka implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/fuka/Fuka", RouteMeta.build(RouteType.FRAGMENT, FukaFragment.class, "/fuka/fuka", "fuka", null, -1, Integer.MIN_VALUE));
    }
}
