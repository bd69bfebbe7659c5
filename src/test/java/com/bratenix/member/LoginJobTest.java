/*
 * Opens the login screen the way a user does: MainActivity, the fifth bottom tab, then the
 * user-name view. It fills the phone and ticks the box, leaving each test to type a password. A
 * right password leaves UserManager logged in with the session and mobile from the stub server and
 * closes the screen. A wrong one shows the password toast and stays logged out. Teardown destroys
 * MainActivity before stopping the server.
 */
package com.bratenix.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.utils.UserManager;
import com.bradafen.main.activity.MainActivity;
import com.bratenix.member.activity.MemLoginActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/** Job: log in from the Mine tab's login gate; the app then fetches the member info. A wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    /**
     * The controller is kept, not just the activity, so teardown can destroy MainActivity and end
     * its tabs' observing.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;
    private MemLoginActivity login;

    @Before
    public void openLoginFromMineTab() throws Exception {
        TestApp.serve();
        UserManager.INSTANCE.loginOut();
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        // The tab items sit under the first child of bottom_view; child 4 is the tab that holds
        // the login gate.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(com.bradafen.main.R.id.bottom_view)).getChildAt(0);
        tabs.getChildAt(4).performClick();
        // tvUserName is searched for through MainActivity and exists only once the tab's content
        // is in place, hence the wait before the click.
        TestApp.waitFor(() -> main.findViewById(com.bradafen.user.R.id.tvUserName) != null);
        main.findViewById(com.bradafen.user.R.id.tvUserName).performClick();
        login = TestApp.next(main, MemLoginActivity.class);
        // Phone and box are set once here, so each test only differs by its password.
        text(R.id.member_login_phone_et, "13800000001");
        ((CheckBox) login.findViewById(R.id.member_login_check)).setChecked(true);
    }

    @After
    public void stop() {
        mainController.destroy(); // its tabs stop observing the app's login event
        StubServer.stop();
    }

    @Test
    public void rightPasswordLogsInWithMemberInfo() {
        text(R.id.member_login_pwd_et, "abc12345");
        login.findViewById(R.id.member_login_btn).performClick();
        TestApp.waitFor(UserManager.INSTANCE::isLogin);
        shadowOf(Looper.getMainLooper()).idle(); // the login event posted with it reaches its observers in this test
        // Both values come from the stub server's login answer, showing the member info was
        // fetched and stored after the login.
        assertEquals("stub-session-10001", UserManager.INSTANCE.getSUserInfo().getSessionId());
        assertEquals("13800000001", UserManager.INSTANCE.getSUserInfo().getMobile());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() {
        text(R.id.member_login_pwd_et, "wrong999");
        login.findViewById(R.id.member_login_btn).performClick();
        TestApp.waitFor(() -> "登录密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Checked after the toast, so the refusal is final and no later login slipped in.
        assertFalse(UserManager.INSTANCE.isLogin());
        assertFalse(login.isFinishing());
    }

    private void text(int id, String s) {
        ((TextView) login.findViewById(id)).setText(s);
    }
}
