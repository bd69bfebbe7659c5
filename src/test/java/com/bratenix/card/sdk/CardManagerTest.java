/*
 * Drives the card manager screen against StubServer and follows each of its jobs to the screen it
 * opens. Each test gets its own CardManagerAct, opened through action code 96 on a freshly
 * logged-in main screen, and the server is stopped after every test. The physical-card tab is
 * selected first. eCards() switches to the e-card tab, and tool() clicks one entry of the selected
 * card's function grid, so a test that needs an e-card function calls eCards() before tool(). Each
 * next screen is taken with TestApp.next from the screen that launched it.
 */
package com.bratenix.card.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.bradafen.mall.TestApp;
import cn.passguard.PassGuardEdit;
import android.view.View;
import com.bratenix.card.sdk.act.CardWebviewAct;
import com.bratenix.card.sdk.act.common.CardBalanceQueryAct;
import com.bratenix.card.sdk.act.common.CardBigQrCodeAct;
import com.bratenix.card.sdk.act.common.CardBindAct;
import com.bratenix.card.sdk.act.common.QuickBindCardAct;
import com.bratenix.card.sdk.act.scan.CardScanAct;
import com.bratenix.card.sdk.act.common.CardBindSuccessAct;
import com.bratenix.card.sdk.act.common.CardManagerAct;
import com.bratenix.card.sdk.act.common.CardRechargeAct;
import com.bratenix.card.sdk.act.common.CardRechargerResultAct;
import com.bratenix.card.sdk.act.common.CardTransDetialAct;
import com.bratenix.card.sdk.act.common.CardTransRecordAct;
import com.bratenix.card.sdk.act.common.CardUpdatePwdCheckAct;
import com.bratenix.card.sdk.act.common.CardUpdatePwdNextact;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/**
 * Action 96 opens the card manager: the stand-in's physical and e-cards with their balances, and its jobs: bind,
 * recharge (through the pay SDK), transaction records, card password. The stand-in cannot check a card password
 * (the app RSA-encrypts it with a key whose private half it lacks): any is accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class CardManagerTest {
    /**
     * The manager screen every test starts from, set again by open() before each test.
     */
    private CardManagerAct act;

    @Before
    public void open() throws Exception {
        // CardSdkRun.main starts StubServer and logs in, so stop() must shut the server down after
        // each test.
        act = CardSdkRun.action(CardSdkRun.main(), 96, CardManagerAct.class);
    }

    @After
    public void stop() {
        // Stops the server that open() started, so the next test's open() can start it again.
        StubServer.stop();
    }

    @Test
    public void managerListsCardsWithBalance() {
        TextView balance = act.findViewById(R.id.card_manager_balance_tv);
        // Waits for the first balance to load. The physical tab is selected on open, so this is
        // the physical card's ¥120.00.
        TestApp.waitFor(() -> "¥120.00".equals(balance.getText().toString())); // physical cards first
        // Both counters read (1/1) against the card set StubServer serves.
        assertEquals("(1/1)", ((TextView) act.findViewById(R.id.card_entity_num)).getText().toString());
        // Switching tabs also checks the ¥500.00 e-card balance before the e-card counter is read.
        eCards();
        assertEquals("(1/1)", ((TextView) act.findViewById(R.id.card_virtual_num)).getText().toString());
    }

    @Test
    public void bindingACardShowsItsSuccess() {
        act.findViewById(R.id.card_bind).performClick();
        CardBindAct bind = TestApp.next(act, CardBindAct.class);
        ((TextView) bind.findViewById(R.id.bind_entity_cardNo_et)).setText("8660000000000003");
        ((TextView) bind.findViewById(R.id.f_wallet_card_password)).setText("12345");
        bind.findViewById(R.id.f_bind_entity_btn).performClick();
        // The toast is read right after the click with no wait, so this length check runs before
        // any request is made.
        assertEquals("输入的密码不正确", TestApp.toast()); // fewer than 6 digits
        ((TextView) bind.findViewById(R.id.f_wallet_card_password)).setText("123456");
        bind.findViewById(R.id.f_bind_entity_btn).performClick();
        // The success screen starts only after the server answers, so the test waits until an
        // activity is queued before taking it.
        TestApp.waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null);
        // The success text carries the card number's last four digits, 0003 from 8660000000000003.
        CardSdkRun.waitShows(TestApp.next(bind, CardBindSuccessAct.class), "您尾号为0003福卡绑卡成功");
    }

    @Test
    public void digitalCardIsBoundOnItsOwnPage() {
        act.findViewById(R.id.card_bind).performClick();
        CardBindAct bind = TestApp.next(act, CardBindAct.class);
        ((TextView) bind.findViewById(R.id.bind_entity_cardNo_et)).setText("8670000000000006");
        ((TextView) bind.findViewById(R.id.f_wallet_card_password)).setText("271828");
        bind.findViewById(R.id.f_bind_entity_btn).performClick();
        // For this card number the bind does not succeed; instead a dialog reports that it is a
        // digital card and offers its own page.
        TestApp.waitFor(() -> CardSdkRun.shows(ShadowDialog.getLatestDialog(), "该卡为数字福卡"));
        // The dialog's button is found by its text.
        CardSdkRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去绑数字福卡");
        TestApp.waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null);
        CardWebviewAct page = TestApp.next(bind, CardWebviewAct.class);
        CardSdkRun.waitShows(page, "绑定数字福卡");
        // The page URL is StubServer's base URL plus the digital-card path and the logged-in
        // user's id, passed in the intent's url extra.
        assertEquals(StubServer.baseUrl() + "/h5/card/digital-fuka?userId=YF10001", page.getIntent().getStringExtra("url"));
    }

    @Test
    public void rechargePaidShowsItsResult() throws Exception {
        eCards();
        // Recharge is an e-card function, so eCards() must select an e-card first.
        CardRechargeAct recharge = tool("卡充值", CardRechargeAct.class);
        ((TextView) recharge.findViewById(R.id.topup_pwd_one_et)).setText("600");
        recharge.findViewById(R.id.f_topup_one_sure_btn).performClick();
        // This is checked at once, with no wait: 500 on the card plus 600 makes 1100, which is
        // over the 1000 cap, so the limit applies before any payment starts.
        assertTrue(CardSdkRun.shows(ShadowDialog.getLatestDialog(), "非实名卡充值后总余额不得超过1000元")); // 500 + 600
        // Closed before the second amount is entered.
        ShadowDialog.getLatestDialog().dismiss();
        ((TextView) recharge.findViewById(R.id.topup_pwd_one_et)).setText("100");
        recharge.findViewById(R.id.f_topup_one_sure_btn).performClick();
        // Set before paying, as payWithBalance requires.
        StubServer.setPaid(true);
        // Waits until the recharge screen has started the pay SDK, because payWithBalance takes
        // that started screen.
        TestApp.waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        CardSdkRun.payWithBalance(recharge);
        // After the payment, the recharge screen starts its result screen.
        TestApp.waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        CardRechargerResultAct result = TestApp.next(recharge, CardRechargerResultAct.class);
        CardSdkRun.waitShows(result, "充值成功");
        // 100 on a card holding 500 stays within the 1000 cap, so the recharge goes through.
        CardSdkRun.waitShows(result, "充值金额:¥100.00");
        result.findViewById(R.id.card_recharge_result_btn).performClick();
        CardManagerAct cards = TestApp.next(result, CardManagerAct.class); // the e-cards
        CardSdkRun.waitShows(cards, "¥600.00"); // 500 + 100, paid from the other card
    }

    @Test
    public void transactionRecordsOpenTheirDetail() {
        eCards();
        CardTransRecordAct records = tool("明细查询", CardTransRecordAct.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Rows are bound only after the records load, so the first row's view holder is awaited
        // before the click.
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        CardTransDetialAct detail = TestApp.next(records, CardTransDetialAct.class);
        // The detail shows the first record's amount and shop.
        CardSdkRun.waitShows(detail, "¥89.00");
        CardSdkRun.waitShows(detail, "福卡自营旗舰店");
        CardSdkRun.waitShows(detail, "商家可扫码退款"); // a consumption: its refund code
        CardSdkRun.waitShows(detail, "RFT20260101001");
    }

    @Test
    public void cardPasswordChangeNeedsTheSmsCode() {
        // Waits for the cards to load before the function grid is searched.
        TestApp.waitFor(() -> ((TextView) act.findViewById(R.id.card_manager_balance_tv)).length() > 0);
        // Password change runs on the physical card, which is selected by default.
        CardUpdatePwdCheckAct check = tool("修改密码", CardUpdatePwdCheckAct.class);
        check.findViewById(R.id.tv_send_upd_yzm).performClick();
        TestApp.waitFor(() -> !check.findViewById(R.id.tv_send_upd_yzm).isEnabled()); // sent: counting down
        ((TextView) check.findViewById(R.id.f_phone_yzm_upd_et)).setText("135790");
        check.findViewById(R.id.f_phone_sure_upd_btn).performClick();
        // The server refuses a wrong code in a dialog, and the test stays on the check screen.
        TestApp.waitFor(() -> CardSdkRun.shows(ShadowDialog.getLatestDialog(), "短信验证码错误"));
        ((TextView) check.findViewById(R.id.f_phone_yzm_upd_et)).setText(StubServer.smsCode());
        check.findViewById(R.id.f_phone_sure_upd_btn).performClick();
        TestApp.waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        CardUpdatePwdNextact next = TestApp.next(check, CardUpdatePwdNextact.class);
        PassGuardEdit pwd = next.findViewById(R.id.set_new_upd_pwd_et);
        PassGuardEdit again = next.findViewById(R.id.set_sure_upd_pwd_et);
        pwd.setText("654321");
        again.setText("654321");
        TestApp.waitFor(() -> !pwd.getOutput0().isEmpty()); // the keyboard key has come
        next.findViewById(R.id.card_update_pwd_next_btn).performClick();
        // Success is shown as a dialog on the new-password screen.
        TestApp.waitFor(() -> CardSdkRun.shows(ShadowDialog.getLatestDialog(), "卡密码修改成功"));
    }

    @Test
    public void paymentCodeOpensBig() {
        eCards();
        // The payment code is requested for the selected e-card, and the QR image gets a drawable
        // only after the answer.
        act.findViewById(R.id.refersh_code).performClick();
        TestApp.waitFor(() -> ((android.widget.ImageView) act.findViewById(R.id.qr_code_img)).getDrawable() != null);
        act.findViewById(R.id.qr_code_img).performClick();
        CardBigQrCodeAct big = TestApp.next(act, CardBigQrCodeAct.class);
        // For an e-card, the enlarged screen shows the QR code and hides the bar-code view.
        assertEquals(View.GONE, big.findViewById(R.id.tiao_code_IV1).getVisibility());
        assertTrue(((android.widget.ImageView) big.findViewById(R.id.qr_code_IV1)).getDrawable() != null);
    }

    @Test
    public void balanceQueryShowsACardsBalance() {
        // The balance query works on a typed card number, not on the selected card.
        act.findViewById(R.id.card_query).performClick();
        CardBalanceQueryAct query = TestApp.next(act, CardBalanceQueryAct.class);
        ((TextView) query.findViewById(R.id.f_card_balance_query_etid)).setText("8660000000000003");
        query.findViewById(R.id.f_card_balance_query).performClick();
        // The balance row stays hidden until the server answers, then shows the 300.00 held for
        // this number.
        TestApp.waitFor(() -> query.findViewById(R.id.blance_LL).getVisibility() == View.VISIBLE);
        CardSdkRun.waitShows(query, "300.00");
    }

    @Test
    public void scannedCardCodeQuickBindsTheCard() {
        act.findViewById(R.id.card_bind).performClick();
        CardBindAct bind = TestApp.next(act, CardBindAct.class);
        // Camera permission is granted up front so that the scan button opens the scanner.
        shadowOf(bind.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        bind.findViewById(R.id.scan_fuka_camera).performClick();
        // The intent is kept before next() takes the started activity, because receiveResult needs
        // that same intent to route the result back.
        android.content.Intent toScan = shadowOf(bind).peekNextStartedActivityForResult().intent;
        CardScanAct scan = TestApp.next(bind, CardScanAct.class);
        // Feeds the scanner a decoded code as if the camera had read it.
        scan.onScanQRCodeSuccess("QB8660000000000005", "");
        TestApp.waitFor(scan::isFinishing);
        // Robolectric does not pass results between activities by itself, so the scanner's result
        // code and intent are handed back to the bind screen by hand.
        shadowOf(bind).receiveResult(toScan, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        QuickBindCardAct quick = TestApp.next(bind, QuickBindCardAct.class);
        // The quick-bind screen shows the scanned card's balance from the server.
        CardSdkRun.waitShows(quick, "卡余额 ¥100.00");
        quick.findViewById(R.id.iv_bind_card).performClick();
        // The success text is read from the app's resources rather than written out.
        TestApp.waitFor(() -> CardSdkRun.shows(ShadowDialog.getLatestDialog(), quick.getString(R.string.card_bind_success)));
    }

    /**
     * Waits for the first balance so the tab click comes after the cards have loaded. The
     * immediate assert then relies on the e-card balance being shown as soon as the tab is
     * clicked.
     */
    private void eCards() {
        TestApp.waitFor(() -> ((TextView) act.findViewById(R.id.card_manager_balance_tv)).length() > 0);
        act.findViewById(R.id.card_virtual_layout).performClick();
        assertEquals("¥500.00", ((TextView) act.findViewById(R.id.card_manager_balance_tv)).getText().toString());
    }

    /** Clicks the selected card's function labelled name and returns the screen it opens. */
    private <T extends Activity> T tool(String name, Class<T> expected) {
        // The grid's items are CardEntity objects, one per function of the selected card.
        GridView grid = act.findViewById(R.id.gongnneg_gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((com.bratenix.card.sdk.entity.CardEntity) grid.getAdapter().getItem(i)).getName())) {
                // A row view is built from the adapter for each matching item and its layout is
                // clicked, so the function runs even if that row is not laid out on screen. Every
                // item with the name is clicked.
                grid.getAdapter().getView(i, null, grid).findViewById(R.id.gridview_item_layout).performClick();
            }
        }
        // The screen the click started is taken from the manager.
        return TestApp.next(act, expected);
    }
}
