package com.bratenix.card.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import cn.bradafen.mall.TestApp;
import com.bratenix.card.sdk.act.common.CardBindAct;
import com.bratenix.card.sdk.act.common.CardManagerAct;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/** Action 96 opens the card manager: the stand-in's bound cards with their balances; binding from it. */
@RunWith(RobolectricTestRunner.class)
public class CardManagerTest {
    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void managerListsCardsWithBalance() throws Exception {
        Activity main = CardSdkRun.main();
        CardManagerAct act = CardSdkRun.action(main, 96, CardManagerAct.class);
        act.findViewById(R.id.card_virtual_layout).performClick();
        TextView balance = act.findViewById(R.id.card_manager_balance_tv);
        TestApp.waitFor(() -> balance.getText().length() > 0);
        assertEquals("¥500.00", balance.getText().toString());
        assertEquals("(1/2)", ((TextView) act.findViewById(R.id.card_virtual_num)).getText().toString());
        act.findViewById(R.id.card_bind).performClick();
        CardBindAct bind = TestApp.next(act, CardBindAct.class);
        ((TextView) bind.findViewById(R.id.bind_entity_cardNo_et)).setText("8660000000000003");
        ((TextView) bind.findViewById(R.id.f_wallet_card_password)).setText("12345");
        bind.findViewById(R.id.f_bind_entity_btn).performClick();
        assertEquals("输入的密码不正确", ShadowToast.getTextOfLatestToast());
    }
}
