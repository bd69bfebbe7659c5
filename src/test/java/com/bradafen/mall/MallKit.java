/*
 * Tracks every ActivityController the tests open in the static OPEN list, so that close() in each
 * @After can pause, stop and destroy them in the order they were opened and then empty the list.
 * start() builds a screen directly, and next() builds the screen that another screen just asked to
 * start. tab() selects a tab by tapping the bottom bar, and text() finds the first label in a view
 * tree.
 */
package com.bradafen.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.bradafen.main.activity.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Small helpers of the goods part's tests. */
final class MallKit {
    private MallKit() {
    }

    /**
     * This list is static, so it spans every test in the JVM. Only close() empties it, so a test
     * that skips close() leaves its screens for the next test.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /**
     * Like TestApp.next, but keeps the controller so that close() destroys the screen: screens
     * left resumed would still observe the app's static EventBus in the next test.
     */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Idling the main looper first runs any posted work, so a start that was queued by a click
        // has happened before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when nothing was started or another class was started. The message prints the
        // intent, which is null in the first case.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + intent);
        }
        // The screen is built from the started intent, so it sees that intent's extras. setup()
        // takes it through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** Starts a screen with no extras, kept for close(). */
    static <T extends Activity> T start(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** Destroys the screens next() opened (call in @After). */
    static void close() {
        for (ActivityController<?> c : OPEN) {
            c.pause().stop().destroy();
        }
        OPEN.clear();
    }

    /** Selects tab index of MainActivity's bottom bar as a tap does. */
    static void tab(MainActivity main, int index) {
        ViewGroup bar = main.findViewById(com.bradafen.main.R.id.bottom_view);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(index).performClick();
    }

    /** The first TextView's text in view (depth first). */
    static String text(View view) {
        // Depth first, so the first TextView found wins even when its text is empty. The method
        // returns null only when the tree has no TextView at all.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String s = text(((ViewGroup) view).getChildAt(i));
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }
}
