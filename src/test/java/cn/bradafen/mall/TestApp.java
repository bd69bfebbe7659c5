/*
 * Shared helpers for the feature tests, all run on the test thread, which Robolectric treats as
 * the main thread. serve prepares the Application and the stub servers; waitFor drives the main
 * looper until a condition holds, and next turns an activity's started intent into a resumed
 * activity. login chains these through the member login screen. The toast text, found through a
 * custom view if needed, is what waitFor reports on timeout, and httpsToStandIn rewires RxHttp's
 * OkHttp client so https requests reach the stub server.
 */
package cn.bradafen.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;
import com.bradafen.common.utils.UserManager;
import com.bratenix.member.R;
import com.bratenix.member.activity.MemLoginActivity;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import okhttp3.HttpUrl;
import okhttp3.Request;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import rxhttp.RxHttpPlugins;
import stubs.server.StubServer;

/** What the job tests share: the stand-in server, waiting for answers, following started screens, logging in. */
public final class TestApp {
    private TestApp() {
    }

    /**
     * Starts the stand-in servers and points the app at them (call in @Before; StubServer.stop() in @After).
     * The new Application also gets the battery state that a device always holds as a sticky broadcast:
     * the pay SDKs' device info reads it (registerReceiver(null, ...)) and fails without it.
     */
    public static void serve() throws Exception {
        // A sticky broadcast stays held, so a later registerReceiver(null, filter) returns this
        // intent; level 80 of scale 100 reads as 80% charge.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        StubServer.pointAppAt(StubServer.start());
    }

    /** Runs the main looper until done holds (answers come on OkHttp's threads), at most 30 seconds. */
    public static void waitFor(BooleanSupplier done) {
        // The deadline is wall-clock time because answers come from other threads, which advancing
        // the looper clock alone would not wait for.
        long end = System.currentTimeMillis() + 30000;
        // The condition is checked after an idle before any sleep, so a result that is already
        // posted passes at once.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            LockSupport.parkNanos(2_000_000L); // a short sleep between looks
        } while (System.currentTimeMillis() < end);
        // Reports the latest toast's text, or null, to show what the app said before the wait ran
        // out.
        throw new AssertionError("no answer; last toast: " + toast());
    }

    /** The activity that from started last, created and resumed; fails if it started none. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Idling first runs posted work that may start the activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Compares exact class names, so another screen or a subclass fails; the message prints
        // the started intent, or null when none was started.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + intent);
        }
        // The found intent is passed on, so the new activity sees its extras.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Logs in as the stand-in's user through the app's own gate (UserManager.toLogin -> MemLoginActivity). */
    public static void login(Activity from) {
        // A one-element array, so the lambda can write the callback's result where the wait can
        // read it.
        boolean[] result = new boolean[1];
        // The Kotlin callback must return Unit, hence the explicit Unit.INSTANCE.
        UserManager.INSTANCE.toLogin(from, ok -> {
            result[0] = ok;
            return kotlin.Unit.INSTANCE;
        });
        MemLoginActivity screen = next(from, MemLoginActivity.class);
        ((TextView) screen.findViewById(R.id.member_login_phone_et)).setText("13800000001");
        ((TextView) screen.findViewById(R.id.member_login_pwd_et)).setText("abc12345");
        ((CheckBox) screen.findViewById(R.id.member_login_check)).setChecked(true);
        // The agreement box is ticked before the click, and the phone and password are those of
        // the stub server's user.
        screen.findViewById(R.id.member_login_btn).performClick();
        // Waits until the callback reports true; a false result keeps waiting until the 30-second
        // limit fails the test.
        waitFor(() -> result[0]);
    }

    /** The latest toast's text, also of a toast that shows its own view (its first non-empty text), or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        String s = ShadowToast.getTextOfLatestToast();
        // No toast gives null and a text toast gives its text; a toast whose text is null but
        // which has a view gives the first non-empty TextView found in that view.
        return t == null || s != null || t.getView() == null ? s : firstText(t.getView());
    }

    /**
     * Depth-first, returning the first non-empty TextView text in child order, or null.
     */
    private static String firstText(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String s = firstText(((ViewGroup) v).getChildAt(i));
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    /**
     * Sends the app's https requests to the stand-in over http. The pay keyboard key (PassGuardKeyUtils) and the
     * card-number OCR (ScanCardAct) go to https hosts written in the code; the stand-in's https proxy (Tunnel) does
     * not do for them: OkHttp trusts the JDK's CA certificates, not the stand-in's (Tunnel.trust() changes the
     * default SSLContext only), and that certificate names none of these hosts.
     */
    public static void httpsToStandIn() {
        // Parsed once; every rewritten request goes to this host and port.
        HttpUrl base = HttpUrl.get(StubServer.baseUrl());
        // Rebuilds from RxHttp's current client so its existing settings stay, adds the
        // interceptor and installs the result as RxHttp's client for later requests.
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor(chain -> {
            Request r = chain.request();
            return chain.proceed(!r.url().isHttps() ? r : r.newBuilder()
                    .url(r.url().newBuilder().scheme("http").host(base.host()).port(base.port()).build()).build());
        }).build());
    }
}
