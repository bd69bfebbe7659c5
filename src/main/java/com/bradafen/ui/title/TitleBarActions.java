package com.bradafen.ui.title;

import android.view.View;

/**
 * Default handlers for title bar clicks that a listener does not handle itself; they do nothing.
 */
public final class TitleBarActions {

    /**
     * Has no body, so a listener that delegates here makes right clicks a no-op.
     */
    public static void handleRightClick(OnTitleBarListener listener, View rightView) {
    }

    /**
     * Has no body; delegating title clicks here ignores them.
     */
    public static void handleTitleClick(OnTitleBarListener listener, View titleView) {
    }
}
