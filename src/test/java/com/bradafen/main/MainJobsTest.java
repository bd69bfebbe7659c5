package com.bradafen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;
import cn.bradafen.mall.TestApp;
import com.bradafen.base.utils.SpUtils;
import com.bradafen.common.dialog.AdvertisementDialog;
import com.bradafen.common.model.TargetAction;
import com.bradafen.common.router.RouterActivityStart;
import com.bradafen.common.model.UmengPushBean;
import com.bradafen.main.activity.GuideActivity;
import com.bradafen.main.activity.MainActivity;
import com.bradafen.main.activity.SplashActivity;
import com.bradafen.main.dialog.AppUpdateDialog;
import com.bradafen.mall.activity.DetailActivity;
import com.bradafen.mall.activity.SearchActivity;
import com.bradafen.webview.widget.ProgressWebView;
import com.bratenix.member.activity.MemLoginActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** The launcher and the main shell: consent, guide, main tabs, update dialog, deep links and push landings. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void serve() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private SplashActivity launch(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private void agreed() {
        SpUtils.INSTANCE.putBoolean("privacyAgreement", true);
        SpUtils.INSTANCE.putBoolean("isFirstIn", false);
    }

    @Test
    public void firstStartAsksConsentThenGuidesToMain() {
        SplashActivity splash = launch(launcher());
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        consent.findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(SpUtils.INSTANCE.getBoolean("privacyAgreement", false));
        GuideActivity guide = TestApp.next(splash, GuideActivity.class);
        guide.findViewById(R.id.btn_join).performClick();
        TestApp.next(guide, MainActivity.class);
    }

    @Test
    public void refusingConsentCloses() {
        SplashActivity splash = launch(launcher());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SpUtils.INSTANCE.getBoolean("privacyAgreement", false));
    }

    @Test
    public void tabsSwitchAndTheEnterpriseTabAsksForLogin() {
        agreed();
        MainActivity main = TestApp.next(launch(launcher()), MainActivity.class);
        ViewPager pages = main.findViewById(R.id.cv_content_view);
        ViewGroup tabs = main.findViewById(R.id.bottom_view);
        tabItem(tabs, 3).performClick();
        assertEquals(3, pages.getCurrentItem());
        tabItem(tabs, 2).performClick();
        TestApp.next(main, MemLoginActivity.class);
        assertEquals(3, pages.getCurrentItem());
        tabItem(tabs, 0).performClick();
        RouterActivityStart.INSTANCE.startMainActivity("cart"); // an open main (single task) gets it as a new intent
        Intent again = shadowOf(main).getNextStartedActivity();
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, again);
        assertEquals(3, pages.getCurrentItem());
    }

    private static android.view.View tabItem(ViewGroup tabs, int index) {
        ViewGroup row = tabs;
        while (row.getChildCount() == 1 && row.getChildAt(0) instanceof ViewGroup) {
            row = (ViewGroup) row.getChildAt(0);
        }
        return row.getChildAt(index);
    }

    @Test
    public void aNewerReleaseOffersTheUpdate() {
        agreed();
        StubServer.put("appVersion", "{\"ifForce\":0,\"memo\":\"修复问题\",\"url\":\"{base}/app.apk\",\"code\":99,\"version\":\"9.9\",\"period\":0}");
        TestApp.next(launch(launcher()), MainActivity.class);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
    }

    @Test
    public void aNewerPrivacyPolicyAgreedSignedOutGoesOnToTheUpdate() {
        agreed();
        StubServer.put("privacyVersion", "2");
        StubServer.put("appVersion", "{\"ifForce\":0,\"memo\":\"修复问题\",\"url\":\"{base}/app.apk\",\"code\":99,\"version\":\"9.9\",\"period\":0}");
        TestApp.next(launch(launcher()), MainActivity.class);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.bradafen.main.dialog.PrivacyAgreementDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertEquals((Object) 2, SpUtils.INSTANCE.getInt("privacyAgreement_Version", 1));
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        long shown = System.currentTimeMillis();
        TestApp.waitFor(() -> System.currentTimeMillis() - shown > 1000); // the version update's answer is in by now
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppUpdateDialog); // no 「登录失效，请重新登录」 over it
    }

    @Test
    public void aPopUpAdSetToShowOnceShowsOnce() {
        agreed();
        StubServer.put("popup", "{\"elementId\":7,\"image\":\"{base}/img/E53935.png\",\"offButtonPosition\":1,"
                + "\"showFrequency\":2,\"showPosition\":1,\"targetAction\":{\"needLogin\":false,\"type\":1,\"value\":\"\"}}");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.waitFor(() -> ads() == 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ads());
    }

    private static long ads() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AdvertisementDialog).count();
    }

    @Test
    public void deepLinkOpensItsTargetThroughMain() {
        agreed();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("yufu://app/open?targetAction="
                + Uri.encode("{\"needLogin\":false,\"type\":2,\"value\":\"1001\"}")));
        MainActivity main = TestApp.next(launch(view), MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getExtras().getString("mSpuId"));
    }

    @Test
    public void pushLandingRunsItsAction() {
        agreed();
        Bundle push = new Bundle();
        push.putSerializable("pushNotifyDate", new UmengPushBean("go_custom", "", new TargetAction(false, 1, "", "", 0), ""));
        Activity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("pushNotifyDate", push)).setup().get();
        TestApp.next(main, SearchActivity.class);
    }

    @Test
    public void progressWebViewHoldsItsPage() {
        ProgressWebView view = new ProgressWebView(app);
        assertEquals(view, view.getWebView().getRootView()); // the page and its bar sit inside the view
    }
}
