package cn.bradafen.mall.activity.recharge;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.activity.OldStore;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import java.util.stream.IntStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** Job 71: the home tab's balance shortcut queries a card's balance at the card gateway, then lists its transactions; an empty number is refused. */
@RunWith(RobolectricTestRunner.class)
public class QueryBalanceTest {
    @After
    public void stop() {
        StubServer.stop();
    }

    private static QueryBalanceActivity open() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        store.findViewById(R.id.balance_layout).performClick();
        return TestApp.next(store, QueryBalanceActivity.class);
    }

    @Test
    public void cardBalanceIsShown() throws Exception {
        QueryBalanceActivity screen = open();
        ((TextView) screen.findViewById(R.id.cardNumberEdit)).setText("8660000000000001");
        screen.findViewById(R.id.queryButton).performClick();
        TextView balance = screen.findViewById(R.id.balanceText);
        TestApp.waitFor(() -> balance.getText().length() > 0);
        assertEquals("500.00元", balance.getText().toString());
        ListView details = screen.findViewById(R.id.listView); // then the card's transaction details are listed
        TestApp.waitFor(() -> IntStream.range(0, details.getChildCount()).mapToObj(i -> details.getChildAt(i).findViewById(R.id.query_balance_item_merchant))
                .anyMatch(t -> t != null && ((TextView) t).getText().toString().equals("福卡自营旗舰店")));
    }

    /** The details asked for again list the card's items once, not the last query's beside them. */
    @Test
    public void detailsQueriedAgainAreListedOnce() throws Exception {
        QueryBalanceActivity screen = open();
        ((TextView) screen.findViewById(R.id.cardNumberEdit)).setText("8660000000000001");
        screen.findViewById(R.id.transactionButton).performClick();
        TestApp.waitFor(() -> screen.adapter != null && screen.progressDialog == null);
        int once = screen.adapter.getCount();
        screen.findViewById(R.id.transactionButton).performClick();
        TestApp.waitFor(() -> screen.progressDialog == null);
        assertEquals(once, screen.adapter.getCount());
    }

    @Test
    public void emptyCardNumberIsRefused() throws Exception {
        QueryBalanceActivity screen = open();
        screen.findViewById(R.id.queryButton).performClick();
        assertEquals("请输入福卡卡号", TestApp.toast());
    }
}
