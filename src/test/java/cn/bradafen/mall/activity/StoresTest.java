/*
 * Drives the goods detail screen in a Robolectric run: each test opens the store through OldStore,
 * finds goods by a name fragment, clicks a view and takes the started activity with TestApp.next.
 * Server answers come in asynchronously, so tests wait with TestApp.waitFor before asserting on
 * lists, names or pages. StubServer is stopped after every test, so its state does not carry from
 * one test into the next. Tests that claim coupons or place orders log in first; the browsing
 * tests do not.
 */
package cn.bradafen.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import cn.bradafen.mall.view.XListView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import stubs.server.StubServer;

/** The goods detail's store page, pictures, description and comments; the cross-border order confirmation. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    /**
     * Stops StubServer after every test, pass or fail, so the next test does not meet a running
     * server.
     */
    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void detailEntersItsSellersStore() throws Exception {
        FCardStoreProductDetails detail = OldStore.detail(OldStore.open(), "坚果");
        assertEquals("福卡自营旗舰店", ((TextView) detail.findViewById(R.id.TextViewProductDetailsMerchantName)).getText().toString()); // beside 进入店铺
        detail.findViewById(R.id.TextViewProductDetailsEnterTheStore).performClick();
        OneStoreActivity shop = TestApp.next(detail, OneStoreActivity.class);
        XListView list = shop.findViewById(R.id.XLV_store_list_view);
        // The shop list's adapter is set only once the shop's answer has arrived, so asserting
        // earlier would find no rows.
        TestApp.waitFor(() -> list.getAdapter() != null);
        assertEquals("福卡自营旗舰店", ((TextView) shop.findViewById(R.id.T_base_title_name)).getText().toString());
        assertEquals(2, shop.listingAdapter.getCount()); // seller 501's four goods, two a row
        // With two goods a row, row 1 holds the third and fourth goods, so its right cell is the
        // fourth; a null convertView makes getView build a fresh row.
        android.view.View row = shop.listingAdapter.getView(1, null, list);
        assertEquals("氨基酸洗发水 500ml", ((TextView) row.findViewById(R.id.product_nameRight)).getText().toString());
        // Clicking the right half opens that goods' own detail, whose productName is filled in
        // asynchronously, hence the wait instead of an immediate assert.
        row.findViewById(R.id.layoutRight).performClick();
        FCardStoreProductDetails other = TestApp.next(shop, FCardStoreProductDetails.class);
        TestApp.waitFor(() -> "氨基酸洗发水 500ml".equals(other.productName));
    }

    @Test
    public void mySellersCouponListsTheSellersGoods() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        store.findViewById(R.id.coupon_center_button).performClick();
        FcardCouponCenterActivity center = TestApp.next(store, FcardCouponCenterActivity.class);
        // Clears earlier toasts so the toast read after the tap belongs to the claim.
        org.robolectric.shadows.ShadowToast.reset();
        CouponTest.tapRow(CouponTest.page(center, center.viewPager, 1), 0); // the seller's (501) coupon
        assertEquals("领取成功", OldStore.toastAfter());
        center.findViewById(R.id.right_text).performClick();
        FcardCouponActivity mine = TestApp.next(center, FcardCouponActivity.class);
        // Page 0 of the user's own coupons holds the coupon just claimed, and tapping it lists the
        // goods it applies to.
        CouponTest.tapRow(CouponTest.page(mine, mine.viewPager, 0), 0);
        OneStoreProductActivity goods = TestApp.next(mine, OneStoreProductActivity.class);
        // productAdapter stays null until the goods answer arrives.
        TestApp.waitFor(() -> goods.productAdapter != null);
        assertEquals(2, goods.productAdapter.getCount()); // seller 501's four goods, two a row
    }

    @Test
    public void crossBorderGoodsBoughtAtOnceGoToTheKaolaOrder() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        FCardStoreProductDetails detail = OldStore.detail(store, "耳机");
        // Button 4 buys at once, and for this goods it starts FuCardShopOrder_OK_KaoLa.
        detail.findViewById(R.id.ButtonproductDetailsButton4).performClick();
        FuCardShopOrder_OK_KaoLa order = TestApp.next(detail, FuCardShopOrder_OK_KaoLa.class);
        // The add-address prompt shows once the order screen has loaded with no saved address, so
        // confirming is refused on the address check.
        TestApp.waitFor(() -> order.findViewById(R.id.addchooseaddress_id).isShown());
        order.findViewById(R.id.bottom_confirm_total_price_tv_id).performClick();
        assertEquals("收货地址为空", TestApp.toast());
    }

    @Test
    public void kaolaOrderWithAddressAndIdNumberIsCreated() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        // A saved address gets past the address check, so the first refusal below is the missing
        // ID number.
        OldStore.saveAddress();
        FCardStoreProductDetails detail = OldStore.detail(store, "耳机");
        detail.findViewById(R.id.ButtonproductDetailsButton4).performClick();
        FuCardShopOrder_OK_KaoLa order = TestApp.next(detail, FuCardShopOrder_OK_KaoLa.class);
        // Waits for shippingCalculated so the confirm tap meets a loaded order screen.
        TestApp.waitFor(() -> order.shippingCalculated);
        OldStore.tap(order, R.id.bottom_confirm_total_price_tv_id);
        assertEquals("身份证号码为空或未保存", TestApp.toast());
        // A 16-digit number fails the format check; the 18-character one that follows, ending in
        // X, is saved.
        OldStore.tap(order, R.id.tv_save, "id_number", "1101011990030712");
        assertEquals("身份证号码格式错误", TestApp.toast());
        OldStore.tap(order, R.id.tv_save, "id_number", "11010119900307123X");
        assertEquals("保存成功", OldStore.toastAfter());
        order.findViewById(R.id.bottom_confirm_total_price_tv_id).performClick();
        // OldStore.after follows to the success screen, which lists the one created order.
        FCardStorePayStyleSuccess done = OldStore.after(order, FCardStorePayStyleSuccess.class);
        assertEquals(1, ((ListView) done.findViewById(R.id.orderlist)).getAdapter().getCount());
    }

    @Test
    public void detailOpensPicturesDescriptionAndComments() throws Exception {
        FCardStoreProductDetails detail = OldStore.detail(OldStore.open(), "坚果");
        ViewPager pager = detail.findViewById(R.id.ShopProductDetailsPurviewPager);
        // instantiateItem adds page 0 to the pager as its last child, which the next line clicks
        // to open the picture viewer.
        pager.getAdapter().instantiateItem(pager, 0);
        ((android.view.ViewGroup) pager).getChildAt(pager.getChildCount() - 1).performClick();
        FCardStoreProductDetailsImagview pictures = TestApp.next(detail, FCardStoreProductDetailsImagview.class);
        assertEquals(1, ((ViewPager) pictures.findViewById(R.id.product_imageviews)).getAdapter().getCount());

        detail.findViewById(R.id.RelativeLayoutProductDetails_Data).performClick();
        FCardStoreDetailsWebView web = TestApp.next(detail, FCardStoreDetailsWebView.class);
        ShadowWebView page = org.robolectric.Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.page_webview));
        // The description arrives as HTML passed to loadDataWithBaseURL, and the WebView's shadow
        // records it once the answer is in.
        TestApp.waitFor(() -> page.getLastLoadDataWithBaseURL() != null);
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("六种坚果果干"));

        // commentList fills asynchronously, and the comments screen's title count and list depend
        // on it being loaded.
        TestApp.waitFor(() -> !detail.commentList.isEmpty());
        detail.findViewById(R.id.RelativeLayoutProductDetails_ProductGoodReviews).performClick();
        FCardStoreDetailsComment comments = TestApp.next(detail, FCardStoreDetailsComment.class);
        assertEquals("商品评价(1)", ((TextView) comments.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(1, ((ListView) comments.findViewById(R.id.comment_list)).getAdapter().getCount());
    }
}
