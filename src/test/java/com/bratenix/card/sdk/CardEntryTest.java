package com.bratenix.card.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import cn.bradafen.mall.TestApp;
import com.bratenix.card.sdk.act.common.CardFukaPlaceAct;
import com.bratenix.card.sdk.act.pay.CardQrCodeAct;
import com.bratenix.card.sdk.act.scan.CardChoosePayTypeAct;
import com.bratenix.card.sdk.act.scan.CardScanAct;
import com.bratenix.card.sdk.act.scan.CardScanDetialAct;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** The card SDK's one-screen jobs, each from its action code: pay code (94), outlets (101), scan to pay (93). */
@RunWith(RobolectricTestRunner.class)
public class CardEntryTest {
    private Activity main;

    @Before
    public void open() throws Exception {
        main = CardSdkRun.main();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void payCodeShowsTheDefaultCard() {
        CardQrCodeAct act = CardSdkRun.action(main, 94, CardQrCodeAct.class);
        CardSdkRun.waitShows(act, "福卡(0001)");
        CardSdkRun.waitShows(act, "¥500.00");
        // the track number, its last 8 digits masked
        CardSdkRun.waitShows(act, "62 00 00 00 00 0* ** ** ** *");
    }

    @Test
    public void outletsAreListed() {
        CardFukaPlaceAct act = CardSdkRun.action(main, 101, CardFukaPlaceAct.class);
        CardSdkRun.waitShows(act, "示例市福卡东城网点");
        CardSdkRun.waitShows(act, "电话：4000000000");
    }

    @Test
    public void scannedPosCodeOpensItsPayment() {
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA); // camera allowed before
        CardScanAct scan = CardSdkRun.action(main, 93, CardScanAct.class);
        scan.onScanQRCodeSuccess("POS" + "123456789012345" + "12345678" + "000001" + "000001" + "000000010000" + "1214"
                + "000000000000" + "0" + "202612140001" + "0" + "福卡示例便利店", "");
        TestApp.waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        CardScanDetialAct detail = TestApp.next(scan, CardScanDetialAct.class);
        CardSdkRun.waitShows(detail, "100.00元");
        CardSdkRun.waitShows(detail, "POS消费");
        detail.findViewById(R.id.fk_saoma_fukuan).performClick();
        TestApp.next(detail, CardChoosePayTypeAct.class);
    }
}
