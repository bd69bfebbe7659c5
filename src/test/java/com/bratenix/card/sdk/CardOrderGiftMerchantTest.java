package com.bratenix.card.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.utils.CardCreatorUtils;
import com.bratenix.card.sdk.act.common.CardAllOrderAct;
import com.bratenix.card.sdk.act.dzk.order.CardDzkDetialAct;
import com.bratenix.card.sdk.act.dzk.order.CardDzkOrderListAct;
import com.bratenix.card.sdk.act.gift.CardGiftInfoAct;
import com.bratenix.card.sdk.act.gift.CardGiftListAct;
import com.bratenix.card.sdk.act.gift.CardGiftRecordActivity;
import com.bratenix.card.sdk.act.merchant.MerchantBrandActivity;
import com.bratenix.card.sdk.act.merchant.MerchantDetialActivity;
import com.bratenix.card.sdk.act.merchant.MerchantSearchActivity;
import com.bratenix.card.sdk.act.stk.order.CardStkOrderDetialAct;
import com.bratenix.card.sdk.act.stk.order.CardStkOrderListAct;
import com.bratenix.card.sdk.entity.rsp.item.EnterBrandMerchantItem;
import com.bratenix.card.sdk.entity.MerchantEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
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
    public void ordersOpenTheirDetails() {
        CardAllOrderAct all = CardSdkRun.action(main, 100, CardAllOrderAct.class);
        all.findViewById(R.id.virtual_order_layout).performClick();
        CardDzkOrderListAct dzk = TestApp.next(all, CardDzkOrderListAct.class);
        CardSdkRun.waitShows(dzk, "订单号：DZK4001");
        firstRow(dzk).performClick();
        CardDzkDetialAct dzkDetail = TestApp.next(dzk, CardDzkDetialAct.class);
        CardSdkRun.waitShows(dzkDetail, "未支付");
        CardSdkRun.waitShows(dzkDetail, "¥:100.00");
        all.findViewById(R.id.entity_order_layout).performClick();
        CardStkOrderListAct stk = TestApp.next(all, CardStkOrderListAct.class);
        CardSdkRun.waitShows(stk, "STK3001");
        firstRow(stk).performClick();
        CardStkOrderDetialAct stkDetail = TestApp.next(stk, CardStkOrderDetialAct.class);
        CardSdkRun.waitShows(stkDetail, "快递寄送");
        CardSdkRun.waitShows(stkDetail, "收件人:\t张三");
        CardSdkRun.waitShows(stkDetail, "卡面值500.0元");
    }

    @Test
    public void aClosedECardOrderIsDeleted() {
        CardAllOrderAct all = CardSdkRun.action(main, 100, CardAllOrderAct.class);
        all.findViewById(R.id.virtual_order_layout).performClick();
        CardDzkOrderListAct dzk = TestApp.next(all, CardDzkOrderListAct.class);
        CardSdkRun.waitShows(dzk, "订单号：DZK3901");
        android.view.View closed = row(dzk, 1);
        assertEquals("删除订单", ((android.widget.TextView) closed.findViewById(R.id.dzk_order_btn)).getText().toString());
        closed.findViewById(R.id.dzk_order_btn).performClick();
        assertEquals(true, CardSdkRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        TestApp.waitFor(() -> "删除成功".equals(TestApp.toast()));
        TestApp.waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) dzk.findViewById(R.id.ordermanager_mlist)).getAdapter().getItemCount() == 1);
        CardSdkRun.waitShows(dzk, "订单号：DZK4001");
    }

    @Test
    public void aPhysicalOrderOnItsWayIsReceived() {
        CardAllOrderAct all = CardSdkRun.action(main, 100, CardAllOrderAct.class);
        all.findViewById(R.id.entity_order_layout).performClick();
        CardStkOrderListAct stk = TestApp.next(all, CardStkOrderListAct.class);
        CardSdkRun.waitShows(stk, "确认收货");
        android.widget.TextView state = row(stk, 1).findViewById(R.id.stk_order_item_state); // STK2901, paid and sent
        assertEquals("确认收货", state.getText().toString());
        state.performClick();
        TestApp.waitFor(() -> "收货成功".equals(TestApp.toast()));
        CardSdkRun.waitShows(stk, "已签收");
        row(stk, 1).performClick();
        CardStkOrderDetialAct detail = TestApp.next(stk, CardStkOrderDetialAct.class);
        CardSdkRun.waitShows(detail, "付款时间:");
        CardSdkRun.waitShows(detail, "2026-11-20 10:05:00");
        CardSdkRun.waitShows(detail, "已收货");
    }

    @Test
    public void aPhysicalOrderOnItsWayIsReceivedFromItsDetail() {
        CardAllOrderAct all = CardSdkRun.action(main, 100, CardAllOrderAct.class);
        all.findViewById(R.id.entity_order_layout).performClick();
        CardStkOrderListAct stk = TestApp.next(all, CardStkOrderListAct.class);
        CardSdkRun.waitShows(stk, "确认收货");
        row(stk, 1).performClick(); // STK2901, paid and sent
        CardStkOrderDetialAct detail = TestApp.next(stk, CardStkOrderDetialAct.class);
        CardSdkRun.waitShows(detail, "待收货");
        TextView action = detail.findViewById(R.id.order_detial_btn);
        assertEquals("确认收货", action.getText().toString());
        action.performClick();
        TestApp.waitFor(() -> "收货成功".equals(TestApp.toast()));
    }

    private static android.view.View firstRow(Activity list) {
        return row(list, 0);
    }

    private static android.view.View row(Activity list, int position) {
        return ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.ordermanager_mlist))
                .findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void giftCodesOpenGiftScreens() {
        CardGiftRecordActivity records = CardSdkRun.action(main, 102, CardGiftRecordActivity.class);
        CardSdkRun.waitShows(records, "暂时没有赠予的卡");
        CardGiftListAct list = CardSdkRun.action(main, 103, CardGiftListAct.class);
        CardSdkRun.waitShows(list, "8660 0000 0000 0002");
    }

    @Test
    public void aCardIsGiftedAfterThePayPassword() throws Exception {
        TestApp.httpsToStandIn(); // the password keyboard's key
        CardGiftListAct list = CardSdkRun.action(main, 103, CardGiftListAct.class);
        CardSdkRun.waitShows(list, "8660 0000 0000 0001");
        list.findViewById(R.id.zengyu_bt).performClick();
        assertEquals("请选择需要赠送的卡片", TestApp.toast());
        android.widget.AdapterView<?> cards = list.findViewById(R.id.chose_card_listView);
        cards.performItemClick(null, 0, 0);
        list.findViewById(R.id.zengyu_bt).performClick();
        android.app.Dialog pwdDialog = ShadowDialog.getLatestDialog();
        cn.passguard.PassGuardEdit pwd = pwdDialog.findViewById(com.bratenix.paysdk.R.id.password_et_dialog);
        pwd.setText("654321");
        TestApp.waitFor(() -> !pwd.getSM2SM4Ciphertext().isEmpty());
        pwdDialog.findViewById(com.bratenix.paysdk.R.id.common_dialog_confirm_tv).performClick();
        TestApp.waitFor(() -> CardSdkRun.shows(ShadowDialog.getLatestDialog(), "支付密码错误"));
        list.findViewById(R.id.zengyu_bt).performClick();
        pwd.setText("123456");
        TestApp.waitFor(() -> !pwd.getSM2SM4Ciphertext().isEmpty());
        pwdDialog.findViewById(com.bratenix.paysdk.R.id.common_dialog_confirm_tv).performClick();
        TestApp.waitFor(() -> CardSdkRun.shows(ShadowDialog.getLatestDialog(), "500.00"));
        ShadowDialog.getLatestDialog().findViewById(R.id.zengyu_dialog_btn).performClick();
        CardGiftInfoAct info = TestApp.next(list, CardGiftInfoAct.class);
        CardSdkRun.waitShows(info, "电子福卡500.00元");
        info.findViewById(R.id.zs_guding_tv).performClick(); // the fixed cover
        info.findViewById(R.id.zs_music_tv_chose).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.music_pop_sure).performClick(); // the first music
        info.findViewById(R.id.zs_weichat_tv).performClick();
        TestApp.waitFor(() -> "请设置分享回调接口".equals(TestApp.toast())); // given; sharing is the host's
        CardGiftRecordActivity records = CardSdkRun.action(main, 102, CardGiftRecordActivity.class);
        CardSdkRun.waitShows(records, "500.00元电子福卡");
        CardSdkRun.waitShows(records, "卡号:8660000000000001");
        assertEquals(true, CardSdkRun.click(records.getWindow().getDecorView(), "取消赠送")); // the gift is still waiting: take it back
        assertEquals(true, CardSdkRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        TestApp.waitFor(() -> "取消赠送成功".equals(TestApp.toast()));
        CardSdkRun.waitShows(records, "已取消");
        androidx.fragment.app.Fragment tab = records.getSupportFragmentManager().findFragmentById(R.id.update_layout);
        records.getSupportFragmentManager().beginTransaction().detach(tab).commitNow(); // its view destroyed
        records.getSupportFragmentManager().beginTransaction().attach(tab).commitNow(); // and made again
        CardSdkRun.waitShows(records, "已取消");
    }

    @Test
    public void nearbyMerchantsSearchByName() {
        MerchantEntity entity = new MerchantEntity(); // as the home part's FukaFragment.startMerchant
        entity.setLatitude(39.9);
        entity.setLongitude(116.4);
        Bundle bundle = new Bundle();
        bundle.putSerializable("merchantEntity", entity);
        CardCreatorUtils.cardCreator.openMerchant(95, bundle);
        MerchantSearchActivity search = TestApp.next(main, MerchantSearchActivity.class);
        RecyclerView shops = search.findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> shops.getAdapter().getItemCount() == 2); // all nearby
        search.findViewById(R.id.merchant_search_img).performClick();
        assertEquals("请输入要搜索的内容", TestApp.toast());
        ((TextView) search.findViewById(R.id.merchant_search_et)).setText("书店");
        search.findViewById(R.id.merchant_search_img).performClick();
        TestApp.waitFor(() -> shops.getAdapter().getItemCount() == 1);
        CardSdkRun.waitShows(search, "福卡示例书店");
        shops.findViewHolderForAdapterPosition(0).itemView.performClick();
        CardSdkRun.waitShows(TestApp.next(search, MerchantDetialActivity.class), "示例市示例路8号");
    }

    @Test
    public void aNewSearchAfterTheLastPageLoadsMoreAgain() {
        MerchantEntity entity = new MerchantEntity();
        Bundle bundle = new Bundle();
        bundle.putSerializable("merchantEntity", entity);
        CardCreatorUtils.cardCreator.openMerchant(95, bundle);
        MerchantSearchActivity search = TestApp.next(main, MerchantSearchActivity.class);
        SmartRefreshLayout refresh = search.findViewById(R.id.brand_refresh_layout);
        RecyclerView shops = search.findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> shops.getAdapter().getItemCount() == 2);
        ((TextView) search.findViewById(R.id.merchant_search_et)).setText("书店");
        search.findViewById(R.id.merchant_search_img).performClick();
        TestApp.waitFor(() -> shops.getAdapter().getItemCount() == 1); // one page
        refresh.autoLoadMore();
        TestApp.waitFor(() -> "暂时无更多数据".equals(TestApp.toast()));
        ((TextView) search.findViewById(R.id.merchant_search_et)).setText("福卡");
        search.findViewById(R.id.merchant_search_img).performClick();
        CardSdkRun.waitShows(search, "福卡示例便利店");
        assertEquals(true, ReflectionHelpers.getField(refresh, "mEnableLoadMore")); // off only while the last search was at its end
    }

    @Test
    public void aSearchWithNoMatchesShowsNoShops() {
        CardCreatorUtils.cardCreator.openMerchant(95, merchantBundle());
        MerchantSearchActivity search = TestApp.next(main, MerchantSearchActivity.class);
        RecyclerView shops = search.findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> shops.getAdapter().getItemCount() == 2);
        ((TextView) search.findViewById(R.id.merchant_search_et)).setText("无此商户");
        search.findViewById(R.id.merchant_search_img).performClick();
        TestApp.waitFor(() -> shops.getAdapter().getItemCount() == 0);
    }

    /** An empty search is refused and keeps the filter: the next page is asked for with it. */
    @Test
    public void anEmptySearchKeepsTheFilterForMorePages() {
        StubServer.put("cardSdkMerchants", "[{\"shopName\": \"福卡示例便利店\"}, {\"shopName\": \"福卡示例书店\"}, {\"shopName\": \"示例面包房\"}]");
        CardCreatorUtils.cardCreator.openMerchant(95, merchantBundle());
        MerchantSearchActivity search = TestApp.next(main, MerchantSearchActivity.class);
        RecyclerView shops = search.findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> shops.getAdapter().getItemCount() == 3);
        TextView name = search.findViewById(R.id.merchant_search_et);
        name.setText("福卡");
        search.findViewById(R.id.merchant_search_img).performClick();
        TestApp.waitFor(() -> shops.getAdapter().getItemCount() == 2);
        name.setText("");
        search.findViewById(R.id.merchant_search_img).performClick();
        assertEquals("请输入要搜索的内容", TestApp.toast());
        ((SmartRefreshLayout) search.findViewById(R.id.brand_refresh_layout)).autoLoadMore();
        TestApp.waitFor(() -> shops.getAdapter().getItemCount() > 2);
        assertEquals(4, shops.getAdapter().getItemCount()); // the stand-in sends the two matches again, not all three shops
    }

    private static Bundle merchantBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("merchantEntity", new MerchantEntity());
        return bundle;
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
