/*
 * Robolectric tests of the cashier (PaymentPayTypeActivity) opened for a fresh order, covering
 * each pay channel and paying with single cards plus an SMS code. openCashier() logs in, creates
 * an order with Shop.order, routes to the cashier from a blank host and builds it with an
 * ActivityController from the intent that was started. Keeping the controller lets tests replay
 * new intents and pause/resume later. It then waits until the channel list shows a third row.
 * Tests tap a channel by position through channel(), press pay and check toasts, started intents
 * and Shop.paid(orderNo); the single-card helpers drive the deduct dialog and then the SMS-code
 * dialog.
 */
package com.bradafen.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.bradafen.mall.TestApp;
import com.bradafen.cart.Shop;
import com.bradafen.common.dialog.CommonSmsCodeDialog;
import com.bradafen.common.router.RouterActivityStart;
import com.bradafen.common.webview.WebActivity;
import com.bradafen.payment.activity.PaymentPayTypeActivity;
import com.bradafen.payment.activity.PaymentSuccessActivity;
import com.bradafen.user.activity.AddSingleCardActivity;
import com.bradafen.user.activity.DigitalCardTransListActivity;
import com.bradafen.user.adapter.DigitalCardTransAdapter;
import com.bratenix.paysdk.act.PayInitActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** /pay/payAll as confirm order opens it: the channels start unselected; outside payments answer unpaid; single cards pay with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPayTypeActivityTest {
    private String orderNo;
    /**
     * Kept so a test can deliver a returned result intent or a pause/resume to this same cashier.
     */
    private ActivityController<PaymentPayTypeActivity> controller;
    private PaymentPayTypeActivity cashier;
    private View payButton;

    @Before
    public void openCashier() throws Exception {
        TestApp.serve();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TestApp.login(host);
        orderNo = Shop.order(100101, 1);
        RouterActivityStart.INSTANCE.startPaymentActivity(orderNo);
        TestApp.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        // The intent the router started is taken off the host and built into the cashier; setup()
        // runs it through create, start and resume.
        controller = Robolectric.buildActivity(PaymentPayTypeActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        cashier = controller.get();
        payButton = cashier.findViewById(R.id.payment_pay_btn);
        // A non-null third child means the channel list has loaded at least three rows.
        TestApp.waitFor(() -> channel(2) != null);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void fuCardGoesToThePaySdk() throws Exception {
        // No channel is preselected, so pay stays disabled until one is tapped; channel 0 then
        // labels the button with the order's ¥89.00.
        assertFalse(payButton.isEnabled());
        channel(0).performClick();
        assertEquals("确认支付 ¥89.00", ((TextView) payButton).getText().toString());
        payButton.performClick();
        TestApp.waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null); // after the prePay answer
        TestApp.next(cashier, PayInitActivity.class);
        // Handing off to PayInitActivity leaves the order unpaid on the server.
        assertFalse(Shop.paid(orderNo));
    }

    @Test
    public void weChatWithoutTheAppIsNotPaid() throws Exception {
        channel(1).performClick();
        payButton.performClick();
        // Without the WeChat app installed, the cashier toasts and stays open.
        TestApp.waitFor(() -> "您未安装微信".equals(TestApp.toast()));
        assertFalse(cashier.isFinishing());
    }

    @Test
    public void abcBankAnswersUnpaid() throws Exception {
        channel(2).performClick();
        payButton.performClick();
        TestApp.waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent back = shadowOf(cashier).getNextStartedActivity();
        // The bank's answer intent carries payResult -2. Feeding it back through newIntent makes
        // the cashier toast failure.
        assertEquals(-2, back.getIntExtra("payResult", 0));
        controller.newIntent(back);
        assertEquals("支付失败", TestApp.toast());
        assertFalse(Shop.paid(orderNo));
    }

    @Test
    public void alipayAnswersUnpaid() throws Exception {
        channel(3).performClick();
        payButton.performClick();
        TestApp.waitFor(() -> "支付失败".equals(TestApp.toast()));
        assertFalse(cashier.isFinishing());
        assertFalse(Shop.paid(orderNo));
    }

    @Test
    public void bankChannelOpensTheBanksPayPage() throws Exception {
        channel(4).performClick();
        payButton.performClick();
        TestApp.waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent page = shadowOf(cashier).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The bank channel opens WebActivity on the server's bank-pay H5 page with bank=9 and the
        // pay order number in the link; the order stays unpaid.
        assertTrue(page.getStringExtra(WebActivity.LINK_URL).contains("/h5/bank-pay?bank=9&payOrderNo="));
        assertFalse(Shop.paid(orderNo));
    }

    @Test
    public void comingBackPaidFromTheBanksPageOpensThePayResult() throws Exception {
        channel(4).performClick();
        payButton.performClick();
        TestApp.waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        shadowOf(cashier).getNextStartedActivity(); // the bank's pay page
        // Once the server reports the order as paid, pausing and resuming makes the cashier finish
        // and start PaymentSuccessActivity. That start is read off the application, not off the
        // cashier.
        StubServer.setPaid(true);
        controller.pause().resume();
        TestApp.waitFor(cashier::isFinishing);
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentSuccessActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(Shop.paid(orderNo));
    }

    @Test
    public void singleCardPaysWithTheSmsCode() throws Exception {
        payWithTheFirstSingleCard("246810");
        TestApp.waitFor(cashier::isFinishing);
        assertTrue(Shop.paid(orderNo));
        DigitalCardTransListActivity.Companion.start(cashier, "8660000000000001"); // the card's transactions list this payment first
        RecyclerView trans = TestApp.next(cashier, DigitalCardTransListActivity.class).findViewById(com.bradafen.user.R.id.rv_list);
        // Two transactions are listed, and the one at index 0 is the order just paid.
        TestApp.waitFor(() -> trans.getAdapter().getItemCount() == 2);
        assertEquals(orderNo, ((DigitalCardTransAdapter) trans.getAdapter()).getData().get(0).getOrderNo());
    }

    @Test
    public void payingAnOrderPaidMeanwhileOpensThePayResult() throws Exception {
        Intent again = cashier.getIntent(); // the same order's cashier, opened again before paying
        payWithTheFirstSingleCard("246810");
        TestApp.waitFor(cashier::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the first pay result
        // The second cashier is built from the saved intent and loads its channels again, so the
        // wait for a third row is repeated before tapping.
        cashier = Robolectric.buildActivity(PaymentPayTypeActivity.class, again).setup().get();
        payButton = cashier.findViewById(R.id.payment_pay_btn);
        TestApp.waitFor(() -> channel(2) != null);
        channel(0).performClick();
        payButton.performClick();
        TestApp.waitFor(cashier::isFinishing); // the prePay answer: already paid
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentSuccessActivity.class.getName(), result.getComponent().getClassName());
    }

    @Test
    public void singleCardWithAWrongSmsCodeIsNotPaid() throws Exception {
        payWithTheFirstSingleCard("111111");
        TestApp.waitFor(() -> "验证码错误".equals(TestApp.toast()));
        assertFalse(cashier.isFinishing());
        assertFalse(Shop.paid(orderNo));
    }

    @Test
    public void userWithoutSingleCardsAddsOneFromTheCashier() throws Exception {
        // Replacing the server's cards with one unbound card leaves the cashier with no usable
        // single card.
        StubServer.put("cards", "[{\"cardNo\": \"8660000000000003\", \"balance\": 30000, \"bound\": false, \"expiry\": \"2031-01-31\", \"password\": \"12345\"}]");
        cashier = Robolectric.buildActivity(PaymentPayTypeActivity.class, cashier.getIntent()).setup().get(); // the cashier of a user without bound cards
        TextView cards = cashier.findViewById(R.id.tv_single_card_num);
        TestApp.waitFor(() -> cards.getText().toString().equals("暂无可用，增加新卡支付"));
        cashier.findViewById(R.id.ll_add_single_card).performClick();
        TestApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null); // ARouter starts it
        // The add-card screen is built from the intent pending on the application, where the
        // ARouter start lands.
        AddSingleCardActivity add = Robolectric.buildActivity(AddSingleCardActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((TextView) add.findViewById(com.bradafen.user.R.id.et_card_num)).setText("8660000000000003");
        ((TextView) add.findViewById(com.bradafen.user.R.id.et_card_pwd)).setText("12345");
        add.findViewById(com.bradafen.user.R.id.tv_submit).performClick();
        TestApp.waitFor(add::isFinishing);
        // Back on the cashier, the added card counts as usable and is ticked straight away.
        TestApp.waitFor(() -> cards.getText().toString().equals("共1张可用"));
        assertTrue(((CompoundButton) cashier.findViewById(R.id.cb_single_card)).isChecked()); // the one card added is chosen
        cashier.findViewById(R.id.cb_single_card).performClick(); // unticked, then ticked again: it pays on this cashier
        // This calls deductWithTheFirstSingleCard directly, because payWithTheFirstSingleCard
        // waits for two usable cards and this user has one.
        deductWithTheFirstSingleCard("246810");
        TestApp.waitFor(cashier::isFinishing);
        assertTrue(Shop.paid(orderNo));
    }

    /** Ticks single-card pay (the stand-in user's two bound cards), deducts with the first (500.00) and enters smsCode. */
    private void payWithTheFirstSingleCard(String smsCode) {
        // The tick waits until both bound cards are loaded and counted.
        TestApp.waitFor(() -> ((TextView) cashier.findViewById(R.id.tv_single_card_num)).getText().toString().equals("共2张可用"));
        deductWithTheFirstSingleCard(smsCode);
    }

    /** Ticks single-card pay, deducts the order's ¥89.00 with the first card and enters smsCode. */
    private void deductWithTheFirstSingleCard(String smsCode) {
        // The tick opens a deduct dialog whose confirm button is enabled once it reads the full
        // ¥89.00. Confirming brings up a CommonSmsCodeDialog, and typing smsCode into it is the
        // last step. The callers then only wait for finishing or a toast, with no further tap.
        cashier.findViewById(R.id.cb_single_card).performClick();
        TextView deduct = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm);
        TestApp.waitFor(() -> deduct.isEnabled() && deduct.getText().toString().equals("确认抵扣 ¥89.00"));
        deduct.performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonSmsCodeDialog);
        ((CommonSmsCodeDialog) ShadowDialog.getLatestDialog()).getSmsEdittext().setText(smsCode);
    }

    /**
     * Lays the channel list out at 1080×2000 so its rows are attached, then returns row n. It
     * returns null while fewer than n+1 rows exist, which openCashier relies on to wait for
     * loading.
     */
    private View channel(int n) {
        RecyclerView list = cashier.findViewById(R.id.rv_pay_channel_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.getChildAt(n);
    }
}
