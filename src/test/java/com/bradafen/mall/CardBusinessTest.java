/*
 * Checks the enterprise card tab against the stub server. serve() starts the server before each
 * test, and stop() destroys every screen MallKit opened before it stops the server. The test taps
 * tab 2 and expects MainActivity to start the member login screen. It fills in the phone, the
 * password and the check box, then logs in. It then waits on MainActivity for the card balance and
 * checks that the bind-card link starts AddSingleCardActivity.
 */
package com.bradafen.mall;

import android.widget.CheckBox;
import android.widget.TextView;
import cn.bradafen.mall.TestApp;
import com.bradafen.main.activity.MainActivity;
import com.bratenix.member.activity.MemLoginActivity;
import com.bradafen.user.activity.AddSingleCardActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** Tab 2 (/mall/BusinessCard) asks for login first, then shows the company card balance; binding a card opens /user/add_single_card. */
@RunWith(RobolectricTestRunner.class)
public class CardBusinessTest {
    @Before
    public void serve() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        MallKit.close();
        StubServer.stop();
    }

    @Test
    public void enterpriseTabNeedsLoginThenShowsBalance() {
        MainActivity main = MallKit.start(MainActivity.class);
        MallKit.tab(main, 2);
        // The login screen is built from the intent MainActivity started, and MallKit keeps it so
        // that close() can destroy it with MainActivity.
        MemLoginActivity login = MallKit.next(main, MemLoginActivity.class);
        ((TextView) login.findViewById(com.bratenix.member.R.id.member_login_phone_et)).setText("13800000001");
        ((TextView) login.findViewById(com.bratenix.member.R.id.member_login_pwd_et)).setText("abc12345");
        ((CheckBox) login.findViewById(com.bratenix.member.R.id.member_login_check)).setChecked(true);
        login.findViewById(com.bratenix.member.R.id.member_login_btn).performClick();
        TextView amount = main.findViewById(R.id.tvCardAmount);
        // The balance is polled rather than asserted, because it arrives only after the login and
        // card requests have answered.
        TestApp.waitFor(() -> "500.00".equals(amount.getText().toString()));
        main.findViewById(R.id.tvGoBindCard).performClick();
        MallKit.next(main, AddSingleCardActivity.class);
    }
}
