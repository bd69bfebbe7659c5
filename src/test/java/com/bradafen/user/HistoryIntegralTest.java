/*
 * Covers two screens reached from a bare host Activity after logging in: the old-mall history
 * order list, where a row opens its detail and receipt is confirmed, and the integral page opened
 * by its ARouter path. Setup builds the host and logs in before each test. The server's record of
 * the order, fetched through Kit.post, is what proves the receipt confirmation took effect.
 */
package com.bradafen.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import cn.bradafen.mall.TestApp;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradafen.user.activity.HistoryDetailOrderActivity;
import com.bradafen.user.activity.HistoryOrderActivity;
import com.bradafen.user.activity.IntegralDetailActivity;
import com.bradafen.user.activity.YufuIntegralActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** History orders (list -> detail -> confirm receipt) and the integral page (/user/integral -> detail). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HistoryIntegralTest {
    private Activity host;

    @Before
    public void open() throws Exception {
        TestApp.serve();
        // A plain Activity is enough as a starting point, because Kit.next finds each started
        // screen on this activity or on the application.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        TestApp.login(host);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void historyOrderConfirmed() {
        HistoryOrderActivity.Companion.startHistoryActivity(host);
        HistoryOrderActivity list = Kit.next(host, HistoryOrderActivity.class);
        Kit.tap(list, "旧商城 坚果礼盒");
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) list.findViewById(R.id.order_smartrefreshlayout)).autoLoadMore(); // the next page has none
        // A fixed two-second wait rather than a condition: the test must show that nothing gets
        // added, which no event signals, so it lets the looper run for the whole time before
        // counting rows.
        long end = System.currentTimeMillis() + 2000;
        Kit.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount()); // not the same order again
        // The row tapped earlier already started the detail; Kit.next collects it only now, after
        // the load-more check.
        HistoryDetailOrderActivity detail = Kit.next(list, HistoryDetailOrderActivity.class);
        detail.findViewById(R.id.tv_order_confirm_harvest).performClick();
        Kit.tapInDialog("确定");
        Kit.waitFor(() -> Kit.post("/order-api/old-mall/detail?orderId=9001", "{}").contains("\"orderStatus\":6"));
    }

    @Test
    public void integralBalanceThenDetail() {
        ARouter.getInstance().build("/user/integral").navigation(host);
        YufuIntegralActivity integral = Kit.next(host, YufuIntegralActivity.class);
        Kit.tap(integral, "1280.00");
        integral.findViewById(R.id.tv_integral_detaile).performClick();
        Kit.next(integral, IntegralDetailActivity.class);
    }
}
