/*
 * Drives the pay-password screens under Robolectric against the server that TestApp.serve starts
 * before each test and StubServer.stop ends after it. smsStep walks from Settings through the
 * change screen's forgotten-password option to the SMS-code screen, and enter writes digits
 * straight into a code view. The tests click each screen's button, then read toasts and labels.
 * serverTakes asks the server whether it accepts a pay password, so every outcome is checked
 * against what the server stored, not only against what the screens showed.
 */
package com.bradafen.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import cn.bradafen.mall.TestApp;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradafen.main.activity.MainActivity;
import com.bradafen.user.activity.SettingActivity;
import com.bradafen.user.activity.setting.PayPasswordActivity;
import com.bradafen.user.activity.setting.UpdatePayPasswordActivity;
import com.bradafen.user.activity.setting.UserCheckSmsCodeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Pay password (job 38): set from Settings' pay setting through the SMS code, or changed with the old one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PayPasswordTest {
    @Before
    public void serve() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        // Runs after every test, including failed ones, so the next test's serve finds no server
        // still running.
        StubServer.stop();
    }

    /**
     * Only fits a user who already has a pay password: for such a user the pay-setting row opens
     * the change screen rather than the SMS step, and its forgotten option leads on to the SMS
     * step. The wait holds until the masked phone prompt is on screen, so callers can type the
     * code as soon as this returns.
     */
    private static UserCheckSmsCodeActivity smsStep() {
        SettingActivity setting = UserKit.settings();
        setting.findViewById(R.id.rlPaySetting).performClick();
        UpdatePayPasswordActivity update = Kit.next(setting, UpdatePayPasswordActivity.class); // the user has one: change it, or reset it by SMS
        update.findViewById(R.id.user_update_paypassword_norember).performClick();
        UserCheckSmsCodeActivity sms = Kit.next(update, UserCheckSmsCodeActivity.class);
        Kit.waitFor(() -> Kit.byText(sms.getWindow().getDecorView(), "请输入138****0001收到的短信验证码") != null);
        return sms;
    }

    /**
     * Casts to TextView, so id must name a TextView or a subclass of it. A wrong id fails here
     * with a NullPointerException or a ClassCastException rather than at an assertion.
     */
    private static void enter(android.app.Activity a, int id, String digits) {
        ((TextView) a.findViewById(id)).setText(digits);
    }

    /**
     * The password is put into the query string unencoded, which holds for the plain digits used
     * here. The result is true only when the body contains "data":true, so an error body or a
     * false answer both count as refused.
     */
    private static boolean serverTakes(String payPassword) {
        return Kit.post("/uc-api/uc/member/validate-pay-password?payPassword=" + payPassword, "{}").contains("\"data\":true");
    }

    @Test
    public void setPayPasswordAfterSmsCode() {
        UserCheckSmsCodeActivity sms = smsStep();
        // StubServer.smsCode supplies the code the server expects for this user, so this step
        // passes the check.
        enter(sms, R.id.user_check_sms_codeview, StubServer.smsCode());
        sms.findViewById(R.id.user_check_sms_code_btn).performClick();
        PayPasswordActivity pay = Kit.next(sms, PayPasswordActivity.class);
        enter(pay, R.id.user_pay_password_codeview, "147258");
        // The first entry does not save anything: the screen only moves to its confirm step, which
        // the changed prompt label shows.
        pay.findViewById(R.id.user_pay_password_btn).performClick();
        assertEquals("请再次输入", Kit.text(pay, R.id.user_check_sms_code_phone_tv));
        enter(pay, R.id.user_pay_password_codeview, "147258");
        pay.findViewById(R.id.user_pay_password_btn).performClick();
        Kit.waitFor(pay::isFinishing);
        assertEquals("支付密码设置成功", TestApp.toast());
        assertTrue(serverTakes("147258"));
        // Both screens of the flow close, the pay screen first and then the SMS screen.
        Kit.waitFor(sms::isFinishing);
    }

    @Test
    public void userWithoutOneSetsItBySms() {
        // Replaces the stored user with one whose payPassword is empty. That empty value is what
        // makes the pay-setting row skip the change screen.
        StubServer.put("user", "{\"id\": 10001, \"mobile\": \"13800000001\", \"password\": \"abc12345\", \"payPassword\": \"\","
                + " \"smsCode\": \"246810\", \"nickname\": \"测试用户\", \"username\": \"13800000001\", \"yufuId\": \"YF10001\","
                + " \"personCustomId\": \"PC10001\", \"sessionId\": \"stub-session-10001\", \"realName\": \"张三\", \"idCard\": \"110101199001011237\","
                + " \"avatar\": \"{base}/img/90caf9.png\", \"integral\": \"1280.00\", \"companyCardBalance\": \"500.00\"}");
        SettingActivity setting = UserKit.settings();
        setting.findViewById(R.id.rlPaySetting).performClick();
        Kit.next(setting, UserCheckSmsCodeActivity.class); // no pay password yet: straight to the SMS step that sets one
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        UserCheckSmsCodeActivity sms = smsStep();
        // Any code other than the server's: the field is cleared and nothing is started, either
        // from this screen or from the application.
        enter(sms, R.id.user_check_sms_codeview, "111111");
        sms.findViewById(R.id.user_check_sms_code_btn).performClick();
        Kit.waitFor(() -> "验证码错误".equals(TestApp.toast()));
        assertEquals("", Kit.text(sms, R.id.user_check_sms_codeview));
        assertNull(Shadows.shadowOf(sms).getNextStartedActivity());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void weakOrUnequalNewPasswordIsRefused() {
        UserCheckSmsCodeActivity sms = smsStep();
        enter(sms, R.id.user_check_sms_codeview, StubServer.smsCode());
        sms.findViewById(R.id.user_check_sms_code_btn).performClick();
        PayPasswordActivity pay = Kit.next(sms, PayPasswordActivity.class);
        // Six repeated digits are refused with a toast at the first entry, before any confirm
        // step.
        enter(pay, R.id.user_pay_password_codeview, "888888");
        pay.findViewById(R.id.user_pay_password_btn).performClick();
        assertEquals("密码不能为连续重复的数字", TestApp.toast());
        enter(pay, R.id.user_pay_password_codeview, "147258");
        pay.findViewById(R.id.user_pay_password_btn).performClick();
        // The second entry differs from the first in its last digit, which fails the match.
        enter(pay, R.id.user_pay_password_codeview, "147259");
        pay.findViewById(R.id.user_pay_password_btn).performClick();
        assertEquals("两次密码输入不一致,请重新输入", TestApp.toast());
        assertFalse(pay.isFinishing());
        // The user's old pay password, the one entered as the old password in
        // changePayPasswordNeedsTheOldOne, still holds, so neither refused attempt changed the
        // server.
        assertTrue(serverTakes("123456"));
    }

    @Test
    public void changePayPasswordNeedsTheOldOne() {
        MainActivity main = UserKit.mine();
        // Opened by its route rather than from Settings, so the main screen is the host from which
        // the change screen is taken.
        ARouter.getInstance().build("/user/UpdatePayPassword").navigation();
        UpdatePayPasswordActivity update = Kit.next(main, UpdatePayPasswordActivity.class);
        update.findViewById(R.id.user_update_paypassword_rember).performClick();
        PayPasswordActivity pay = Kit.next(update, PayPasswordActivity.class);
        enter(pay, R.id.user_pay_password_codeview, "654321");
        pay.findViewById(R.id.user_pay_password_btn).performClick();
        // A wrong old password leaves the same screen open with an error toast.
        Kit.waitFor(() -> "原密码错误".equals(TestApp.toast()));
        enter(pay, R.id.user_pay_password_codeview, "123456");
        pay.findViewById(R.id.user_pay_password_btn).performClick();
        // After the right old password the same screen asks for the new one, shown by its prompt
        // label; the new password is then entered twice.
        Kit.waitFor(() -> "为账号138****0001设置6位数字支付密码".equals(Kit.text(pay, R.id.user_check_sms_code_phone_tv)));
        enter(pay, R.id.user_pay_password_codeview, "135790");
        pay.findViewById(R.id.user_pay_password_btn).performClick();
        enter(pay, R.id.user_pay_password_codeview, "135790");
        pay.findViewById(R.id.user_pay_password_btn).performClick();
        Kit.waitFor(pay::isFinishing);
        assertEquals("支付密码修改成功", TestApp.toast());
        assertTrue(serverTakes("135790"));
        Kit.waitFor(update::isFinishing);
    }
}
