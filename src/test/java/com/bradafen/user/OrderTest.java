package com.bradafen.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.router.RouterActivityStart;
import com.bradafen.user.activity.OrderActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** My orders (/user/MyOrder): cancel an unpaid order with a reason and see its status change. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderTest {
    private Activity host;

    @Before
    public void open() throws Exception {
        TestApp.serve();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        TestApp.login(host);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void cancelWithReason() throws Exception {
        String sn = Kit.placeOrder();
        RouterActivityStart.INSTANCE.startOrderActivity(0, -1);
        OrderActivity orders = Kit.next(host, OrderActivity.class);
        Kit.tap(orders, "取消订单");
        Kit.tapInDialog("取消订单");
        Kit.tapRowInDialog("不想要了");
        Kit.tapInDialog("确定");
        Kit.waitFor(() -> Kit.post("/order-api/order/main/detail", "{\"orderSn\":\"" + sn + "\"}").contains("\"orderStatus\":1001"));
    }
}
