/*
 * Registers UserServiceProvider in the shared providers map under the interface name it serves.
 * The router can then find it by that type name rather than by path, using the same path and group
 * as the user group's provider route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.bradafen.user.arouterprovider.UserServiceProvider;

import java.util.Map;

/**
 * 应用内跳转 提供者文件
 */
public class ARouter$$Providers$$moduleuser implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.bradafen.common.provider.IUserInfoService", RouteMeta.build(RouteType.PROVIDER, UserServiceProvider.class, "/user/userinfo", "user", null, -1, Integer.MIN_VALUE));
    }
}
