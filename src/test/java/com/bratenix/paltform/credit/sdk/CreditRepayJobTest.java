package com.bratenix.paltform.credit.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.helper.CommonComponentClickHelper;
import com.bradafen.common.model.TargetAction;
import com.bradafen.main.activity.MainActivity;
import com.bratenix.paltform.credit.sdk.act.CCAddBankActivity;
import com.bratenix.paltform.credit.sdk.act.CCBankManagerActivity;
import com.bratenix.paltform.credit.sdk.act.CCCreditCardListActivity;
import com.bratenix.paltform.credit.sdk.act.CCManagerActivity;
import com.bratenix.paltform.credit.sdk.act.CCProtocolActivity;
import com.bratenix.paltform.credit.sdk.act.CCQuickChooseBankActivity;
import com.bratenix.paltform.credit.sdk.act.CCRepaymentActivity;
import com.bratenix.paltform.credit.sdk.act.CCRepaymentNextActivity;
import com.bratenix.paltform.credit.sdk.act.CCRepaymentRecordActivity;
import com.bratenix.paltform.credit.sdk.act.CCRepaymentResultActivity;
import com.bratenix.paltform.credit.sdk.act.CCTokenBankListActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/**
 * Action 97 from the app (after login): the credit SDK's card list, add a credit card, repay from
 * the bound debit card with the pay password, see the result and the record; add and delete the
 * debit cards it repays from; against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditRepayJobTest {
    private static final String CARD = "6225880000000001";

    @Before
    public void start() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void repayACreditCardFromAction97() {
        CCCreditCardListActivity list = openFromAction97();
        CCRepaymentNextActivity next = addCard(list);
        StubServer.setPaid(true);
        CCRepaymentResultActivity result = pay(next, "100");
        assertEquals("¥100.00", text(result, R.id.sdk_repayment_result_money));
        assertEquals("招商银行信用卡(0001)", text(result, R.id.sdk_repayment_result_bankinfo));
        assertEquals("银行处理成功", text(result, R.id.sdk_repayment_result_bank_state));

        list.findViewById(R.id.right_tv).performClick();
        CCManagerActivity manager = TestApp.next(list, CCManagerActivity.class);
        manager.findViewById(R.id.manage_repayment_record).performClick();
        CCRepaymentRecordActivity records = TestApp.next(manager, CCRepaymentRecordActivity.class);
        ListView rows = records.findViewById(R.id.pullStickyListView);
        android.widget.Adapter adapter = ((android.widget.HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter();
        TestApp.waitFor(() -> adapter.getCount() == 2); // the month's title and the repayment
        android.view.View row = adapter.getView(1, null, rows);
        assertEquals("信用卡还款-尾号0001", ((TextView) row.findViewById(R.id.item_record_name)).getText().toString());
        assertEquals("¥100.00", ((TextView) row.findViewById(R.id.item_record_type)).getText().toString());
    }

    /** Closing the pay details and going on with another amount repays that amount. */
    @Test
    public void anotherAmountAfterClosingThePayDetailsIsRepaid() {
        CCRepaymentNextActivity next = addCard(openFromAction97());
        payInfo(next, "100").getContentView().findViewById(R.id.repay_paypop_back).performClick();
        StubServer.setPaid(true);
        CCRepaymentResultActivity result = pay(next, "200");
        assertEquals("¥200.00", text(result, R.id.sdk_repayment_result_money));
    }

    /** Below the card's lowest single repayment (1.00 here, from the card info) the code refuses. */
    @Test
    public void zeroAmountIsRefused() {
        CCRepaymentNextActivity next = addCard(openFromAction97());
        ((TextView) next.findViewById(R.id.repay_next_bank_inputmoney_et)).setText("0");
        next.findViewById(R.id.sdk_repayment_next_btn).performClick();
        assertEquals("单笔最低还款¥1.00", ShadowToast.getTextOfLatestToast());
        assertNull(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** Unpaid: the repayment is refused, the screen stays with its popups and no result opens. */
    @Test
    public void unpaidRepaymentStaysOnTheScreen() {
        CCRepaymentNextActivity next = addCard(openFromAction97());
        PopupWindow password = openPassword(next, "100");
        password.getContentView().findViewById(R.id.repay_paypop_pwd_btn).performClick();
        TestApp.waitFor(() -> "支付未完成".equals(TestApp.toast()));
        assertTrue(password.isShowing());
        assertFalse(next.isFinishing());
        assertNull(org.robolectric.Shadows.shadowOf(next).getNextStartedActivity());
    }

    /** 快捷选卡 on adding a debit card lists the user's bank cards; 绑 卡 opens the chosen one's bank form. */
    @Test
    public void aDebitCardChosenQuicklyOpensItsBankForm() {
        CCRepaymentNextActivity next = addCard(openFromAction97());
        bankList(next).getContentView().findViewById(R.id.repay_bank_add).performClick();
        CCAddBankActivity add = TestApp.next(next, CCAddBankActivity.class);
        add.findViewById(R.id.addbank_quick_choose_bank).performClick();
        CCQuickChooseBankActivity choose = TestApp.next(add, CCQuickChooseBankActivity.class);
        ListView cards = choose.findViewById(R.id.quick_choose_list);
        TestApp.waitFor(() -> cards.getAdapter().getCount() == 1);
        assertEquals("工商银行(0001)", ((TextView) cards.getAdapter().getView(0, null, cards).findViewById(R.id.item_bank_name)).getText().toString());
        cards.performItemClick(null, 0, 0);
        org.robolectric.Shadows.shadowOf(add).receiveResult(choose.getIntent(), org.robolectric.Shadows.shadowOf(choose).getResultCode(),
                org.robolectric.Shadows.shadowOf(choose).getResultIntent());
        TestApp.waitFor(() -> "绑 卡".equals(text(add, R.id.sdk_addbank_btn)));
        ((TextView) add.findViewById(R.id.addbank_input_mobile_et)).setText("13800000001");
        add.findViewById(R.id.sdk_addbank_btn).performClick();
        TestApp.waitFor(() -> org.robolectric.Shadows.shadowOf(add).peekNextStartedActivity() != null);
        CCProtocolActivity bank = TestApp.next(add, CCProtocolActivity.class);
        String form = org.robolectric.Shadows.shadowOf((android.webkit.WebView) bank.findViewById(R.id.protocol_webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(form, form.contains("卡号：尾号0001") && form.contains("短信验证码"));
    }

    /** A debit card deleted in 银行卡管理 is gone when the repayment screen reloads its cards. */
    @Test
    public void aDebitCardDeletedInBankManagementIsGone() {
        CCRepaymentNextActivity next = addCard(openFromAction97());
        bankList(next).getContentView().findViewById(R.id.repay_paypop_bank_manage).performClick();
        CCTokenBankListActivity manage = TestApp.next(next, CCTokenBankListActivity.class);
        ListView cards = manage.findViewById(R.id.creait_card_token_list);
        android.view.View row = cards.getAdapter().getView(0, null, cards);
        assertEquals("建设银行(0001)", ((TextView) row.findViewById(R.id.token_list_info_name)).getText().toString());
        row.findViewById(R.id.token_btnDelete).performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(() -> "删除尾号为0001的银行卡成功".equals(TestApp.toast()));
        assertEquals(0, cards.getAdapter().getCount());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnRestart(next); // back on the repayment screen
        TestApp.waitFor(() -> { // the pay details again, with no card to pay from
            TextView paying = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                    .getContentView().findViewById(R.id.repay_payfor_bank);
            return paying != null && "选择银行卡".equals(paying.getText().toString());
        });
    }

    /** The add icon in the title bar of 银行卡管理 opens adding a debit card. */
    @Test
    public void theAddIconOfBankManagementOpensAddingACard() {
        CCCreditCardListActivity list = openFromAction97();
        CCBankManagerActivity manage = Robolectric.buildActivity(CCBankManagerActivity.class, new Intent(list, CCBankManagerActivity.class)).setup().get();
        manage.findViewById(R.id.right_img).performClick();
        assertFalse(manage.isFinishing());
        TestApp.next(manage, CCAddBankActivity.class);
    }

    private CCCreditCardListActivity openFromAction97() {
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.login(main);
        CommonComponentClickHelper.INSTANCE.homeComponentClick(new TargetAction(true, 97, "", "", 0), "", "");
        TestApp.waitFor(() -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null);
        return TestApp.next(main, CCCreditCardListActivity.class);
    }

    private CCRepaymentNextActivity addCard(CCCreditCardListActivity list) {
        list.findViewById(R.id.creait_card_btn).performClick();
        CCRepaymentActivity add = TestApp.next(list, CCRepaymentActivity.class);
        TestApp.waitFor(() -> "张三".equals(text(add, R.id.repayment_name_tv)));
        ((TextView) add.findViewById(R.id.repayment_card_et)).setText(CARD);
        add.findViewById(R.id.repayment_next_btn).performClick();
        TestApp.waitFor(() -> add.isFinishing());
        CCRepaymentNextActivity next = TestApp.next(add, CCRepaymentNextActivity.class);
        TestApp.waitFor(() -> text(next, R.id.repay_next_bank_info).contains("(0001)"));
        TestApp.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the debit cards
        return next;
    }

    /** The pay details pop-up of a repayment of yuan. */
    private PopupWindow payInfo(CCRepaymentNextActivity next, String yuan) {
        ((TextView) next.findViewById(R.id.repay_next_bank_inputmoney_et)).setText(yuan);
        next.findViewById(R.id.sdk_repayment_next_btn).performClick();
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The debit cards pop-up, from the paying card of a repayment's pay details. */
    private PopupWindow bankList(CCRepaymentNextActivity next) {
        payInfo(next, "100").getContentView().findViewById(R.id.repay_payfor_bank).performClick();
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private PopupWindow openPassword(CCRepaymentNextActivity next, String yuan) {
        PopupWindow info = payInfo(next, yuan);
        assertEquals("建设银行(0001)", ((TextView) info.getContentView().findViewById(R.id.repay_payfor_bank)).getText().toString());
        info.getContentView().findViewById(R.id.repay_pay_btn).performClick();
        PopupWindow password = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((TextView) password.getContentView().findViewById(R.id.repay_paypop_pwd_et)).setText("123456");
        return password;
    }

    private CCRepaymentResultActivity pay(CCRepaymentNextActivity next, String yuan) {
        openPassword(next, yuan).getContentView().findViewById(R.id.repay_paypop_pwd_btn).performClick();
        TestApp.waitFor(() -> next.isFinishing());
        return TestApp.next(next, CCRepaymentResultActivity.class);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
