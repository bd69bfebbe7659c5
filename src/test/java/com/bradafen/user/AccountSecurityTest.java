/*
 * One Robolectric test walks from Settings into account security, checks the associated-account
 * states and opens the delete-account page. UserKit.settings() supplies the Settings screen, and
 * Kit.next follows each tap to the activity it started. UserKit.webUrl reads the link the delete
 * row opens.
 */
package com.bradafen.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.bradafen.mall.TestApp;
import com.bradafen.user.activity.AccountSecurityActivity;
import com.bradafen.user.activity.SettingActivity;
import com.bradafen.user.activity.setting.AssociatedAccountActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Account security (job 36) from Settings: associated accounts, and deleting the account on the server's H5 page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AccountSecurityTest {
    @Before
    public void serve() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void associatedAccountsAndDeletePage() {
        SettingActivity setting = UserKit.settings();
        setting.findViewById(R.id.rlAccountSecurity).performClick();
        AccountSecurityActivity security = Kit.next(setting, AccountSecurityActivity.class);
        security.findViewById(R.id.account_associated_ll).performClick();
        AssociatedAccountActivity associated = Kit.next(security, AssociatedAccountActivity.class);
        // The server's answer leaves WeChat unassociated and the other account associated.
        assertEquals("未关联", Kit.text(associated, R.id.user_associated_weichat_state_tv));
        assertEquals("已关联", Kit.text(associated, R.id.user_associated_fukalianmeng_state_tv));
        // The delete row is tapped on the security screen, not on the associated-account page
        // opened on top of it.
        security.findViewById(R.id.account_logout_ll).performClick();
        // The link is the server's sign-off H5 page, with the backUrl the app returns to after
        // logout.
        assertTrue(UserKit.webUrl(security).equals(StubServer.baseUrl() + "/uc-api/h5/sign-off?backUrl=scheme://logout/succeeded"));
    }
}
