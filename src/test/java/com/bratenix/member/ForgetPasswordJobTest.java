/*
 * Drives the forgot-password flow in Robolectric against the stub server. Setup logs out and opens
 * the login screen from a bare host activity. It taps the forget link, types the phone, and waits
 * until the identity section shows the masked member name. Each test then works on the same login
 * and forget screens held in fields, and waits on toasts or on a screen finishing, because answers
 * arrive after the click. The server is stopped after every test.
 */
package com.bratenix.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.utils.UserManager;
import com.bratenix.member.activity.MemForgetActivity;
import com.bratenix.member.activity.MemLoginActivity;
import com.bratenix.member.activity.MemSetPwdActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/** Job: forgot password from the login screen (phone, ID number of the real-name member, SMS code, new password). */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordJobTest {
    /**
     * Only a plain context for UserManager.toLogin to start the login screen from; nothing is
     * asserted on it.
     */
    private Activity host;
    /**
     * Kept after the forget screen opens, because resetThenLogInWithTheNewPassword comes back to
     * this same instance to log in.
     */
    private MemLoginActivity login;
    private MemForgetActivity forget;

    @Before
    public void openForget() throws Exception {
        TestApp.serve();
        UserManager.INSTANCE.loginOut();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        UserManager.INSTANCE.toLogin(host, null);
        login = TestApp.next(host, MemLoginActivity.class);
        login.findViewById(R.id.member_login_forget_tv).performClick();
        forget = TestApp.next(login, MemForgetActivity.class);
        // The phone goes in before the wait: the identity section and masked name are checked only
        // after it is typed, so the name shown belongs to this phone.
        text(forget, R.id.member_forget_phone_et, "13800000001");
        TestApp.waitFor(() -> forget.findViewById(R.id.auth_layout).getVisibility() == View.VISIBLE);
        assertEquals("*三", ((TextView) forget.findViewById(R.id.member_forget_name_tv)).getText().toString());
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void resetThenLogInWithTheNewPassword() {
        // Sending the code comes first in each submitting test;
        // submitBeforeSendingTheCodeAsksForIt shows a submit without it is stopped at once.
        forget.findViewById(R.id.member_forget_send_tv).performClick();
        TestApp.waitFor(() -> "发送成功,请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        text(forget, R.id.member_fotget_idno_et, "110101199001011237");
        text(forget, R.id.member_forget_code_et, "246810");
        forget.findViewById(R.id.member_forget_btn).performClick();
        // The forget screen finishing is the sign that ID number and code were accepted; only then
        // is the new-password screen taken as the next started one.
        TestApp.waitFor(forget::isFinishing);
        MemSetPwdActivity set = TestApp.next(forget, MemSetPwdActivity.class);
        text(set, R.id.member_set_pwd_et, "newpass88");
        set.findViewById(R.id.member_set_pwd_btn).performClick();
        TestApp.waitFor(() -> "密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Checked after the success toast, so the set-password screen has closed itself once the
        // new password was accepted.
        assertTrue(set.isFinishing());

        // The box is ticked before the login tap, as LoginJobTest also does for every login.
        text(login, R.id.member_login_phone_et, "13800000001");
        ((CheckBox) login.findViewById(R.id.member_login_check)).setChecked(true);
        // The old password is tried first: its refusal shows the reset really replaced it, not
        // just that the new one also works.
        text(login, R.id.member_login_pwd_et, "abc12345");
        login.findViewById(R.id.member_login_btn).performClick();
        TestApp.waitFor(() -> "登录密码错误".equals(ShadowToast.getTextOfLatestToast()));
        text(login, R.id.member_login_pwd_et, "newpass88");
        login.findViewById(R.id.member_login_btn).performClick();
        TestApp.waitFor(UserManager.INSTANCE::isLogin);
        shadowOf(Looper.getMainLooper()).idle(); // the login event posted with it reaches its observers in this test
    }

    /**
     * Each refusal leaves the screen open, so the same screen is corrected and submitted three
     * times in a row.
     */
    @Test
    public void wrongIdNumberOrSmsCodeIsRefused() {
        forget.findViewById(R.id.member_forget_send_tv).performClick();
        TestApp.waitFor(() -> "发送成功,请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        // The code stays the accepted one while the ID number changes, so the first two toasts can
        // only come from the ID check.
        text(forget, R.id.member_forget_code_et, "246810");
        // This number gets the ID-format toast; the next one passes that check but gets the toast
        // for not matching this member.
        text(forget, R.id.member_fotget_idno_et, "110101199001011234");
        forget.findViewById(R.id.member_forget_btn).performClick();
        TestApp.waitFor(() -> "身份证信息有误".equals(ShadowToast.getTextOfLatestToast()));
        text(forget, R.id.member_fotget_idno_et, "11010519491231002X");
        forget.findViewById(R.id.member_forget_btn).performClick();
        TestApp.waitFor(() -> "身份证号与会员信息不一致".equals(ShadowToast.getTextOfLatestToast()));
        // ID number back to the accepted one and only the code wrong, so the third toast isolates
        // the code check.
        text(forget, R.id.member_fotget_idno_et, "110101199001011237");
        text(forget, R.id.member_forget_code_et, "135790");
        forget.findViewById(R.id.member_forget_btn).performClick();
        TestApp.waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After all three refusals the screen has not moved on to setting a password.
        assertFalse(forget.isFinishing());
    }

    @Test
    public void submitBeforeSendingTheCodeAsksForIt() {
        text(forget, R.id.member_fotget_idno_et, "110101199001011237");
        text(forget, R.id.member_forget_code_et, "246810");
        forget.findViewById(R.id.member_forget_btn).performClick();
        // Asserted straight after the click with no wait, so this refusal is raised inside the
        // click itself, before any request.
        assertEquals("请点击获取验证码！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Casts to TextView so any edit field can be filled; a wrong id gives null and fails with a
     * NullPointerException.
     */
    private static void text(Activity screen, int id, String s) {
        ((TextView) screen.findViewById(id)).setText(s);
    }
}
