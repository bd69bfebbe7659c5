package cn.bradafen.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import cn.bradafen.mall.utils.Constants;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** Job 60 (register): phone, SMS code and password register a new user, who then logs in directly. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @After
    public void stop() {
        StubServer.stop();
    }

    private static FCardRegisterActivity2 secondStep(String phone) throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        store.findViewById(R.id.rbtn_fourth_page).performClick();
        store.findViewById(R.id.account_settings_layout).performClick();
        FCardLoginActivity login = TestApp.next(store, FCardLoginActivity.class);
        login.findViewById(R.id.login_registerButton).performClick();
        FCardRegisterActivity1 first = TestApp.next(login, FCardRegisterActivity1.class);
        ((TextView) first.findViewById(R.id.register_phone_edit)).setText(phone);
        ((CheckBox) first.findViewById(R.id.userAgreement_checkbox)).setChecked(true);
        first.findViewById(R.id.register_next_button).performClick();
        FCardRegisterActivity2 second = TestApp.next(first, FCardRegisterActivity2.class);
        second.findViewById(R.id.btn_receive_code).performClick();
        TestApp.waitFor(() -> second.codeRequested);
        return second;
    }

    private static void submit(FCardRegisterActivity2 second, String code) {
        ((TextView) second.findViewById(R.id.et_phone_verify_code)).setText(code);
        ((TextView) second.findViewById(R.id.et_password)).setText("abc12345");
        org.robolectric.shadows.ShadowToast.reset();
        second.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void newPhoneRegistersAndLogsIn() throws Exception {
        FCardRegisterActivity2 second = secondStep("13912345678");
        submit(second, StubServer.smsCode());
        TestApp.waitFor(() -> "注册成功".equals(TestApp.toast()));
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.tvNotOK).performClick();
        TestApp.waitFor(() -> shadowOf(second).peekNextStartedActivity() != null);
        TestApp.next(second, YuFuMallMainActivity.class);
        assertEquals("13912345678", Constants.UserTel);
    }

    @Test
    public void allDigitPasswordIsRefused() throws Exception {
        FCardRegisterActivity2 second = secondStep("13912345678");
        ((TextView) second.findViewById(R.id.et_phone_verify_code)).setText(StubServer.smsCode());
        ((TextView) second.findViewById(R.id.et_password)).setText("12345678");
        second.findViewById(R.id.btn_ok).performClick();
        assertEquals("密码应为6-20位数字加字母组合", TestApp.toast());
    }

    @Test
    public void registeredPhoneIsRefused() throws Exception {
        FCardRegisterActivity2 second = secondStep("13800000001");
        submit(second, StubServer.smsCode());
        TestApp.waitFor(() -> TestApp.toast() != null);
        assertEquals("注册失败", TestApp.toast());
    }
}
