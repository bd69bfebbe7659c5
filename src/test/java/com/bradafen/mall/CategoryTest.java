/*
 * Checks the category tab of MainActivity. openTab() starts the screen, selects tab 1 and waits
 * until the menu list holds three entries, so each test begins with the first menu already loaded.
 * The page list is kept in a field for the tests. One test checks five categories for the first
 * menu and three for the second. The other opens the first category's CategoryListActivity and
 * drives the price sort and the filter dialog of its FilterGoodsList.
 */
package com.bradafen.mall;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.widget.FilterGoodsList;
import com.bradafen.main.activity.MainActivity;
import com.bradafen.mall.activity.CategoryListActivity;
import com.bradafen.ui.title.TitleBar;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** Tab 1 (/mall/Category) of MainActivity: menus and their categories; an entry opens CategoryListActivity, whose sort orders it and filter narrows it. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    private MainActivity main;
    private RecyclerView page;

    @Before
    public void openTab() throws Exception {
        TestApp.serve();
        main = MallKit.start(MainActivity.class);
        MallKit.tab(main, 1);
        RecyclerView menu = main.findViewById(R.id.rv_category_menu);
        // The wait is on the menu count, so a test cannot touch the menu rows before the category
        // request has filled them. The page view is looked up once here, and its adapter is read
        // later.
        TestApp.waitFor(() -> menu.getAdapter().getItemCount() == 3);
        page = main.findViewById(R.id.rv_category_page);
    }

    @After
    public void stop() {
        MallKit.close();
        StubServer.stop();
    }

    @Test
    public void menuSwitchLoadsThatCategory() {
        // This is asserted without a wait, so it relies on the first menu's categories having
        // loaded by the time openTab's wait ends.
        assertEquals(5, page.getAdapter().getItemCount());
        RecyclerView menu = main.findViewById(R.id.rv_category_menu);
        // Tapping the second menu row starts a new request, and the page count is polled until it
        // drops from 5 to 3.
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestApp.waitFor(() -> page.getAdapter().getItemCount() == 3);
    }

    @Test
    public void entryOpensItsGoodsAndFilterNarrowsThem() {
        page.findViewHolderForAdapterPosition(0).itemView.performClick();
        CategoryListActivity list = MallKit.next(main, CategoryListActivity.class);
        assertEquals("休闲零食", ((TitleBar) list.findViewById(R.id.titleBar)).getTitle().toString());
        FilterGoodsList goods = list.findViewById(R.id.filter_list);
        TestApp.waitFor(() -> goods.getGoodsAdapter().getData().size() == 2);
        // This keeps the list object from before sorting, so the next wait can tell a replaced
        // list from the original one by identity and not only by which id comes first.
        java.util.List<?> unsorted = goods.getGoodsAdapter().getData();
        goods.findViewById(R.id.ll_filter_price).performClick(); // price ascending, then descending
        TestApp.waitFor(() -> goods.getGoodsAdapter().getData() != unsorted && "1001".equals(goods.getGoodsAdapter().getData().get(0).getId())); // 49.90 first
        // A second tap on the same price header reverses the order, so 1002 comes first.
        goods.findViewById(R.id.ll_filter_price).performClick();
        TestApp.waitFor(() -> "1002".equals(goods.getGoodsAdapter().getData().get(0).getId()));
        goods.findViewById(R.id.ll_filter_more).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_min_price) != null); // the filter, not the request's loading dialog
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_min_price)).setText("60");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // A minimum of 60 drops 1001, which costs 49.90, and leaves only 1002.
        TestApp.waitFor(() -> goods.getGoodsAdapter().getData().size() == 1);
        assertEquals("1002", goods.getGoodsAdapter().getData().get(0).getId());
    }
}
