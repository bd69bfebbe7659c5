/*
 * Opens ScanActivity from the home scan icon with camera permission granted, and feeds it codes
 * without a real camera. A code reaches it either through the preview's decoded-text delivery or
 * by calling onScanQRCodeSuccess directly. A goods code ends in DetailActivity and closes the
 * scanner, while an unreadable or empty code leaves it open and scanning again. HomeTab.close
 * tears down both screens after each test.
 */
package com.bradafen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import cn.bradafen.mall.TestApp;
import com.bradafen.ability.scan.zxing.ZXingView;
import com.bradafen.home.activity.ScanActivity;
import com.bradafen.home.fragment.HomeRecommendFragment;
import com.bradafen.mall.activity.DetailActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home scan icon (camera allowed) opens ScanActivity; the camera is a device, so a code arrives
 * as the scanner view hands it on (Delegate.onScanQRCodeSuccess), and the stand-in's action for it runs.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    private ScanActivity scan;
    private ZXingView camera;

    @Before
    public void openScanner() throws Exception {
        TestApp.serve();
        HomeRecommendFragment home = HomeTab.open();
        TestApp.login(home.requireActivity());
        // Permission is granted before the tap, so the icon opens the scanner straight away with
        // no permission request in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.requireView().findViewById(R.id.iv_home_scan).performClick();
        scan = HomeTab.next(home.requireActivity(), ScanActivity.class);
        // The tests drive scanning through this view: they push decoded text into it and read
        // isSpotting from it.
        camera = scan.findViewById(R.id.zxing_view);
    }

    @After
    public void stop() {
        HomeTab.close();
    }

    @Test
    public void scannedGoodsCodeOpensGoods() {
        camera.getCameraPreview().deliverDecodedText("https://shop.example/qr?spu=1004");
        // Once the server has resolved the code the scanner closes itself; the goods screen is
        // started from the application, not from the scanner.
        TestApp.waitFor(scan::isFinishing);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1004", detail.getStringExtra("mSpuId"));
    }

    @Test
    public void unknownOrEmptyCodeScansAgain() {
        camera.stopSpot(); // as the scanner does when it has read a code
        scan.onScanQRCodeSuccess("hello", "QR_CODE");
        TestApp.waitFor(() -> "无法识别的二维码".equals(TestApp.toast()));
        // Scanning restarts after a delay, so two seconds of idle time let it start again before
        // isSpotting is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(camera.isSpotting());
        assertFalse(scan.isFinishing());

        camera.stopSpot();
        // An empty code is handled the same way as an unknown one, but this test asserts no toast
        // for it; no screen opens and scanning restarts.
        scan.onScanQRCodeSuccess("", "QR_CODE");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(camera.isSpotting());
        assertFalse(scan.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
