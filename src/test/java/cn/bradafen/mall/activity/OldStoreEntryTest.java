/*
 * Drives the store's main screen under Robolectric through the home goods list and the account
 * tab's login screen, asserting what each tap shows. Every test opens the store with
 * OldStore.open. The login tests share loginFromAccountTab, which reaches the login screen from
 * the fourth tab, and then pass credentials to OldStore.login. Results are read back from toasts,
 * from whether the login screen is finishing, and from Constants.UserId. StubServer is stopped
 * after each test.
 */
package cn.bradafen.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import cn.bradafen.mall.utils.Constants;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** Jobs 60/72: the old store's splash opens its tabs; logging in (and its refusals) from the account tab. */
@RunWith(RobolectricTestRunner.class)
public class OldStoreEntryTest {
    @After
    public void stop() {
        StubServer.stop();
    }

    /**
     * The label check requires that nobody is signed in yet; only then does the settings row lead
     * to login, and TestApp.next returns the login screen that the tap started.
     */
    private static FCardLoginActivity loginFromAccountTab(YuFuMallMainActivity store) {
        store.findViewById(R.id.rbtn_fourth_page).performClick();
        assertEquals("登录/注册", ((TextView) store.findViewById(R.id.account_name_text)).getText().toString());
        store.findViewById(R.id.account_settings_layout).performClick();
        return TestApp.next(store, FCardLoginActivity.class);
    }

    /** The home lists goods by category (its first row: the category, then its goods with their prices) under the eight brand icons' pictures; a tap on a goods opens it. */
    @Test
    public void homeListsGoods() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        android.widget.ListView list = store.findViewById(R.id.product_listview);
        // The list fills asynchronously, so the test polls until at least one row exists before it
        // reads row 0.
        TestApp.waitFor(() -> list.getChildCount() > 0);
        android.view.View row = list.getChildAt(0);
        assertEquals("食品生鲜", ((TextView) row.findViewById(R.id.tv_first_adapter_typedesc)).getText().toString());
        assertEquals("每日坚果 混合装", ((TextView) row.findViewById(R.id.tv_first_adapter_4_name)).getText().toString());
        assertEquals("89.00", ((TextView) row.findViewById(R.id.tv_first_adapter_4_price)).getText().toString());
        android.widget.ImageView icon = store.findViewById(R.id.brand_icon_eight);
        // The brand pictures load on their own; waiting until the eighth icon holds a
        // BitmapDrawable shows its image arrived before the goods tap.
        TestApp.waitFor(() -> icon.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        row.findViewById(R.id.iv_first_adapter_4th).performClick();
        FCardStoreProductDetails detail = TestApp.next(store, FCardStoreProductDetails.class);
        assertEquals("每日坚果 混合装", ((TextView) detail.findViewById(R.id.TextViewTitle)).getText().toString());
        // The detail screen learns which goods to show from the ProductID extra; 1001 is the same
        // id the search test expects for these goods.
        assertEquals("1001", detail.getIntent().getStringExtra("ProductID"));
    }

    @Test
    public void loginFromAccountTabShowsTheUser() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        FCardLoginActivity login = loginFromAccountTab(store);
        OldStore.login(login, "13800000001", "abc12345");
        assertEquals("登录成功", TestApp.toast());
        assertTrue(login.isFinishing());
        // Once logged in, the same settings row opens the settings screen instead of login, and
        // the settings adapter's child (0, 1) carries the user's name as its status.
        store.findViewById(R.id.account_settings_layout).performClick();
        FCardStoreSettingActivity settings = TestApp.next(store, FCardStoreSettingActivity.class);
        assertEquals("测试用户", settings.settingAdapter.getChild(0, 1).getStatus());
    }

    @Test
    public void unregisteredPhoneIsRefused() throws Exception {
        FCardLoginActivity login = loginFromAccountTab(OldStore.open());
        OldStore.login(login, "13900000009", "abc12345");
        assertEquals("该手机号未注册", TestApp.toast());
        // A refused login keeps the screen open and leaves Constants.UserId as the empty string,
        // so no user was stored.
        assertFalse(login.isFinishing());
        assertEquals("", Constants.UserId);
    }

    @Test
    public void inputRulesStopBeforeTheServer() throws Exception {
        FCardLoginActivity login = loginFromAccountTab(OldStore.open());
        // Both refusals come from input checks on the same login screen: an empty password first,
        // then a five-digit phone, each answered by its own toast.
        OldStore.login(login, "13800000001", "");
        assertEquals("请输入密码", TestApp.toast());
        OldStore.login(login, "12345", "abc12345");
        assertEquals("请输入合法用户名", TestApp.toast());
    }
}
