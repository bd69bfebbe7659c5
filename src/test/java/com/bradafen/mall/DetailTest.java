/*
 * Checks the goods detail screen for a logged-in user against the stub server. serve() starts the
 * server, builds a bare host Activity and logs in through it. open() fires home action 2 for a spu
 * id, builds the DetailActivity it starts and waits until the list has loaded. chooseSpec drives
 * the GoodsChoiceDialog that both add-to-cart and buy-now open. cart() reads the server's cart
 * over HTTP, so a test can check what was posted as well as what the screen shows. One test
 * changes the stub's data by reflection before opening the goods.
 */
package com.bradafen.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.bradafen.mall.TestApp;
import com.bradafen.cart.OrderConfirmActivity;
import com.bradafen.common.helper.CommonComponentClickHelper;
import com.bradafen.common.dialog.AddressChoiceDialog;
import com.bradafen.common.model.OrderConfirmBean;
import com.bradafen.common.model.TargetAction;
import com.bradafen.mall.model.GoodsEmptyModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradafen.mall.activity.DetailActivity;
import com.bradafen.mall.dialog.GoodsChoiceDialog;
import com.bradafen.mall.dialog.GoodsOutOfStockDialog;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.lang.reflect.Field;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** Action 2 opens DetailActivity (/goods/detail) for a logged-in user: spec and count, add to cart, buy now, out of stock. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * A plain Activity that serves as the from screen for MallKit.next and as the context for
     * TestApp.login.
     */
    private Activity host;

    @Before
    public void serve() throws Exception {
        TestApp.serve();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        TestApp.login(host);
    }

    @After
    public void stop() {
        MallKit.close();
        StubServer.stop();
    }

    private DetailActivity open(String spuId) {
        // Action type 2 carries the spu id as its target, and every other argument is left false,
        // empty or zero.
        CommonComponentClickHelper.INSTANCE.homeComponentClick(new TargetAction(false, 2, spuId, "", 0), "", "");
        DetailActivity detail = MallKit.next(host, DetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.rv_list);
        // At least three rows means the detail response has been bound.
        // choosingAddressShowsItsDeliveryFee reads row 1 of that list.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() >= 3);
        return detail;
    }

    /** Opens the spec dialog with button, taps value index of the first spec group, waits until the dialog shows that sku. */
    private Dialog chooseSpec(DetailActivity detail, int button, int index, String skuId) {
        detail.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The button is expected to show the spec dialog at once, so the latest dialog is read
        // without waiting.
        assertTrue(dialog instanceof GoodsChoiceDialog);
        RecyclerView groups = dialog.findViewById(R.id.rv_list);
        TextView code = dialog.findViewById(R.id.tv_goods_code);
        // the dialog's own first query (no spec chosen) shows its sku first: answered after the tap's, it would undo it
        TestApp.waitFor(() -> code.getText().toString().contains("SKU") && groups.findViewHolderForAdapterPosition(0) != null);
        // The value tags of the first spec group are the children of fl_spec_list, and index picks
        // among them. For example, index 1 on spu 1004 selects sku 100402.
        ViewGroup tags = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_spec_list);
        tags.getChildAt(index).performClick();
        // endsWith matches only the sku of the tap, not the sku the dialog first showed.
        TestApp.waitFor(() -> code.getText().toString().endsWith("SKU" + skuId));
        return dialog;
    }

    @Test
    public void addToCartPostsChosenSkuAndCountRises() throws Exception {
        DetailActivity detail = open("1004");
        // For spu 1004, value 1 of the first group is sku 100402, which the cart check below looks
        // for.
        Dialog dialog = chooseSpec(detail, R.id.tv_add_cart, 1, "100402");
        dialog.findViewById(R.id.tv_confirm).performClick();
        TextView count = detail.findViewById(R.id.tv_cart_count);
        TestApp.waitFor(() -> "1".equals(count.getText().toString()));
        assertEquals("已成功加入购物车", TestApp.toast());
        assertEquals(View.VISIBLE, count.getVisibility());
        // The server's own cart must hold skuId 100402 as a number. This proves which sku was
        // posted, not only that the badge went up.
        assertTrue(cart().contains("\"skuId\":100402"));
    }

    @Test
    public void buyNowOpensConfirmOrderWithChosenSku() {
        DetailActivity detail = open("1004");
        // Value 0 of spu 1004 is sku 100401. Buy-now posts nothing and passes the choice in the
        // intent.
        Dialog dialog = chooseSpec(detail, R.id.ll_buy_content, 0, "100401");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The confirm tap starts OrderConfirmActivity from the detail screen, so its intent is
        // read from that shadow, and the confirm screen itself is never built.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        OrderConfirmBean bean = (OrderConfirmBean) next.getSerializableExtra("orderConfirmBean");
        assertEquals(OrderConfirmBean.ORDER_BUY_NOW, bean.getOrderType());
        assertEquals(100401L, bean.getOrderSkuBOList().get(0).getSkuId());
    }

    @Test
    public void soldOutSpecIsNotAdded() throws Exception {
        DetailActivity detail = open("1001");
        TestApp.waitFor(() -> "¥89.00".equals(((TextView) detail.findViewById(R.id.tv_sale_price)).getText().toString())); // the chosen 750g's, not the lowest
        // For spu 1001, value 1 is sku 100102. The test expects the stock toast, and the server
        // cart must not gain that sku.
        Dialog dialog = chooseSpec(detail, R.id.tv_add_cart, 1, "100102");
        dialog.findViewById(R.id.tv_confirm).performClick();
        TestApp.waitFor(() -> "商品库存不足".equals(TestApp.toast()));
        assertTrue(!cart().contains("100102"));
    }

    @Test
    public void soldOutGoodsShowsOutOfStockDialog() throws Exception {
        // data is a static JsonObject held by StubServer. This test sets the stock of the first
        // sku of the third goods entry to 0 before opening spu 1003.
        Field data = StubServer.class.getDeclaredField("data");
        data.setAccessible(true);
        ((JsonObject) data.get(null)).getAsJsonArray("goods").get(2).getAsJsonObject()
                .getAsJsonArray("skus").get(0).getAsJsonObject().addProperty("stock", 0);
        DetailActivity detail = open("1003");
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GoodsOutOfStockDialog);
        // With the goods sold out, the whole buy area is hidden, in addition to the dialog being
        // shown.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_buy_content).getVisibility());
    }

    @Test
    public void shareAndCallOpenTheirSheets() {
        DetailActivity detail = open("1004");
        detail.findViewById(R.id.iv_share).performClick();
        // Both sheets are requested before any wait. The test waits for the call sheet, then
        // checks that the share sheet is also in place.
        detail.findViewById(R.id.ll_service).performClick();
        TestApp.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("callPhoneBottomFragment") != null);
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("shareBottomFragment") != null);
    }

    @Test
    public void weChatShareSendsTheGoodsPage() {
        DetailActivity detail = open("1004");
        detail.findViewById(R.id.iv_share).performClick();
        TestApp.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("shareBottomFragment") != null);
        View sheet = detail.getSupportFragmentManager().findFragmentByTag("shareBottomFragment").requireView();
        // The first row of the share sheet must be WeChat friends, labelled "微信好友", before it is
        // tapped.
        View weChat = ((RecyclerView) sheet.findViewById(R.id.sheet_recyclerview)).getChildAt(0);
        assertEquals("微信好友", ((TextView) weChat.findViewById(R.id.sheet_dialog_item_tv)).getText().toString());
        weChat.performClick();
        TestApp.waitFor(() -> "分享成功".equals(TestApp.toast()));
        // The share recorded by ShareAction must target WeChat and carry the goods page URL for
        // spu 1004 and the goods title.
        ShareAction share = ShareAction.lastShare();
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        assertTrue(share.getMedia().toUrl().endsWith("/good_detail?from=android&spuId=1004"));
        assertEquals("蓝牙耳机 降噪版", share.getMedia().getTitle());
    }

    @Test
    public void unknownGoodsShowsServerMessage() {
        // open() is not used here, because an unknown spu never fills three rows. The test waits
        // for the title bar to show instead.
        CommonComponentClickHelper.INSTANCE.homeComponentClick(new TargetAction(false, 2, "9999", "", 0), "", "");
        DetailActivity detail = MallKit.next(host, DetailActivity.class);
        TestApp.waitFor(() -> detail.findViewById(R.id.titleBar).getVisibility() == View.VISIBLE);
        RecyclerView list = detail.findViewById(R.id.rv_list);
        // Row 0 is expected to be a GoodsEmptyModel that carries the server's message for spu
        // 9999.
        Object row = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("商品不存在或已下架", ((GoodsEmptyModel) row).getDesc());
    }

    @Test
    public void choosingAddressShowsItsDeliveryFee() {
        DetailActivity detail = open("1004");
        RecyclerView list = detail.findViewById(R.id.rv_list);
        assertEquals("\u00A58.00", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_trans_price)).getText().toString()); // the shop's fee to the default address
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_address_content).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AddressChoiceDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView addresses = dialog.findViewById(R.id.rv_list);
        addresses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The row is looked up again on every poll, because it may be rebound and its holder
        // replaced after the address changes.
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null && "\u00A58.00".equals(
                ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_trans_price)).getText().toString()));
    }

    /**
     * Posts an empty JSON body to the cart endpoint with a sessionId header. The call runs
     * synchronously on the test thread and returns the raw body, which the tests search as text.
     */
    private static String cart() throws Exception {
        Request request = new Request.Builder().url(StubServer.baseUrl() + "/order-api/cart/get/v2")
                .header("sessionId", "stub-session-10001")
                .post(RequestBody.create("{}", MediaType.get("application/json"))).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}
