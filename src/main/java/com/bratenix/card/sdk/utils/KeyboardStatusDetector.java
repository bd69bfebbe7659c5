/*
 * Watches every global layout of a view and reports changes in keyboard visibility to a listener;
 * registerView and setVisibilityListener chain and may be called in either order.
 */
package com.bratenix.card.sdk.utils;

import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard opens or closes, judged from how much of the registered view's
 * window is covered.
 */
public class KeyboardStatusDetector {
    /**
     * Threshold in dp; it is scaled by the density where it is compared.
     */
    private static final int SOFT_KEY_BOARD_MIN_HEIGHT = 100;
    private KeyboardVisibilityListener visibilityListener;
    private boolean keyboardVisible = false;

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean keyboardVisible);
    }

    public KeyboardStatusDetector registerView(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            // The covered height is the root height minus the visible frame: 2000 minus 1200 gives
            // 800, which is above 275 at density 2.75.
            int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
            boolean visible = heightDiff > SOFT_KEY_BOARD_MIN_HEIGHT * view.getResources().getDisplayMetrics().density;
            // Only transitions are reported; the initial false means a closed keyboard at the
            // first layout is never reported, and changes before a listener is set are recorded
            // silently.
            if (visible != keyboardVisible) {
                keyboardVisible = visible;
                if (visibilityListener != null) {
                    visibilityListener.onVisibilityChanged(visible);
                }
            }
        });
        return this;
    }

    public KeyboardStatusDetector setVisibilityListener(KeyboardVisibilityListener listener) {
        visibilityListener = listener;
        return this;
    }
}
