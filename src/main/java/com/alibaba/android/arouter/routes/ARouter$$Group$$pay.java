/*
 * Puts the four payment activity routes of group "pay" into the shared atlas and lowercases each
 * stored path. For example, "/pay/payAll" stores "/pay/payall" and "/pay/paySuccess" stores
 * "/pay/paysuccess".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradafen.payment.activity.PaymentAddBankActivity;
import com.bradafen.payment.activity.PaymentPayTypeActivity;
import com.bradafen.payment.activity.PaymentPhoneRechargeActivity;
import com.bradafen.payment.activity.PaymentSuccessActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用内跳转 分组文件
 */
public class ARouter$$Group$$pay implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/pay/addbank", RouteMeta.build(RouteType.ACTIVITY, PaymentAddBankActivity.class, "/pay/addbank", "pay", null, -1, Integer.MIN_VALUE));
        // orderNo, with type code 8, is declared here and again on the success route. Both routes
        // therefore declare the same parameter name with the same code.
        atlas.put("/pay/payAll", RouteMeta.build(RouteType.ACTIVITY, PaymentPayTypeActivity.class, "/pay/payall", "pay", new HashMap<String, Integer>() {{put("orderNo", 8); }}, -1, Integer.MIN_VALUE));
        // isSuccess is tagged 0, and it is the only parameter in this group with that code.
        atlas.put("/pay/paySuccess", RouteMeta.build(RouteType.ACTIVITY, PaymentSuccessActivity.class, "/pay/paysuccess", "pay", new HashMap<String, Integer>() {{put("orderNo", 8); put("isSuccess", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/pay/phoneRecharge", RouteMeta.build(RouteType.ACTIVITY, PaymentPhoneRechargeActivity.class, "/pay/phonerecharge", "pay", null, -1, Integer.MIN_VALUE));
    }
}
