package cn.bradafen.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import cn.bradafen.mall.utils.Constants;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import stubs.server.StubServer;

/** Job 72: account settings from the account tab: changing the nickname updates its row; logging out signs out. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    @After
    public void stop() {
        StubServer.stop();
    }

    private static FCardStoreSettingActivity settings() throws Exception {
        YuFuMallMainActivity store = OldStore.open();
        OldStore.login(store);
        store.findViewById(R.id.rbtn_fourth_page).performClick();
        store.findViewById(R.id.account_settings_layout).performClick();
        return TestApp.next(store, FCardStoreSettingActivity.class);
    }

    @Test
    public void newNicknameShowsInSettings() throws Exception {
        FCardStoreSettingActivity settings = settings();
        android.widget.ExpandableListView list = settings.findViewById(R.id.setting_items);
        list.performItemClick(null, list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(0, 1)), 0);
        SetLoginNickName nick = TestApp.next(settings, SetLoginNickName.class);
        ((TextView) nick.findViewById(R.id.nick_name_input)).setText("新昵称");
        nick.findViewById(R.id.save_btn).performClick();
        TestApp.waitFor(nick::isFinishing);
        ShadowActivity.IntentForResult sent = shadowOf(settings).getNextStartedActivityForResult();
        shadowOf(settings).receiveResult(sent.intent, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        assertEquals("新昵称", settings.settingAdapter.getChild(0, 1).getStatus());
        assertEquals("新昵称", Constants.NickName);
    }

    @Test
    public void logoutSignsOut() throws Exception {
        FCardStoreSettingActivity settings = settings();
        settings.findViewById(R.id.setting_logout_btn).performClick();
        assertTrue(settings.isFinishing());
        assertEquals("", Constants.UserId);
    }
}
