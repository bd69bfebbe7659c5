package com.bradafen.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.filter.InputFilterMinMax;
import com.bradafen.common.widget.YufuRefreshAnimHeader;
import com.bradafen.main.activity.MainActivity;
import com.bradafen.user.activity.AddressListActivity;
import com.bradafen.user.activity.BookGoodsListActivity;
import com.bratenix.card.sdk.act.common.CardAllOrderAct;
import com.bratenix.card.sdk.act.common.CardFukaPlaceAct;
import com.bratenix.card.sdk.act.common.CardManagerAct;
import com.bratenix.card.sdk.act.dzk.buy.CardChoseCardAct;
import com.bratenix.card.sdk.act.gift.CardGiftListAct;
import com.bratenix.card.sdk.act.gift.CardGiftRecordActivity;
import com.bratenix.card.sdk.act.pay.CardQrCodeAct;
import com.bratenix.card.sdk.act.scan.CardScanAct;
import com.bratenix.card.sdk.act.stk.buy.CardStkMoneySelectAct;
import com.bratenix.paltform.credit.sdk.act.CCCreditCardListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    @Test
    public void refreshHeaderDeclaredInALayoutShowsItsState() {
        YufuRefreshAnimHeader header = new YufuRefreshAnimHeader(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        header.onStateChanged(new SmartRefreshLayout(RuntimeEnvironment.getApplication()), RefreshState.None, RefreshState.Refreshing);
        assertEquals("刷新中", ((TextView) header.findViewById(com.bradafen.common.R.id.refresh_status)).getText().toString());
    }

    /** A filter with a lower bound above 0 lets the first digits of an in-range value be typed. */
    @Test
    public void minMaxFilterTakesAValueTypedDigitByDigit() {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        amount.setFilters(new InputFilter[]{new InputFilterMinMax(10f, 100f)});
        amount.getText().append("1");
        amount.getText().append("5");
        assertEquals("15", amount.getText().toString());
        amount.getText().append("0");
        assertEquals("15", amount.getText().toString()); // 150 is over the bound
    }

    @Test
    public void bookGoodsThatFailToLoadSaySo() {
        StubServer.stop();
        BookGoodsListActivity list = Robolectric.buildActivity(BookGoodsListActivity.class).setup().get();
        Kit.waitFor(() -> TestApp.toast() != null);
        SmartRefreshLayout refresh = list.findViewById(com.bradafen.user.R.id.refreshLayout);
        refresh.autoLoadMore();
        assertNotEquals(RefreshState.None, refresh.getState());
        Kit.waitFor(() -> refresh.getState() == RefreshState.None); // the spinner stops
    }

    /** The card SDK's entries among the server's functions (常用功能) each open their screen. */
    @Test
    public void cardEntriesOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Kit.tab(main, "我的");
        TestApp.login(main);
        org.robolectric.Shadows.shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA); // camera allowed before
        opens(main, "扫一扫", CardScanAct.class);
        opens(main, "付款码", CardQrCodeAct.class);
        opens(main, "卡管理", CardManagerAct.class);
        opens(main, "还信用卡", CCCreditCardListActivity.class);
        opens(main, "买实体卡", CardStkMoneySelectAct.class);
        opens(main, "买电子卡", CardChoseCardAct.class);
        opens(main, "福卡订单", CardAllOrderAct.class);
        opens(main, "营业网点", CardFukaPlaceAct.class);
        opens(main, "赠予记录", CardGiftRecordActivity.class);
        opens(main, "赠予列表", CardGiftListAct.class);
    }

    private static void opens(Activity main, String entry, Class<? extends Activity> screen) {
        Kit.tap(main, entry);
        Kit.next(main, screen);
    }
}
