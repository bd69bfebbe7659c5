package com.bratenix.card.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;
import cn.bradafen.mall.TestApp;
import com.bratenix.card.sdk.act.common.CardAllOrderAct;
import com.bratenix.card.sdk.act.dzk.buy.CardChoseCardAct;
import com.bratenix.card.sdk.act.dzk.order.CardDzkOrderListAct;
import com.bratenix.card.sdk.act.dzk.buy.CardDzkMoneySelectAct;
import com.bratenix.card.sdk.act.stk.buy.CardStkMoneySelectAct;
import com.bratenix.paysdk.act.PayInitActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/** Buying cards: an e-card (action 99) through the pay SDK, a physical card (action 98). */
@RunWith(RobolectricTestRunner.class)
public class CardBuyTest {
    private Activity main;

    @Before
    public void open() throws Exception {
        main = CardSdkRun.main();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void twoECardsOf100MakeAn200OrderLeftUnpaid() {
        CardChoseCardAct styles = CardSdkRun.action(main, 99, CardChoseCardAct.class);
        GridView grid = styles.findViewById(R.id.chose_card_listView);
        TestApp.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        grid.performItemClick(null, 0, 0);
        CardDzkMoneySelectAct buy = TestApp.next(styles, CardDzkMoneySelectAct.class);
        buy.findViewById(R.id.dzk_cardmoney_tv).performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        ((TextView) pop.findViewById(R.id.dzk_custom_money_et)).setText("100");
        pop.findViewById(R.id.dzk_custom_money_sure_btn).performClick();
        buy.findViewById(R.id.dzk_jiahao_img).performClick();
        buy.findViewById(R.id.dzk_jiahao_img).performClick();
        assertEquals("¥200.00", ((TextView) buy.findViewById(R.id.yuding_money_tv)).getText().toString());
        ((TextView) buy.findViewById(R.id.cardpwd_phone_et)).setText("13800000001");
        ((TextView) buy.findViewById(R.id.cardpwd_phone_yzm_et)).setText(StubServer.smsCode());
        buy.findViewById(R.id.pay_select_btn).performClick();
        assertEquals("请阅读并同意《福卡章程》、《福卡服务协议》和《裕福支付服务协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) buy.findViewById(R.id.dianzika_cb)).setChecked(true);
        buy.findViewById(R.id.pay_select_btn).performClick();
        TestApp.waitFor(() -> org.robolectric.Shadows.shadowOf(buy).peekNextStartedActivity() != null);
        TestApp.next(buy, PayInitActivity.class);
        CardAllOrderAct all = CardSdkRun.action(main, 100, CardAllOrderAct.class);
        all.findViewById(R.id.virtual_order_layout).performClick();
        CardDzkOrderListAct orders = TestApp.next(all, CardDzkOrderListAct.class);
        CardSdkRun.waitShows(orders, "订单号：DZK5001");
        CardSdkRun.waitShows(orders, "¥200.00");
        CardSdkRun.waitShows(orders, "待支付");
    }

    @Test
    public void physicalCardNeedsAType() {
        CardStkMoneySelectAct buy = CardSdkRun.action(main, 98, CardStkMoneySelectAct.class);
        buy.findViewById(R.id.buy_type_commit_btn).performClick();
        assertEquals("请选择购买类型", ShadowToast.getTextOfLatestToast());
    }
}
