/*
 * Loads the twenty-five routes of group "user" into the router's shared atlas. Twenty-three are
 * activities, one ("/user/User") is a fragment and one ("/user/userinfo") is a provider. Each key
 * is the path as callers spell it, while the stored path is its lowercased form. Only four routes
 * declare parameters; the rest pass null for the parameter map. All of them share priority -1 and
 * extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradafen.user.activity.AddAddressActivity;
import com.bradafen.user.activity.AddSingleCardActivity;
import com.bradafen.user.activity.AddressListActivity;
import com.bradafen.user.activity.AuthRealNameActivity;
import com.bradafen.user.activity.BookGoodsListActivity;
import com.bradafen.user.activity.CardBagActivity;
import com.bradafen.user.activity.FuCreditCardActivity;
import com.bradafen.user.activity.LoginActivity;
import com.bradafen.user.activity.MainOrderDetailActivity;
import com.bradafen.user.activity.MallCustomerServiceActivity;
import com.bradafen.user.activity.OrderActivity;
import com.bradafen.user.activity.OrderDeliverActivity;
import com.bradafen.user.activity.OrderDeliverGroupActivity;
import com.bradafen.user.activity.QuickAddSingleCardActivity;
import com.bradafen.user.activity.RefundDetailActivity;
import com.bradafen.user.activity.RefundListActivity;
import com.bradafen.user.activity.SingleCardActivity;
import com.bradafen.user.activity.SubOrderDetailActivity;
import com.bradafen.user.activity.YufuIntegralActivity;
import com.bradafen.user.activity.setting.AuthenticationActivity;
import com.bradafen.user.activity.setting.UpdatePayPasswordActivity;
import com.bradafen.user.activity.setting.UserCheckSmsCodeActivity;
import com.bradafen.user.activity.setting.UserFindPayPasswordActivity;
import com.bradafen.user.arouterprovider.UserServiceProvider;
import com.bradafen.user.fragment.MineFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用内跳转 分组文件
 */
public class ARouter$$Group$$user implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Lookups match the key "/user/AddressManager" exactly, while the RouteMeta itself records
        // "/user/addressmanager".
        atlas.put("/user/AddressManager", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/user/addressmanager", "user", null, -1, Integer.MIN_VALUE));
        // The login screen declares no parameters, so null is passed for its parameter map.
        atlas.put("/user/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, Integer.MIN_VALUE));
        // orderType and orderStatus both use type code 3. The anonymous HashMap's instance
        // initializer puts both names before build is called.
        atlas.put("/user/MyOrder", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/user/myorder", "user", new HashMap<String, Integer>() {{put("orderType", 3); put("orderStatus", 3); }}, -1, Integer.MIN_VALUE));
        // The key "/user/SendSmsCode" leads to UserCheckSmsCodeActivity, and the path wording
        // differs from the class name.
        atlas.put("/user/SendSmsCode", RouteMeta.build(RouteType.ACTIVITY, UserCheckSmsCodeActivity.class, "/user/sendsmscode", "user", null, -1, Integer.MIN_VALUE));
        // setPayPasswordType is the single parameter here, also with code 3.
        atlas.put("/user/SetOrFindPayPassword", RouteMeta.build(RouteType.ACTIVITY, UserFindPayPasswordActivity.class, "/user/setorfindpaypassword", "user", new HashMap<String, Integer>() {{put("setPayPasswordType", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/user/UpdatePayPassword", RouteMeta.build(RouteType.ACTIVITY, UpdatePayPasswordActivity.class, "/user/updatepaypassword", "user", null, -1, Integer.MIN_VALUE));
        // This is the one fragment route in this group. RouteType.FRAGMENT tells the router to
        // create an instance rather than start an activity.
        atlas.put("/user/User", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/user/user", "user", null, -1, Integer.MIN_VALUE));
        // The key "/user/addAddress" is stored as "/user/addaddress".
        atlas.put("/user/addAddress", RouteMeta.build(RouteType.ACTIVITY, AddAddressActivity.class, "/user/addaddress", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/add_single_card", RouteMeta.build(RouteType.ACTIVITY, AddSingleCardActivity.class, "/user/add_single_card", "user", null, -1, Integer.MIN_VALUE));
        // Two similar keys, "/user/auth_name" and "/user/auth_real_name", point to different
        // classes: AuthenticationActivity and AuthRealNameActivity.
        atlas.put("/user/auth_name", RouteMeta.build(RouteType.ACTIVITY, AuthenticationActivity.class, "/user/auth_name", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/auth_real_name", RouteMeta.build(RouteType.ACTIVITY, AuthRealNameActivity.class, "/user/auth_real_name", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/book_list", RouteMeta.build(RouteType.ACTIVITY, BookGoodsListActivity.class, "/user/book_list", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/credit_card", RouteMeta.build(RouteType.ACTIVITY, FuCreditCardActivity.class, "/user/credit_card", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/customer_service", RouteMeta.build(RouteType.ACTIVITY, MallCustomerServiceActivity.class, "/user/customer_service", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/integral", RouteMeta.build(RouteType.ACTIVITY, YufuIntegralActivity.class, "/user/integral", "user", null, -1, Integer.MIN_VALUE));
        // The key "/user/macdlan_list" leads to CardBagActivity. Because the path words and the
        // class name differ, trace this route by its key rather than its class.
        atlas.put("/user/macdlan_list", RouteMeta.build(RouteType.ACTIVITY, CardBagActivity.class, "/user/macdlan_list", "user", null, -1, Integer.MIN_VALUE));
        // mainOrderSn, with code 8, is the main-order screen's only parameter, while
        // "/user/sub_order_detail" declares none.
        atlas.put("/user/main_order", RouteMeta.build(RouteType.ACTIVITY, MainOrderDetailActivity.class, "/user/main_order", "user", new HashMap<String, Integer>() {{put("mainOrderSn", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/user/order_deliver", RouteMeta.build(RouteType.ACTIVITY, OrderDeliverActivity.class, "/user/order_deliver", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/order_deliver_group", RouteMeta.build(RouteType.ACTIVITY, OrderDeliverGroupActivity.class, "/user/order_deliver_group", "user", null, -1, Integer.MIN_VALUE));
        // token, with code 8, is the only parameter of the quick-add route; the plain add route
        // above it passes null.
        atlas.put("/user/quick_add_single_card", RouteMeta.build(RouteType.ACTIVITY, QuickAddSingleCardActivity.class, "/user/quick_add_single_card", "user", new HashMap<String, Integer>() {{put("token", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/user/refund_detail", RouteMeta.build(RouteType.ACTIVITY, RefundDetailActivity.class, "/user/refund_detail", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/refund_list", RouteMeta.build(RouteType.ACTIVITY, RefundListActivity.class, "/user/refund_list", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/single_card", RouteMeta.build(RouteType.ACTIVITY, SingleCardActivity.class, "/user/single_card", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/sub_order_detail", RouteMeta.build(RouteType.ACTIVITY, SubOrderDetailActivity.class, "/user/sub_order_detail", "user", null, -1, Integer.MIN_VALUE));
        // This provider entry uses UserServiceProvider, which the provider index also registers
        // under the interface name "com.bradafen.common.provider.IUserInfoService" with the same
        // path "/user/userinfo". Changing one path without the other leaves the two entries out of
        // step.
        atlas.put("/user/userinfo", RouteMeta.build(RouteType.PROVIDER, UserServiceProvider.class, "/user/userinfo", "user", null, -1, Integer.MIN_VALUE));
    }
}
