/*
 * Helpers the user tests share to drive screens under Robolectric and to prepare data on the stub
 * server. View lookups walk the view tree depth first for shown views whose text matches exactly,
 * and the click helpers wait for that text, then climb to a parent that can take the click. Waits
 * advance the main looper in 20 ms steps so posted work runs between checks. The HTTP helpers post
 * JSON with a fixed session header, and paidOrder chains placeOrder, prePay and a pay-result query
 * while the server's paid flag is briefly set.
 */
package com.bradafen.user;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.bradafen.mall.TestApp;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.StubServer;

/** What the user part's job tests share: finding views by text and preparing orders on the stand-in. */
final class Kit {
    private Kit() {
    }

    /** The first shown view under root whose text is text, or null. */
    static View byText(View root, String text) {
        // Only shown views match, so text inside hidden or gone parents is skipped, and the whole
        // text must match, not a substring.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            // Depth first in child order, so the first match in layout order wins and later
            // duplicates are never returned.
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = byText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Like TestApp.waitFor, but lets the main looper's clock run on, so layout frames and posted work happen. */
    static void waitFor(java.util.function.BooleanSupplier done) {
        TestApp.waitFor(() -> {
            // Each poll advances the paused main looper's clock by 20 ms before checking, so
            // delayed posts and layout passes get their turn between checks.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    /** The activity started next (ARouter starts after its interceptors ran on another thread). */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The start is looked for on both the source activity and the application, because an
        // intent started through the application context is recorded on the application's shadow,
        // not the activity's.
        waitFor(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null
                || org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        if (org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null) {
            return TestApp.next(from, expected);
        }
        // getNextStartedActivity, unlike peek, removes the intent, so a later call to next sees
        // the following start rather than this one again.
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + intent);
        }
        // The activity is built from the recorded intent so its extras reach it, and setup takes
        // it through to resumed.
        return org.robolectric.Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Clicks the tab of MainActivity's bottom bar named title. */
    static void tab(Activity main, String title) {
        waitFor(() -> byText(main.getWindow().getDecorView(), title) != null);
        View v = byText(main.getWindow().getDecorView(), title);
        // Climbs from the label to its enclosing BaseTabItem, the view that takes the tab click.
        while (!(v instanceof me.majiajie.pagerbottomtabstrip.item.BaseTabItem)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Waits until a view with text shows in the activity, then clicks it. */
    static void tap(Activity a, String text) {
        try {
            waitFor(() -> byText(a.getWindow().getDecorView(), text) != null);
        } catch (AssertionError e) {
            // On timeout the message lists every shown text on screen, so a failing test reports
            // what it saw instead of just the missing text.
            throw new AssertionError("no " + text + " in " + texts(a.getWindow().getDecorView(), new StringBuilder()), e);
        }
        View v = byText(a.getWindow().getDecorView(), text);
        // Text views often sit inside a clickable row; the climb stops at the first ancestor with
        // a listener, or at the root when none has one.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Waits until the latest dialog shows a view with text, then clicks it. */
    static void tapInDialog(String text) {
        waitFor(() -> dialogView(text) != null);
        dialogView(text).performClick();
    }

    /** Waits until the latest dialog shows text inside a RecyclerView row, then clicks that row. */
    static void tapRowInDialog(String text) {
        // row is used instead of byText so the match must lie inside a list row, and the latest
        // dialog is read afresh on every poll.
        waitFor(() -> row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, null) != null);
        View v = row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, null);
        // Climbs to the direct child of the RecyclerView, the list's item view, and clicks that.
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            if (!(v.getParent() instanceof View)) {
                throw new AssertionError(text + " is in no list row; parents: " + parents(dialogView(text)));
            }
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static StringBuilder texts(View v, StringBuilder b) {
        // A shown TextView adds its text in brackets; a RecyclerView also adds its item count (-1
        // without an adapter) and height, e.g. {list 0 h=0} for an empty, unmeasured list.
        if (v instanceof TextView && v.isShown()) {
            b.append('[').append(((TextView) v).getText()).append(']');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), b);
            }
            if (v instanceof androidx.recyclerview.widget.RecyclerView) {
                b.append("{list ").append(((androidx.recyclerview.widget.RecyclerView) v).getAdapter() == null ? -1
                        : ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount()).append(" h=").append(v.getHeight()).append('}');
            }
        }
        return b;
    }

    private static String parents(View v) {
        StringBuilder b = new StringBuilder();
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            b.append(p.getClass().getSimpleName()).append(' ');
        }
        return b.toString();
    }

    /** The last shown TextView with text that sits in a RecyclerView (the newest page of a pager). */
    private static View row(View root, String text, View found) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            // A match counts only if some ancestor is a RecyclerView.
            for (Object p = root.getParent(); p instanceof View; p = ((View) p).getParent()) {
                if (p instanceof androidx.recyclerview.widget.RecyclerView) {
                    return root;
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = row(((ViewGroup) root).getChildAt(i), text, found);
                // Every child is searched and a later match replaces an earlier one, so the last
                // match in layout order is returned, unlike byText which keeps the first.
                found = v != null ? v : found;
            }
        }
        return found;
    }

