/*
 * Robolectric tests for three payment screens reached through RouterActivityStart: the pay-success
 * page, phone recharge with its confirm-order step, and adding a bank card. login() serves the
 * app, builds a blank host Activity and logs in, and every route is fired with that host waiting.
 * routed() waits until the host has a pending started activity and takes it as the expected class.
 * The helpers recharge() and addBank() drive a whole form up to its submit tap and return the
 * page, so each test only checks the outcome. layOut() forces a fixed-size layout so RecyclerView
 * rows exist before they are read or clicked.
 */
package com.bradafen.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import cn.bradafen.mall.TestApp;
import com.bradafen.cart.OrderConfirmActivity;
import com.bradafen.cart.Shop;
import com.bradafen.common.router.RouterActivityStart;
import com.bradafen.payment.activity.PaymentAddBankActivity;
import com.bradafen.payment.activity.PaymentPayTypeActivity;
import com.bradafen.payment.activity.PaymentPhoneRechargeActivity;
import com.bradafen.payment.activity.PaymentSuccessActivity;
import com.bradafen.user.activity.OrderActivity;
import com.bradafen.ui.edittextwithdelete.EdittextWithDelete;
import com.bratenix.core.view.CodeCountTextView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** The pay result page, phone bill recharge and adding a bank card, each opened through its route. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPagesTest {
    private Activity host;

    @Before
    public void login() throws Exception {
        TestApp.serve();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // Every test runs as a logged-in user, which is what fills the add-bank phone field and
        // lets the order and recharge routes go through.
        TestApp.login(host);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void paySuccessShowsTheOrderList() throws Exception {
        // Shop.order(100101, 1) creates an order and returns its number, which the success page is
        // opened with.
        RouterActivityStart.INSTANCE.startPaySuccessActivity(Shop.order(100101, 1), true);
        PaymentSuccessActivity done = routed(PaymentSuccessActivity.class);
        done.findViewById(R.id.payment_success_order_tv).performClick();
        // The order link both finishes the success page and starts OrderActivity from it. Waiting
        // for isFinishing first means the start has been issued before TestApp.next looks for it
        // on done.
        TestApp.waitFor(done::isFinishing);
        TestApp.next(done, OrderActivity.class);
    }

    @Test
    public void phoneRechargeGoesToConfirmWithThePhone() {
        recharge("13800000002");
        OrderConfirmActivity confirm = routed(OrderConfirmActivity.class);
        // The chosen phone and goods SPU type 9 reach the confirm page inside its
        // orderConfirmBean.
        assertEquals("13800000002", confirm.orderConfirmBean.getRechargePhone());
        assertEquals(9, confirm.orderConfirmBean.getGoodsSpuType());
        TextView price = confirm.findViewById(confirm.getResources().getIdentifier("tv_price", "id", confirm.getPackageName()));
        TestApp.waitFor(() -> price.getText().toString().contains("49.50")); // the first amount's price
        RecyclerView goods = confirm.findViewById(confirm.getResources().getIdentifier("goods_recycler", "id", confirm.getPackageName()));
        TestApp.waitFor(() -> layOut(goods).findViewById(R.id.payment_buy_card_confirm_phone) != null); // the recharge row, with its number
        assertEquals("充值账号：13800000002", ((TextView) goods.findViewById(R.id.payment_buy_card_confirm_phone)).getText().toString());
        confirm.findViewById(confirm.getResources().getIdentifier("tv_to_pay", "id", confirm.getPackageName())).performClick();
        // Paying finishes the confirm page and starts the cashier from it, so the started activity
        // is read from confirm, not from host.
        TestApp.waitFor(confirm::isFinishing);
        TestApp.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        TestApp.next(confirm, PaymentPayTypeActivity.class); // the cashier
    }

    @Test
    public void virtualOperatorNumberIsRefused() {
        PaymentPhoneRechargeActivity page = recharge("17012345678");
        // A 170-prefixed number is refused with inline text in tv_error_tip, so the test waits on
        // that view rather than on a toast.
        TestApp.waitFor(() -> "该手机号无法充值".equals(((TextView) page.findViewById(R.id.tv_error_tip)).getText().toString()));
    }

    @Test
    public void addBankNeedsACardNumber() {
        RouterActivityStart.INSTANCE.startPaymentAddBankActivity();
        PaymentAddBankActivity page = routed(PaymentAddBankActivity.class);
        // With the form still empty, submitting stops at the first check and toasts the
        // card-number prompt.
        page.findViewById(R.id.payment_addbank_btn).performClick();
        assertEquals("请输入银行卡卡号", TestApp.toast());
    }

    @Test
    public void addBankSignsTheCardWithTheSmsCode() {
        PaymentAddBankActivity page = addBank("246810");
        // A correct code finishes the page, and the success toast is read once it has closed.
        TestApp.waitFor(page::isFinishing);
        assertEquals("绑卡成功", TestApp.toast());
    }

    @Test
    public void addBankWithAWrongSmsCodeClearsTheCode() {
        PaymentAddBankActivity page = addBank("111111");
        TestApp.waitFor(() -> "验证码错误".equals(TestApp.toast()));
        // After a wrong code, the SMS field is emptied and the page stays open for another try.
        assertEquals("", ((TextView) page.findViewById(R.id.payment_addbank_cardsms_et)).getText().toString());
        assertFalse(page.isFinishing());
    }

    @Test
    public void addBankExpiryConfirmedUnchangedAsksForADate() {
        RouterActivityStart.INSTANCE.startPaymentAddBankActivity();
        PaymentAddBankActivity page = routed(PaymentAddBankActivity.class);
        page.findViewById(R.id.payment_addbank_card_expiree_ll).performClick();
        // Confirming the date picker without touching it yields the choose-a-date toast; the
        // confirm button is looked up by name inside the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(page.getResources().getIdentifier("date_picker_confirm", "id", page.getPackageName())).performClick();
        assertEquals("请选择日期", TestApp.toast());
    }

    /** Opens /pay/addbank, fills in a debit card of the stand-in's bank, asks for the SMS code and binds with smsCode. */
    private PaymentAddBankActivity addBank(String smsCode) {
        RouterActivityStart.INSTANCE.startPaymentAddBankActivity();
        PaymentAddBankActivity page = routed(PaymentAddBankActivity.class);
        TextView phone = page.findViewById(R.id.payment_addbank_cardPhone_et);
        TestApp.waitFor(() -> "13800000001".equals(phone.getText().toString())); // the real-name answer fills the user's phone
        ((EdittextWithDelete) page.findViewById(R.id.payment_addbank_cardno_et)).getEtInputContent().setText("6222 0202 0000 0000 009");
        // The bank-name row shows a DialogFragment tagged bankBottomFragment. Idling the main
        // looper lets that fragment transaction run, so findFragmentByTag and requireView can find
        // it.
        page.findViewById(R.id.payment_addbank_cardname_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView banks = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("bankBottomFragment")).requireView()
                .findViewById(R.id.bank_recyclerview);
        // For this card number exactly one bank is offered. Laying the list out creates its row,
        // and clicking the row writes the bank name back into the form.
        TestApp.waitFor(() -> banks.getAdapter().getItemCount() == 1);
        layOut(banks).getChildAt(0).performClick();
        assertEquals("工商银行", ((TextView) page.findViewById(R.id.payment_addbank_cardname_et)).getText().toString());
        page.findViewById(R.id.payment_addbank_cardtype_ll).performClick();
        // The card-type row opens a plain Dialog, and its deposit_card_tv picks a debit card.
        ShadowDialog.getLatestDialog().findViewById(R.id.deposit_card_tv).performClick();
        CodeCountTextView send = page.findViewById(R.id.payment_addbank_sendsms_tv);
        send.performClick();
        TestApp.waitFor(send::isCountDownStart);
        // sent is taken after the countdown has begun, so the 500 ms gap below is measured from
        // the send tap.
        long sent = System.currentTimeMillis();
        ((TextView) page.findViewById(R.id.payment_addbank_cardsms_et)).setText(smsCode);
        ((CheckBox) page.findViewById(R.id.cbAgree)).setChecked(true);
        TestApp.waitFor(() -> System.currentTimeMillis() - sent > 500); // the screen drops a second tap within 500 ms
        page.findViewById(R.id.payment_addbank_btn).performClick();
        return page;
    }

    /** Opens /pay/phoneRecharge, picks the first amount for mobile and confirms. */
    private PaymentPhoneRechargeActivity recharge(String mobile) {
        RouterActivityStart.INSTANCE.startPhoneRechargeActivity();
        PaymentPhoneRechargeActivity page = routed(PaymentPhoneRechargeActivity.class);
        RecyclerView amounts = page.findViewById(R.id.payment_recharge_recylerview);
        TestApp.waitFor(() -> amounts.getAdapter().getItemCount() == 2);
        // The first amount shows face value 50.00 and sale price 49.50. The second read calls
        // getChildAt(0) without a new layout pass, relying on the one just done.
        assertEquals("50.00元", ((TextView) layOut(amounts).getChildAt(0).findViewById(R.id.buy_card_money_total)).getText().toString()); // face value
        assertEquals("售价49.50元", ((TextView) amounts.getChildAt(0).findViewById(R.id.buy_card_discount_money)).getText().toString());
        // Selects the first amount, then types the number and submits.
        layOut(amounts).getChildAt(0).performClick();
        page.mBinding.paymentPhoneRechargeEt.getEtInputContent().setText(mobile);
        page.findViewById(R.id.payment_recharge_btn).performClick();
        // Submitting opens a confirmation Dialog, and its tv_right button confirms. Both the route
        // to OrderConfirmActivity and the refused-number tip follow from this tap.
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(page.getResources().getIdentifier("tv_right", "id", page.getPackageName())).performClick();
        return page;
    }

    /**
     * Measures and lays the list out at a fixed 1080×1000 so RecyclerView binds and attaches its
     * rows; without this, getChildAt and findViewById on the list find nothing. Returns the same
     * list so calls can be chained.
     */
    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1000);
        return list;
    }

    /**
     * Fits only routes fired while host is the starting context. Pages started from another
     * screen, such as the cashier started by the confirm page, must be read from that screen
     * instead.
     */
    private <T extends Activity> T routed(Class<T> expected) {
        TestApp.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return TestApp.next(host, expected);
    }
}
