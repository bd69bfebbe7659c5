/*
 * Opens BillOrFlowRechargeActivity from a home-tab shortcut, signed in or not, and waits until its
 * amount grid is filled before each test goes on. The same screen serves bill amounts and flow
 * packages; tests pick a cell with performItemClick, submit to fill the confirm panel, then go on
 * to the order or to login. Grid counts and prices are what StubServer returns for each kind.
 */
package cn.bradafen.mall.activity.recharge;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.activity.OldStore;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** Job 68: the home tab's phone-bill shortcut lists the amounts, shows the number's carrier and places the order; the flow shortcut lists package sizes. */
@RunWith(RobolectricTestRunner.class)
public class BillOrFlowRechargeTest {
    @After
    public void stop() {
        StubServer.stop();
    }

    /**
     * shortcut is the view id clicked on the store's home tab; loggedIn decides whether
     * OldStore.login runs before the click.
     */
    private static BillOrFlowRechargeActivity open(int shortcut, boolean loggedIn) throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        if (loggedIn) {
            OldStore.login(store);
        }
        store.findViewById(shortcut).performClick();
        BillOrFlowRechargeActivity screen = TestApp.next(store, BillOrFlowRechargeActivity.class);
        GridView grid = screen.findViewById(R.id.amountGridView);
        // The grid is filled from a server answer, so the wait needs both an adapter and at least
        // one cell.
        TestApp.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        return screen;
    }

    @Test
    public void phoneBillListsAmountsAndOrders() throws Exception {
        BillOrFlowRechargeActivity screen = open(R.id.phone_charge_layout, true);
        GridView grid = screen.findViewById(R.id.amountGridView);
        assertEquals(3, grid.getAdapter().getCount());
        ((TextView) screen.findViewById(R.id.phoneNumberText)).setText("13800000001");
        TextView carrier = screen.findViewById(R.id.amountSelectedTextView);
        // The carrier shows once the typed number has been looked up.
        TestApp.waitFor(() -> carrier.getText().toString().contains("中国移动"));
        // getView builds the cell at position 1, the second amount, which is clicked with id 1.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        screen.findViewById(R.id.submitButton).performClick();
        // The confirm panel shows the price of the second amount, the one clicked.
        assertEquals("49.90元", ((TextView) screen.findViewById(R.id.confirmPriceTextView)).getText().toString());
        screen.findViewById(R.id.nextButton).performClick();
        // The order screen starts after a server answer, hence the wait for a started activity.
        TestApp.waitFor(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        TestApp.next(screen, BillOrFlowOrder_OK_Activity.class);
    }

    @Test
    public void flowListsPackageSizesAndConfirmsTheChosenOne() throws Exception {
        BillOrFlowRechargeActivity screen = open(R.id.flow_charge_layout, true);
        GridView grid = screen.findViewById(R.id.amountGridView);
        assertEquals(2, grid.getAdapter().getCount());
        // Cell 0 is the smaller of the two packages.
        assertEquals("500M", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.hct_gridview_item_text)).getText().toString());
        ((TextView) screen.findViewById(R.id.phoneNumberText)).setText("13800000001");
        screen.findViewById(R.id.submitButton).performClick();
        // With no cell chosen, submit is refused with the choose-a-package toast.
        assertEquals("请选择套餐", TestApp.toast());
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        screen.findViewById(R.id.submitButton).performClick();
        // Cell 1 fills the confirm panel with its size and price.
        assertEquals("1G", ((TextView) screen.findViewById(R.id.confirmAmountTextView)).getText().toString());
        assertEquals("30.00元", ((TextView) screen.findViewById(R.id.confirmPriceTextView)).getText().toString());
    }

    @Test
    public void submitBeforeTheFlowPackagesHaveLoadedAsksForAPackage() throws Exception {
        BillOrFlowRechargeActivity screen = open(R.id.phone_charge_layout, true);
        ((TextView) screen.findViewById(R.id.phoneNumberText)).setText("13800000001");
        // Switching to the flow tab starts the package load, and submitting right away finds no
        // package chosen.
        screen.findViewById(R.id.flowTabButton).performClick();
        screen.findViewById(R.id.submitButton).performClick();
        assertEquals("请选择套餐", TestApp.toast());
        GridView grid = screen.findViewById(R.id.amountGridView);
        // the packages' answer is in before the test ends, else it reaches the next test's looper
        TestApp.waitFor(() -> grid.getAdapter().getCount() == 2);
    }

    @Test
    public void signedOutSubmitOpensLogin() throws Exception {
        BillOrFlowRechargeActivity screen = open(R.id.phone_charge_layout, false);
        ((TextView) screen.findViewById(R.id.phoneNumberText)).setText("13800000001");
        screen.findViewById(R.id.submitButton).performClick();
        // Signed out, submit opens login instead of the confirm panel.
        TestApp.next(screen, cn.bradafen.mall.activity.FCardLoginActivity.class);
    }
}
