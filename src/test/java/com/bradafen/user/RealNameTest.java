/*
 * Checks that an unverified user who taps Settings' pay-setting row is sent to the verification
 * screen with a prompt toast. The title bar's right button submits the name, the ID number and the
 * agreement tick. The first test has one ID number rejected and then another accepted, and checks
 * both the locally kept user and the server's record. The second test leaves the agreement
 * unticked and expects a refusal.
 */
package com.bradafen.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.bradafen.mall.TestApp;
import com.bradafen.common.utils.UserManager;
import com.bradafen.ui.edittextwithdelete.EdittextWithDelete;
import com.bradafen.ui.title.TitleBar;
import com.bradafen.user.activity.SettingActivity;
import com.bradafen.user.activity.setting.AuthenticationActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import android.widget.CheckBox;
import stubs.server.StubServer;

/** Real-name verification (job 37): Settings' pay setting sends an unverified user to /user/auth_name first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RealNameTest {
    @Before
    public void serve() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void unverifiedUserVerifiesBeforePaySetting() {
        // Has to run before Settings opens, so that the pay-setting click sees the unverified
        // user.
        UserKit.unverifiedUser();
        SettingActivity setting = UserKit.settings();
        setting.findViewById(R.id.rlPaySetting).performClick();
        AuthenticationActivity auth = Kit.next(setting, AuthenticationActivity.class);
        Kit.waitFor(() -> "请先进行实名认证".equals(TestApp.toast()));
        ((EdittextWithDelete) auth.findViewById(R.id.user_realname_et)).getEdittext().setText("李四");
        ((EdittextWithDelete) auth.findViewById(R.id.user_idno_et)).getEdittext().setText("11010119900101123X");
        ((CheckBox) auth.findViewById(R.id.cbAgree)).setChecked(true);
        TitleBar title = auth.findViewById(R.id.titleBar);
        title.getRightView().performClick();
        // The first ID number is rejected on the screen; the submit is then repeated with the
        // second one.
        assertEquals("请输入正确的身份证号码", TestApp.toast());
        ((EdittextWithDelete) auth.findViewById(R.id.user_idno_et)).getEdittext().setText("110101199001011237");
        title.getRightView().performClick();
        Kit.waitFor(auth::isFinishing);
        assertEquals("认证成功", TestApp.toast());
        // Read from UserManager's user rather than from the screen, so the saved status is
        // checked.
        assertEquals(1, UserManager.INSTANCE.getSUserInfo().getAuditStatus());
        // Asked of the server directly, which proves the name was sent and not just shown.
        assertTrue(Kit.post("/uc-api/uc/real-name/get", "{}").contains("\"name\":\"李四\""));
    }

    @Test
    public void unagreedProtocolIsRefused() {
        UserKit.unverifiedUser();
        SettingActivity setting = UserKit.settings();
        setting.findViewById(R.id.rlPaySetting).performClick();
        AuthenticationActivity auth = Kit.next(setting, AuthenticationActivity.class);
        Kit.waitFor(() -> "请先进行实名认证".equals(TestApp.toast()));
        ((EdittextWithDelete) auth.findViewById(R.id.user_realname_et)).getEdittext().setText("李四");
        ((EdittextWithDelete) auth.findViewById(R.id.user_idno_et)).getEdittext().setText("110101199001011237");
        ((TitleBar) auth.findViewById(R.id.titleBar)).getRightView().performClick();
        // Refused before any request: the protocol box was never ticked, and the screen stays
        // open.
        assertEquals("请先阅读并同意相关协议", TestApp.toast());
        assertFalse(auth.isFinishing());
    }
}
