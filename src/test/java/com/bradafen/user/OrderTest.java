/*
 * Exercises the order list opened through RouterActivityStart.startOrderActivity from a logged-in
 * bare host. Each test first prepares orders on the stub server with Kit (placed, paid, cancelled
 * or shipped), then works the list's buttons and dialogs, and confirms the outcome through the
 * server's detail, cart or integral endpoints or through a toast. The private orders and detail
 * helpers open the list and fetch a main order's record.
 */
package com.bradafen.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.router.RouterActivityStart;
import com.bradafen.payment.activity.PaymentPayTypeActivity;
import com.bradafen.user.activity.MainOrderDetailActivity;
import com.bradafen.user.activity.OrderActivity;
import com.bradafen.user.activity.SubOrderDetailActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** My orders (/user/MyOrder): open a row's detail, cancel with a reason, delete, confirm receipt, pay again. */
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
        // The same text is tapped twice: first on the row, then inside the dialog that tap opened.
        Kit.tapInDialog("取消订单");
        Kit.tapRowInDialog("不想要了");
        // Ticking the checkbox asks for the goods back in the cart, which the cart count of 1
        // checks below.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.cancel_reason_cb).performClick(); // 商品加回购物车
        Kit.tapInDialog("确定");
        Kit.waitFor(() -> Kit.post("/order-api/order/main/detail", "{\"orderSn\":\"" + sn + "\"}").contains("\"orderStatus\":1001"));
        assertTrue(Kit.post("/order-api/cart/count", "{}").contains("\"data\":1")); // the goods are back in the cart
    }

    @Test
    public void cancelGivesBackThePointsUsed() {
        // 50 of the 1280 points are paid before the order is made, so the balance summary reads
        // 1230.0 right after.
        String pay = Kit.post("/order-api/order/integral-pay-sets", "{\"deductIntegral\":\"50\"}").replaceFirst(".*\"data\":\"([^\"]+)\".*", "$1");
        String sn = Kit.post("/order-api/order/creat", "{\"orderSkuResList\":[{\"skuId\":100101,\"num\":1}],\"ifIntegral\":1,\"integralPlatformOrderId\":\"" + pay
                + "\",\"integralPaySmsCode\":\"" + StubServer.smsCode() + "\"}").replaceFirst(".*\"data\":\"([^\"]+)\".*", "$1");
        assertTrue(Kit.post("/uc-api/uc/member/integral-balance-summary", "{}").contains("\"balance\":1230.0"));
        OrderActivity orders = orders();
        Kit.waitFor(() -> Kit.byText(orders.getWindow().getDecorView(), "取消订单") != null);
        // Worked: 89.00 of goods less 50.00 for the points leaves 39.00.
        assertEquals("\u00A539.00", Kit.text(orders, R.id.tv_actual_pay_total_price)); // what is left to pay after the 50 points
        Kit.tap(orders, "取消订单");
        Kit.tapInDialog("取消订单");
        Kit.tapRowInDialog("不想要了");
        Kit.tapInDialog("确定");
        Kit.waitFor(() -> detail(sn).contains("\"orderStatus\":1001"));
        // Cancelling returns the points: 1230 + 50 = 1280.
        assertTrue(Kit.post("/uc-api/uc/member/integral-balance-summary", "{}").contains("\"balance\":1280.0")); // the 50 points used come back
    }

    @Test
    public void completedStatusOpensTheCompletedTab() {
        RouterActivityStart.INSTANCE.startOrderActivity(1005, -1);
        OrderActivity orders = Kit.next(host, OrderActivity.class);
        // Status 1005 makes the list open on page index 4 instead of the first page.
        assertEquals(4, ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.vpMyOrder)).getCurrentItem()); // 已完成
    }

    /**
     * Status 0 with -1 is the start every test here uses for the whole list.
     */
    private OrderActivity orders() {
        RouterActivityStart.INSTANCE.startOrderActivity(0, -1);
        return Kit.next(host, OrderActivity.class);
    }

    private static String detail(String sn) {
        return Kit.post("/order-api/order/main/detail", "{\"orderSn\":\"" + sn + "\"}");
    }

    @Test
    public void rowOpensMainDetailWhileUnpaidElseSubDetail() {
        String unpaid = Kit.placeOrder();
        String paid = Kit.paidOrder();
        OrderActivity orders = orders();
        // Rows are told apart by their price label: the unpaid row shows 应付款 and the paid one 实付款.
        View unpaidRow = UserKit.row(orders, "应付款");
        assertEquals("待付款", ((TextView) unpaidRow.findViewById(R.id.tv_order_status)).getText().toString());
        // Only the leading 支付剩余2 is checked, so the running countdown's exact value does not
        // matter.
        assertTrue(((TextView) unpaidRow.findViewById(R.id.tv_order_close_time)).getText().toString().startsWith("支付剩余2")); // of its half hour
        assertEquals("待发货", ((TextView) UserKit.row(orders, "实付款").findViewById(R.id.tv_order_status)).getText().toString());
        Kit.tap(orders, "应付款");
        MainOrderDetailActivity main = Kit.next(orders, MainOrderDetailActivity.class);
        Kit.waitFor(() -> main.getMOrderDetailBean() != null);
        assertEquals(unpaid, main.getMOrderDetailBean().getMainOrderSn());
        Kit.waitFor(() -> Kit.byText(main.getWindow().getDecorView(), "每日坚果 混合装 750g 30袋") != null);
        assertNull(Kit.byText(main.getWindow().getDecorView(), "申请售后")); // not before it is paid
        // The list is still there behind the detail, so its paid row can be tapped next.
        Kit.tap(orders, "实付款");
        SubOrderDetailActivity sub = Kit.next(orders, SubOrderDetailActivity.class);
        // A paid row opens its shop's sub-order, numbered as the main number plus -501 for this
        // one-shop order.
        assertEquals(paid + "-501", sub.getIntent().getStringExtra("subOrderSn"));
    }

    @Test
    public void deleteCancelledOrder() {
        String sn = Kit.placeOrder();
        // The order is cancelled on the server first, so its row offers 删除订单.
        Kit.post("/order-api/order/cancel", "{\"mainOrderSn\":\"" + sn + "\"}");
        OrderActivity orders = orders();
        Kit.tap(orders, "删除订单");
        Kit.tapInDialog("确定");
        Kit.waitFor(() -> "删除成功".equals(TestApp.toast()));
        assertTrue(detail(sn).contains("订单不存在"));
    }

    @Test
    public void deleteOneShopsPartKeepsTheOther() {
        String sn = Kit.placeOrder("{\"skuId\":100101,\"num\":1},{\"skuId\":100401,\"num\":1}"); // shops 501 and 502
        Kit.post("/order-api/order/cancel", "{\"mainOrderSn\":\"" + sn + "\"}");
        OrderActivity orders = orders();
        Kit.tap(orders, "删除订单");
        Kit.tapInDialog("确定");
        Kit.waitFor(() -> "删除成功".equals(TestApp.toast()));
        String left = detail(sn);
        // The two contains results must differ: exactly one shop's sub-order is gone, whichever
        // row was tapped.
        assertTrue(left, left.contains(sn + "-501") != left.contains(sn + "-502")); // the other shop's row stays
    }

    @Test
    public void confirmReceipt() {
        String sn = Kit.paidOrder();
        // The order is paid and shipped before the list opens, so its row offers 确认收货.
        Kit.post("/order-api/stub/ship", "{\"mainOrderSn\":\"" + sn + "\"}");
        OrderActivity orders = orders();
        Kit.tap(orders, "确认收货");
        Kit.tapInDialog("确定");
        Kit.waitFor(() -> "收货成功".equals(TestApp.toast()));
        assertTrue(detail(sn).contains("\"orderStatus\":1005"));
    }

    @Test
    public void payAgainOpensTheCashier() {
        String sn = Kit.placeOrder();
        OrderActivity orders = orders();
        Kit.tap(orders, "去支付");
        PaymentPayTypeActivity cashier = Kit.next(orders, PaymentPayTypeActivity.class);
        // The cashier must receive the number of the order placed above.
        assertEquals(sn, cashier.orderNo);
        Kit.waitFor(() -> Kit.byText(cashier.getWindow().getDecorView(), "裕福支付") != null);
    }
}
