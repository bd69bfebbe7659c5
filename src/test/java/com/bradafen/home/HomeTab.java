/*
 * Keeps track of every screen the home tests open so it can tear them all down afterwards. open
 * builds MainActivity and returns its home fragment, next turns the next started intent into a
 * live activity, and both record their controllers in one shared static list. close destroys those
 * screens newest-first, clears the list, and stops the stub server, so a test must call close once
 * in @After.
 */
package com.bradafen.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.bradafen.home.fragment.HomeRecommendFragment;
import com.bradafen.main.activity.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import stubs.server.StubServer;

/**
 * MainActivity as the launcher starts it and its tab 0 (the one it opens on); the screens a test
 * opens are destroyed in close(), so their observers of the static EventBus do not outlive the test.
 */
final class HomeTab {
    /**
     * Static, so it is shared by all screens opened in one test; close empties it, which keeps it
     * from growing across tests.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private HomeTab() {
    }

    static HomeRecommendFragment open() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(main);
        // The home tab is the one MainActivity opens on, so after setup the home fragment is
        // already among the attached fragments.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeRecommendFragment) {
                return (HomeRecommendFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** Like TestApp.next (the activity from started last, created and resumed), kept for close(). */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Starts can be posted to the main looper, so it is drained first or the intent would not
        // be recorded yet.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A null intent is reported through the same error, naming the activity that was expected.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + intent);
        }
        ActivityController<T> screen = Robolectric.buildActivity(expected, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    static void close() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            // Screens are destroyed newest-first, so each one goes down before the screen that
            // started it.
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
        // The server is stopped after the screens are gone, so that none of them is still fetching
        // when it disappears.
        StubServer.stop();
    }
}
