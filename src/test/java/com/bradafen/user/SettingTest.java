/*
 * Checks the mine page's logout end to end. The user logs in on MainActivity, Settings opens from
 * the gear, and the logout dialog is confirmed. The test then waits for the logout events and for
 * the server's answers, and ends the Settings screen as the system would. Finally it checks that
 * no session-expired toast came, that UserManager has no login, and that the mine page shows the
 * logged-out name and a zero card count.
 */
package com.bradafen.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import cn.bradafen.mall.TestApp;
import com.bradafen.base.bus.EventBus;
import com.bradafen.common.utils.UserManager;
import com.bradafen.main.activity.MainActivity;
import com.bradafen.user.activity.SettingActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** Settings from the mine page's gear: log out signs out on the server and clears the user everywhere. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SettingTest {
    @Before
    public void serve() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void logOutClearsUser() {
        // Here MainActivity is built directly rather than through UserKit.mine, so the test
        // controls when the login happens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Kit.tab(main, "我的");
        TestApp.login(main);
        // the counts the login fetches are in before the sign-out, else their late answers meet an ended session
        Kit.waitFor(() -> "2".equals(Kit.text(main, R.id.tv_single_card_value)) && !Kit.text(main, R.id.tvNoPayNum).isEmpty());
        main.findViewById(R.id.ivSetting).performClick();
        Kit.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Built from the intent that main started, so the test drives its lifecycle and can
        // destroy it by hand later.
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        SettingActivity setting = screen.get();
        int[] loggedOut = new int[1];
        // Counts each login_event post whose value is 2. The observer stays attached after
        // Settings ends, and the one-element array lets the lambda change the count.
        EventBus.INSTANCE.<Integer>with("login_event").observeForever(v -> loggedOut[0] += Integer.valueOf(2).equals(v) ? 1 : 0);
        setting.findViewById(R.id.user_setting_outlogin).performClick();
        // The dialog's right button confirms the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        Kit.waitFor(setting::isFinishing);
        Kit.waitFor(() -> loggedOut[0] >= 2); // the sign-out sent again on the logout event has its answer
        screen.pause().stop().destroy(); // as the system ends a finished screen (its observers go with it)
        // A toast saying the login had expired would show that a late answer met the ended
        // session.
        assertNotEquals("登录失效，请重新登录", TestApp.toast()); // done: its session had already ended
        assertFalse(UserManager.INSTANCE.isLogin());
        Kit.waitFor(() -> "登录/注册".equals(Kit.text(main, R.id.tvUserName)));
        // The card count on the mine page drops from 2 to 0 once the user is gone.
        assertEquals("0", Kit.text(main, R.id.tv_single_card_value));
    }
}
