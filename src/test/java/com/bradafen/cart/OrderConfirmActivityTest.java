package com.bradafen.cart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.model.OrderSkuBO;
import com.bradafen.common.router.RouterActivityStart;
import com.bradafen.main.activity.MainActivity;
import com.bradafen.payment.activity.PaymentPayTypeActivity;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** /cart/confirmOrder: cart checkout and buy-now reach it with their goods; paying creates the order. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmActivityTest {
    private Activity host;

    @Before
    public void serve() throws Exception {
        TestApp.serve();
        Shop.addToCart(100101, 1);
        Shop.addToCart(100401, 1);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void cartCheckoutOrdersTheCheckedGoods() throws Exception {
        MainActivity main = CartFragmentTest.loggedInCartTab();
        CartFragmentTest.goodsRow(main.findViewById(id(main, "rv_list")), 1).findViewById(id(main, "cb_goods")).performClick();
        TestApp.waitFor(() -> text(main, "tv_total_money").contains("89.00"));
        main.findViewById(id(main, "tv_submit")).performClick();
        OrderConfirmActivity confirm = routed(main, OrderConfirmActivity.class);
        PaymentPayTypeActivity cashier = pay(confirm, "89.00");
        assertEquals(1, Shop.cartCount());
        TestApp.waitFor(() -> text(cashier, "tv_pay_amount").contains("89.00"));
    }

    @Test
    public void buyNowOrdersItsGoodsAndLeavesTheCart() throws Exception {
        TestApp.login(host);
        RouterActivityStart.INSTANCE.startConfirmOrder(1, skus(100201, 2), 1, null, false, "", "");
        pay(routed(host, OrderConfirmActivity.class), "136.00");
        assertEquals(2, Shop.cartCount());
    }

    @Test
    public void overseasOrderNeedsTheAgreement() {
        TestApp.login(host);
        RouterActivityStart.INSTANCE.startConfirmOrder(1, skus(100201, 1), 1, null, true, "", "");
        OrderConfirmActivity confirm = routed(host, OrderConfirmActivity.class);
        TestApp.waitFor(() -> text(confirm, "tv_price").contains("68.00"));
        confirm.findViewById(id(confirm, "tv_to_pay")).performClick();
        assertEquals("请先阅读并同意相关协议", Shop.toast());
    }

    private static PaymentPayTypeActivity pay(OrderConfirmActivity confirm, String price) {
        TestApp.waitFor(() -> text(confirm, "tv_price").contains(price) && text(confirm, "tv_name_phone").contains("张三"));
        confirm.findViewById(id(confirm, "tv_to_pay")).performClick();
        TestApp.waitFor(confirm::isFinishing);
        return routed(confirm, PaymentPayTypeActivity.class);
    }

    /** TestApp.next once ARouter (its interceptors run on a pool thread) has started the activity. */
    static <T extends Activity> T routed(Activity from, Class<T> expected) {
        TestApp.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return TestApp.next(from, expected);
    }

    private static ArrayList<OrderSkuBO> skus(long skuId, int num) {
        OrderSkuBO sku = new OrderSkuBO();
        sku.setSkuId(skuId);
        sku.setNum(num);
        ArrayList<OrderSkuBO> list = new ArrayList<>();
        list.add(sku);
        return list;
    }

    static String text(Activity a, String name) {
        return ((TextView) a.findViewById(id(a, name))).getText().toString();
    }

    static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }
}
