package cn.bradafen.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.entity.CouponsBean;
import cn.bradafen.mall.entity.GetOrderByPagerResponse;
import cn.bradafen.mall.entity.SplitOrderCoupon;
import cn.bradafen.mall.entity.SplitorderResponse;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import cn.bradafen.mall.http.HttpsUtils;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.view.MyProgressDialog;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** Jobs 66/67: an order confirmed with an address is created and goes to payment (the pay SDK starts for its serial); my orders list it and open its detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {
    @After
    public void stop() {
        OldStore.stop();
    }

    /** Logs in, saves an address and settles the cart: the confirm order screen, ready. */
    static FuCardShopOrder_OK confirmOrder(YuFuMallMainActivity store) throws Exception {
        return confirmOrder(store, "坚果");
    }

    /** The same with the goods that each word's search finds first. */
    static FuCardShopOrder_OK confirmOrder(YuFuMallMainActivity store, String... words) throws Exception {
        OldStore.login(store);
        OldStore.saveAddress();
        FuCardShopOrder_OK order = settle(store, words);
        TestApp.waitFor(() -> order.isSubmitReady && order.findViewById(R.id.fu_card_address_select_layout).isShown());
        return order;
    }

    /** Puts the searched goods in the cart and settles it: the confirm order screen. */
    static FuCardShopOrder_OK settle(YuFuMallMainActivity store) throws Exception {
        return settle(store, "坚果");
    }

    /** The same with the goods that each word's search finds first. */
    static FuCardShopOrder_OK settle(YuFuMallMainActivity store, String... words) throws Exception {
        for (String word : words) {
            ShadowDialog.reset();
            OldStore.detail(store, word).findViewById(R.id.ButtonproductDetailsButton3).performClick();
            TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        }
        store.findViewById(R.id.rbtn_third_page).performClick();
        ListView cartList = store.findViewById(R.id.cartListLV);
        TestApp.waitFor(() -> cartList.getAdapter() != null && cartList.getAdapter().getCount() == words.length);
        store.findViewById(R.id.cart_select_ColorCB).performClick();
        store.findViewById(R.id.cart_settleButton).performClick();
        return TestApp.next(store, FuCardShopOrder_OK.class);
    }

    @Test
    public void submittedOrderStartsThePaySdk() throws Exception {
        FuCardShopOrder_OK order = confirmOrder(OldStore.open());
        assertEquals("张三", ((TextView) order.findViewById(R.id.fu_card_shop_order_address_consignee)).getText().toString());
        order.findViewById(R.id.fu_card_order_submit).performClick();
        TestApp.waitFor(() -> {
            Intent next = shadowOf(order).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("Initialization");
        });
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals("M100001", pay.getStringExtra("merNo"));
        assertTrue(pay.getStringExtra("orderNo").startsWith("P"));
    }

    /** Goods that need an ID card, submitted with the name and number empty: the toast shows and the submitting dialog closes. */
    @Test
    public void emptyIdCardIsRefusedOnSubmit() throws Exception {
        FuCardShopOrder_OK order = confirmOrder(OldStore.open());
        order.findViewById(R.id.fu_card_order_id_layout).setVisibility(View.VISIBLE);
        OldStore.tap(order, R.id.fu_card_order_submit);
        assertEquals("姓名或身份证号码不能为空", OldStore.toastAfter());
        assertNull(order.progressDialog);
    }

    /** An order the server cannot create (it is down): the error shows and the submitting dialog closes, so the screen is usable again. */
    @Test
    public void failedSubmitClosesTheSubmittingDialog() throws Exception {
        FuCardShopOrder_OK order = confirmOrder(OldStore.open());
        StubServer.stop();
        OldStore.tap(order, R.id.fu_card_order_submit);
        MyProgressDialog submitting = order.progressDialog;
        TestApp.waitFor(() -> !submitting.isShowing());
        assertEquals("出现未知错误", TestApp.toast());
        assertNull(order.progressDialog);
    }

    /** The first coupon tapped (none chosen yet) while the order is below its spend: refused with a hint, the amount to pay kept. */
    @Test
    public void firstCouponBelowItsSpendIsRefused() throws Exception {
        FuCardShopOrder_OK order = confirmOrder(OldStore.open());
        order.couponList.add(new Gson().fromJson("{\"Id\":\"9\",\"Amount\":\"10\",\"MinSpend\":\"1000\"}", CouponsBean.class));
        double total = order.totalPrice;
        chooseCoupon(order, 0);
        assertEquals("价格未达到1000.0", TestApp.toast());
        assertEquals(total, order.totalPrice, 0.001);
    }

    /** A coupon the split reply names among the first seller's shop coupons, chosen: it is the order's coupon. */
    @Test
    public void chosenShopCouponOfTheSplitIsTheOrdersCoupon() throws Exception {
        FuCardShopOrder_OK order = confirmOrder(OldStore.open());
        offerCoupons(order, "{\"AllShopCoupons\":[{\"Id\":\"77\",\"CouponClassify\":{\"Id\":\"9\",\"Amount\":\"10\"}}]}", COUPON_9);
        chooseCoupon(order, 0);
        assertEquals("9", order.discountId);
        assertEquals("10", order.discountAmount);
    }

    /** The same with a mall coupon of the split reply. */
    @Test
    public void chosenMallCouponOfTheSplitIsTheOrdersCoupon() throws Exception {
        FuCardShopOrder_OK order = confirmOrder(OldStore.open());
        offerCoupons(order, "{\"AllMallCoupons\":[{\"Id\":\"78\",\"CouponClassify\":{\"Id\":\"9\",\"Amount\":\"10\"}}]}", COUPON_9);
        chooseCoupon(order, 0);
        assertEquals("9", order.discountId);
        assertEquals("10", order.discountAmount);
    }

    /** Goods of two sellers, a coupon of the first's chosen: each sub-order carries its own goods' amount, the coupon taken off the first once. */
    @Test
    public void subOrdersCarryTheirOwnAmountAndTheCouponOnce() throws Exception {
        FuCardShopOrder_OK order = confirmOrder(OldStore.open(), "坚果", "耳机");
        List<SplitorderResponse.GroupbyAccountsName> groups = order.splitOrder.getGroupbyAccounts();
        assertEquals(2, groups.size());
        offerCoupons(order, "{\"AllShopCoupons\":[{\"Id\":\"77\",\"CouponClassify\":{\"Id\":\"9\",\"Amount\":\"10\"}}]}",
                "{\"Id\":\"9\",\"Amount\":\"10\",\"MinSpend\":\"50\",\"CouponCode\":\"YH9\"}");
        chooseCoupon(order, 0);
        order.findViewById(R.id.fu_card_order_submit).performClick();
        TestApp.waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        List<Double> made = new ArrayList<>();
        for (GetOrderByPagerResponse o : HttpsUtils.getGetOrderByPage("1", "10", "", "", "", "", "", "", "-1", "", "", "", Constants.UserId, "", "").getData()) {
            made.add(Double.parseDouble(o.getoTotalAmount()));
        }
        Collections.sort(made);
        List<Double> expected = new ArrayList<>(List.of(groups.get(0).getSubTotalAmount() - 10, groups.get(1).getSubTotalAmount()));
        Collections.sort(expected);
        assertEquals(expected, made);
    }

    /** A coupon picked beforehand by its code, the split asked for again (the address row tapped twice): its 10 comes off the amount to pay once, and each group's coupons are kept once. */
    @Test
    public void splitAskedAgainTakesThePickedCouponOffOnce() throws Exception {
        FuCardShopOrder_OK order = confirmOrder(OldStore.open());
        order.couponList.add(new Gson().fromJson(COUPON_9, CouponsBean.class));
        Constants.couponCode = "YH9";
        try {
            for (int i = 0; i < 2; i++) {
                OldStore.tap(order, R.id.fu_card_shop_order_address);
                TestApp.waitFor(() -> "YH9".equals(TestApp.toast()));
            }
        } finally {
            Constants.couponCode = "";
        }
        assertEquals(order.orderPrice - 10, order.totalPrice, 0.001);
        assertEquals(1, order.splitCoupons.size());
    }

    /** One coupon chosen, then another: the other is the order's coupon. */
    @Test
    public void secondCouponChosenReplacesTheFirst() throws Exception {
        FuCardShopOrder_OK order = confirmOrder(OldStore.open());
        offerCoupons(order, "{\"AllShopCoupons\":[{\"Id\":\"77\",\"CouponClassify\":{\"Id\":\"9\",\"Amount\":\"10\"}},"
                + "{\"Id\":\"76\",\"CouponClassify\":{\"Id\":\"8\",\"Amount\":\"20\"}}]}",
                COUPON_9, "{\"Id\":\"8\",\"Amount\":\"20\",\"MinSpend\":\"0\",\"CouponCode\":\"YH8\"}");
        chooseCoupon(order, 0);
        chooseCoupon(order, 1);
        assertEquals("8", order.discountId);
        assertEquals("20", order.discountAmount);
        assertTrue(order.couponList.get(1).isChecked());
    }

    /** Two coupons already chosen (as the split reply's shop and mall coupons are), the first tapped: none is chosen and the amount to pay is as before. */
    @Test
    public void tappingOneOfTwoChosenCouponsKeepsTheAmount() throws Exception {
        FuCardShopOrder_OK order = confirmOrder(OldStore.open());
        offerCoupons(order, "{}", "{\"Id\":\"9\",\"Amount\":\"10\",\"MinSpend\":\"10\",\"checked\":true}",
                "{\"Id\":\"8\",\"Amount\":\"20\",\"MinSpend\":\"20\",\"checked\":true}");
        double total = order.totalPrice;
        chooseCoupon(order, 0);
        assertEquals(total, order.totalPrice, 0.001);
        assertEquals("", order.discountId);
    }

    /** The user's coupon of 10 off (class 9, no spend needed). */
    private static final String COUPON_9 = "{\"Id\":\"9\",\"Amount\":\"10\",\"MinSpend\":\"0\",\"CouponCode\":\"YH9\"}";

    /** The split reply's coupons of the first seller (json of one Coupns entry) and the user's coupons the popup lists. */
    private static void offerCoupons(FuCardShopOrder_OK order, String coupns, String... coupons) {
        order.splitOrder.getGroupbyAccounts().get(0).getCoupns().add(new Gson().fromJson(coupns, SplitOrderCoupon.CoupnsName.class));
        for (String coupon : coupons) {
            order.couponList.add(new Gson().fromJson(coupon, CouponsBean.class));
        }
    }

    /** Taps the coupon row and, in its popup, the coupon at that position. */
    private static void chooseCoupon(FuCardShopOrder_OK order, int position) {
        OldStore.tap(order, R.id.fu_card_order_coupon_layout);
        ListView coupons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        coupons.performItemClick(null, position, position);
    }

    @Test
    public void myOrdersListTheCreatedOrderAndOpenItsDetail() throws Exception {
        FCardStoreMyOrder mine = myOrdersAfterSubmitting();
        String id = ((cn.bradafen.mall.entity.GetOrderByPagerResponse) mine.orderAdapter.getItem(0)).getoId();
        ListView list = mine.findViewById(R.id.order_listview);
        list.performItemClick(null, 1, 0);
        FCardStoreOrderDetails detail = TestApp.next(mine, FCardStoreOrderDetails.class);
        TestApp.waitFor(() -> detail.orderNoText.getText().length() > 0);
        assertEquals(id, detail.orderNoText.getText().toString());
    }

    @Test
    public void invoiceRowOpensTheInvoiceChoiceAndShowsTheChosenOne() throws Exception {
        FuCardShopOrder_OK order = confirmOrder(OldStore.open());
        order.findViewById(R.id.fu_card_order_invoice_layout).performClick();
        FCardStoreInvoice invoice = TestApp.next(order, FCardStoreInvoice.class);
        invoice.findViewById(R.id.normal_invoice).performClick();
        invoice.findViewById(R.id.company_invoice).performClick();
        ((TextView) invoice.findViewById(R.id.invoice_title)).setText("青枫科技有限公司");
        invoice.findViewById(R.id.confirm_btn).performClick();
        assertTrue(invoice.isFinishing());
        shadowOf(order).receiveResult(invoice.getIntent(), shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        TestApp.waitFor(() -> ((TextView) order.findViewById(R.id.fu_card_order_invoice_title)).getText().length() > 0);
        assertEquals("青枫科技有限公司", ((TextView) order.findViewById(R.id.fu_card_order_invoice_title)).getText().toString());
        assertEquals("普通发票(纸质)", ((TextView) order.findViewById(R.id.fu_card_order_invoice_type)).getText().toString());
        assertTrue(order.findViewById(R.id.fu_card_order_invoice_type).isShown());
    }

    /** My orders of one page, pulled up for more: told there is no more, not that there are no orders. */
    @Test
    public void myOrdersPulledUpPastTheLastPage() throws Exception {
        FCardStoreMyOrder mine = myOrdersAfterSubmitting();
        mine.onLoadMore();
        assertEquals("没有更多数据了", TestApp.toast());
    }

    /** My orders: an unpaid order's pay button starts the pay SDK for that order; a left payment pays it again by its id. */
    @Test
    public void unpaidOrderIsPaidFromMyOrders() throws Exception {
        FCardStoreMyOrder mine = myOrdersAfterSubmitting();
        String id = ((cn.bradafen.mall.entity.GetOrderByPagerResponse) mine.orderAdapter.getItem(0)).getoId();
        android.view.View pay = mine.orderAdapter.getView(0, null, mine.findViewById(R.id.order_listview)).findViewById(R.id.order_pay_btn);
        assertEquals(android.view.View.VISIBLE, pay.getVisibility());
        pay.performClick();
        TestApp.waitFor(() -> shadowOf(mine).peekNextStartedActivity() != null);
        Intent sdk = shadowOf(mine).getNextStartedActivity();
        assertEquals("com.privodex.activity.Initialization", sdk.getComponent().getClassName());
        assertEquals(id, sdk.getStringExtra("orderNo"));
        com.privodex.utils.SDKUtils.setIresult("3"); // the user left the SDK's pay screen
        FCardStorePayError error = TestApp.next(mine, FCardStorePayError.class);
        error.findViewById(R.id.error_pay_button).performClick();
        TestApp.waitFor(() -> shadowOf(error).peekNextStartedActivity() != null);
        assertEquals(id, shadowOf(error).getNextStartedActivity().getStringExtra("orderNo"));
    }

    /** My orders: an unpaid order offers 取消订单 beside 支付订单, not 提醒发货 (nothing is shipped before it is paid). */
    @Test
    public void unpaidOrderRowOffersCancelNotRemind() throws Exception {
        FCardStoreMyOrder mine = myOrdersAfterSubmitting();
        android.view.View row = mine.orderAdapter.getView(0, null, mine.findViewById(R.id.order_listview));
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.order_cancel_btn).getVisibility());
        assertEquals(android.view.View.GONE, row.findViewById(R.id.order_remind_btn).getVisibility());
        row.findViewById(R.id.order_cancel_btn).performClick(); // and 取消订单, confirmed, cancels it
        TestApp.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), mine.getString(R.string.order_list_ok));
        TestApp.waitFor(() -> "订单已取消".equals(TestApp.toast()));
    }

    /** Submits a confirmed order (its pay SDK left unpaid), then opens my orders once they list it. */
    private static FCardStoreMyOrder myOrdersAfterSubmitting() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        FuCardShopOrder_OK order = confirmOrder(store);
        order.findViewById(R.id.fu_card_order_submit).performClick();
        TestApp.waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        shadowOf(order).getNextStartedActivity(); // the pay SDK, left unpaid
        store.findViewById(R.id.rbtn_fourth_page).performClick();
        store.findViewById(R.id.account_orders_layout).performClick();
        FCardStoreMyOrder mine = TestApp.next(store, FCardStoreMyOrder.class);
        TestApp.waitFor(() -> mine.orderAdapter.getCount() == 1);
        return mine;
    }

    private static boolean tapText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (tapText(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
