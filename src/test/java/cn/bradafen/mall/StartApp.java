/*
 * Walks the app from its launch screen through each screen it starts, for at most eight steps, and
 * saves a 1080x1920 PNG of every screen and of any dialog still showing. start drives the loop: it
 * builds and resumes an activity, lets settle run the main looper and lay out until nothing is
 * loading, saves, then follows the next started intent. When nothing is started it acts as a new
 * user through click and pager, then polls for a delayed start. loading walks the view tree for
 * progress bars and pending pictures, and layout and save share WIDTH and HEIGHT, so what is
 * checked matches what is drawn.
 */
package cn.bradafen.mall;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.viewpager2.widget.ViewPager2;
import coil.util.CoilUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/**
 * The program's start: the Application, then the launcher activity (or the activity named by the
 * system property start.activity), then each activity it starts in turn, writing a PNG of each
 * screen, and of each dialog it shows, to target/screens. Where a screen waits for the user, it goes on as a
 * first-time user would: agreeing to the privacy terms, paging through the guide and joining. The stand-in servers (stubs/server) answer
 * the app's requests. A screen is pictured once it has loaded: no progress bar, no request still running and no picture still
 * coming (the home's first page, the older store's home with its brand pictures).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * The picture size; settle, loading and save all use it, so only views inside this rectangle
     * count as still loading.
     */
    private static final int WIDTH = 1080, HEIGHT = 1920;
    /** Where xUtils' BitmapUtils (stubs/xutils) keeps the address of the picture it shows in a view. */
    private static final int XUTILS_PICTURE = 0x7e000001;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The servers start before the first activity, so its very first requests already reach
        // them.
        StubServer.pointAppAt(StubServer.start());
        String name = System.getProperty("start.activity", "");
        // An empty property means the package's launch intent; otherwise the named class inside
        // the app's package is the first screen.
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        // Eight steps cap the walk, and a null intent (nothing started, even after the fallback)
        // ends it early. The step number prefixes the file name: step 2 on a type Foo gives
        // 2-Foo.png.
        for (int step = 0; intent != null && step < 8; step++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, so the decor view
            // exists before it is drawn.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            settle(activity.getWindow().getDecorView());
            save(activity.getWindow().getDecorView(), new File(dir, step + "-" + type.getSimpleName() + ".png"));
            // The latest dialog may belong to an earlier screen, so it is saved only while still
            // showing; the same reference is reused for the tv_agree click below.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                save(dialog.getWindow().getDecorView(), new File(dir, step + "-" + type.getSimpleName() + "-dialog.png"));
            }
            // getNextStartedActivity consumes the intent, so each started screen is followed
            // exactly once.
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                // as a first-time user: agree to the privacy terms; on the guide, page to its end and join
                click(dialog, "tv_agree");
                ViewPager2 pager = pager(activity.getWindow().getDecorView());
                if (pager != null && pager.getAdapter() != null) {
                    // Jumps without animation to the last page: an adapter of 4 pages lands on
                    // item 3, where btn_join is looked for.
                    pager.setCurrentItem(pager.getAdapter().getItemCount() - 1, false);
                    shadowOf(Looper.getMainLooper()).idle();
                    click(activity.getWindow(), "btn_join");
                }
                // One second of looper time lets handlers posted with a short delay run before
                // looking for a started screen.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(activity).getNextStartedActivity();
                // a screen that goes on by itself after real time (the store's splash waits two seconds on its own thread): up to ten seconds
                for (long end = System.currentTimeMillis() + 10000; intent == null && System.currentTimeMillis() < end; ) {
                    // Real-time sleep lets other threads work; advancing the looper clock by the
                    // same 100 ms brings their delayed messages due.
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    intent = shadowOf(activity).getNextStartedActivity();
                }
            }
        }
        StubServer.stop();
        assertNotNull(app);
    }

    /**
     * Depth-first search returning the first ViewPager2 in child order, or null when the tree has
     * none.
     */
    private static ViewPager2 pager(View view) {
        if (view instanceof ViewPager2) {
            return (ViewPager2) view;
        }
        // The instanceof test in the loop condition ends the loop at once for a leaf view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager2 found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Accepts a Dialog (used only while showing) or a Window; anything else, including null, does
     * nothing. The view id is resolved by name in the app's package at run time.
     */
    private static void click(Object window, String id) {
        View root = window instanceof Dialog && ((Dialog) window).isShowing() ? ((Dialog) window).getWindow().getDecorView()
                : window instanceof Window ? ((Window) window).getDecorView() : null;
        View view = root == null ? null : root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
        // Only a shown view is clicked, so a button on a gone layout is left alone; the idle
        // afterwards runs whatever the click posted.
        if (view != null && view.isShown()) {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Lays the screen out at the picture's size until it has loaded (what comes into view there loads too, such as
     * the next page of a list), or for at most ten seconds of real time: answers and pictures come on other threads,
     * the older store's answers from its requests (AsyncTasks), which hand them to the main looper before they end.
     */
    private static void settle(View view) throws InterruptedException {
        // The sleep is the loop's update step, so each round is 100 ms of real time; after 10000
        // ms the screen is pictured as it is, loaded or not.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            // Sampled before the idle: if no AsyncTask was running at this point, all of their
            // results were already posted and this round's idle delivers them, so the round can
            // count as settled.
            boolean requesting = ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() > 0;
            shadowOf(Looper.getMainLooper()).idle();
            // Laying out every round brings newly added views, such as a list's next page, into
            // the picture rectangle where loading can see them.
            layout(view);
            if (!requesting && !loading(view, view)) {
                return;
            }
        }
    }

    /**
     * Whether a progress bar, or a picture whose request has not ended (Coil's, or xUtils' where it shows nothing meanwhile), is
     * in view (within the picture).
     */
    private static boolean loading(View root, View view) {
        // Starts from the view's own bounds, then converts them into root coordinates so they can
        // be tested against the picture rectangle.
        Rect in = new Rect(0, 0, view.getWidth(), view.getHeight());
        if (view != root) {
            ((ViewGroup) root).offsetDescendantRectToMyCoords(view, in);
        }
        // Hidden or zero-size views, and views wholly outside 0..1080 by 0..1920, never count; a
        // row laid out starting at top 2000 is ignored.
        if (!view.isShown() || in.isEmpty() || !in.intersect(0, 0, WIDTH, HEIGHT)) {
            return false;
        }
        // An ImageView is pending when Coil has tagged it with a request manager but has no result
        // yet, or when it carries an xUtils address tag but no drawable.
        if (view instanceof ProgressBar || view instanceof ImageView
                && (view.getTag(coil.base.R.id.coil_request_manager) != null && CoilUtils.result(view) == null
                        || view.getTag(XUTILS_PICTURE) != null && ((ImageView) view).getDrawable() == null)) {
            return true;
        }
        // Any loading descendant makes the whole tree loading, and the search stops at the first
        // one found.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (loading(root, ((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static void layout(View view) {
        // Exact specs force the root to the picture size whatever size the window was given.
        view.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, WIDTH, HEIGHT);
    }

    private static void save(View view, File file) throws Exception {
        // Laid out again here because a dialog's decor view is never passed through settle; the
        // NATIVE graphics mode on the class makes draw produce real pixels.
        layout(view);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
