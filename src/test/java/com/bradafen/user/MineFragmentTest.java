package com.bradafen.user;

import static org.junit.Assert.assertEquals;

import cn.bradafen.mall.TestApp;
import com.bradafen.main.activity.MainActivity;
import com.bradafen.user.activity.AddressListActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** Tab 4 (mine) of MainActivity: after logging in it shows the user, counts and the server's menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MineFragmentTest {
    @Before
    public void serve() throws Exception {
        TestApp.serve();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void mineTabShowsUserAndMenuActs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Kit.tab(main, "我的");
        TestApp.login(main);
        Kit.waitFor(() -> "2".equals(Kit.text(main, R.id.tv_single_card_value)));
        assertEquals("测试用户", Kit.text(main, R.id.tvUserName));
        assertEquals("1280.00", Kit.text(main, R.id.tv_yufu_integral_value));
        Kit.tap(main, "收货地址");
        Kit.next(main, AddressListActivity.class);
    }
}
