package com.bratenix.card.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import cn.bradafen.mall.TestApp;
import com.bratenix.card.sdk.act.common.CardBindAct;
import com.bratenix.card.sdk.act.common.CardChooseBindAct;
import com.bratenix.card.sdk.act.common.CardECodeActivity;
import com.bratenix.card.sdk.act.common.CardFukaPlaceAct;
import com.bratenix.card.sdk.act.common.CardRealNameAct;
import com.bratenix.card.sdk.act.history.CardPaymentHistoryAct;
import com.bratenix.card.sdk.act.pay.CardQrCodeAct;
import android.widget.ListView;
import cn.passguard.PassGuardEdit;
import com.bratenix.card.sdk.act.common.CardPaySuccessAct;
import com.bratenix.card.sdk.act.scan.CardChoosePayTypeAct;
import com.bratenix.card.sdk.act.scan.CardFukaChooseAct;
import com.bratenix.card.sdk.act.scan.CardCouponAct;
import com.bratenix.card.sdk.act.scan.CardCouponDetailsAct;
import com.bratenix.card.sdk.act.CardWebviewAct;
import com.bratenix.card.sdk.act.scan.CardScanAct;
import com.bratenix.card.sdk.act.scan.CardScanDetialAct;
import com.bratenix.card.sdk.adapter.PaymentHistoryAdapter;
import com.bratenix.card.sdk.entity.rsp.item.LifeDetailQueryItem;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** The card SDK's one-screen jobs, each from its action code: pay code (94, a card's or the points'), outlets (101), scan to pay or open a link (93). */
@RunWith(RobolectricTestRunner.class)
public class CardEntryTest {
    private Activity main;
    private org.robolectric.android.controller.ActivityController<CardCouponAct> couponScreen;

    @Before
    public void open() throws Exception {
        main = CardSdkRun.main();
    }

    @After
    public void stop() throws Exception {
        if (couponScreen != null) { // its list is one shared fragment, kept with its last pay mode: back to the plain mode of a new process
            couponScreen.destroy();
            com.bratenix.card.sdk.fragment.CardCouponFragment.getInstance().setParams(null, false);
        }
        StubServer.stop();
    }

    @Test
    public void payCodeShowsTheDefaultCard() {
        CardQrCodeAct act = CardSdkRun.action(main, 94, CardQrCodeAct.class);
        CardSdkRun.waitShows(act, "福卡(0001)");
        CardSdkRun.waitShows(act, "¥500.00");
        // the card's track number ("620" and the card number), its last 8 digits masked
        CardSdkRun.waitShows(act, "62 08 66 00 00 0* ** ** ** *");
    }

