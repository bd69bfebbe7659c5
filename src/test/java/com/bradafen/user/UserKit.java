/*
 * Shared helpers for the user tests: opening MainActivity on the mine tab and logging in, reaching
 * settings from it, setting the StubServer's user before any login, finding list rows and dialog
 * text, and reading the URL a started WebActivity was given. settings builds on mine, so it is
 * logged in as well. unverifiedUser has to run before mine or any other login, so that the user it
 * puts is the one logged in.
 */
package com.bradafen.user;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.webview.WebActivity;
import com.bradafen.main.activity.MainActivity;
import com.bradafen.user.activity.SettingActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** What the user part's job tests share besides Kit: logged-in screens, list rows, dialogs, web pages. */
final class UserKit {
    private UserKit() {
    }

    /** MainActivity on the mine tab, logged in as the stand-in's user. */
    static MainActivity mine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Kit.tab(main, "我的");
        TestApp.login(main);
        return main;
    }

    /** Settings from the mine page's gear (logged in). */
    static SettingActivity settings() {
        MainActivity main = mine();
        // Clicking the gear starts SettingActivity from main; Kit.next is handed main so it reads
        // that started screen.
        main.findViewById(R.id.ivSetting).performClick();
        return Kit.next(main, SettingActivity.class);
    }

    /** The stand-in's user without real-name verification (call before logging in). */
    static void unverifiedUser() {
        // Replaces the StubServer's user entry with one whose realName and idCard are empty
        // strings; the other fields are fixed values that tests may read back.
        StubServer.put("user", "{\"id\": 10001, \"mobile\": \"13800000001\", \"password\": \"abc12345\", \"payPassword\": \"\","
                + " \"smsCode\": \"246810\", \"nickname\": \"测试用户\", \"username\": \"13800000001\", \"yufuId\": \"YF10001\","
                + " \"personCustomId\": \"PC10001\", \"sessionId\": \"stub-session-10001\", \"realName\": \"\", \"idCard\": \"\","
                + " \"avatar\": \"{base}/img/90caf9.png\", \"integral\": \"1280.00\", \"companyCardBalance\": \"500.00\"}");
    }

    /** The list row (RecyclerView child) that shows text, once it shows. */
    static View row(Activity a, String text) {
        // Waits first, so a row that loads after the call is still found; the second lookup then
        // runs on a view tree that already holds the text.
        Kit.waitFor(() -> Kit.byText(a.getWindow().getDecorView(), text) != null);
        View v = Kit.byText(a.getWindow().getDecorView(), text);
        // Climbs from the text view through its parents until the parent is the RecyclerView, so
        // the view returned is the whole row; the text must sit inside a RecyclerView.
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Whether the latest shown dialog shows text. */
    static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // False when no dialog was ever shown, when the latest one is no longer showing, or when
        // its views hold no such text.
        return d != null && d.isShowing() && Kit.byText(d.getWindow().getDecorView(), text) != null;
    }

    /** The page of the WebActivity that from (or the app) started next; the page itself is not loaded. */
    static String webUrl(Activity from) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The start can come from the activity or from the application context, so both are
        // watched.
        Kit.waitFor(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null
                || org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        android.content.Intent i = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so the activity's intent is taken
        // first and the application's only when the activity started nothing.
        i = i != null ? i : org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        // Any other started screen fails the test, with the intent in the message.
        if (!WebActivity.class.getName().equals(i.getComponent().getClassName())) {
            throw new AssertionError("expected WebActivity, started " + i);
        }
        return i.getStringExtra(WebActivity.LINK_URL);
    }
}
