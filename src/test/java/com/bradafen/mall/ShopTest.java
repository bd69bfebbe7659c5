/*
 * Checks a shop's screens against the stub server. open() starts the server, fires home action 5
 * for shop 502 and builds the ShopActivity it starts. Each further screen is followed with
 * MallKit.next from the one that opened it, so close() destroys the whole chain in @After. The
 * tests cover the shop's goods list and on-sale count, the detail and licence picture screens, and
 * search within the shop.
 */
package com.bradafen.mall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.helper.CommonComponentClickHelper;
import com.bradafen.common.model.TargetAction;
import com.bradafen.common.widget.FilterGoodsList;
import com.bradafen.mall.activity.PictureViewActivity;
import com.bradafen.mall.activity.ShopActivity;
import com.bradafen.mall.activity.ShopDetailActivity;
import com.bradafen.mall.activity.ShopSearchActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** Action 5 opens ShopActivity (/goods/shop) with the shop's goods; from it the shop detail, its licence pictures, and search in the shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private ShopActivity shop;

    @Before
    public void open() throws Exception {
        TestApp.serve();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonComponentClickHelper.INSTANCE.homeComponentClick(new TargetAction(false, 5, "502", "", 0), "", "");
        shop = MallKit.next(host, ShopActivity.class);
    }

    @After
    public void stop() {
        MallKit.close();
        StubServer.stop();
    }

    @Test
    public void shopListsItsGoods() {
        FilterGoodsList goods = shop.findViewById(R.id.filter_list);
        // Once the two goods have loaded, 1004 must come first. The on-sale label must show the
        // same count of 2.
        TestApp.waitFor(() -> goods.getGoodsAdapter().getData().size() == 2);
        assertEquals("1004", goods.getGoodsAdapter().getData().get(0).getId());
        assertEquals("2个在售商品", ((TextView) shop.findViewById(R.id.tv_goods_onsale)).getText().toString());
    }

    @Test
    public void shopDetailShowsMerchantAndLicencePictures() {
        shop.findViewById(R.id.tv_shop_details).performClick();
        ShopDetailActivity detail = MallKit.next(shop, ShopDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_name);
        // The test waits for the merchant name, then reads the phone and shop type without
        // waiting.
        TestApp.waitFor(() -> "优选数码专营店".equals(name.getText().toString()));
        assertEquals("4000000002", ((TextView) detail.findViewById(R.id.tv_telephone)).getText().toString());
        assertEquals("自营店铺", ((TextView) detail.findViewById(R.id.tv_type)).getText().toString());
        detail.findViewById(R.id.rl_cert_info).performClick();
        PictureViewActivity pictures = MallKit.next(detail, PictureViewActivity.class);
        TextView flag = pictures.findViewById(R.id.tv_flag);
        // "1/2" means the viewer shows the first of two licence pictures.
        TestApp.waitFor(() -> "1/2".equals(flag.getText().toString()));
    }

    @Test
    public void searchInShopFindsOnlyItsGoods() {
        shop.findViewById(R.id.tv_search_value).performClick();
        ShopSearchActivity search = MallKit.next(shop, ShopSearchActivity.class);
        ((EditText) search.findViewById(R.id.tv_search_key)).setText("20000");
        search.findViewById(R.id.tv_search).performClick();
        FilterGoodsList goods = search.findViewById(R.id.filter_list);
        TestApp.waitFor(() -> goods.getGoodsAdapter().getData().size() == 1);
        assertEquals("1005", goods.getGoodsAdapter().getData().get(0).getId());
        ((EditText) search.findViewById(R.id.tv_search_key)).setText("坚果");
        search.findViewById(R.id.tv_search).performClick();
        TestApp.waitFor(() -> goods.getGoodsAdapter().getData().isEmpty());
    }
}
