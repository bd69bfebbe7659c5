/*
 * Covers what the store does with the pay SDK's result after an order is submitted. submitted
 * reuses OrderPayTest.confirmOrder, taps submit and consumes the SDK start intent. Each test then
 * reports a result through SDKUtils.setIresult and follows the store to its error or success
 * screen. OldStore.stop runs after each test.
 */
package cn.bradafen.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import com.privodex.utils.SDKUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 66 (pay an order, result side): the pay SDK started for a submitted order reports its
 * result through SDKUtils.setIresult (as its screens do); the store shows the error screen with
 * the reason (and pays again from it) or the success screen with the amount.
 */
@RunWith(RobolectricTestRunner.class)
public class PayResultTest {
    @After
    public void stop() {
        // After every test, pass or fail.
        OldStore.stop();
    }

    /** Submits a confirmed order; returns it once the pay SDK was started for it. */
    static FuCardShopOrder_OK submitted() throws Exception {
        FuCardShopOrder_OK order = OrderPayTest.confirmOrder(OldStore.open());
        order.findViewById(R.id.fu_card_order_submit).performClick();
        TestApp.waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        // Taking the intent off the queue here means a later peek on this screen sees only what
        // the store starts next.
        assertEquals("com.privodex.activity.Initialization", shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        return order;
    }

    @Test
    public void leftPaymentShowsItsReasonAndPaysAgain() throws Exception {
        FuCardShopOrder_OK order = submitted();
        SDKUtils.setIresult("3"); // the user left the SDK's pay screen
        FCardStorePayError error = TestApp.next(order, FCardStorePayError.class);
        assertEquals("您已取消支付", ((TextView) error.findViewById(R.id.reason_text)).getText().toString());
        error.findViewById(R.id.error_pay_button).performClick();
        TestApp.waitFor(() -> shadowOf(error).peekNextStartedActivity() != null);
        Intent again = shadowOf(error).getNextStartedActivity();
        assertEquals("com.privodex.activity.Initialization", again.getComponent().getClassName());
    }

    @Test
    public void paidOrderShowsThePaySuccessScreen() throws Exception {
        FuCardShopOrder_OK order = submitted();
        // A result of 1 reports a paid order; the store opens the success screen, which shows the
        // paid amount of 89.00, the price of the single goods in the cart.
        SDKUtils.setIresult("1");
        FCardStorePaySuccess success = TestApp.next(order, FCardStorePaySuccess.class);
        assertEquals("89.00", ((TextView) success.findViewById(R.id.paymoney)).getText().toString());
        success.findViewById(R.id.check_order_button).performClick();
        // TestApp.next succeeds only if the check-order button started my orders.
        TestApp.next(success, FCardStoreMyOrder.class);
    }
}
