/*
 * Checks that a home-component click with action type 8 and a card token opens the quick-bind
 * screen. That screen loads the card, binds it after a confirm dialog, and hands over to the
 * success page and then to the card list. Repeating the same action with the same token must then
 * show the already-bound dialog and leave the card number empty.
 */
package com.bradafen.user;

import static org.junit.Assert.assertEquals;

import cn.bradafen.mall.TestApp;
import com.bradafen.common.helper.CommonComponentClickHelper;
import com.bradafen.common.model.TargetAction;
import com.bradafen.main.activity.MainActivity;
import com.bradafen.user.activity.BindCardSuccessActivity;
import com.bradafen.user.activity.QuickAddSingleCardActivity;
import com.bradafen.user.activity.SingleCardActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Quick bind (job 42) through action 8 with a card's token: the card shown, bound, then the success page; a bound card is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class QuickBindTest {
    private static final String TOKEN = "QB8660000000000005";

    @Before
    public void serve() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void tokenBindsCardOnceOnly() {
        MainActivity main = UserKit.mine();
        CommonComponentClickHelper.INSTANCE.homeComponentClick(new TargetAction(true, 8, TOKEN, "", 0), "", "");
        QuickAddSingleCardActivity quick = Kit.next(main, QuickAddSingleCardActivity.class);
        // The card fields fill only after the token has been looked up, hence the wait before the
        // balance is read.
        Kit.waitFor(() -> "8660000000000005".equals(Kit.text(quick, R.id.tv_card_num)));
        assertEquals("100.0", Kit.text(quick, R.id.tv_card_balance));
        quick.findViewById(R.id.tv_submit).performClick();
        Kit.tapInDialog("确定绑卡");
        BindCardSuccessActivity success = Kit.next(quick, BindCardSuccessActivity.class);
        // The quick-bind screen ends once the success page opens, so it is not left below it.
        Kit.waitFor(quick::isFinishing);
        success.findViewById(R.id.tv_back_card_list).performClick();
        SingleCardActivity cards = Kit.next(success, SingleCardActivity.class);
        UserKit.row(cards, "8660 0000 0000 0005");

        // Same token, now bound; the new screen must not show the card at all.
        CommonComponentClickHelper.INSTANCE.homeComponentClick(new TargetAction(true, 8, TOKEN, "", 0), "", "");
        QuickAddSingleCardActivity again = Kit.next(main, QuickAddSingleCardActivity.class);
        Kit.waitFor(() -> UserKit.dialogShows("该卡已绑定"));
        assertEquals("", Kit.text(again, R.id.tv_card_num));
    }
}
