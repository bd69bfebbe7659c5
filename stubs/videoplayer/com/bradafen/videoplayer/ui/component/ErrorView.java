// Stand-in for the videoplayer module (DKPlayer-based video renderer; a device service): lets callers run, plays nothing.
package com.bradafen.videoplayer.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shown when a video fails. Empty here.
 */
public class ErrorView extends FrameLayout {

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
