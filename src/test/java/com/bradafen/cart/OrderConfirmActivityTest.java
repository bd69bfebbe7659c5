package com.bradafen.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.bradafen.mall.TestApp;
import com.bradafen.cart.adapter.ConfirmOrderAdapter;
import com.bradafen.cart.model.OrderGoodsModel;
import com.bradafen.common.dialog.CommonSmsCodeDialog;
import com.bradafen.common.model.OrderSkuBO;
import com.bradafen.common.model.SkuInfoRes;
import com.bradafen.common.router.RouterActivityStart;
import com.bradafen.main.activity.MainActivity;
import com.bradafen.payment.activity.PaymentPayTypeActivity;
import com.bradafen.payment.activity.PaymentSuccessActivity;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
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
        OrderConfirmActivity confirm = buyNow(100201, 2, false);
        TestApp.waitFor(() -> goodsText(confirm, "tv_good_name").equals("黄油曲奇饼干 礼盒 908g")); // goods name with its spec, each word once
        pay(confirm, "136.00");
        assertEquals(2, Shop.cartCount());
    }

    @Test
    public void shopsDeliveryFeeIsAddedToWhatIsPaid() {
        OrderConfirmActivity confirm = buyNow(100501, 1, false); // 129.00 from shop 502, whose delivery fee is 8.00
        TestApp.waitFor(() -> text(confirm, "tv_delivery_fee").trim().equals("+\u00A58.00"));
        PaymentPayTypeActivity cashier = pay(confirm, "137.00");
        TestApp.waitFor(() -> text(cashier, "tv_pay_amount").contains("137.00"));
    }

    @Test
    public void overseasOrderNeedsTheAgreement() {
        OrderConfirmActivity confirm = buyNow(100201, 1, true);
        confirm.findViewById(id(confirm, "tv_to_pay")).performClick();
        assertEquals("请先阅读并同意相关协议", TestApp.toast());
    }

    @Test
    public void couponTakesItsAmountOff() {
        OrderConfirmActivity confirm = buyNow(100201, 2, false);
        TestApp.waitFor(() -> text(confirm, "tv_coupon_info").equals("共1张可用")); // 满50减10; 满200减30 is out of reach
        confirm.findViewById(id(confirm, "rl_coupon_info")).performClick();
        Dialog coupons = ShadowDialog.getLatestDialog();
        RecyclerView list = coupons.findViewById(id(confirm, "rv_list"));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1000);
        list.getChildAt(0).findViewById(id(confirm, "checkbox")).performClick();
        coupons.findViewById(id(confirm, "tv_confirm")).performClick();
        PaymentPayTypeActivity cashier = pay(confirm, "126.00");
        TestApp.waitFor(() -> text(cashier, "tv_pay_amount").contains("126.00"));
    }

    @Test
    public void pointsPayTheWholeOrderWithTheSmsCode() throws Exception {
        OrderConfirmActivity confirm = buyNow(100201, 1, false);
        TestApp.waitFor(() -> text(confirm, "tv_deductible").equals("可抵扣68.00元"));
        confirm.findViewById(id(confirm, "cb_integral")).performClick();
        TestApp.waitFor(() -> text(confirm, "tv_price").equals("¥0.00"));
        confirm.findViewById(id(confirm, "tv_to_pay")).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonSmsCodeDialog);
        ((CommonSmsCodeDialog) ShadowDialog.getLatestDialog()).getSmsEdittext().setText("246810");
        TestApp.waitFor(confirm::isFinishing);
        assertTrue(Shop.paid(routed(confirm, PaymentSuccessActivity.class).getIntent().getStringExtra("orderNo")));
    }

    @Test
    public void overseasOrderTakesTheBuyersRealName() {
        OrderConfirmActivity confirm = buyNow(100201, 1, true);
        ((CheckBox) confirm.findViewById(id(confirm, "cb_agree"))).setChecked(true);
        realName(confirm, "11010119900101123");
        TestApp.waitFor(() -> "请输入正确的姓名和身份证号".equals(TestApp.toast()));
        realName(confirm, "110101199001011237");
        TestApp.waitFor(confirm::isFinishing);
        routed(confirm, PaymentPayTypeActivity.class);
    }

    @Test
    public void goodsWithTheirSpecsGoInABundle() {
        OrderConfirmActivity confirm = buyNow(100201, 1, false);
        ConfirmOrderAdapter adapter = (ConfirmOrderAdapter) ((RecyclerView) confirm.findViewById(id(confirm, "goods_recycler"))).getAdapter();
        TestApp.waitFor(() -> adapter.getData().size() > 1);
        SkuInfoRes goods = ((OrderGoodsModel) adapter.getData().get(1)).getGoodsInfo();
        assertTrue(!goods.getSpecList().isEmpty());
        Bundle extras = new Bundle();
        extras.putSerializable("goods", goods);
        Parcel.obtain().writeBundle(extras);
    }

    /** Taps pay and fills the real-name dialog it opens with a buyer and idCard. */
    private static void realName(OrderConfirmActivity confirm, String idCard) {
        confirm.findViewById(id(confirm, "tv_to_pay")).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(id(confirm, "et_name"))).setText("李四");
        ((TextView) dialog.findViewById(id(confirm, "et_card_num"))).setText(idCard);
        dialog.findViewById(id(confirm, "tv_right")).performClick();
    }

    /** Buy-now of num skuId, logged in, the confirm screen showing its price. */
    private OrderConfirmActivity buyNow(long skuId, int num, boolean overseas) {
        TestApp.login(host);
        RouterActivityStart.INSTANCE.startConfirmOrder(1, skus(skuId, num), 1, null, overseas, "", "");
        OrderConfirmActivity confirm = routed(host, OrderConfirmActivity.class);
        TestApp.waitFor(() -> !text(confirm, "tv_price").isEmpty());
        return confirm;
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

    /** The text of view name in the confirm screen's goods list, laid out. */
    private static String goodsText(Activity a, String name) {
        RecyclerView list = a.findViewById(id(a, "goods_recycler"));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1000);
        return a.findViewById(id(a, name)) == null ? "" : text(a, name);
    }

    static String text(Activity a, String name) {
        return ((TextView) a.findViewById(id(a, name))).getText().toString();
    }

    static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }
}