    private static View dialogView(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // A latest dialog that is no longer showing counts as no dialog, so a wait keeps polling
        // until a new one is shown.
        return d == null || !d.isShowing() ? null : byText(d.getWindow().getDecorView(), text);
    }

    /** Text of the activity's view id. */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Posts json to the stand-in as the logged-in user (prepares data, e.g. an order); returns the reply. */
    static String post(String path, String json) {
        try {
            return postOrFail(path, json);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String postOrFail(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + path).openConnection(java.net.Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("sessionId", "stub-session-10001");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, which post turns into an AssertionError that
        // fails the test.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A placed order paid on the stand-in (status 1002, waiting to be sent); returns its main order number. */
    static String paidOrder() {
        return paidOrder("{\"skuId\":100101,\"num\":1}");
    }

    /** As paidOrder(), of the given order lines (JSON objects, comma-separated). */
    static String paidOrder(String lines) {
        String sn = placeOrder(lines);
        // The pay order number is cut from the prePay reply with a regex, e.g. a reply containing
        // "payOrderNo":"P1" gives P1; if the key is missing, replaceFirst passes the whole reply
        // on unchanged.
        String pre = post("/pay-api/pay/prePay", "{\"orderNo\":\"" + sn + "\",\"payChannelCode\":4}");
        String payNo = pre.replaceFirst(".*\"payOrderNo\":\"([^\"]+)\".*", "$1");
        // The paid flag is set only around the result query, so that query alone sees the server
        // in its paid state, and later tests start with it cleared.
        StubServer.setPaid(true);
        post("/pay-api/pay/select-pay-result", "{\"payOrderNo\":\"" + payNo + "\"}");
        StubServer.setPaid(false);
        return sn;
    }

    /** Waits until the latest dialog has a row with text, then clicks the view id in that row. */
    static void tapInDialogRow(String text, int id) {
        waitFor(() -> row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, null) != null);
        View v = row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, null);
        // Climbs from the matched text until an ancestor contains view id, so the click hits the
        // control in the same row as the text.
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        v.findViewById(id).performClick();
    }

    /** Places an order for one sku 100101 on the stand-in; returns its main order number. */
    static String placeOrder() {
        return placeOrder("{\"skuId\":100101,\"num\":1}");
    }

    static String placeOrder(String lines) {
        // The reply's data string is taken as the main order number, e.g. {"code":0,"data":"S1"}
        // yields S1.
        String reply = post("/order-api/order/creat", "{\"orderSkuResList\":[" + lines + "]}");
        return reply.replaceFirst(".*\"data\":\"([^\"]+)\".*", "$1");
    }
}
