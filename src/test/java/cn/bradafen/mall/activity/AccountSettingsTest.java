/*
 * Robolectric tests of the older store's account settings, reached by opening the store, logging
 * in, switching to the fourth tab and tapping the account settings row. Each test taps one row of
 * the settings ExpandableListView by group and child, fills the screen it opens through
 * OldStore.tap, and checks toasts, whether the screen finished, and the shared Constants fields.
 * For screens started for a result, the test passes the result code and intent back to settings
 * itself with receiveResult. The stub server is stopped after every test.
 */
package cn.bradafen.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import cn.bradafen.mall.utils.Constants;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import stubs.server.StubServer;

/**
 * Job 72: account settings from the account tab: nickname, log out, the login password (with the old one, or by a
 * code sent to the phone or mail) and verifying a phone or mail by code.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    @After
    public void stop() {
        StubServer.stop();
    }

    /**
     * Every test starts from a fresh store and login; next fails unless the settings screen is
     * what the store started.
     */
    private static FCardStoreSettingActivity settings() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        store.findViewById(R.id.rbtn_fourth_page).performClick();
        store.findViewById(R.id.account_settings_layout).performClick();
        return TestApp.next(store, FCardStoreSettingActivity.class);
    }

    /** Taps the settings row (group, child) and returns the screen it opens. */
    private static <T extends android.app.Activity> T row(FCardStoreSettingActivity settings, int group, int child, Class<T> screen) {
        // getPackedPositionForChild packs the (group, child) pair, and getFlatListPosition maps it
        // to the list's row index as its groups are currently expanded.
        android.widget.ExpandableListView list = settings.findViewById(R.id.setting_items);
        // ExpandableListView routes an item click at a child position to its child click handling,
        // as a tap would; the view argument is not needed here.
        list.performItemClick(null, list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(group, child)), 0);
        return TestApp.next(settings, screen);
    }

    @Test
    public void newNicknameShowsInSettings() throws Exception {
        FCardStoreSettingActivity settings = settings();
        // Group 0 child 1 is the nickname row, the same row whose status the final asserts read.
        SetLoginNickName nick = row(settings, 0, 1, SetLoginNickName.class);
        ((TextView) nick.findViewById(R.id.nick_name_input)).setText("新昵称");
        nick.findViewById(R.id.save_btn).performClick();
        // Saving goes through the server, so the screen finishes only once its answer has arrived.
        TestApp.waitFor(nick::isFinishing);
        ShadowActivity.IntentForResult sent = shadowOf(settings).getNextStartedActivityForResult();
        // Settings started the nickname screen for a result; handing it the result code and intent
        // is what makes it update the row.
        shadowOf(settings).receiveResult(sent.intent, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        // Both the adapter row and the static Constants.NickName must carry the new name.
        assertEquals("新昵称", settings.settingAdapter.getChild(0, 1).getStatus());
        assertEquals("新昵称", Constants.NickName);
    }

    /** 退出登录 signs out and the settings screen closes; while it closes its list lays itself out once more (here at a phone's size), with the sex cleared. */
    @Test
    public void logoutSignsOutAndClosesTheSettings() throws Exception {
        FCardStoreSettingActivity settings = settings();
        settings.findViewById(R.id.setting_logout_btn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Measured and laid out at 1080x2000 while finishing, so the list's rows render once more
        // with the signed-out data; an exception there fails the test.
        settings.settingList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        settings.settingList.layout(0, 0, 1080, 2000);
        assertTrue(settings.isFinishing());
        // An empty UserId is the signed-out state the test checks.
        assertEquals("", Constants.UserId);
    }

    @Test
    public void passwordChangesWithTheOldOne() throws Exception {
        // Group 1 child 2 is the login password row.
        ModifyPassword screen = row(settings(), 1, 2, ModifyPassword.class);
        // tap takes the button id, then pairs of view name and text; edit_register_phone and
        // edit_register_password both get the same new password.
        OldStore.tap(screen, R.id.T_modify_password_confirm, "ET_modify_password_old", "abc12345",
                "edit_register_phone", "new12345", "edit_register_password", "new12345");
        TestApp.waitFor(screen::isFinishing);
        assertEquals("密码设置成功", TestApp.toast());
    }

    @Test
    public void wrongOldPasswordOrWeakNewOneIsRefused() throws Exception {
        ModifyPassword screen = row(settings(), 1, 2, ModifyPassword.class);
        OldStore.tap(screen, R.id.T_modify_password_confirm, "ET_modify_password_old", "abc12345",
                "edit_register_phone", "12345678", "edit_register_password", "12345678");
        // An all-digit password is refused with a toast read straight away, unlike the server's
        // refusal below, which is read with OldStore.toastAfter.
        assertEquals("密码应为6-20位数字加字母组合", TestApp.toast());
        OldStore.tap(screen, R.id.T_modify_password_confirm, "ET_modify_password_old", "wrong123",
                "edit_register_phone", "new12345", "edit_register_password", "new12345");
        assertEquals("原密码错误", OldStore.toastAfter());
        // A refusal leaves the screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void passwordChangesBySmsCode() throws Exception {
        ModifyPassword screen = row(settings(), 1, 2, ModifyPassword.class);
        screen.findViewById(R.id.T_modify_password_way).performClick();
        // Item 0 of the way dialog leads to the SMS code screen; item 1, in the mail test, leads
        // to the mail one.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ModifyPasswordInMobile mobile = TestApp.next(screen, ModifyPasswordInMobile.class);
        OldStore.tap(mobile, R.id.btn_code_send);
        assertEquals("验证码已发送", OldStore.toastAfter());
        // The first code is refused and the second accepted, which opens the screen that sets the
        // new password.
        OldStore.tap(mobile, R.id.btn_verify_next, "edit_code_phone", "135790");
        assertEquals("校验码输入不正确", TestApp.toast());
        OldStore.tap(mobile, R.id.btn_verify_next, "edit_code_phone", "246810");
        ModifyLoginPassword set = TestApp.next(mobile, ModifyLoginPassword.class);
        OldStore.tap(set, R.id.tv_fplogin_confirm, "et_fplogin_password", "new12345");
        TestApp.waitFor(set::isFinishing);
        assertEquals("密码设置成功", TestApp.toast());
    }

    @Test
    public void passwordChangesByMailCode() throws Exception {
        ModifyPassword screen = row(settings(), 1, 2, ModifyPassword.class);
        screen.findViewById(R.id.T_modify_password_way).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ModifyPasswordInMail mail = TestApp.next(screen, ModifyPasswordInMail.class);
        OldStore.tap(mail, R.id.btn_code_send_1);
        assertEquals("验证码已发送", OldStore.toastAfter());
        OldStore.tap(mail, R.id.btn_verify_next_1, "edit_code_email", "246810");
        ModifyLoginPassword set = TestApp.next(mail, ModifyLoginPassword.class);
        OldStore.tap(set, R.id.tv_fplogin_confirm, "et_fplogin_password", "new12345");
        TestApp.waitFor(set::isFinishing);
        assertEquals("密码设置成功", TestApp.toast());
    }

    @Test
    public void phoneIsVerifiedBySmsCode() throws Exception {
        FCardStoreSettingActivity settings = settings();
        // Group 1 child 0 is phone verification; after the result is passed back, both
        // Constants.UserTel and the row status change.
        VerificationMobile screen = row(settings, 1, 0, VerificationMobile.class);
        OldStore.tap(screen, R.id.tv_get_band_mobile_code, "et_mobile", "13900000002");
        assertEquals("验证码已发送", OldStore.toastAfter());
        OldStore.tap(screen, R.id.tv_band_submit, "et_band_verification_code", "135790");
        assertEquals("校验码输入不正确", TestApp.toast());
        OldStore.tap(screen, R.id.tv_band_submit, "et_band_verification_code", "246810");
        TestApp.waitFor(screen::isFinishing);
        ShadowActivity.IntentForResult sent = shadowOf(settings).getNextStartedActivityForResult();
        shadowOf(settings).receiveResult(sent.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("13900000002", Constants.UserTel);
        assertEquals("已验证", settings.settingAdapter.getChild(1, 0).getStatus());
    }

    @Test
    public void mailIsVerifiedByCode() throws Exception {
        FCardStoreSettingActivity settings = settings();
        // Group 1 child 1 is mail verification.
        VerificationMail screen = row(settings, 1, 1, VerificationMail.class);
        OldStore.tap(screen, R.id.tv_get_mail_code, "et_email", "new@mail.example");
        assertEquals("验证码已发送", OldStore.toastAfter());
        OldStore.tap(screen, R.id.tv_mail_submit, "et_verification_code", "246810");
        TestApp.waitFor(screen::isFinishing);
        // The verified address comes back in the result intent's CHECKEMAIL extra.
        assertEquals("new@mail.example", shadowOf(screen).getResultIntent().getStringExtra("CHECKEMAIL"));
    }
}
