/*
 * Checks the coupon center. A signed-in user receives a coupon, a second receipt of the same
 * coupon is refused, and the coupon then appears under the unused tab of the user's own coupons; a
 * signed-out tap goes to login. The helpers page, rows and tapRow find the list on a pager's page
 * and address its data rows past any header views, and both coupon activities reuse them.
 */
package cn.bradafen.mall.activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StubServer;

/** Job 67 (coupons): the coupon center lists a topic's coupons and receives one; my coupons list it under "unused". */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    @After
    public void stop() {
        StubServer.stop();
    }

    /** The list of the coupon page that the fragment at page index shows, once it has rows. */
    static ListView page(android.support.v4.app.FragmentActivity screen, android.support.v4.view.ViewPager pager, int index) {
        // Waits until the adapter has the requested page before selecting it, since ViewPager
        // clamps a larger index to the last page.
        TestApp.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > index);
        pager.setCurrentItem(index);
        // A one-slot array lets the lambda below hand out the list it finds, as a local variable
        // cannot be assigned inside a lambda.
        ListView[] list = new ListView[1];
        TestApp.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                ListView l = f.getView() == null ? null : f.getView().findViewById(R.id.coupon_swipe_list);
                // Comparing by identity with the fragment the adapter returns for the index picks
                // that page's list, not a neighbouring page's that the pager also keeps.
                if (l != null && f == pager.getAdapter().instantiateItem(pager, index)) {
                    list[0] = l;
                }
            }
            // True only once the page's list is found, has an adapter and shows at least one data
            // row.
            return list[0] != null && list[0].getAdapter() != null && rows(list[0]) > 0;
        });
        return list[0];
    }

    static int rows(ListView l) {
        // The ListView's adapter count includes header and footer views, so five entries with one
        // header and one footer give 5 - 1 - 1 = 3 data rows.
        return l.getAdapter().getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
    }

    static void tapRow(ListView l, int row) {
        ListAdapter a = l.getAdapter();
        // Adds the header count so row 0 is the first data row, then clicks a freshly built row
        // view, which relies on the row's own click handling.
        a.getView(row + l.getHeaderViewsCount(), null, l).performClick();
    }

    @Test
    public void couponCenterReceivesACouponListedInMyCoupons() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        store.findViewById(R.id.coupon_center_button).performClick();
        FcardCouponCenterActivity center = TestApp.next(store, FcardCouponCenterActivity.class);
        ListView coupons = page(center, center.viewPager, 0);
        // Clears earlier toasts so the wait below returns on the answer to this tap only.
        ShadowToast.reset();
        tapRow(coupons, 0);
        TestApp.waitFor(() -> TestApp.toast() != null);
        assertEquals("领取成功", TestApp.toast());
        ShadowToast.reset();
        tapRow(coupons, 0);
        TestApp.waitFor(() -> TestApp.toast() != null);
        assertEquals("您已领取过该优惠券", TestApp.toast());

        center.findViewById(R.id.right_text).performClick();
        FcardCouponActivity mine = TestApp.next(center, FcardCouponActivity.class);
        // The tab title gets its count only after the server answers, so the wait looks for the
        // closing parenthesis before comparing the title.
        TestApp.waitFor(() -> mine.tabTitles[0].endsWith(")"));
        assertEquals("未使用(1)", mine.tabTitles[0]);
        ListView unused = page(mine, mine.viewPager, 0);
        assertEquals(1, rows(unused));
        TextView code = unused.getAdapter().getView(unused.getHeaderViewsCount(), null, unused).findViewById(R.id.coupon_code);
        assertEquals(true, code.getText().toString().contains("YH9001"));
    }

    @Test
    public void signedOutTapOnACouponOpensTheLogin() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        store.findViewById(R.id.coupon_center_button).performClick();
        FcardCouponCenterActivity center = TestApp.next(store, FcardCouponCenterActivity.class);
        // open clears the user data, so this tap happens signed out and must start the login
        // screen, which TestApp.next requires.
        tapRow(page(center, center.viewPager, 1), 0);
        TestApp.next(center, FCardLoginActivity.class);
    }
}
