/*
 * Opens the main order detail for orders placed on the stub server and checks what it shows or
 * changes. The address test saves a second address, picks it from the list reached from the
 * detail, and reads the server's order back to find the new address. The price test places a
 * two-shop order that spends 50 points and compares the detail's totals, then one shop's
 * sub-order.
 */
package com.bradafen.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.router.RouterActivityStart;
import com.bradafen.user.activity.AddressListActivity;
import com.bradafen.user.activity.MainOrderDetailActivity;
import com.bradafen.user.activity.SubOrderDetailActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Main order detail (/user/main_order): change the delivery address of an unpaid order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderDetailTest {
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
    public void changeAddress() {
        String sn = Kit.placeOrder();
        // A second, non-default address makes two rows in the list, which the wait on the adapter
        // below counts.
        Kit.post("/uc-api/uc/receive/address/save", "{\"contacts\":\"李四\",\"contactMobile\":\"13900000002\",\"detail\":\"张江路 2 号\",\"ifDefault\":0}");
        RouterActivityStart.INSTANCE.startUserMainOrderActivity(sn);
        MainOrderDetailActivity detail = Kit.next(host, MainOrderDetailActivity.class);
        // Waiting on the bean keeps the click from running before the order detail has loaded.
        Kit.waitFor(() -> detail.getMOrderDetailBean() != null);
        detail.findViewById(R.id.tv_modify_address).performClick();
        AddressListActivity list = Kit.next(detail, AddressListActivity.class);
        Kit.waitFor(() -> list.mAdapter.getData().size() == 2);
        Kit.tap(list, "张江路 2 号");
        // Success is read from the server, not the screen: the order detail is polled until it
        // carries the chosen address.
        Kit.waitFor(() -> Kit.post("/order-api/order/main/detail", "{\"orderSn\":\"" + sn + "\"}").contains("张江路 2 号"));
        // Choosing the address must also have finished the list activity.
        assertTrue(list.isFinishing());
    }

    @Test
    public void goodsTotalThenWhatIsPaid() {
        // The first call returns a payment id for 50 points, cut from the reply's data field; the
        // order then carries that id together with the server's SMS code.
        String pay = Kit.post("/order-api/order/integral-pay-sets", "{\"deductIntegral\":\"50\"}").replaceFirst(".*\"data\":\"([^\"]+)\".*", "$1");
        String sn = Kit.post("/order-api/order/creat", "{\"orderSkuResList\":[{\"skuId\":100101,\"num\":1},{\"skuId\":100401,\"num\":1}],\"ifIntegral\":1,\"integralPlatformOrderId\":\""
                + pay + "\",\"integralPaySmsCode\":\"" + StubServer.smsCode() + "\"}").replaceFirst(".*\"data\":\"([^\"]+)\".*", "$1");
        RouterActivityStart.INSTANCE.startUserMainOrderActivity(sn);
        MainOrderDetailActivity detail = Kit.next(host, MainOrderDetailActivity.class);
        Kit.waitFor(() -> detail.getMOrderDetailBean() != null);
        assertEquals("\u00A5388.00", Kit.text(detail, R.id.tv_total_price)); // 89.00 + 299.00 of goods
        assertEquals("+\u00A58.00", Kit.text(detail, R.id.tv_delivery_price)); // shop 502's delivery fee
        // Worked: 388.00 of goods plus 8.00 delivery is 396.00, and 50 points taken off as 50.00
        // leaves 346.00.
        assertEquals("\u00A5346.00", Kit.text(detail, R.id.tv_real_price)); // less 50 points
        RouterActivityStart.INSTANCE.startSubOrderDetail(sn + "-502");
        SubOrderDetailActivity sub = Kit.next(host, SubOrderDetailActivity.class);
        Kit.waitFor(() -> !Kit.text(sub, R.id.tv_total_price).isEmpty());
        assertEquals("\u00A5299.00", Kit.text(sub, R.id.tv_total_price)); // shop 502's goods
        assertEquals("\u00A58.00", Kit.text(sub, R.id.tv_delivery_price));
    }
}
