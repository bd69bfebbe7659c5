/*
 * Calls the member SDK's toLogin from a host activity with a listener and checks that the started
 * intent targets MemLoginActivity. It then builds that screen from the intent, since Robolectric
 * does not start it by itself. Tests log in by SMS code or by password against the stub server,
 * which only the listener's uid shows. The local click helper taps a view, then idles the main
 * looper and polls a condition until a ten-second deadline.
 */
package com.bratenix.member.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;
import com.bratenix.member.MemberSdk;
import com.bratenix.member.R;
import com.bratenix.member.utils.ClientCode;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/** MemberSdk...toLogin opens MemLoginActivity; logging in against the stand-in reaches the listener. */
@RunWith(RobolectricTestRunner.class)
public class MemLoginActivityTest {
    /**
     * Set only by the listener's loginSuccess; stays null on any refusal, which
     * wrongSmsCodeIsRefused asserts.
     */
    private String uid;
    private MemLoginActivity screen;

    @Before
    public void openLogin() throws Exception {
        StubServer.pointAppAt(StubServer.start());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The listener is the only way the result leaves the screen, so uid becomes the test's
        // sign of success.
        MemberSdk.with(host).init(ClientCode.FUKA_MALL).canSupportSm4(true).toLogin(new MemberSdk.LoginListener() {
            public void loginSuccess(String code) { uid = code; }
            public void loginCancel() { }
        });
        // The SDK only records the start on the host, so the intent is taken from the host's
        // shadow and the screen is built from it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(MemLoginActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(MemLoginActivity.class, intent).setup().get();
        text(R.id.member_login_phone_et, "13800000001");
        ((CheckBox) screen.findViewById(R.id.member_login_check)).setChecked(true);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void rightSmsCodeLogsIn() {
        // The right code both reaches the listener and finishes the screen; uid must also be
        // non-empty, not just set.
        smsLogin("246810", () -> uid != null);
        assertTrue(uid.length() > 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        smsLogin("111111", () -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(uid);
        assertFalse(screen.isFinishing());
    }

    /**
     * Only reaching the listener is checked here, not that the screen finishes.
     */
    @Test
    public void rightPasswordLogsIn() {
        text(R.id.member_login_pwd_et, "abc12345");
        click(R.id.member_login_btn, () -> uid != null);
    }

    private void smsLogin(String code, BooleanSupplier done) {
        // Switches the screen to SMS login; the condition true means one looper idle and return.
        click(R.id.member_login_switch_tv, () -> true);
        // The code field is filled only after the send toast, so the code is entered after
        // sending.
        click(R.id.member_login_send_tv, () -> "发送成功,请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        text(R.id.member_login_code_et, code);
        click(R.id.member_login_btn, done);
    }

    private void text(int id, String s) {
        ((TextView) screen.findViewById(id)).setText(s);
    }

    /**
     * A worked case: with the 10000 ms deadline and a 2 ms park per round, the condition is looked
     * at up to about 5000 times, fewer if idling takes time.
     */
    private void click(int id, BooleanSupplier done) {
        screen.findViewById(id).performClick();
        long end = System.currentTimeMillis() + 10000;
        do {
            // Idling runs the main-thread work posted by answers that came back meanwhile, so UI
            // changes and listener calls happen before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            LockSupport.parkNanos(2_000_000L); // a short sleep between looks
        } while (System.currentTimeMillis() < end);
        // The last toast is put in the message, since a refusal usually shows as a toast rather
        // than an exception.
        throw new AssertionError("no answer; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
