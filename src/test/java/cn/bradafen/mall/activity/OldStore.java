/*
 * Shared steps for the store's tests. open starts the server and enters through the splash screen
 * signed out, login signs in through the store's own login screen, and search and detail walk to a
 * goods page. tap, after and toastAfter fill a form, follow the next screen and read its toast.
 * Each step goes through TestApp.next or TestApp.waitFor, so it returns only once the server has
 * answered. Tests call open first, because the other steps need the server it starts.
 */
package cn.bradafen.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import cn.bradafen.mall.R;
import cn.bradafen.mall.TestApp;
import cn.bradafen.mall.fragment.YuFuMallMainActivity;
import cn.bradafen.mall.http.HttpsUtils;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.utils.MemberUtils;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the older store's tests share: entering through its splash, and its own login screen. */
public final class OldStore {
    /** Ends a test that reached the confirm order screen: its submit and pay tasks spin until its progress dialog closes (see the pom's argLine). */
    static void stop() {
        // Dismisses every shown dialog, which lets the tasks waiting on a progress dialog end, and
        // then stops the server.
        org.robolectric.shadows.ShadowDialog.getShownDialogs().forEach(android.app.Dialog::dismiss);
        stubs.server.StubServer.stop();
    }

    private OldStore() {
    }

    /** Serves the stand-in, signs out, and starts the splash as the start command does; returns the store. */
    public static YuFuMallMainActivity open() throws Exception {
        TestApp.serve();
        // Clears the saved user so every test starts signed out, whatever an earlier test logged
        // in.
        MemberUtils.clearUserData(RuntimeEnvironment.getApplication());
        // Built by class name only, the bare kind of intent a launch gives the splash.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // The splash starts the store only after its own work ends, so the wait polls until
        // something has been started before building it.
        TestApp.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return TestApp.next(splash, YuFuMallMainActivity.class);
    }

    /** Fills in the store's login screen and taps log in; returns when a toast answers. */
    public static void login(FCardLoginActivity screen, String phone, String password) {
        // Reset before the tap so the wait returns on the answer to this login, not on a toast
        // left over from earlier.
        ShadowToast.reset();
        ((TextView) screen.findViewById(R.id.login_phoneEdit)).setText(phone);
        ((TextView) screen.findViewById(R.id.login_passwordEdit)).setText(password);
        screen.findViewById(R.id.login_loginButton).performClick();
        TestApp.waitFor(() -> TestApp.toast() != null);
    }

    /** Types each ("id name", text) pair into the screen's fields, clears the toasts and taps the view id. */
    public static void tap(Activity screen, int id, String... idAndText) {
        // Steps by two: each even entry is an id's resource name, looked up with getIdentifier,
        // and the next is the text for it; for example ("search_content", "nuts") fills the search
        // field. The array must have even length.
        for (int i = 0; i < idAndText.length; i += 2) {
            ((TextView) screen.findViewById(screen.getResources().getIdentifier(idAndText[i], "id", screen.getPackageName()))).setText(idAndText[i + 1]);
        }
        ShadowToast.reset();
        screen.findViewById(id).performClick();
    }

    /** Waits until the screen starts another one (after a server answer) and returns it built. */
    public static <T extends Activity> T after(Activity screen, Class<T> next) {
        // Waits with peek so the started intent stays in place for TestApp.next to build from.
        TestApp.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return TestApp.next(screen, next);
    }

    /** Waits for a toast and returns its text. */
    public static String toastAfter() {
        TestApp.waitFor(() -> TestApp.toast() != null);
        return TestApp.toast();
    }

    /** Types the word into the store's search as a user does and searches; returns the listing once it has loaded. */
    public static FuCardShopSearchListing search(YuFuMallMainActivity store, String word) {
        store.findViewById(R.id.search_layout).performClick();
        FCardStoreSearch search = TestApp.next(store, FCardStoreSearch.class);
        TextView edit = search.findViewById(R.id.search_content);
        edit.setText(word);
        // Gives the edit field focus as typing would, so the search screen is in the same state as
        // after a user's input.
        shadowOf(search).setCurrentFocus(edit);
        search.findViewById(R.id.search_btn).performClick();
        FuCardShopSearchListing list = TestApp.next(search, FuCardShopSearchListing.class);
        // The listing's adapter is set only after the search answer, so callers can read it at
        // once.
        TestApp.waitFor(() -> list.adapter != null);
        return list;
    }

    /** The detail of the first goods a search for the word finds, opened from the listing, its specs loaded. */
    public static FCardStoreProductDetails detail(YuFuMallMainActivity store, String word) {
        FuCardShopSearchListing list = search(store, word);
        // Taps the item layout of the first row, built through the adapter, to open that goods'
        // detail.
        list.adapter.getView(0, null, list.listView).findViewById(R.id.shop_item_layout).performClick();
        FCardStoreProductDetails detail = TestApp.next(list, FCardStoreProductDetails.class);
        // Waits for the specs so callers can use buttons that need them, such as the favourite
        // button.
        TestApp.waitFor(() -> detail.isSpecLoaded);
        return detail;
    }

    /** Saves the logged-in user's sample address (张三, 科技园1号) on the stand-in. */
    public static void saveAddress() throws Exception {
        // Calls HttpsUtils directly rather than through a screen, for the current
        // Constants.UserId, so it must run after login; a back status of 0 means the address was
        // saved.
        assertEquals(0, HttpsUtils.getCreateProfilesAddress("张三", "13800000001", Constants.UserId, "", "广东省", "44",
                "深圳市", "4403", "南山区", "440305", "科技园1号").getBackStatus());
    }

    /** Logs in as the stand-in's user from any store screen through FCardLoginActivity. */
    public static void login(Activity from) {
        // Starts the login screen from the given screen itself, so this works from any activity.
        from.startActivity(new Intent(from, FCardLoginActivity.class));
        FCardLoginActivity screen = TestApp.next(from, FCardLoginActivity.class);
        login(screen, "13800000001", "abc12345");
        // Idles the main looper so work posted after the login answer runs before the caller goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
