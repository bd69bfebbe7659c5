/*
 * Checks the parcel screens for an order that has been paid and then marked shipped through the
 * stub server's ship endpoint. One test goes from the order list to the parcel group and on to
 * tracking; the other opens the group screen directly for one shop's part of a two-shop order.
 * Both build a bare host and log in inside the test itself rather than in setup.
 */
package com.bradafen.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.router.RouterActivityStart;
import com.bradafen.user.activity.OrderActivity;
import com.bradafen.user.activity.OrderDeliverActivity;
import com.bradafen.user.activity.OrderDeliverGroupActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Logistics: the parcels of a sent order, then one parcel's tracking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class LogisticsTest {
    @Before
    public void serve() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void parcelThenTracking() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TestApp.login(host);
        String sn = Kit.paidOrder();
        // The order is paid first so that the ship call has a paid order to send.
        Kit.post("/order-api/stub/ship", "{\"mainOrderSn\":\"" + sn + "\"}");
        RouterActivityStart.INSTANCE.startOrderActivity(0, -1);
        OrderActivity orders = Kit.next(host, OrderActivity.class);
        Kit.tap(orders, "查看物流"); // the sent order's row, with its parcel
        OrderDeliverGroupActivity group = Kit.next(orders, OrderDeliverGroupActivity.class);
        Kit.tap(group, "查看详情");
        OrderDeliverActivity track = Kit.next(group, OrderDeliverActivity.class);
        Kit.tap(track, "快件已到达北京转运中心");
        // The waybill is expected as SF followed by the main order number, so the value checked
        // depends on the order placed in this very test.
        assertEquals("SF" + sn, Kit.text(track, R.id.tv_express_num)); // the parcel's waybill number
    }

    @Test
    public void parcelOfTheAskedShopsPart() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TestApp.login(host);
        String sn = Kit.paidOrder("{\"skuId\":100101,\"num\":1},{\"skuId\":100401,\"num\":2}"); // shops 501 and 502
        Kit.post("/order-api/stub/ship", "{\"mainOrderSn\":\"" + sn + "\"}");
        // A shop's sub-order number is the main number with the shop id appended after a hyphen,
        // e.g. S1-502 for shop 502.
        OrderDeliverGroupActivity.Companion.start(host, sn + "-502");
        OrderDeliverGroupActivity group = Kit.next(host, OrderDeliverGroupActivity.class);
        // Waiting for the parcel's button makes the goods count be read only after the group's
        // data has loaded.
        Kit.waitFor(() -> Kit.byText(group.getWindow().getDecorView(), "查看详情") != null);
        assertEquals("共2件商品", Kit.text(group, R.id.tv_goods_count)); // shop 502's two earphones
    }
}
