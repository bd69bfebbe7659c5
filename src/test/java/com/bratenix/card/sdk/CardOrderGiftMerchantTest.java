package com.bratenix.card.sdk;

import android.app.Activity;
import android.os.Bundle;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.utils.CardCreatorUtils;
import com.bratenix.card.sdk.act.common.CardAllOrderAct;
import com.bratenix.card.sdk.act.dzk.order.CardDzkOrderListAct;
import com.bratenix.card.sdk.act.gift.CardGiftListAct;
import com.bratenix.card.sdk.act.gift.CardGiftRecordActivity;
import com.bratenix.card.sdk.act.merchant.MerchantBrandActivity;
import com.bratenix.card.sdk.act.merchant.MerchantDetialActivity;
import com.bratenix.card.sdk.act.stk.order.CardStkOrderListAct;
import com.bratenix.card.sdk.entity.rsp.item.EnterBrandMerchantItem;
import com.bratenix.card.sdk.entity.MerchantEntity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** Card orders (action 100), gifts (102, 103) and merchants (CardCreator.openMerchant from the home part). */
@RunWith(RobolectricTestRunner.class)
public class CardOrderGiftMerchantTest {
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
    public void ordersListBothKinds() {
        CardAllOrderAct all = CardSdkRun.action(main, 100, CardAllOrderAct.class);
        all.findViewById(R.id.virtual_order_layout).performClick();
        CardDzkOrderListAct dzk = TestApp.next(all, CardDzkOrderListAct.class);
        CardSdkRun.waitShows(dzk, "订单号：DZK4001");
        CardSdkRun.waitShows(dzk, "待支付");
        all.findViewById(R.id.entity_order_layout).performClick();
        CardStkOrderListAct stk = TestApp.next(all, CardStkOrderListAct.class);
        CardSdkRun.waitShows(stk, "STK3001");
    }

    @Test
    public void giftCodesOpenGiftScreens() {
        CardGiftRecordActivity records = CardSdkRun.action(main, 102, CardGiftRecordActivity.class);
        CardSdkRun.waitShows(records, "暂时没有赠予的卡");
        CardGiftListAct list = CardSdkRun.action(main, 103, CardGiftListAct.class);
        CardSdkRun.waitShows(list, "8660 0000 0000 0002");
    }

    @Test
    public void brandMerchantsLeadToDetail() {
        MerchantEntity entity = new MerchantEntity();
        EnterBrandMerchantItem brand = new EnterBrandMerchantItem();
        brand.setMerchantName("福卡示例品牌");
        entity.setBrandMerchantItem(brand);
        Bundle bundle = new Bundle();
        bundle.putSerializable("merchantEntity", entity);
        CardCreatorUtils.cardCreator.openMerchant(17, bundle);
        MerchantBrandActivity list = TestApp.next(main, MerchantBrandActivity.class);
        CardSdkRun.waitShows(list, "福卡示例便利店");
        ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recyclerView))
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        MerchantDetialActivity detail = TestApp.next(list, MerchantDetialActivity.class);
        CardSdkRun.waitShows(detail, "示例市示例路2号");
    }
}
