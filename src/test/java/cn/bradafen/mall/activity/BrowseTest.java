/*
 * Drives the store's browsing screens under Robolectric against StubServer. Each test opens the
 * store with OldStore.open and taps views as a user would. TestApp.next then builds the screen
 * that the tap started, and TestApp.waitFor polls until the server's answers have filled the
 * adapters. The tests cover the category tab's expandable list leading to a goods listing, the
 * banner listing with its price sort and attribute filter, the travel block's login gate, and
 * brand icons that open either a web page or a goods grid.
 */
package cn.bradafen.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.entity.CardStoreGetProductResponce;
import cn.bradafen.mall.entity.CardStoreSelectionItemResponce;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import cn.bradafen.mall.utils.Constants;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** Job 62: browsing the old store: the categories tab's goods lists and the home page's blocks. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Runs after every test, passing or failing, so the server started by OldStore.open does not
     * carry its state into the next test.
     */
    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void categoryTabListsTheCategorysGoods() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        // The second bottom tab is the categories page; its right-hand list fills only after the
        // server answers, hence the wait for at least one group.
        store.findViewById(R.id.rbtn_second_page).performClick();
        ExpandableListView right = store.findViewById(R.id.classfication_layout_right);
        // Both checks are needed: the adapter can be set before any group arrives, and getGroup(0)
        // below needs at least one group.
        TestApp.waitFor(() -> right.getExpandableListAdapter() != null && right.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter groups = right.getExpandableListAdapter();
        assertEquals("休闲零食", ((CardStoreSelectionItemResponce) groups.getGroup(0)).getName());
        // Builds the first group's first child row straight from the adapter, passing null as the
        // convertView so a fresh row is inflated, instead of relying on the list having laid out
        // its children.
        ViewGroup row = (ViewGroup) groups.getChildView(0, 0, false, null, right);
        TextView nuts = row.findViewById(R.id.grid_item_title_goods_classification);
        assertEquals("坚果", nuts.getText().toString());
        nuts.performClick();
        // The click starts the listing activity; TestApp.next builds the screen the store started
        // so its adapter can be read.
        FuCardShopListing list = TestApp.next(store, FuCardShopListing.class);
        TestApp.waitFor(() -> list.productAdapter != null);
        assertEquals(1, list.productAdapter.getCount());
        assertEquals("1001", ((CardStoreGetProductResponce) list.productAdapter.getItem(0)).getId());
    }

    /** The id of the listing's first goods. */
    private static String first(FuCardShopListing list) {
        // The cast holds only while productAdapter serves CardStoreGetProductResponce items and
        // position 0 exists; callers first wait on the count, and the polling lambdas below call
        // this repeatedly until the expected id comes first.
        return ((CardStoreGetProductResponce) list.productAdapter.getItem(0)).getId();
    }

    @Test
    public void bannerListingSortsByPriceAndFiltersByAnAttribute() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        ViewGroup dots = store.findViewById(R.id.litter_dot);
        // Four dots mean the banner's pages have arrived, so the pager's adapter has the page at
        // index 2 that the next lines take.
        TestApp.waitFor(() -> dots.getChildCount() == 4);
        ViewPager banner = store.findViewById(R.id.first_banner);
        // instantiateItem hands back the page view for index 2 without scrolling the pager to it.
        View digital = (View) banner.getAdapter().instantiateItem(banner, 2); // 数码好物: productlist-2-c21
        // A down event followed by an up event is dispatched instead of performClick, so the
        // page's own touch handling sees a tap.
        digital.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        digital.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        FuCardShopListing list = TestApp.next(store, FuCardShopListing.class);
        TestApp.waitFor(() -> list.productAdapter != null && list.productAdapter.getCount() == 2);
        assertEquals("1004", first(list));
        // The reorder is polled rather than asserted at once, because the sorted list lands only
        // after the screen's answer comes back.
        list.findViewById(R.id.ll_price).performClick(); // cheapest first: the ¥129 power bank
        TestApp.waitFor(() -> "1005".equals(first(list)));
        list.findViewById(R.id.ll_filter).performClick();
        ViewGroup groups = list.findViewById(R.id.newexpandablelistview_ly);
        // The filter panel holds one child per attribute group; two are expected, brand and port.
        TestApp.waitFor(() -> groups.getChildCount() == 2);
        assertEquals("品牌", ((TextView) groups.getChildAt(0).findViewById(R.id.classfication_textview_name)).getText().toString());
        ViewGroup port = (ViewGroup) groups.getChildAt(1);
        assertEquals("接口", ((TextView) port.findViewById(R.id.classfication_textview_name)).getText().toString());
        // Tapping the group's header opens its list of values, whose adapter then holds the two
        // values asserted below.
        port.findViewById(R.id.classfication_textview_ry).performClick();
        ListView values = port.findViewById(R.id.cardshoplisting_all_listview);
        assertEquals(2, values.getAdapter().getCount());
        // performItemClick with a null view picks position 0 of the values; bt_ok then applies the
        // choice, narrowing the listing from two goods to one.
        values.performItemClick(null, 0, 0); // 蓝牙
        list.findViewById(R.id.bt_ok).performClick();
        TestApp.waitFor(() -> list.productAdapter.getCount() == 1);
        assertEquals("1004", first(list));
    }

    @Test
    public void travelBlockOpensTheAdPageForTheUserOnlyWhenLoggedIn() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        // The first tap happens while signed out and must start the login screen; TestApp.next
        // fails otherwise, which makes it the check of the gate.
        store.findViewById(R.id.travel_layout).performClick();
        TestApp.next(store, FCardLoginActivity.class);
        // login starts its own login screen, waits for its toast and idles the main looper, so the
        // signed-in state is in place before the second tap.
        OldStore.login(store);
        store.findViewById(R.id.travel_layout).performClick();
        FuCardAdActivity ad = TestApp.next(store, FuCardAdActivity.class);
        assertEquals("青枫电影", ((TextView) ad.findViewById(R.id.TextTitle)).getText().toString());
        // The expected URL is built from Constants.UserId, the same field that is set by the login
        // above.
        assertEquals("http://shop.example/?uid=" + Constants.UserId,
                shadowOf((WebView) ad.findViewById(R.id.WebView)).getLastLoadedUrl());
    }

    /** The store home, once its title words have come (the brand icons' links with them), with the brand icon tapped. */
    private static YuFuMallMainActivity tapBrandIcon(int icon) throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        ViewGroup dots = store.findViewById(R.id.litter_dot);
        // Four banner dots show the home page's data has loaded; the brand icons' targets come
        // with it, so the tap waits for them.
        TestApp.waitFor(() -> dots.getChildCount() == 4);
        store.findViewById(icon).performClick();
        return store;
    }

    @Test
    public void brandIconWithAPageLinkOpensTheWebView() throws Exception {
        YuFuMallMainActivity store = tapBrandIcon(R.id.brand_icon_one);
        // brand_icon_one carries a page link, so its tap opens the web view screen rather than a
        // listing.
        FCardStoreMainWebView page = TestApp.next(store, FCardStoreMainWebView.class);
        assertEquals("http://mall.shop.example/activity/newcomer.html",
                shadowOf((WebView) page.findViewById(R.id.page_webview)).getLastLoadedUrl());
    }

    @Test
    public void brandIconWithAnActivityLinkListsItsGoodsAndOpensOne() throws Exception {
        YuFuMallMainActivity store = tapBrandIcon(R.id.brand_icon_eight);
        FuCardShopGraviewListing list = TestApp.next(store, FuCardShopGraviewListing.class);
        // The three goods pair up left and right in rows, so they fill two rows: getAllProducts
        // has three entries while getCount is two.
        TestApp.waitFor(() -> list.listAdapter.getAllProducts().size() == 3);
        assertEquals(2, list.listAdapter.getCount());
        ViewGroup row = (ViewGroup) list.listAdapter.getView(0, null, list.listView);
        assertEquals("黄油曲奇饼干 礼盒 908g", ((TextView) row.findViewById(R.id.main_textview_fuCardName_left)).getText().toString());
        assertEquals("蓝牙耳机 降噪版", ((TextView) row.findViewById(R.id.main_textview_fuCardName_right)).getText().toString());
        // Tapping the right half of row 0 opens its second goods, whose id 1004 the detail screen
        // receives as its ProductID extra.
        row.findViewById(R.id.main_relativeLayout_right).performClick();
        FCardStoreProductDetails detail = TestApp.next(list, FCardStoreProductDetails.class);
        assertEquals("1004", detail.getIntent().getStringExtra("ProductID"));
    }
}
