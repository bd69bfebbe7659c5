/*
 * Drives the credit-card screen from the mine page: it starts the screen through the router, waits
 * for a card name to render, checks the bank tabs, then follows the apply button to a web page and
 * the progress icon to the query screen. A fresh stub server is started in serve and stopped in
 * stop around every test, so each test begins with a newly started server.
 */
package com.bradafen.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.bradafen.mall.TestApp;
import com.bradafen.common.router.RouterActivityStart;
import com.bradafen.main.activity.MainActivity;
import com.bradafen.user.activity.FuCreditCardActivity;
import com.bradafen.user.activity.ProgressOfQueryActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Credit-card application (job 39) from /user/credit_card: banks as tabs, applying opens the bank's page, progress query. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CreditCardTest {
    @Before
    public void serve() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void applyOpensBankPageOfSelectedCard() {
        MainActivity main = UserKit.mine();
        RouterActivityStart.INSTANCE.startUserFuCreDitCard();
        FuCreditCardActivity credit = Kit.next(main, FuCreditCardActivity.class);
        // The tabs are filled from a server reply, so the tab count is read only after the card
        // name has appeared; the wait keeps the count from being taken before that reply is shown.
        Kit.waitFor(() -> Kit.byText(credit.getWindow().getDecorView(), "福卡联名卡(金卡)") != null);
        assertEquals(2, ((com.google.android.material.tabs.TabLayout) credit.findViewById(R.id.tablayout)).getTabCount());
        credit.findViewById(R.id.tv_apply_now).performClick();
        assertTrue(UserKit.webUrl(credit).endsWith("/h5/credit-apply?bank=0308&level=G"));
        credit.findViewById(R.id.iv_card_progress_query).performClick();
        Kit.next(credit, ProgressOfQueryActivity.class);
    }
}
