/*
 * Tests MainActivity's cart tab: before each test two goods are added with Shop.addToCart, the tab
 * is opened, the user logs in from it and the test waits until rows and total are in. Views are
 * found by resource name through getIdentifier, and goods rows by scanning the RecyclerView's
 * children after layOut measures and places it at a fixed size. Totals change asynchronously after
 * each tap, so each check waits on the total text.
 */
package com.bradafen.cart;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.bradafen.mall.TestApp;
import com.bradafen.main.activity.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** Tab 3 (/cart/Cart): the logged-in user's cart against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {
    private MainActivity main;
    private RecyclerView cart;

    @Before
    public void openCart() throws Exception {
        // The server is started before goods are added, so both goods are in the cart when the tab
        // loads.
        TestApp.serve();
        Shop.addToCart(100101, 1);
        Shop.addToCart(100401, 1);
        main = loggedInCartTab();
        cart = (RecyclerView) main.findViewById(id("rv_list"));
    }

    /**
     * MainActivity on the cart tab, the user logging in from there, showing the two goods. Logged in before, the tab
     * would load the cart twice (its first show and the sticky login event), and the later answer could undo a check.
     */
    static MainActivity loggedInCartTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(OrderConfirmActivityTest.id(main, "bottom_view"))).getChildAt(0)).getChildAt(3).performClick();
        TestApp.login(main);
        RecyclerView cart = main.findViewById(OrderConfirmActivityTest.id(main, "rv_list"));
        // At least three items and a total containing 388 mean both goods are listed and checked.
        TestApp.waitFor(() -> cart.getAdapter() != null && cart.getAdapter().getItemCount() >= 3
                && OrderConfirmActivityTest.text(main, "tv_total_money").contains("388"));
        return main;
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void uncheckingOneGoodsChangesTheTotal() {
        assertEquals("蓝牙耳机 降噪版 黑色", ((TextView) goodsRow(1).findViewById(id("tv_good_name"))).getText().toString()); // goods name with its spec
        assertEquals("每日坚果 混合装 750g 30袋", ((TextView) goodsRow(0).findViewById(id("tv_good_name"))).getText().toString()); // its 750g once
        // Unchecking the second goods leaves only the first one's price.
        goodsRow(1).findViewById(id("cb_goods")).performClick();
        // 388 less the second goods' 299 leaves 89.00.
        TestApp.waitFor(() -> total().contains("89.00"));
    }

    @Test
    public void plusAddsOneToTheCount() {
        goodsRow(0).findViewById(id("iv_add")).performClick();
        // 388 plus one more of the first goods at 89 gives 477.00.
        TestApp.waitFor(() -> total().contains("477.00"));
    }

    @Test
    public void editModeDeletesTheCheckedGoods() {
        goodsRow(1).findViewById(id("cb_goods")).performClick();
        TestApp.waitFor(() -> total().contains("89.00"));
        // Edit mode turns submit into delete, which removes only the checked second goods.
        main.findViewById(id("tv_edit")).performClick();
        main.findViewById(id("tv_submit")).performClick();
        // One goods row remains and is unchecked, so the total shows zero.
        TestApp.waitFor(() -> goodsRows() == 1 && total().contains("0.00"));
    }

    @Test
    public void checkoutWithNothingCheckedIsRefused() {
        // All goods start checked, so clicking cb_all unchecks every one.
        main.findViewById(id("cb_all")).performClick();
        TestApp.waitFor(() -> total().contains("0.00"));
        main.findViewById(id("tv_submit")).performClick();
        assertEquals("您还没有选择任何商品", TestApp.toast());
    }

    private int goodsRows() {
        layOut(cart);
        int n = 0;
        for (int i = 0; i < cart.getChildCount(); i++) {
            // Only goods rows carry cb_goods, so other rows are not counted.
            n += cart.getChildAt(i).findViewById(id("cb_goods")) != null ? 1 : 0;
        }
        return n;
    }

    private String total() {
        return ((TextView) main.findViewById(id("tv_total_money"))).getText().toString();
    }

    private View goodsRow(int n) {
        return goodsRow(cart, n);
    }

    /** The n-th goods row of the cart list, laid out. */
    static View goodsRow(RecyclerView cart, int n) {
        layOut(cart);
        int seen = 0;
        for (int i = 0; i < cart.getChildCount(); i++) {
            View row = cart.getChildAt(i);
            // seen counts goods rows only, and the post-increment compares the count before this
            // row with n.
            if (row.findViewById(R.id.cb_goods) != null && seen++ == n) {
                return row;
            }
        }
        // Fails the test when fewer than n+1 goods rows are laid out.
        throw new AssertionError("no goods row " + n);
    }

    private static void layOut(RecyclerView cart) {
        // A fixed 1080 by 4000 size gives the list room to create its rows as children.
        cart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        cart.layout(0, 0, 1080, 4000);
    }

    private int id(String name) {
        // getIdentifier returns 0 when no id has that name.
        return main.getResources().getIdentifier(name, "id", main.getPackageName());
    }

}
