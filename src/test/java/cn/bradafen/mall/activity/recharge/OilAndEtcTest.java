/*
 * Clicks the fuel-card and ETC shortcuts on the store's home tab and checks the screen each one
 * starts. Signed in, the fuel list loads two card faces and a tap starts OilRechargeActivity with
 * the face's page type; signed out, the shortcut opens login. The ETC image needs no login and
 * loads a fixed page URL into its WebView.
 */
package cn.bradafen.mall.activity.recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.activity.FCardLoginActivity;
import cn.bradafen.mall.activity.OldStore;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import cn.bradafen.mall.utils.Const;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** Jobs 69/70: the home tab's fuel-card shortcut (login first) lists the card faces; the ETC image opens its page. */
@RunWith(RobolectricTestRunner.class)
public class OilAndEtcTest {
    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void fuelCardFacesOpenTheirRechargePage() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        store.findViewById(R.id.fuel_layout).performClick();
        OilEechargeActivity oil = TestApp.next(store, OilEechargeActivity.class);
        ListView list = oil.findViewById(R.id.oil_listview);
        // The list is filled from the server, so the test waits for both faces.
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // performItemClick still calls the item listener with a null view; position 1 is the
        // second face.
        list.performItemClick(null, 1, 0);
        // getNextStartedActivity returns the intent the tap started and removes it from the
        // shadow's queue.
        Intent next = shadowOf(oil).getNextStartedActivity();
        assertEquals(OilRechargeActivity.class.getName(), next.getComponent().getClassName());
        // The default -1 makes a missing WHICHPAGE extra fail against Const.SHIYOU_TYPE.
        assertEquals(Const.SHIYOU_TYPE, next.getIntExtra("WHICHPAGE", -1));
    }

    @Test
    public void fuelCardNeedsLogin() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        store.findViewById(R.id.fuel_layout).performClick();
        TestApp.next(store, FCardLoginActivity.class);
    }

    @Test
    public void etcImageOpensTheEtcPage() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        store.findViewById(R.id.etc_image).performClick();
        EtcUseDetailsActivity etc = TestApp.next(store, EtcUseDetailsActivity.class);
        WebView web = etc.findViewById(R.id.current_webview);
        // The WebView shadow records the URL last passed to loadUrl.
        assertEquals("http://statics.pay.example/promote/etc.html", shadowOf(web).getLastLoadedUrl());
    }
}