    @Test
    public void payCodeFromPointsTurnsOnTheirConversionFirst() {
        CardQrCodeAct act = CardSdkRun.action(main, 94, CardQrCodeAct.class);
        CardSdkRun.waitShows(act, "福卡(0001)");
        // the pop-up shows the points only when their balance has come before it is first built
        TestApp.waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(act, "fufenQueryBalanceRsp") != null);
        act.findViewById(R.id.sel_card_LL).performClick();
        android.view.View pop = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("余额:¥36.00", ((android.widget.TextView) pop.findViewById(R.id.yufujifen_item_info_xiane)).getText().toString());
        pop.findViewById(R.id.yufujifen_info).performClick();
        TestApp.waitFor(() -> CardSdkRun.shows(ShadowDialog.getLatestDialog(), "开通积分自动转换"));
        CardSdkRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意并开通");
        TestApp.waitFor(() -> "积分自动转换开通成功".equals(TestApp.toast()));
        android.widget.TextView code = act.findViewById(R.id.tiao_code_tv);
        TestApp.waitFor(() -> code.getText().toString().matches("63 (\\d\\d ){5}(\\*\\* ){4}")); // the points code, its last 8 digits masked
        assertEquals("裕福积分", ((android.widget.TextView) act.findViewById(R.id.select_tv)).getText().toString());
        assertEquals("¥36.00", ((android.widget.TextView) act.findViewById(R.id.selectyue_tv)).getText().toString());
    }

    @Test
    public void payCodeWithoutCardsOffersToBindOne() {
        StubServer.put("cards", "[]");
        CardQrCodeAct act = CardSdkRun.action(main, 94, CardQrCodeAct.class);
        TestApp.waitFor(() -> CardSdkRun.shows(ShadowDialog.getLatestDialog(), "绑定一张福卡才能开启付款码"));
        CardSdkRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去绑卡");
        CardChooseBindAct choose = TestApp.next(act, CardChooseBindAct.class);
        choose.findViewById(R.id.yesfuka).performClick();
        TestApp.next(choose, CardBindAct.class);
    }

    @Test
    public void screensNoCodeOpensStillRun() {
        CardECodeActivity eCode = Robolectric.buildActivity(CardECodeActivity.class).setup().get();
        CardSdkRun.waitShows(eCode, "E码兑换");
        CardRealNameAct realName = Robolectric.buildActivity(CardRealNameAct.class).setup().get();
        CardSdkRun.waitShows(realName, "福卡实名");
        CardPaymentHistoryAct history = Robolectric.buildActivity(CardPaymentHistoryAct.class).setup().get();
        CardSdkRun.waitShows(history, "历史账单");
        TestApp.waitFor(() -> "暂时无更多记录".equals(TestApp.toast()));
    }

    @Test
    public void paymentHistoryListsThePageItIsGiven() {
        PaymentHistoryAdapter adapter = new PaymentHistoryAdapter("");
        List<LifeDetailQueryItem> page = new ArrayList<>();
        page.add(new LifeDetailQueryItem());
        adapter.setPageDatas(page);
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void outletsAreListed() {
        CardFukaPlaceAct act = CardSdkRun.action(main, 101, CardFukaPlaceAct.class);
        CardSdkRun.waitShows(act, "示例市福卡东城网点");
        CardSdkRun.waitShows(act, "电话：4000000000");
    }

    @Test
    public void scannedPosCodeOpensItsPayment() {
        CardScanDetialAct detail = scanPosCode();
        CardSdkRun.waitShows(detail, "100.00元");
        CardSdkRun.waitShows(detail, "POS消费");
        detail.findViewById(R.id.fk_saoma_fukuan).performClick();
        TestApp.next(detail, CardChoosePayTypeAct.class);
    }

    @Test
    public void scannedPosCodeWithoutItsMerchantGetsItsName() {
        CardScanDetialAct detail = scanPosCode("000000010000", "");
        CardSdkRun.waitShows(detail, "福卡示例便利店");
        CardSdkRun.waitShows(detail, "100.00元");
    }

    @Test
    public void scannedLinksOpenTheirPages() {
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        CardScanAct scan = CardSdkRun.action(main, 93, CardScanAct.class);
        scan.onScanQRCodeSuccess("https://jhzf.cardpay.example/qr/MQR100002", ""); // an aggregate-payment link
        TestApp.waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        assertEquals(StubServer.baseUrl() + "/h5/card/aggregate-pay?qrCode=MQR100002&memId=YF10001",
                TestApp.next(scan, CardWebviewAct.class).getIntent().getStringExtra("url"));
        CardScanAct again = CardSdkRun.action(main, 93, CardScanAct.class);
        again.onScanQRCodeSuccess("https://whlc.cardpay.example/fund", ""); // a partner link: opened with the user's id for partners
        TestApp.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        String url = TestApp.next(again, CardWebviewAct.class).getIntent().getStringExtra("url");
        assertTrue(url, url.matches("https://whlc\\.cardpay\\.example/fund\\?walletEncryptUserId=[0-9a-f]{32}"));
    }

    @Test
    public void posPaymentFromAnECardIsPaidOnlyWhenPaid() {
        TestApp.httpsToStandIn(); // the keyboard key goes to an https host of the code
        CardScanDetialAct detail = scanPosCode();
        detail.findViewById(R.id.fk_saoma_fukuan).performClick();
        CardChoosePayTypeAct type = TestApp.next(detail, CardChoosePayTypeAct.class);
        type.findViewById(R.id.pay_dzk_layout).performClick();
        CardFukaChooseAct choose = TestApp.next(type, CardFukaChooseAct.class);
        ListView list = choose.findViewById(R.id.paycard_list);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        payWith(list);
        TestApp.waitFor(() -> CardSdkRun.shows(ShadowDialog.getLatestDialog(), "交易未完成"));
        StubServer.setPaid(true);
        payWith(list);
        TestApp.waitFor(() -> shadowOf(choose).peekNextStartedActivity() != null);
        CardPaySuccessAct ok = TestApp.next(choose, CardPaySuccessAct.class);
        CardSdkRun.waitShows(ok, "¥100.00");
    }

    @Test
    public void posPaymentTakesOffAnAllowedCoupon() {
        CardScanDetialAct detail = scanPosCode("000000030000"); // 300.00: the coupon needs 200.00
        android.content.Intent[] next = new android.content.Intent[1];
        TestApp.waitFor(() -> { // the coupon query answers in the background: until then the coupons are skipped
            detail.findViewById(R.id.fk_saoma_fukuan).performClick();
            next[0] = shadowOf(detail).getNextStartedActivity();
            return next[0].getComponent().getClassName().equals(CardCouponAct.class.getName());
        });
        couponScreen = Robolectric.buildActivity(CardCouponAct.class, next[0]).setup();
        CardCouponAct coupons = couponScreen.get();
        CardSdkRun.waitShows(coupons, "CPN0001");
        ListView list = coupons.findViewById(R.id.coupons_ListView);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        CardChoosePayTypeAct type = TestApp.next(coupons, CardChoosePayTypeAct.class);
        CardSdkRun.waitShows(type, "¥300.00元"); // due
        CardSdkRun.waitShows(type, "¥280.00"); // left to pay after the coupon
    }

    @Test
    public void couponsOfTheCardSdkShowTheirDetailAndMall() {
        com.bratenix.card.sdk.CardCreator creator = com.bradafen.common.utils.CardCreatorUtils.cardCreator;
        creator.sessionId(com.bradafen.common.utils.UserManager.INSTANCE.getSUserInfo().getSessionId()); // as the action helper does
        creator.autoLogin(() -> creator.openCardSdk(35)); // a code the app never sends
        TestApp.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        couponScreen = Robolectric.buildActivity(CardCouponAct.class, shadowOf(main).getNextStartedActivity()).setup();
        CardCouponAct coupons = couponScreen.get();
        CardSdkRun.waitShows(coupons, "CPN0001");
        ListView list = coupons.findViewById(R.id.coupons_ListView);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        CardCouponDetailsAct detail = TestApp.next(coupons, CardCouponDetailsAct.class);
        CardSdkRun.waitShows(detail, "有效期：   2026.01.01~2026.12.31");
        android.content.Intent[] web = new android.content.Intent[1];
        TestApp.waitFor(() -> { // the banner shows with the coupons, its link comes with the shop url
            coupons.findViewById(R.id.coupon_banner).performClick();
            web[0] = shadowOf(coupons).getNextStartedActivity();
            return web[0].getStringExtra("url") != null;
        });
        assertEquals(CardWebviewAct.class.getName(), web[0].getComponent().getClassName());
        assertEquals(stubs.server.StubServer.baseUrl() + "/h5/fuka-shop?type=5", web[0].getStringExtra("url"));
    }

    /** Picks the first card of the list and confirms with the user's pay password. */
    private static void payWith(ListView list) {
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        PassGuardEdit pwd = dialog.findViewById(com.bratenix.paysdk.R.id.password_et_dialog);
        pwd.setText("123456");
        TestApp.waitFor(() -> !pwd.getSM2SM4Ciphertext().isEmpty());
        dialog.findViewById(com.bratenix.paysdk.R.id.common_dialog_confirm_tv).performClick();
    }

    private CardScanDetialAct scanPosCode() {
        return scanPosCode("000000010000");
    }

    private CardScanDetialAct scanPosCode(String amount) {
        return scanPosCode(amount, "福卡示例便利店");
    }

    /** Scans a POS consumption code of amount (12 digits, fen) and merchant name (may be left out) and returns its payment screen. */
    private CardScanDetialAct scanPosCode(String amount, String merchant) {
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA); // camera allowed before
        CardScanAct scan = CardSdkRun.action(main, 93, CardScanAct.class);
        scan.onScanQRCodeSuccess("POS" + "123456789012345" + "12345678" + "000001" + "000001" + amount + "1214"
                + "000000000000" + "0" + "202612140001" + "0" + merchant, "");
        TestApp.waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        return TestApp.next(scan, CardScanDetialAct.class);
    }
}
