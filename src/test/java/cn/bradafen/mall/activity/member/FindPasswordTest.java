package cn.bradafen.mall.activity.member;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.activity.FCardLoginActivity;
import cn.bradafen.mall.activity.FindPasswordInMail;
import cn.bradafen.mall.activity.FindPasswordInMobile;
import cn.bradafen.mall.activity.FindPasswordPrepareMobile;
import cn.bradafen.mall.activity.SetLoginPassword;
import cn.bradafen.mall.activity.OldStore;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import stubs.server.StubServer;

/** Job 61: "forgot password" on the store's login: account check, SMS code and ID card, new password; the older SMS-code screens. */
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

    private static NewFindPhone phoneStep() throws Exception {
        NewFindPhoneOrEmail find = openFind();
        OldStore.tap(find, R.id.next_step_bt, "account_name", "13800000001");
        NewFindPhone phone = OldStore.after(find, NewFindPhone.class);
        assertEquals("张三", ((TextView) phone.findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, phone.findViewById(R.id.id_card_verify).getVisibility());
        return phone;
    }

    @Test
    public void resetByPhoneSetsANewPassword() throws Exception {
        NewFindPhone phone = phoneStep();
        OldStore.tap(phone, R.id.send_sms);
        OldStore.tap(phone, R.id.submit_bt, "check_code", "246810", "id_number", "110101199001011237");
        NewFindPhoneSetPass set = OldStore.after(phone, NewFindPhoneSetPass.class);
        OldStore.tap(set, R.id.submit_bt, "new_password", "new12345", "confirm_password", "new12345");
        OldStore.after(set, NewModifySuccess.class);
    }

    @Test
    public void resetByMailSendsTheMail() throws Exception {
        NewFindPhoneOrEmail find = openFind();
        OldStore.tap(find, R.id.next_step_bt, "account_name", "zhangsan@mail.example");
        NewFindEmail mail = OldStore.after(find, NewFindEmail.class);
        OldStore.tap(mail, R.id.tv_submit, "et_user_certNo", "1101011990");
        assertEquals("身份证号码应为15-18位", TestApp.toast());
        OldStore.tap(mail, R.id.tv_submit, "et_user_certNo", "110101199001011237");
        NewFindEmailSuccess sent = OldStore.after(mail, NewFindEmailSuccess.class);
        assertEquals("zhangsan@mail.example", ((TextView) sent.findViewById(R.id.first_hint)).getText().toString());
    }

    @Test
    public void wrongIdCardIsRefused() throws Exception {
        NewFindPhone phone = phoneStep();
        OldStore.tap(phone, R.id.submit_bt, "check_code", "246810", "id_number", "110101199001019999");
        TestApp.waitFor(() -> TestApp.toast() != null);
        assertEquals("身份证号码不正确", TestApp.toast());
    }

    @Test
    public void unknownAccountIsRefused() throws Exception {
        NewFindPhoneOrEmail find = openFind();
        OldStore.tap(find, R.id.next_step_bt, "account_name", "13900000009");
        TestApp.waitFor(() -> TestApp.toast() != null);
        assertEquals("该手机号未注册", TestApp.toast());
        OldStore.tap(find, R.id.next_step_bt, "account_name", "12345");
        assertEquals("请输入正确的手机号或者邮箱", TestApp.toast());
    }

    /** The older "find password" screen (by mail; it leads to the one by phone), as the system starts it. */
    private static FindPasswordInMail olderFind() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        return Robolectric.buildActivity(FindPasswordInMail.class, new Intent(store, FindPasswordInMail.class)).setup().get();
    }

    @Test
    public void olderScreensResetByMailCode() throws Exception {
        FindPasswordInMail find = olderFind();
        OldStore.tap(find, R.id.mail_send_code, "edit_mail", "zhangsan@mail.example");
        assertEquals("验证码已发送", OldStore.toastAfter());
        OldStore.tap(find, R.id.mail_next, "mail_edit_code", "246810");
        SetLoginPassword set = TestApp.next(find, SetLoginPassword.class);
        OldStore.tap(set, R.id.wei_ensure_button, "wei_password_input", "new12345");
        OldStore.after(set, FCardLoginActivity.class);
    }

    @Test
    public void olderScreensResetByPhoneCode() throws Exception {
        FindPasswordInMail byMail = olderFind();
        byMail.findViewById(R.id.mail_switch_phone).performClick();
        FindPasswordInMobile find = TestApp.next(byMail, FindPasswordInMobile.class);
        OldStore.tap(find, R.id.send_code, "edit_mobile", "13800000001");
        assertEquals("验证码已发送", OldStore.toastAfter());
        OldStore.tap(find, R.id.next, "edit_code", "135790");
        assertEquals("校验码输入不正确", TestApp.toast());
        OldStore.tap(find, R.id.next, "edit_code", "246810");
        SetLoginPassword set = TestApp.next(find, SetLoginPassword.class);
        OldStore.tap(set, R.id.wei_ensure_button, "wei_password_input", "12345678");
        assertEquals("密码应为6-20位数字加字母组合", TestApp.toast());
        OldStore.tap(set, R.id.wei_ensure_button, "wei_password_input", "new12345");
        OldStore.after(set, FCardLoginActivity.class);
        assertEquals("密码设置成功", TestApp.toast());
    }

    /** The older phone screen that leads to setting the password: the code sent, typed in once it has come, goes on. */
    @Test
    public void olderPhoneScreenTakesTheSentCode() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        FindPasswordPrepareMobile find = Robolectric.buildActivity(FindPasswordPrepareMobile.class,
                new Intent(store, FindPasswordPrepareMobile.class)).setup().get();
        OldStore.tap(find, R.id.TextViewSendVCode, "EditTextPhone", "13800000001");
        TestApp.waitFor(() -> {
            OldStore.tap(find, R.id.TextViewNext, "EditTextVerifyCode", StubServer.smsCode());
            return Shadows.shadowOf(find).peekNextStartedActivity() != null;
        });
        SetLoginPassword set = TestApp.next(find, SetLoginPassword.class);
        OldStore.tap(set, R.id.wei_ensure_button, "wei_password_input", "new12345");
        OldStore.after(set, FCardLoginActivity.class);
    }
}
