/*
 * Starts store screens directly with a plain intent, the way the system starts an activity named
 * in the manifest, and checks their layouts. start builds each one through Robolectric's full
 * create, start and resume setup. The gift screen alone talks to the server: its first claim for a
 * phone succeeds and finishes the screen, and a second claim for the same phone is refused.
 * StubServer is stopped after each test.
 */
package cn.bradafen.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.StubServer;

/** Older store screens nothing in the app starts (only the manifest names them), started as the system starts them; the gift is the only one that asks the server. */
@RunWith(RobolectricTestRunner.class)
public class StoreScreensTest {
    @After
    public void stop() {
        StubServer.stop();
    }

    /** The screen started with a plain intent (none of these reads extras). */
    private static <T extends Activity> T start(Class<T> screen) {
        // setup runs the whole create-to-resume sequence, so the screen's views are inflated and
        // shown when get returns it.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void giftIsReceivedOnceOnTheTypedPhone() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        // The gift claim needs a logged-in user, so the test logs in before starting the gift
        // screen.
        OldStore.login(store);
        FCardStoreGiftReceivedActivity gift = start(FCardStoreGiftReceivedActivity.class);
        assertEquals("领取礼品", ((TextView) gift.findViewById(R.id.top_title_tv)).getText().toString());
        // Types the phone into the view named gift_input_text and taps the title bar's action
        // image to claim.
        OldStore.tap(gift, R.id.top_action_image, "gift_input_text", "13800000002");
        assertEquals("领取成功，500M 全国流量将充入13800000002", OldStore.toastAfter());
        assertTrue(gift.isFinishing());
        // A new screen for the same phone shows that the refusal comes from the server's record of
        // claims, not from the state of the screen.
        FCardStoreGiftReceivedActivity again = start(FCardStoreGiftReceivedActivity.class);
        OldStore.tap(again, R.id.top_action_image, "gift_input_text", "13800000002");
        assertEquals("该手机号已领取过500M 全国流量", OldStore.toastAfter());
        assertFalse(again.isFinishing());
    }

    @Test
    public void merchantPageShowsItsFieldsAndBanner() {
        FcardMerchantActivity merchant = start(FcardMerchantActivity.class);
        assertTrue(merchant.findViewById(R.id.tv_merchant_name).isShown());
        assertTrue(merchant.findViewById(R.id.my_slide_show).isShown());
    }

    @Test
    public void brandAndStoreScreensShowTheirLayouts() {
        for (Class<? extends Activity> c : java.util.List.of(BrandStoreActivity.class, BrandStoreClassActivity.class,
                StoreActivity.class, StoreProductListingActivity.class)) {
            Activity screen = start(c);
            // Each screen's content view must hold exactly its inflated layout as one child; the
            // class name labels a failure.
            assertEquals(c.getSimpleName(), 1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
        }
    }
}
