package cn.bradafen.mall.activity.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.activity.FCardLoginActivity;
import cn.bradafen.mall.activity.OldStore;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/** Job 61: "forgot password" on the store's login: account check, SMS code and ID card, new password. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {
    @After
    public void stop() {
        StubServer.stop();
    }

    private static NewFindPhoneOrEmail openFind() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        store.findViewById(R.id.rbtn_fourth_page).performClick();
        store.findViewById(R.id.account_settings_layout).performClick();
        FCardLoginActivity login = TestApp.next(store, FCardLoginActivity.class);
        login.findViewById(R.id.login_forgetPasswordButton).performClick();
        return TestApp.next(login, NewFindPhoneOrEmail.class);
    }

    private static void click(Activity screen, int id, String... idAndText) {
        for (int i = 0; i < idAndText.length; i += 2) {
            ((TextView) screen.findViewById(screen.getResources().getIdentifier(idAndText[i], "id", screen.getPackageName()))).setText(idAndText[i + 1]);
        }
        ShadowToast.reset();
        screen.findViewById(id).performClick();
    }

    private static <T extends Activity> T after(Activity screen, Class<T> next) {
        TestApp.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return TestApp.next(screen, next);
    }

    private static NewFindPhone phoneStep() throws Exception {
        NewFindPhoneOrEmail find = openFind();
        click(find, R.id.next_step_bt, "account_name", "13800000001");
        NewFindPhone phone = after(find, NewFindPhone.class);
        assertEquals("张三", ((TextView) phone.findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, phone.findViewById(R.id.id_card_verify).getVisibility());
        return phone;
    }

    @Test
    public void resetByPhoneSetsANewPassword() throws Exception {
        NewFindPhone phone = phoneStep();
        click(phone, R.id.send_sms);
        click(phone, R.id.submit_bt, "check_code", "246810", "id_number", "110101199001011237");
        NewFindPhoneSetPass set = after(phone, NewFindPhoneSetPass.class);
        click(set, R.id.submit_bt, "new_password", "new12345", "confirm_password", "new12345");
        after(set, NewModifySuccess.class);
    }

    @Test
    public void wrongIdCardIsRefused() throws Exception {
        NewFindPhone phone = phoneStep();
        click(phone, R.id.submit_bt, "check_code", "246810", "id_number", "110101199001019999");
        TestApp.waitFor(() -> OldStore.toast() != null);
        assertEquals("身份证号码不正确", OldStore.toast());
    }

    @Test
    public void unknownAccountIsRefused() throws Exception {
        NewFindPhoneOrEmail find = openFind();
        click(find, R.id.next_step_bt, "account_name", "13900000009");
        TestApp.waitFor(() -> OldStore.toast() != null);
        assertEquals("该手机号未注册", OldStore.toast());
        click(find, R.id.next_step_bt, "account_name", "12345");
        assertEquals("请输入正确的手机号或者邮箱", OldStore.toast());
    }
}
