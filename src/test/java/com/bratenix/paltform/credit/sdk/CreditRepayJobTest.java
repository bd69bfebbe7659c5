package com.bratenix.paltform.credit.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.helper.CommonComponentClickHelper;
import com.bradafen.common.model.TargetAction;
import com.bradafen.main.activity.MainActivity;
import com.bratenix.paltform.credit.sdk.act.CCCreditCardListActivity;
import com.bratenix.paltform.credit.sdk.act.CCManagerActivity;
import com.bratenix.paltform.credit.sdk.act.CCRepaymentActivity;
import com.bratenix.paltform.credit.sdk.act.CCRepaymentNextActivity;
import com.bratenix.paltform.credit.sdk.act.CCRepaymentRecordActivity;
import com.bratenix.paltform.credit.sdk.act.CCRepaymentResultActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/**
 * Action 97 from the app (after login): the credit SDK's card list, add a credit card, repay from
 * the bound debit card with the pay password, see the result and the record; against the stand-in.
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

    private PopupWindow openPassword(CCRepaymentNextActivity next, String yuan) {
        ((TextView) next.findViewById(R.id.repay_next_bank_inputmoney_et)).setText(yuan);
        next.findViewById(R.id.sdk_repayment_next_btn).performClick();
        PopupWindow info = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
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
