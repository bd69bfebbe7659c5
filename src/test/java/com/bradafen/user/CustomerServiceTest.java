/*
 * Opens customer service the way a home-page component would, by handing
 * CommonComponentClickHelper a TargetAction with action 10, then clicks the two service rows in
 * turn. Both rows open a web page from the same activity, and UserKit.webUrl reads the URL each
 * click produced: the chat URL is checked for the user's partner id and the phone URL for its page
 * name.
 */
package com.bradafen.user;

import static org.junit.Assert.assertTrue;

import cn.bradafen.mall.TestApp;
import com.bradafen.common.helper.CommonComponentClickHelper;
import com.bradafen.common.model.TargetAction;
import com.bradafen.main.activity.MainActivity;
import com.bradafen.user.activity.MallCustomerServiceActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Customer service (job 34) through action 10: online chat for the user, or the phone page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CustomerServiceTest {
    @Before
    public void serve() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void onlineChatCarriesUserAndPhonePageOpens() {
        MainActivity main = UserKit.mine();
        // The empty strings and zeros fill the action's other fields; the 10 is what the test
        // relies on to make MallCustomerServiceActivity the next started activity.
        CommonComponentClickHelper.INSTANCE.homeComponentClick(new TargetAction(false, 10, "", "", 0), "", "");
        MallCustomerServiceActivity service = Kit.next(main, MallCustomerServiceActivity.class);
        service.findViewById(R.id.rl_online_service).performClick();
        assertTrue(UserKit.webUrl(service).contains("partnerid=10001"));
        service.findViewById(R.id.rl_phone_service).performClick();
        assertTrue(UserKit.webUrl(service).endsWith("/yf_h5_mall_app_customer_service_tel.html"));
    }
}
