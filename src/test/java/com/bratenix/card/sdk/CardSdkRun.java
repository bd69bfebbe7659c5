/*
 * Shared helpers for the card SDK tests. main() starts StubServer and a logged-in main screen.
 * action() clicks an action code as a home component would and returns the screen the card SDK
 * starts. payWithBalance() walks the pay SDK from its init screen to submit. The text helpers
 * search a window's view tree depth first: shows() looks for a TextView containing the text,
 * click() for one that reads it exactly, and waitShows() polls shows() and, on timeout, lists
 * every visible text.
 */
package com.bratenix.card.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.bradafen.mall.TestApp;
import com.bradafen.common.helper.CommonComponentClickHelper;
import com.bradafen.common.model.TargetAction;
import com.bradafen.main.activity.MainActivity;
import org.robolectric.Robolectric;

/** Where the card SDK's jobs start: the main screen (which builds CardCreator), logged in, an action code clicked. */
final class CardSdkRun {
    /**
     * Holds static helpers only and is never instantiated.
     */
    private CardSdkRun() {
    }

    /** The main screen against the stand-in, logged in (the caller stops StubServer). */
    static Activity main() throws Exception {
        // The server must be up before MainActivity is built, because setup() runs its lifecycle
        // through onResume.
        TestApp.serve();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Logged in after setup, so the card SDK's jobs run for a user.
        TestApp.login(main);
        return main;
    }

    /** Clicks action type as a home component does and returns the screen the card SDK opens. */
    static <T extends Activity> T action(Activity main, int type, Class<T> expected) {
        // Only the action type varies between calls; the other fields stay empty or zero.
        CommonComponentClickHelper.INSTANCE.homeComponentClick(new TargetAction(true, type, "", "", 0), "", "");
        // The card SDK starts its screen from main, so this waits until one is queued there.
        TestApp.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return TestApp.next(main, expected);
    }

    /** Pays in the pay SDK that payer opened, with the account balance and the user's pay password (StubServer.setPaid(true) first). */
    static void payWithBalance(Activity payer) throws InterruptedException {
        TestApp.httpsToStandIn(); // the keyboard key goes to an https host of the code
        // The pay SDK's permissions are granted up front so PayInitActivity does not stop to ask
        // for them.
        shadowOf(payer.getApplication()).grantPermissions(com.bratenix.core.utils.QSPermissionUtil.PAY_PERMISSIONS);
        com.bratenix.paysdk.act.PayInitActivity init = TestApp.next(payer, com.bratenix.paysdk.act.PayInitActivity.class);
        // The init screen finishes itself once it has started method selection.
        TestApp.waitFor(init::isFinishing);
        com.bratenix.paysdk.act.PaySelectPayActivity select = TestApp.next(init, com.bratenix.paysdk.act.PaySelectPayActivity.class);
        ((android.widget.CheckBox) select.findViewById(com.bratenix.paysdk.R.id.pay_check)).setChecked(true);
        // pay_check is ticked first, and the balance option is clicked only once it is enabled.
        TestApp.waitFor(() -> select.findViewById(com.bratenix.paysdk.R.id.rl_balance_pay).isEnabled());
        select.findViewById(com.bratenix.paysdk.R.id.rl_balance_pay).performClick();
        com.bratenix.paysdk.act.PayBalancePayActivity pay = TestApp.next(select, com.bratenix.paysdk.act.PayBalancePayActivity.class);
        cn.passguard.PassGuardEdit pwd = pay.findViewById(com.bratenix.paysdk.R.id.yue_pay_pw);
        pwd.setText("123456");
        // Submit waits for the keyboard's ciphertext, which exists only after the key has arrived.
        TestApp.waitFor(() -> !pwd.getSM2SM4Ciphertext().isEmpty());
        Thread.sleep(510); // PayUtils.isFastDoubleClick
        pay.findViewById(com.bratenix.paysdk.R.id.tv_submit).performClick();
    }

    /** Whether a TextView under the activity's window shows text (after idling until it does). */
    static void waitShows(Activity a, String text) {
        // On timeout the error is rethrown with every visible text appended, for example: no
        // "¥600.00" in [¥500.00] [(1/1)].
        try {
            TestApp.waitFor(() -> shows(a.getWindow().getDecorView(), text));
        } catch (AssertionError e) {
            StringBuilder all = new StringBuilder();
            texts(a.getWindow().getDecorView(), all);
            throw new AssertionError(e.getMessage() + "; no \"" + text + "\" in" + all);
        }
    }

    /**
     * Walks depth first. Only each TextView's own visibility is checked, so a visible TextView
     * inside a hidden parent is still listed.
     */
    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.append(" [").append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Whether the dialog shows text. */
    static boolean shows(android.app.Dialog d, String text) {
        // A null dialog counts as not showing, so this can be polled before any dialog exists.
        return d != null && shows(d.getWindow().getDecorView(), text);
    }

    /**
     * Matches by substring and, unlike texts(), ignores visibility.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks the TextView under root that reads text; whether one was found. */
    static boolean click(View root, String text) {
        // Matches the whole text exactly and returns performClick's result. When the view has no
        // click listener that result is false, and the search goes on to later views.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
