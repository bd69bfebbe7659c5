package com.bradafen.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.router.RouterActivityStart;
import com.bradafen.user.activity.OrderRefundActivity;
import com.bradafen.user.activity.RefundDetailActivity;
import com.bradafen.user.activity.RefundListActivity;
import com.bradafen.user.activity.SubOrderDetailActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Refund: apply from the sub-order detail (a reason is required), then see it in the refund list and open its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RefundTest {
    private Activity host;

    @Before
    public void open() throws Exception {
        TestApp.serve();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        TestApp.login(host);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void applyThenListed() {
        String sn = Kit.paidOrder();
        RouterActivityStart.INSTANCE.startSubOrderDetail(sn + "-501");
        SubOrderDetailActivity detail = Kit.next(host, SubOrderDetailActivity.class);
        Kit.tap(detail, "申请售后");
        Kit.tapInDialog("确定");
        OrderRefundActivity refund = Kit.next(detail, OrderRefundActivity.class);
        refund.findViewById(R.id.tv_order_refund_save).performClick();
        assertEquals("请选择退款原因", Kit.toast());
        refund.findViewById(R.id.tv_refund_reason).performClick();
        Kit.tapInDialogRow("仅退款", R.id.checkbox);
        refund.findViewById(R.id.tv_order_refund_save).performClick();
        Kit.next(refund, RefundDetailActivity.class);

        RouterActivityStart.INSTANCE.startRefundList();
        RefundListActivity list = Kit.next(host, RefundListActivity.class);
        Kit.tap(list, "待审核");
        Kit.tap(list, "查看详情");
        Kit.next(list, RefundDetailActivity.class);
    }
}
