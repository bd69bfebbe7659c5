/*
 * Runs the member screens for checking or changing the bound phone or mail, each built straight
 * from an Intent after OldStore signs in. OldStore.tap takes a button id and field name and text
 * pairs; OldStore.after and TestApp.next follow to the screen started next. The server accepts one
 * SMS code and one ID number and refuses the others, so each test tries a refused value before the
 * accepted one.
 */
package cn.bradafen.mall.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.activity.FCardLoginActivity;
import cn.bradafen.mall.activity.OldStore;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import cn.bradafen.mall.utils.Constants;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/**
 * Job 72 (member screens): binding a new mobile by SMS code; checking the bound phone and ID card, then a new login password;
 * checking the bound mail and ID card, then the reset mail.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    @After
    public void stop() {
        StubServer.stop();
    }

    /**
     * Opens the store and logs in; every test here needs the signed-in user.
     */
    private static YuFuMallMainActivity signedIn() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        return store;
    }

    /** Signed in: the screen that checks the bound phone or mail. */
    private static NewModifyPhoneOrEmail checkScreen() throws Exception {
        YuFuMallMainActivity store = signedIn();
        return Robolectric.buildActivity(NewModifyPhoneOrEmail.class, new Intent(store, NewModifyPhoneOrEmail.class)).setup().get();
    }

    @Test
    public void mobileIsBoundBySmsCode() throws Exception {
        YuFuMallMainActivity store = signedIn();
        // sendEmail is the extra's key, carrying Constants.UserTel.
        BandMobileActivity band = Robolectric.buildActivity(BandMobileActivity.class, new Intent(store, BandMobileActivity.class)
                .putExtra(BandMobileActivity.sendEmail, Constants.UserTel)).setup().get();
        OldStore.tap(band, R.id.tv_get_band_mobile_code, "et_mobile", "13900000002");
        // countdownTimer is set once the code request is answered, so the submits below follow a
        // sent code.
        TestApp.waitFor(() -> band.countdownTimer != null);
        // A wrong code is refused with the SMS-code toast and the screen stays open.
        OldStore.tap(band, R.id.tv_band_submit, "et_band_verification_code", "135790");
        assertEquals("短信验证码错误", OldStore.toastAfter());
        OldStore.tap(band, R.id.tv_band_submit, "et_band_verification_code", "246810");
        // The success dialog appears after the server's answer, and both it and its confirm button
        // must exist before reading.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        Dialog warn = ShadowDialog.getLatestDialog();
        assertEquals("手机号码绑定成功\n请重新登录", ((TextView) warn.findViewById(R.id.tv_message)).getText().toString());
        warn.findViewById(R.id.tv_confirm).performClick();
        TestApp.next(band, FCardLoginActivity.class);
        // Confirming opens the login screen and clears Constants.UserId, as the assert shows.
        assertEquals("", Constants.UserId);
    }

    @Test
    public void boundPhoneAndIdCardSetANewPassword() throws Exception {
        NewModifyPhoneOrEmail check = checkScreen();
        // A number that does not match the account is refused here; the matching one moves to the
        // phone step.
        OldStore.tap(check, R.id.next_step, "phone_email_et", "13900000002");
        assertEquals("绑定手机号与账户不匹配", TestApp.toast());
        OldStore.tap(check, R.id.next_step, "phone_email_et", "13800000001");
        NewModifyPhone phone = OldStore.after(check, NewModifyPhone.class);
        assertEquals("张三", ((TextView) phone.findViewById(R.id.name)).getText().toString());
        OldStore.tap(phone, R.id.get_verify_code);
        // Code and ID number are submitted together; this ID number is the one the server accepts.
        OldStore.tap(phone, R.id.register_submit_btn, "verify_code", "246810", "id_card_no", "110101199001011237");
        NewModifyPhoneSetPass set = OldStore.after(phone, NewModifyPhoneSetPass.class);
        phone.countdownTimer.cancel(); // its ticks would reach the screen after the test, once the code has nulled the timer
        OldStore.tap(set, R.id.submit_btn, "new_password", "new12345", "confirm_password", "new12345");
        // Equal new and confirm passwords lead to the success screen.
        OldStore.after(set, NewModifySuccess.class);
    }

    @Test
    public void boundPhoneWithAWrongIdCardIsRefused() throws Exception {
        NewModifyPhoneOrEmail check = checkScreen();
        OldStore.tap(check, R.id.next_step, "phone_email_et", "13800000001");
        NewModifyPhone phone = OldStore.after(check, NewModifyPhone.class);
        OldStore.tap(phone, R.id.get_verify_code);
        // Only the ID number differs from the passing case above.
        OldStore.tap(phone, R.id.register_submit_btn, "verify_code", "246810", "id_card_no", "110101199001019999");
        assertEquals("身份证号码不正确", OldStore.toastAfter());
        phone.countdownTimer.cancel();
        // No activity was started, so the refusal kept the user on this screen.
        assertNull(shadowOf(phone).peekNextStartedActivity());
    }

    @Test
    public void boundMailAndIdCardSendTheResetMail() throws Exception {
        NewModifyPhoneOrEmail check = checkScreen();
        // A mail address not bound to the account is refused with the mail mismatch toast.
        OldStore.tap(check, R.id.next_step, "phone_email_et", "other@mail.example");
        assertEquals("绑定邮箱与账户不匹配", TestApp.toast());
        OldStore.tap(check, R.id.next_step, "phone_email_et", "zhangsan@mail.example");
        NewModifyEmail mail = OldStore.after(check, NewModifyEmail.class);
        // The mail screen shows the bound address the reset mail goes to.
        assertEquals("zhangsan@mail.example", ((TextView) mail.findViewById(R.id.preserve_email)).getText().toString());
        OldStore.tap(mail, R.id.send_sms_bt, "id_number", "110101199001019999");
        assertEquals("身份证号码不正确", OldStore.toastAfter());
        // The accepted ID number sends the reset mail and opens the success screen.
        OldStore.tap(mail, R.id.send_sms_bt, "id_number", "110101199001011237");
        OldStore.after(mail, NewModifyEmailSuccess.class);
    }
}
